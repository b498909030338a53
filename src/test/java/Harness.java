import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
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
		Headless.main(args.toArray(new String[0]));
		await(() -> MIDletBridge.getCurrentMIDlet() instanceof Gymnastics2004_SE1);
		return (Gymnastics2004_SE1) MIDletBridge.getCurrentMIDlet();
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

	/** Steps the main or in-game menu right, as a player does, until the item shows. */
	static void select(Gymnastics2004_SE1 game, int item)
	{
		while (game.selectno != item)
		{
			await(() -> game.next == 2 && game.down == 0);
			press(game, Canvas.RIGHT);
			await(() -> game.down == 0);
		}
		await(() -> game.next == 2);
	}

	/** Gives the current form its own command, the one held in the named field. */
	static void command(Gymnastics2004_SE1 game, String field) throws Exception
	{
		Displayable form = game.display.getCurrent();
		java.lang.reflect.Field f = form.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((CommandListener) form).commandAction((Command) f.get(form), form);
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
		await(() -> game.display.getCurrent() == game.obj);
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

	static boolean awaitQuietly(BooleanSupplier condition, long millis)
	{
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end) return false;
			try { Thread.sleep(2); } catch (InterruptedException e) { return false; }
		}
		return true;
	}
}
