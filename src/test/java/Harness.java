import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.StringItem;
import javax.microedition.media.Player;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator's headless runner, in this JVM, and drives it as the host
 * does: keys on the current canvas, with waits on the game's state.
 */
class Harness
{
	static Gymnastics2004_SE1 start(String... options) throws Exception
	{
		List<String> args = new ArrayList<String>(Arrays.asList("--rms", "memory", "--appclassloader", "system"));
		args.addAll(Arrays.asList(options));
		args.add("Gymnastics2004_SE1");
		Object before = MIDletBridge.getCurrentMIDlet();
		Headless.main(args.toArray(new String[0]));
		await(() -> MIDletBridge.getCurrentMIDlet() instanceof Gymnastics2004_SE1 && MIDletBridge.getCurrentMIDlet() != before);
		return (Gymnastics2004_SE1) MIDletBridge.getCurrentMIDlet();
	}

	/**
	 * Options that point the Score-Server attribute at this machine's port, through a JAD whose
	 * attributes come before the manifest's.
	 */
	static String[] scoreServerAt(int port) throws Exception
	{
		File jad = File.createTempFile("score-server", ".jad");
		jad.deleteOnExit();
		Files.write(jad.toPath(), ("Score-Server: http://127.0.0.1:" + port + "\n").getBytes("UTF-8"));
		return new String[] {"--propertiesjad", jad.getPath()};
	}

	static int freePort() throws Exception
	{
		try (ServerSocket socket = new ServerSocket(0))
		{
			return socket.getLocalPort();
		}
	}

	/** Starts the stand-in score server, stubs/ScoreServer.java, on the port, until this JVM ends. */
	static void startScoreServer(int port) throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process server = new ProcessBuilder(java, "stubs/ScoreServer.java", String.valueOf(port)).inheritIO().start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		await(() ->
		{
			try (Socket socket = new Socket("127.0.0.1", port))
			{
				return true;
			}
			catch (IOException e)
			{
				return false;
			}
		});
	}

	/** Sends a GET to the score server and returns the body. */
	static String get(int port, String pathAndQuery) throws Exception
	{
		try (InputStream in = new URL("http://127.0.0.1:" + port + pathAndQuery).openStream())
		{
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	/** Starts the MIDlet and takes it past the title to the main menu. */
	static Gymnastics2004_SE1 toMenu(String... options) throws Exception
	{
		return toMenu(start(options));
	}

	static Gymnastics2004_SE1 toMenu(Gymnastics2004_SE1 game)
	{
		await(() -> game.screen == 1 && game.menuReady == 5);
		// A title paint clears fire, so a press that lands between a tick and its paint is lost
		// and pressed again, as a player would.
		for (int i = 0; game.screen == 1 && i < 50; i++)
		{
			press(game, Canvas.FIRE);
			awaitQuietly(() -> game.screen == 2, 300);
		}
		await(() -> game.screen == 2);
		return game;
	}

	static void press(Gymnastics2004_SE1 game, int gameAction)
	{
		key(game, ((Canvas) game.display.getCurrent()).getKeyCode(gameAction));
	}

	static void key(Gymnastics2004_SE1 game, int keyCode)
	{
		Object shown = game.display.getCurrent();
		if (shown instanceof Gymnastics2004_SE1.GameCanvas) ((Gymnastics2004_SE1.GameCanvas) shown).keyPressed(keyCode);
		else ((Gymnastics2004_SE1.Intro) shown).keyPressed(keyCode);
	}

	/** Paints the current canvas once more and returns the strings it draws, a line each. */
	static String drawn(Gymnastics2004_SE1 game)
	{
		StringBuilder text = new StringBuilder();
		Graphics g = new Graphics()
		{
			public void drawString(String s, int x, int y, int anchor)
			{
				text.append(s).append('\n');
			}
		};
		Object shown = game.display.getCurrent();
		if (shown instanceof Gymnastics2004_SE1.GameCanvas) ((Gymnastics2004_SE1.GameCanvas) shown).paint(g);
		else ((Gymnastics2004_SE1.Intro) shown).paint(g);
		return text.toString();
	}

	/** Steps the main or in-game menu one item, LEFT or RIGHT, until the new label shows. */
	static void step(Gymnastics2004_SE1 game, int action)
	{
		await(() -> game.next == 2 && game.down == 0 && game.up == 0);
		press(game, action);
		await(() -> game.next == 2 && game.down == 0 && game.up == 0);
	}

	static void select(Gymnastics2004_SE1 game, int item)
	{
		while (game.selectno != item) step(game, Canvas.RIGHT);
	}

	/** Gives the current form its own command, the one held in the named field. */
	static void command(Gymnastics2004_SE1 game, String field) throws Exception
	{
		Displayable form = game.display.getCurrent();
		java.lang.reflect.Field f = form.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((CommandListener) form).commandAction((Command) f.get(form), form);
	}

	/** The text of a form's string items, in order. */
	static String text(Form form)
	{
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < form.size(); i++) text.append(((StringItem) form.get(i)).getText());
		return text.toString();
	}

	/** The labels of the commands a screen offers, a line each. */
	static String commands(Displayable screen)
	{
		StringBuilder labels = new StringBuilder();
		try
		{
			Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
			getCommands.setAccessible(true);
			for (Object c : (Vector<?>) getCommands.invoke(screen)) labels.append(((Command) c).getLabel()).append('\n');
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
		return labels.toString();
	}

	/** From the main menu: Start2play, Complete Course, until the game canvas shows. */
	static void completeCourse(Gymnastics2004_SE1 game)
	{
		press(game, Canvas.FIRE);
		await(() -> game.screen == 16);
		press(game, Canvas.FIRE);
		await(() -> game.display.getCurrent() == game.gameCanvas);
	}

	/** From the main menu: the first vault of the complete course, started and running. */
	static void startRun(Gymnastics2004_SE1 game)
	{
		completeCourse(game);
		press(game, Canvas.FIRE);
		await(() -> game.mx > 2);
	}

	/** On the submit prompt: * (Yes), the name and OK, then OK on Submit Points. */
	static void submit(Gymnastics2004_SE1 game, String name) throws Exception
	{
		key(game, Canvas.KEY_STAR);
		await(() -> game.display.getCurrent() == game.nameEntry);
		game.name.setString(name);
		command(game, "cmOK");
		await(() -> game.subPts != null && game.display.getCurrent() == game.subPts);
		command(game, "cmOK");
	}

	/** From the main menu: Hall of Fame, and FIRE past the notice to the course choice. */
	static void hallOfFame(Gymnastics2004_SE1 game)
	{
		select(game, 6);
		press(game, Canvas.FIRE);
		await(() -> game.screen == 6 && game.fire == 0);
		press(game, Canvas.FIRE);
		await(() -> game.hof == 1 && game.fire == 0);
	}

	/** From the main menu: a forward 1 salto single vault, played and ended at the submit prompt. */
	static void playSingleVault(Gymnastics2004_SE1 game)
	{
		press(game, Canvas.FIRE);
		singleVault(game, 0, 1);
		press(game, Canvas.FIRE);
		typeCode(game);
		press(game, Canvas.FIRE);
		await(() -> game.screen == 13 && game.display.getCurrent() == game.intro);
	}

	static Player sound(int i) throws Exception
	{
		java.lang.reflect.Field f = Gymnastics2004_SE1.class.getDeclaredField("snd");
		f.setAccessible(true);
		return ((Player[]) f.get(null))[i];
	}

	/**
	 * On the course choice (screen 16): Single Vault, Forward (0) or Inward (1), and the salto
	 * item (1 to 4), until the game canvas shows.
	 */
	static void singleVault(Gymnastics2004_SE1 game, int type, int item)
	{
		await(() -> game.screen == 16 && game.fire == 0);
		down(game, () -> game.sc == 2);
		press(game, Canvas.FIRE);
		await(() -> game.screen == 17 && game.fire == 0);
		if (type == 1) down(game, () -> game.sc == 2);
		await(() -> game.sc == type + 1);
		press(game, Canvas.FIRE);
		await(() -> game.screen == 18 + type && game.fire == 0);
		for (int i = 2; i <= item; i++)
		{
			int s = i;
			down(game, () -> game.select == s);
		}
		press(game, Canvas.FIRE);
		await(() -> game.display.getCurrent() == game.gameCanvas);
	}

	/**
	 * DOWN on a slide-in menu, waiting until a tick has taken it (down back to 0), so that a
	 * menu's entry tick, which resets its choice, cannot come after it.
	 */
	static void down(Gymnastics2004_SE1 game, BooleanSupplier chosen)
	{
		press(game, Canvas.DOWN);
		await(() -> game.down == 0 && chosen.getAsBoolean());
	}

	/**
	 * Waits for takeoff, types the vault's code one key per paint (2, 4, 6, 8 as the arrows, 5 as
	 * FIRE) and then the digits after, and waits until the vault has landed and its score is added.
	 */
	static void typeCode(Gymnastics2004_SE1 game, int... after)
	{
		await(() -> game.jump >= 1);
		for (int i = 0; i < game.gencnt; i++)
		{
			int n = i;
			if (game.keycnt == n) digit(game, game.no_gen[n]);
			await(() -> game.keycnt > n);
		}
		for (int d : after) digit(game, d);
		await(() -> game.hlt > 10);
	}

	static void digit(Gymnastics2004_SE1 game, int d)
	{
		if (d == 2) press(game, Canvas.UP);
		else if (d == 8) press(game, Canvas.DOWN);
		else if (d == 4) press(game, Canvas.LEFT);
		else if (d == 6) press(game, Canvas.RIGHT);
		else if (d == 5) press(game, Canvas.FIRE);
		else key(game, Canvas.KEY_NUM0 + d);
	}

	static void await(BooleanSupplier condition)
	{
		if (!awaitQuietly(condition, 20000))
			fail("timed out waiting on the game's state, on screen " + ((Gymnastics2004_SE1) MIDletBridge.getCurrentMIDlet()).screen);
	}

	/** A form the timer thread is changing can throw while it is read: that reads as not yet. */
	static boolean holds(BooleanSupplier condition)
	{
		try
		{
			return condition.getAsBoolean();
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}

	static boolean awaitQuietly(BooleanSupplier condition, long millis)
	{
		long end = System.currentTimeMillis() + millis;
		while (!holds(condition))
		{
			if (System.currentTimeMillis() > end) return false;
			try { Thread.sleep(2); } catch (InterruptedException e) { return false; }
		}
		return true;
	}
}
