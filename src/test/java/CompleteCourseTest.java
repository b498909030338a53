/*
 * Plays the complete course through the harness in two ways. One test plays all eight vaults and
 * checks each score and the running total. The other sets the course to its last vault, replays
 * it, and checks the game still ends at the submit prompt.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class CompleteCourseTest
{
	@Test
	public void eightVaultsInCourseOrderScoreEachDigitAndEndAtTheSubmitPrompt() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		Harness.completeCourse(game);

		// The rows the vaults come in, alternating between the first four rows and the last four.
		int[] rows = {0, 4, 1, 5, 2, 6, 3, 7};
		int total = 0;
		for (int v = 0; v < 8; v++)
		{
			Harness.await(() -> game.rdy == 0);
			Harness.press(game, Canvas.FIRE);
			assertEquals(rows[v], game.no_j);
			// The code grows by one digit every second vault: vaults 0 and 1 take 4 digits, and
			// vaults 6 and 7 take 7.
			assertEquals(v / 2 + 4, game.gencnt);
			Harness.typeCode(game);
			// Even vaults score 128 a digit and odd ones 142, so the eight sum to 22 * 128 + 22 *
			// 142 = 5940.
			assertEquals(game.gencnt * (v % 2 == 0 ? 128 : 142), game.score);
			total += game.score;
			assertEquals(total, game.tscore);
			Harness.press(game, Canvas.FIRE);
		}
		Harness.await(() -> game.screen == 13);
		assertEquals(5940, game.tscore);
	}

	@Test
	public void replayingTheLastVaultEndsTheCourseAtTheSubmitPrompt() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		Harness.completeCourse(game);
		Harness.await(() -> game.rdy == 0);
		// With the course index at 6, the next FIRE starts the last vault, row 7.
		game.cci = 6;
		Harness.press(game, Canvas.FIRE);
		assertEquals(7, game.no_j);
		Harness.typeCode(game);
		Harness.key(game, Canvas.KEY_NUM0);
		Harness.await(() -> game.rep == 1);
		Harness.await(() -> game.screen == 13 && game.display.getCurrent() == game.intro);
	}
}
