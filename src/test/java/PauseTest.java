/*
 * Checks three kinds of pause. # freezes the run's mx until # is pressed again. Hiding the game
 * canvas behind another screen sets checkPause, and the run stays frozen after the canvas returns
 * until #. A platform pause and resume before the menu still leaves the run ticking at its normal
 * pace.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class PauseTest
{
	@Test
	public void poundFreezesTheRunUntilPoundAgainAndHidingTheCanvasPausesIt() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		Harness.startRun(game);

		Harness.key(game, Canvas.KEY_POUND);
		int paused = game.mx;
		// The + 1 lets one step through, so this check fails only if mx keeps rising for 600 ms.
		assertFalse(Harness.awaitQuietly(() -> game.mx > paused + 1, 600));
		assertTrue(Harness.drawn(game).contains("GAME  PAUSED(Press #)"));
		Harness.key(game, Canvas.KEY_POUND);
		Harness.await(() -> game.mx > paused + 1);

		// Showing a form takes the canvas off the screen, as an incoming call would.
		game.display.setCurrent(new Form("Incoming call"));
		Harness.await(() -> game.checkPause);
		int hidden = game.mx;
		game.display.setCurrent(game.gameCanvas);
		Harness.await(() -> game.display.getCurrent() == game.gameCanvas);
		// Showing the canvas again does not restart the run; only # does.
		assertFalse(Harness.awaitQuietly(() -> game.mx > hidden, 600));
		Harness.key(game, Canvas.KEY_POUND);
		Harness.await(() -> game.mx > hidden);
	}

	@Test
	public void afterThePlatformPausesAndResumesTheMidletTheRunStillTicksEvery100ms() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.start();
		MIDletAccess access = MIDletBridge.getMIDletAccess(game);
		access.pauseApp();
		access.startApp();
		Harness.toMenu(game);
		Harness.startRun(game);
		int from = game.mx;
		long start = System.currentTimeMillis();
		Harness.await(() -> game.mx >= from + 10);
		// mx rises every second tick, so ten steps take at least 19 ticks.
		assertTrue(System.currentTimeMillis() - start >= 1500);
	}
}
