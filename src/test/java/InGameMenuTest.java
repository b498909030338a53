/*
 * Checks the in-game menu during a running vault. Both star and the menu command open it, and
 * Continue2play resumes the same run. Main Menu leaves a Continue2play item on the main menu, and
 * New Game clears the total and course index before going to the course choice.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class InGameMenuTest
{
	@Test
	public void starOrTheMainMenuCommandOpenItAndEachItemLeadsOn() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		Harness.startRun(game);

		Harness.key(game, Canvas.KEY_STAR);
		Harness.await(() -> game.screen == 15 && game.display.getCurrent() == game.intro);
		// Kept so the test can see the run move on after Continue2play.
		int mx = game.mx;
		assertEquals("Continue2play\n", Harness.drawn(game));
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 10 && game.display.getCurrent() == game.gameCanvas);
		assertEquals(0, game.no_j);
		Harness.await(() -> game.mx > mx);

		// The menu command goes straight to the MIDlet's listener, as a soft key press would
		// deliver it.
		game.commandAction(game.cmMenu, game.gameCanvas);
		Harness.await(() -> game.screen == 15 && game.display.getCurrent() == game.intro);
		Harness.select(game, 3);
		assertEquals("Main Menu\n", Harness.drawn(game));
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 2 && game.fire == 0);
		// The main menu now offers Continue2play, and FIRE on it returns to the running game.
		assertTrue(Harness.drawn(game).contains("Continue2play"));

		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 10 && game.display.getCurrent() == game.gameCanvas);
		Harness.key(game, Canvas.KEY_STAR);
		Harness.await(() -> game.screen == 15 && game.display.getCurrent() == game.intro);
		Harness.select(game, 2);
		assertEquals("New Game\n", Harness.drawn(game));
		Harness.press(game, Canvas.FIRE);
		// A new game leaves tscore at 0 and cci at -1 before any vault is chosen.
		Harness.await(() -> game.screen == 16 && game.tscore == 0 && game.cci == -1);
	}
}
