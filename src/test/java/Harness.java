import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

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

	static void await(BooleanSupplier condition)
	{
		if (!awaitQuietly(condition, 20000)) fail("timed out waiting on the game's state");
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
