// Stand-in for Minecraft 1.12.2, see README.md.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** A player on the server. It keeps the messages it receives; only ops may use commands of level 1 or more. */
public class EntityPlayerMP extends EntityPlayer {
	public final List<ITextComponent> messages = new ArrayList<>();
	private final MinecraftServer server;

	public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile) {
		super(world, profile);
		this.server = server;
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		messages.add(component);
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return permLevel <= 0 || server.func_184103_al().func_152603_m().func_152683_b(func_146103_bH()) != null;
	}
}
