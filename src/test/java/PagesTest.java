import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PagesTest
{
	/** Opens the item's screen, pages DOWN past the last page and UP past the first, then FIRE. */
	static void page(Gymnastics2004_SE1 game, int item, int screen, int last)
	{
		Harness.select(game, item);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == screen && game.fire == 0);
		for (int i = 1; i <= last + 1; i++)
		{
			Harness.press(game, Canvas.DOWN);
			// DOWN one press past the last page stays there; with last at 2 the pages go 1, 2, 2.
			assertEquals(Math.min(i, last), game.page);
		}
		for (int i = last - 1; i >= -1; i--)
		{
			Harness.press(game, Canvas.UP);
			// UP one press past the first page stays at 0; with last at 2 the pages go 1, 0, 0.
			assertEquals(Math.max(i, 0), game.page);
		}
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 2 && game.fire == 0);
	}

	@Test
	public void gameAndHowToPlayPageWithinTheirBoundsAndAboutShowsItsText() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		// Item 2 opens screen 3 with pages 0 to 2, and item 3 opens screen 4 with pages 0 to 3.
		page(game, 2, 3, 2);
		page(game, 3, 4, 3);

		Harness.select(game, 7);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 7 && game.fire == 0);
		assertTrue(Harness.drawn(game).contains("Copyright \u00a9"));
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 2);
	}
}
