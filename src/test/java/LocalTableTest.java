/*
 * Exercises the local score tables with a file-backed record store. Each game is ended directly
 * with a chosen course and score, and online submission is declined with #. A name is then given
 * or cancelled. The test checks that an empty name keeps the form, that Cancel stores nothing, and
 * that a score beating none of the three kept asks for no name. It also checks that a restarted
 * MIDlet loads both tables sorted.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class LocalTableTest
{
	/** Ends a game of the course with the score, as the last vault does, and answers # (No). */
	static void endAndDecline(Gymnastics2004_SE1 game, int ctype, int score)
	{
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() == game.intro);
		// ctype chooses the table: 1 fills str1 and scr1, and 0 fills str and scr, as the final
		// checks show.
		game.ctype = ctype;
		game.tscore = score;
		game.End();
		Harness.await(() -> game.screen == 13 && game.display.getCurrent() == game.intro);
		Harness.key(game, Canvas.KEY_POUND);
	}

	static void enter(Gymnastics2004_SE1 game, String name) throws Exception
	{
		Harness.await(() -> game.display.getCurrent() == game.nameEntry);
		game.name.setString(name);
		Harness.command(game, "cmOK");
	}

	@Test
	public void namesStoreScoresSortedIntoTheirCourseTableAndTheTablesLoadAgain() throws Exception
	{
		// The emulator's file record store lives under user.home.
		System.setProperty("user.home", Files.createTempDirectory("home").toString());
		Gymnastics2004_SE1 game = Harness.toMenu("--rms", "file");

		endAndDecline(game, 1, 512);
		// An empty name is refused, so the same form stays current.
		enter(game, "");
		assertSame(game.nameEntry, game.display.getCurrent());
		enter(game, "Ann");
		String stored = game.save1.getGameData();
		assertEquals("Ann@512/D*0~E^0(F)0", stored);

		endAndDecline(game, 1, 900);
		Harness.await(() -> game.display.getCurrent() == game.nameEntry);
		// Cancel leaves the stored data as it was, so 900 is never kept.
		Harness.command(game, "cmCancel");
		assertEquals(stored, game.save1.getGameData());

		endAndDecline(game, 1, 710);
		enter(game, "Bo");
		endAndDecline(game, 1, 640);
		enter(game, "Di");
		endAndDecline(game, 0, 5940);
		enter(game, "Cy");

		// Not above any of the three kept: no form.
		Gymnastics2004_SE1.Entername form = game.nameEntry;
		// The table now holds 710, 640 and 512, so a second 512 beats none of them. The game
		// returns straight to the main menu without making a new form.
		endAndDecline(game, 1, 512);
		assertSame(form, game.nameEntry);
		assertSame(game.intro, game.display.getCurrent());
		assertEquals(2, game.screen);

		Harness.select(game, 8);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> MIDletBridge.getCurrentMIDlet() != game);
		// Restarting with the same user.home reads the file store back, so the loaded arrays show
		// what the first run saved.
		Gymnastics2004_SE1 again = Harness.start("--rms", "file");
		assertArrayEquals(new String[] {"Bo", "Di", "Ann"}, Arrays.copyOf(again.str1, 3));
		assertArrayEquals(new int[] {710, 640, 512}, Arrays.copyOf(again.scr1, 3));
		assertEquals("Cy", again.str[0]);
		assertEquals(5940, again.scr[0]);
	}
}
