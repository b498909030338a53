import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class CodeEndTest
{
	static void newGame(Gymnastics2004_SE1 game)
	{
		Harness.key(game, Canvas.KEY_STAR);
		Harness.await(() -> game.screen == 15 && game.display.getCurrent() == game.intro);
		Harness.select(game, 2);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 16);
	}

	@Test
	public void aKeyPastTheEndOfAShortCodeAfterALongOneIsNotCounted() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		Harness.press(game, Canvas.FIRE);
		// Starting a forward 3 salto fills seven digits; a left-over 5 could only be entered on
		// rows 3 and 7, so such a code is drawn again.
		while (true)
		{
			Harness.singleVault(game, 0, 4);
			Harness.press(game, Canvas.FIRE);
			assertEquals(7, game.gencnt);
			if (game.no_gen[4] != 5) break;
			newGame(game);
		}
		int leftOver = game.no_gen[4];
		newGame(game);
		Harness.singleVault(game, 0, 1);
		Harness.press(game, Canvas.FIRE);
		assertEquals(4, game.gencnt);
		Harness.typeCode(game, leftOver);
		assertEquals(4, game.keycnt);
		assertEquals(4 * 128, game.score);
	}
}
