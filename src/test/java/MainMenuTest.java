/*
 * Walks the main menu with RIGHT through all eight items and round to the first, checking selectno
 * and the drawn label. It then walks LEFT back down the list.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MainMenuTest
{
	static final String[] ITEMS = {"Start2play", "Game2play", "How2play", "Sound ON", "Top Score", "Hall of Fame", "About", "Exit"};

	@Test
	public void rightWalksTheEightItemsAndWrapsAndLeftWalksBack() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		for (int i = 1; i <= 8; i++)
		{
			Harness.step(game, Canvas.RIGHT);
			// selectno is one-based: after i steps right it is i % 8 + 1, so the eighth step wraps
			// back to 1.
			assertEquals(i % 8 + 1, game.selectno);
			assertEquals(ITEMS[i % 8] + "\n", Harness.drawn(game));
		}
		for (int i = 7; i >= 0; i--)
		{
			Harness.step(game, Canvas.LEFT);
			assertEquals(ITEMS[i] + "\n", Harness.drawn(game));
		}
	}
}
