/*
 * Loads the mod once on the client side from target/classes, then checks three client jobs: the
 * void hopper item's model and tooltip, the handling of a version message arriving on the
 * minicraft channel, and the byte layout of MessageVersion. All three tests share that one load,
 * so they see the same registries and proxy.
 */
package com.ralravel.forge.minicraft;

import static org.junit.Assert.*;

import com.ralravel.forge.minicraft.networking.MessageVersion;
import com.ralravel.forge.minicraft.proxy.ClientProxy;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/** The mod loaded on the client side, as the start loads it. */
public class ClientSideTest {
	@BeforeClass
	public static void load() throws Exception {
		// Set before loading, so the load already works with this config folder.
		Loader.configDir = new File("target");
		Loader.load(new File("target/classes"), Side.CLIENT);
	}

	@Test
	public void clientProxyGivesTheVoidHopperItemItsModel() {
		// Side.CLIENT in the load is what makes the proxy a ClientProxy.
		assertTrue(Minicraft.proxy instanceof ClientProxy);
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minicraft:void_hopper"));
		// ClientProxy joins MODID and the id into "minicraft:void_hopper" with the variant
		// "inventory", which toString appends after #.
		assertEquals("minicraft:void_hopper#inventory", ModelLoader.getModel(item, 0).toString());
		List<String> tooltip = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), null, tooltip, null);
		assertEquals(4, tooltip.size());
		assertEquals("WARNING: Will permanently destroy items!", tooltip.get(3));
	}

	@Test
	public void aVersionMessageDisconnectsTheClient() throws Exception {
		ByteBuf packet = Unpooled.buffer();
		// The leading 0 chooses the message type on the channel; MessageVersion's own bytes follow
		// it.
		packet.writeByte(0);
		new MessageVersion("1.4.1").toBytes(packet);
		NetHandlerPlayClient client = new NetHandlerPlayClient();
		assertNull(NetworkRegistry.INSTANCE.getChannel("minicraft").receive(packet, new MessageContext(client, Side.CLIENT)));
		assertEquals("Minicraft version mismatch", client.disconnectReason.func_150260_c());
	}

	@Test
	public void aVersionIsThreeShortsFromAbcOrZero() {
		ByteBuf bytes = Unpooled.buffer();
		for (String version : new String[] { "1.4.1", "1.4", "1.4.1.0" })
			new MessageVersion(version).toBytes(bytes);
		MessageVersion copy = new MessageVersion();
		copy.fromBytes(bytes.copy(0, 6));
		copy.toBytes(bytes);
		short[] read = new short[12];
		for (int i = 0; i < read.length; i++)
			read[i] = bytes.readShort();
		assertArrayEquals(new short[] { 1, 4, 1, 0, 0, 0, 0, 0, 0, 1, 4, 1 }, read);
	}
}
