/*
 * Checks that the MIDlet starts on screen 0 and, once at the main menu, has the intro image, every
 * animation frame and all four sound players loaded.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest
{
	@Test
	public void splashThenTitleThenFireOpensTheMainMenuWithEveryImageAndSoundLoaded() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.start();
		assertEquals(0, game.screen);
		Harness.toMenu(game);
		assertNotNull(game.imgintro);
		for (int i = 0; i < 4; i++) assertNotNull(game.Ar[i]);
		for (int i = 0; i < 4; i++) assertNotNull(game.Atrun[i]);
		for (int i = 0; i < 29; i++) assertNotNull(game.Athanim[i]);
		for (int i = 0; i < 4; i++) assertNotNull(Harness.sound(i));
	}
}
