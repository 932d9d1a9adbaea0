/*
 * Loads the mod once on the server side, with a recipe config and four registered recipes in
 * place, then drives it through a MinecraftServer built fresh for each test. Each test first
 * resets the ModConfig fields it touches and fires FMLServerStartingEvent on a new server, so
 * commands are registered from those values; tests that change the config and call start() again
 * replace the shared server. The helpers run commands, join players, tick the server and place
 * void hoppers, and the tests check commands, sleeping, the ender chest, the void hopper, recipe
 * removal, config reload, Util and ModLogger.
 */
package com.ralravel.forge.minicraft;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import com.ralravel.forge.minicraft.blocks.ModBlocks;
import com.ralravel.forge.minicraft.config.ModConfig;
import com.ralravel.forge.minicraft.logger.ModLogger;
import com.ralravel.forge.minicraft.tileentities.TileEntityVoidHopper;
import com.ralravel.forge.minicraft.util.LogicalSide;
import com.ralravel.forge.minicraft.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** The mod loaded on the server side, as the start loads it, and run on a stand-in server. */
public class ServerJobsTest {
	/**
	 * Made once per class; load() puts the config folder in it, so every test shares those files,
	 * including the ones a test rewrites.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Static so the static helpers can reach it; each test gets a new one in startServer().
	 */
	private static MinecraftServer server;
	private final List<String> console = new ArrayList<>();
	/**
	 * Collects each message's text without the colour that texts() adds; the sender uses
	 * ICommandSender's defaults for its name and permissions.
	 */
	private final ICommandSender consoleSender = message -> console.add(message.func_150260_c());

	/**
	 * A bare recipe, registered under four ids in load() so that the mod's removal of recipes
	 * during loading can be seen in postInitRemovedTheListedAndDisabledRecipes.
	 */
	static class Recipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
		@Override
		public ItemStack func_77571_b() {
			return ItemStack.field_190927_a;
		}
	}

	@BeforeClass
	public static void load() throws Exception {
		Loader.configDir = folder.newFolder("config");
		// Disables the void hopper recipe and lists two recipes to delete; tp:birthday_pickaxe is
		// never registered, so loading must pass over a listed id that is absent.
		write("minicraft_recipes.cfg", "B:void_hopper=false\nS:delete=minecraft:stick, tp:birthday_pickaxe\n");
		for (String id : new String[] { "minecraft:item_frame", "minecraft:stick", "minicraft:elytra", "minicraft:void_hopper" })
			ForgeRegistries.RECIPES.register(new Recipe().setRegistryName(id));
		// Runs last, after the config file and the recipes it acts on are in place.
		Loader.load(new File("target/classes"), Side.SERVER);
	}

	@Before
	public void startServer() throws Exception {
		// Statics outlive a test and several tests change them, so each test restores these values
		// before its server starts.
		ModConfig.devMode = false;
		ModConfig.sleepPct = 50;
		ModConfig.sleepCountAllPlayers = false;
		ModConfig.sleepTime = 3000;
		ModConfig.clearWhenSleep = true;
		ModConfig.CommandConfig.whattime = ModConfig.CommandConfig.whattime_sp = ModConfig.CommandConfig.hat = true;
		ModConfig.CommandConfig.whattime_require_op = false;
		server = start();
	}

	private static void write(String file, String text) throws Exception {
		Files.write(new File(Loader.configDir, file).toPath(), text.getBytes());
	}

	private static MinecraftServer start() throws Exception {
		MinecraftServer started = new MinecraftServer();
		// The event is what gets the mod to register its commands on this server, from the config
		// as it stands at this moment.
		Loader.fire(new FMLServerStartingEvent(started));
		return started;
	}

	private static int run(ICommandSender sender, String command) {
		// Gives 1 when the command ran and 0 otherwise; on 0 the sender also gets the error, such
		// as "Unknown command".
		return server.func_71187_D().func_71556_a(sender, command);
	}

	private static EntityPlayerMP join(String name, int dimension) {
		EntityPlayerMP player = new EntityPlayerMP(server, server.func_71218_a(dimension), new GameProfile(UUID.randomUUID(), name));
		// Joining puts the player on the player list, so the player counts in Util include them.
		server.func_184103_al().join(player);
		return player;
	}

	private static List<String> texts(List<ITextComponent> messages) {
		List<String> texts = new ArrayList<>();
		for (ITextComponent message : messages)
			texts.add(message.func_150260_c() + " " + message.func_150256_b().func_150215_a());
		return texts;
	}

	private static void tick(int times) {
		// The sleep tests count ticks exactly, so one call is one server tick.
		for (int i = 0; i < times; i++)
			server.tick();
	}

	private static TileEntityVoidHopper placeVoidHopper(BlockPos pos, EntityPlayerMP placer) {
		World world = placer.field_70170_p;
		// Sets the block, then calls its placement hook with the player and a void hopper item
		// stack, as placing it by hand would, and reads the tile entity back from pos.
		world.func_175656_a(pos, ModBlocks.voidHopper.func_176223_P());
		ModBlocks.voidHopper.func_180633_a(world, pos, ModBlocks.voidHopper.func_176223_P(), placer, new ItemStack(ModBlocks.voidHopper.getItemBlock()));
		return (TileEntityVoidHopper) world.func_175625_s(pos);
	}

	@Test
	public void serverStartRegistersTheCommandsThatConfigEnables() throws Exception {
		// Only commands the config enables at start are registered: hat is on, and test needs
		// devMode.
		assertEquals(1, run(consoleSender, "hat"));
		assertEquals(0, run(consoleSender, "test"));
		ModConfig.devMode = true;
		ModConfig.CommandConfig.whattime = false;
		// Config changes reach the commands only through a new start; wt goes with whattime, so it
		// is then unknown.
		server = start();
		assertEquals(1, run(consoleSender, "test"));
		assertEquals(0, run(consoleSender, "wt"));
		assertEquals("Unknown command", console.get(console.size() - 1));
	}

	@Test
	public void whattimeGivesTheDayTimeOrTheTotalTime() {
		server.func_71218_a(0).func_72877_b(30500);
		// Three ticks take the day time from 30500 to 30503, which is 6503 past the last full day
		// of 24000; the world total counts just those 3 ticks.
		tick(3);
		run(consoleSender, "whattime");
		run(consoleSender, "wt day");
		run(consoleSender, "wt world");
		assertEquals(0, run(consoleSender, "wt month"));
		assertEquals(Arrays.asList("6503", "6503", "3", "Invalid argument"), console);

		EntityPlayerMP player = join("Steve", -1);
		// 24100 is 100 past a full day, so the nether player gets "100", with no colour.
		server.func_71218_a(-1).func_72877_b(24100);
		run(player, "whattime");
		assertEquals(Arrays.asList("100 null"), texts(player.messages));
	}

	@Test
	public void whattimePermissionsFollowTheConfig() {
		EntityPlayerMP player = join("Steve", 0);
		// In singleplayer with whattime_sp off, even the console is refused.
		server.singleplayer = true;
		ModConfig.CommandConfig.whattime_sp = false;
		assertEquals(0, run(consoleSender, "wt"));
		server.singleplayer = false;
		ModConfig.CommandConfig.whattime_require_op = true;
		assertEquals(1, run(consoleSender, "wt"));
		assertEquals(0, run(player, "wt"));
		// Adding the player's profile to the ops list is what lets them run it once
		// whattime_require_op is on.
		server.func_184103_al().func_152603_m().add(player.func_146103_bH());
		assertEquals(1, run(player, "wt"));

		// The command stays registered from this server's start, so switching it off now gives
		// neither an answer nor an error.
		ModConfig.CommandConfig.whattime = false;
		console.clear();
		run(consoleSender, "wt");
		assertEquals(Arrays.asList(), console);
	}

	@Test
	public void hatSwapsTheHandAndTheHelmetOfPlayersOnly() {
		EntityPlayerMP player = join("Steve", 0);
		ItemStack hand = new ItemStack(new Item()), helmet = new ItemStack(new Item());
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, hand);
		player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
		run(player, "hat");
		// The very same stacks trade places; no copies are made.
		assertSame(helmet, player.func_184614_ca());
		assertSame(hand, player.func_184582_a(EntityEquipmentSlot.HEAD));

		run(consoleSender, "hat");
		assertEquals(Arrays.asList("This command must be run by a player."), console);
		// Switched off after start, hat still exists but no longer swaps: the helmet stays in the
		// hand.
		ModConfig.CommandConfig.hat = false;
		run(player, "hat");
		assertSame(helmet, player.func_184614_ca());
	}

	@Test
	public void devModeGreetsPlayersAndAddsTheTestCommand() throws Exception {
		ModConfig.devMode = true;
		server = start();
		EntityPlayerMP player = join("Steve", 0);
		run(consoleSender, "test");
		// The greeting comes on joining; the console's test command reaches the player too.
		assertEquals(Arrays.asList("Minicraft is in Dev Mode. RED", "Test! DARK_RED"), texts(player.messages));
	}

	@Test
	public void enoughOverworldSleepersMakeItMorningFortyTicksLater() {
		World overworld = server.func_71218_a(0);
		overworld.func_72912_H().func_76084_b(true);
		BlockPos bed = new BlockPos(5, 64, 5);
		// A plain block registered as minecraft:bed serves as the bed; sleeping in it sets the
		// spawn point, which sleeping on a void hopper in sleepCountRules does not.
		overworld.func_175656_a(bed, new Block(Material.field_151576_e).setRegistryName("minecraft:bed").func_176223_P());
		EntityPlayerMP steve = join("Steve", 0), alex = join("Alex", 0);
		// Nemo is in the nether, so with sleepCountAllPlayers off only Steve and Alex count: 50%
		// of 2 needs 1 sleeper, hence (1/1).
		join("Nemo", -1);
		steve.trySleep(bed);
		tick(1);
		// Alex, awake, still gets both messages: the announcement and, since enough players sleep,
		// the good-night line.
		assertEquals(Arrays.asList("Steve is now sleeping. (1/1) GOLD", "Sweet dreams... AQUA"), texts(alex.messages));
		tick(39);
		// After 40 ticks Steve still sleeps; the 41st tick, forty after the announcement, wakes
		// him.
		assertTrue(steve.func_70608_bn());
		tick(1);
		assertFalse(steve.func_70608_bn());
		assertEquals(bed, steve.spawnPoint);
		// Morning is ModConfig.sleepTime, 3000, and clearWhenSleep turns off the world flag set
		// above.
		assertEquals(3000, overworld.func_72820_D());
		assertFalse(overworld.func_72912_H().func_76059_o());
		tick(1); // the handler forgets the woken sleeper
	}

	@Test
	public void sleepCountRules() {
		EntityPlayerMP steve = join("Steve", 0), alex = join("Alex", 0), nemo = join("Nemo", -1);
		nemo.trySleep(new BlockPos(0, 64, 0));
		tick(1); // only the overworld's players count, so a sleeper in the nether is no vote
		assertEquals(Arrays.asList(), nemo.messages);
		nemo.func_70999_a(true, false, false);
		// A negative sleepPct switches the count off: Steve sleeps but nothing is announced.
		ModConfig.sleepPct = -1;
		steve.trySleep(new BlockPos(0, 64, 0));
		tick(1);
		assertEquals(Arrays.asList(), nemo.messages);

		ModConfig.sleepPct = 50;
		ModConfig.sleepCountAllPlayers = true;
		// Steve is still asleep, so the next tick counts again: now all 3 players count, and 50%
		// of 3 is 1.5, needing 2.
		tick(1);
		assertEquals(Arrays.asList("Steve is now sleeping. (1/2) GOLD"), texts(nemo.messages));
		server.func_184103_al().leave(steve);
		BlockPos moddedBed = new BlockPos(9, 64, 9);
		placeVoidHopper(moddedBed, alex);
		alex.trySleep(moddedBed);
		// With Steve gone, 2 players remain and 50% needs 1.
		tick(1);
		assertEquals("Alex is now sleeping. (1/1) GOLD", texts(nemo.messages).get(1));
		tick(40);
		assertFalse(alex.func_70608_bn());
		// Woken after 40 ticks as before, but this block leaves no spawn point.
		assertNull(alex.spawnPoint);
		tick(1);
	}

	@Test
	public void rightClickWithAnEnderChestOpensTheEnderChest() {
		EntityPlayerMP player = join("Steve", 0);
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModBlocks.voidHopper.getItemBlock()));
		// Holding the void hopper item, not an ender chest, opens nothing.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		assertNull(player.openInventory);

		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(new ItemBlock(Blocks.field_150477_bB)));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		// The ender chest item opens the inventory func_71005_bN gives and raises that stat to 1.
		assertSame(player.func_71005_bN(), player.openInventory);
		assertEquals(Integer.valueOf(1), player.stats.get(StatList.field_188090_X));

		player.openInventory = null;
		// With the world's field_72995_K flag set, the same click opens nothing.
		player.field_70170_p.field_72995_K = true;
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		assertNull(player.openInventory);
	}

	@Test
	public void voidHopperAbsorbsItemsAboveItOpensAndSpillsWhenBroken() {
		ResourceLocation name = new ResourceLocation("minicraft:void_hopper");
		assertSame(ModBlocks.voidHopper, ForgeRegistries.BLOCKS.getValue(name));
		assertSame(ModBlocks.voidHopper.getItemBlock(), ForgeRegistries.ITEMS.getValue(name));
		assertSame(TileEntityVoidHopper.class, TileEntity.REGISTRY.get(name));

		EntityPlayerMP player = join("Steve", 0);
		World world = player.field_70170_p;
		BlockPos pos = new BlockPos(1, 64, 1);
		TileEntityVoidHopper hopper = placeVoidHopper(pos, player);
		assertEquals(pos, hopper.func_174877_v());
		Item item = new Item();
		// The hopper fills the block from y 64 to 65; of the three items only the one at 66.9 is
		// taken, while the one at 64.4, within the hopper itself, and the one at 67.1 remain.
		EntityItem below = new EntityItem(world, 1.5, 64.4, 1.5, new ItemStack(item)), inside = new EntityItem(world, 1.5, 66.9, 1.5, new ItemStack(item, 5)), above = new EntityItem(world, 1.5, 67.1, 1.5, new ItemStack(item));
		for (EntityItem entity : Arrays.asList(below, inside, above))
			world.func_72838_d(entity);
		tick(1);
		assertEquals(Arrays.asList(below, above), world.loadedEntityList);
		assertEquals(5, hopper.getStackInSlot(0).func_190916_E());

		// Post returns true because the handler cancels the click after opening the hopper's 27
		// slots.
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)));
		assertEquals("Void Hopper", player.openInventory.func_70005_c_());
		assertEquals(27, player.openInventory.func_70302_i_());
		ItemStack held = player.openInventory.func_70301_a(0); // a container changes the slot's own stack
		held.func_190920_e(held.func_190916_E() - 2);
		assertEquals(3, hopper.getStackInSlot(0).func_190916_E());
		player.openInventory = null;
		player.sneaking = true;
		// Sneaking leaves the click uncancelled and opens nothing.
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos)));
		assertNull(player.openInventory);

		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos));
		assertTrue(hopper.getStackInSlot(0).func_190926_b());
		// The spilled stack is added after the two remaining items, at the hopper's own block.
		EntityItem spilled = (EntityItem) world.loadedEntityList.get(2);
		assertEquals(3, spilled.func_92059_d().func_190916_E());
		assertEquals(pos, spilled.func_180425_c());
	}

	@Test
	public void absorbingMergesUpToTheLimitThenFillsThenReplacesTheOldest() throws Exception {
		TileEntityVoidHopper hopper = placeVoidHopper(new BlockPos(0, 64, 0), join("Steve", 0));
		IItemHandler handler = hopper.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		assertTrue(hopper.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP));
		// The upward handler shows one more slot than the 27: slot 27 takes inserts and is empty
		// afterwards.
		assertEquals(28, handler.getSlots());
		Item sixteen = new Item().func_77625_d(16);
		ItemStack ten = new ItemStack(sixteen, 10);
		handler.insertItem(27, ten, false);
		ten.func_190920_e(1); // the caller's stack stays its own
		// The pauses give the stacks different insertion times, which decide which slot is the
		// oldest.
		Thread.sleep(5);
		ItemStack tagged = new ItemStack(sixteen, 3);
		tagged.func_77982_d(new NBTTagCompound());
		tagged.func_77978_p().func_74768_a("damage", 1);
		// The tag keeps these 3 out of slot 0, so they go to slot 1; the 25 new items then fill
		// slots 2 to 26.
		handler.insertItem(27, tagged, false);
		for (int i = 0; i < 25; i++)
			handler.insertItem(27, new ItemStack(new Item()), false);
		Thread.sleep(5);
		// Six of these 10 top slot 0 up to the limit of 16; the other 4 find every slot full.
		handler.insertItem(27, new ItemStack(sixteen, 10), false);
		assertEquals(16, handler.getStackInSlot(0).func_190916_E());
		// Slot 1 is now the oldest: the leftover 4 replace it.
		assertSame(sixteen, handler.getStackInSlot(1).func_77973_b());
		assertEquals(4, handler.getStackInSlot(1).func_190916_E());
		assertNull(handler.getStackInSlot(1).func_77978_p());
		assertTrue(handler.getStackInSlot(27).func_190926_b());
	}

	@Test
	public void itemHandlerSlotsInsertAndExtractByStackRules() {
		TileEntityVoidHopper hopper = placeVoidHopper(new BlockPos(0, 64, 0), join("Steve", 0));
		Item item = new Item();
		// Slot 0 takes all 60; the next 10 fit only 4 more under 64, so 6 come back, and the
		// simulated try leaves 60 in place.
		assertTrue(hopper.insertItem(0, new ItemStack(item, 60), false).func_190926_b());
		assertEquals(6, hopper.insertItem(0, new ItemStack(item, 10), true).func_190916_E());
		assertEquals(60, hopper.getStackInSlot(0).func_190916_E());
		assertEquals(6, hopper.insertItem(0, new ItemStack(item, 10), false).func_190916_E());
		// A different item cannot join the stack, so all 3 come back.
		assertEquals(3, hopper.insertItem(0, new ItemStack(new Item(), 3), false).func_190916_E());

		assertEquals(16, hopper.extractItem(0, 16, true).func_190916_E());
		assertEquals(64, hopper.getStackInSlot(0).func_190916_E());
		assertEquals(16, hopper.extractItem(0, 16, false).func_190916_E());
		// Asking for 100 gives only the 48 left.
		assertEquals(48, hopper.extractItem(0, 100, false).func_190916_E());
		assertTrue(hopper.getStackInSlot(0).func_190926_b());
		// Extracting from slot 27 gives an empty stack.
		assertTrue(hopper.extractItem(27, 1, false).func_190926_b());
	}

	@Test
	public void voidHopperSlotsSurviveNbt() {
		TileEntityVoidHopper hopper = placeVoidHopper(new BlockPos(3, 70, -2), join("Steve", -1));
		Item item = new Item().setRegistryName("minicraft:flesh");
		ForgeRegistries.ITEMS.register(item);
		ItemStack tagged = new ItemStack(item, 7);
		tagged.func_77982_d(new NBTTagCompound());
		tagged.func_77978_p().func_74778_a("name", "Bob");
		hopper.insertItem(2, tagged, false);
		hopper.insertItem(5, new ItemStack(item, 1), false);

		TileEntityVoidHopper loaded = new TileEntityVoidHopper();
		// Writes the hopper to a tag and reads it into a fresh tile entity.
		loaded.func_145839_a(hopper.func_189515_b(new NBTTagCompound()));
		assertEquals(new BlockPos(3, 70, -2), loaded.func_174877_v());
		assertEquals(tagged.func_77978_p(), loaded.getStackInSlot(2).func_77978_p());
		assertEquals(7, loaded.getStackInSlot(2).func_190916_E());
		// The untagged stack comes back still without a tag.
		assertNull(loaded.getStackInSlot(5).func_77978_p());
		assertTrue(loaded.getStackInSlot(0).func_190926_b());
		// Its world comes back by dimension: it ticks there.
		EntityItem entity = new EntityItem(server.func_71218_a(-1), 3.5, 71, -1.5, new ItemStack(item));
		server.func_71218_a(-1).func_72838_d(entity);
		loaded.func_73660_a();
		assertTrue(entity.field_70128_L);
	}

	@Test
	public void postInitRemovedTheListedAndDisabledRecipes() {
		// stick goes by the delete list and void_hopper because its recipe is disabled; the two
		// recipes not named in the config stay.
		for (String id : new String[] { "minecraft:stick", "minicraft:void_hopper" })
			assertNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation(id)));
		for (String id : new String[] { "minecraft:item_frame", "minicraft:elytra" })
			assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation(id)));
	}

	@Test
	public void configChangedEventRereadsTheConfigOfMinicraftOnly() throws Exception {
		// clearWhenSleep is written without a B: prefix and is still read; sleepPct is absent, so
		// it keeps 50.
		write("minicraft.cfg", "# general\nI:sleepTime=1000\nclearWhenSleep=false\n");
		write("minicraft_commands.cfg", "B:hat=false\n");
		// An event for another mod id leaves the values as they were.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent("othermod"));
		assertEquals(3000, ModConfig.sleepTime);
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent("minicraft"));
		assertEquals(1000, ModConfig.sleepTime);
		assertFalse(ModConfig.clearWhenSleep);
		assertFalse(ModConfig.CommandConfig.hat);
		assertEquals(50, ModConfig.sleepPct);
	}

	@Test
	public void utilHelpers() {
		// A null target matches a null element but nothing else.
		assertTrue(Util.arrayContains(new String[] { "a", null }, null));
		assertTrue(Util.arrayContains(new String[] { "a", "b" }, "b"));
		assertFalse(Util.arrayContains(new String[] { "a" }, null));
		assertFalse(Util.arrayContains(new String[0], "a"));

		EntityPlayerMP steve = join("Steve", 0);
		join("Nemo", -1);
		assertEquals(2, Util.getOnlinePlayerCount());
		// Nemo in the nether counts as online but not in the overworld.
		assertEquals(1, Util.getOverworldPlayerCount());
		assertEquals(Arrays.asList(0, -1, 1), Arrays.asList(Util.getOverworld().field_73011_w.getDimension(),
				Util.getNether().field_73011_w.getDimension(), Util.getEnd().field_73011_w.getDimension()));

		assertFalse(Util.isOp(steve));
		server.func_184103_al().func_152603_m().add(steve.func_146103_bH());
		assertTrue(Util.isOp(steve));
		// The world's field_72995_K flag decides both isOp and the logical side: once set, an op
		// is no op any more and the side is CLIENT.
		assertEquals(LogicalSide.SERVER, Util.getLogicalSide(new BlockEvent(steve.field_70170_p, BlockPos.field_177992_a)));
		steve.field_70170_p.field_72995_K = true;
		assertFalse(Util.isOp(steve));
		// The cast picks the Entity overload of getLogicalSide.
		assertEquals(LogicalSide.CLIENT, Util.getLogicalSide((Entity) steve));

		Util.sendMessage(steve, "hi", TextFormatting.GOLD);
		Util.broadcastMessage("all", TextFormatting.AQUA);
		// Both the direct message and the broadcast reach Steve with their colours.
		assertEquals(Arrays.asList("hi GOLD", "all AQUA"), texts(steve.messages));
	}

	@Test
	public void modLoggerPrefixesAndFormats() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ModLogger logger = new ModLogger(new SimpleLogger("test", Level.DEBUG, false, false, false, false, null, null,
				new PropertiesUtil(new Properties()), new PrintStream(out, true)));
		logger.debug("%d of %s", 2, "3");
		// With no arguments the message is printed as written; String.format would reject the lone
		// trailing %.
		logger.info("100%");
		logger.info("%s!", "done");
		// Carriage returns are dropped so the check holds with \r\n line endings too.
		assertEquals("DEBUG [minicraft] 2 of 3\nINFO [minicraft] 100%\nINFO [minicraft] done!\n", out.toString().replace("\r", ""));
	}
}
