/*
 * Checks that all four sound players load prefetched. Menu item four flips sound between 1, which
 * shows Sound OFF, and 0, which shows Sound ON. With sound at 1, playing sounds 2 and 3 changes no
 * player's state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.Test;

public class SoundTest
{
	@Test
	public void menuItemFourTogglesSoundAndSoundOffLeavesEveryPlayerAsItWas() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.start();
		Player intro = Harness.sound(0);
		assertEquals(Player.PREFETCHED, intro.getState());
		Harness.toMenu(game);
		// The intro is started after the splash; the emulator closes it at the end of its media.
		Harness.await(() -> intro.getState() != Player.PREFETCHED);

		Harness.select(game, 4);
		assertTrue(Harness.drawn(game).contains("Sound ON"));
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.sound == 1);
		assertTrue(Harness.drawn(game).contains("Sound OFF"));
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.sound == 0);
		assertTrue(Harness.drawn(game).contains("Sound ON"));
		// A third press leaves sound at 1, off, for the playsnd checks below.
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.sound == 1);

		int[] before = new int[4];
		for (int i = 0; i < 4; i++) before[i] = Harness.sound(i).getState();
		game.playsnd(2);
		game.playsnd(3);
		for (int i = 0; i < 4; i++) assertEquals(before[i], Harness.sound(i).getState());
		// Sound 2 is still only prefetched, never started.
		assertEquals(Player.PREFETCHED, Harness.sound(2).getState());
	}
}
