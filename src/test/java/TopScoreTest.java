/*
 * Fills both score tables directly, then opens Top Score. Each course's screen must draw only its
 * three best names, with scores in hundredths, and FIRE returns to the main menu between the two.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TopScoreTest
{
	@Test
	public void eachCourseShowsItsOwnThreeBest() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		// str and scr are the complete-course table, and str1 and scr1 the single-vault one; the
		// fourth entry of each must not be drawn.
		game.str = new String[] {"Ann", "Bob", "Cy", "Dan"};
		game.scr = new int[] {1234, 907, 640, 300};
		game.str1 = new String[] {"Di", "Ed", "Flo", "Gus"};
		game.scr1 = new int[] {710, 508, 256, 128};
		Harness.select(game, 5);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 5 && game.fire == 0);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 25 && game.fire == 0);
		assertEquals("Top Score\nComplete Course\nAnn\n12.34\nBob\n9.07\nCy\n6.40\n", Harness.drawn(game));
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 2 && game.fire == 0);

		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 5 && game.fire == 0);
		// DOWN moves the choice to Single Vault, which opens screen 26.
		Harness.press(game, Canvas.DOWN);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 26 && game.fire == 0);
		assertEquals("Top Score\nSingle Vault\nDi\n7.10\nEd\n5.08\nFlo\n2.56\n", Harness.drawn(game));
	}
}
