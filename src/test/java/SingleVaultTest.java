import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SingleVaultTest
{
	static void inwardOneAndAHalf(Gymnastics2004_SE1 game)
	{
		Harness.press(game, Canvas.FIRE);
		Harness.singleVault(game, 1, 2);
		Harness.press(game, Canvas.FIRE);
	}

	@Test
	public void inwardOneAndAHalfSaltoScoresItsFiveDigitsAndReplayAddsNothing() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		inwardOneAndAHalf(game);
		assertEquals(5, game.no_j);
		assertEquals(5, game.gencnt);
		Harness.typeCode(game);
		assertEquals(5 * 142, game.tscore);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 13 && game.display.getCurrent() == game.intro);

		// No online submission, no name: back to the menu, where the first item plays again.
		Harness.key(game, Canvas.KEY_POUND);
		Harness.await(() -> game.display.getCurrent() == game.nameEntry);
		Harness.command(game, "cmCancel");
		Harness.await(() -> game.display.getCurrent() == game.intro && game.next == 2);
		inwardOneAndAHalf(game);
		Harness.typeCode(game);
		int scored = game.tscore;
		Harness.key(game, Canvas.KEY_NUM0);
		Harness.await(() -> game.rep == 1);
		// A replayed single vault ends the game by itself once it lands again.
		Harness.await(() -> game.screen == 13 && game.display.getCurrent() == game.intro);
		assertEquals(scored, game.tscore);
	}
}
