/*
 * Seeds a local score server with two complete-course scores and one single-vault score, and
 * points the game at it. It checks that the hall of fame lists only the complete-course scores,
 * highest first, and that Back returns to the main menu.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HallOfFameTest
{
	@Test
	public void theCompleteCourseListShowsTheBestFirstAndBackReturnsToTheMenu() throws Exception
	{
		int port = Harness.freePort();
		Harness.startScoreServer(port);
		// Scores are sent in hundredths, so 907 shows as 9.07.
		Harness.get(port, "/wapsite/SubmitScore.asp?game=Gymnastics_N40_Comp&name=Ann&score=907&series=40");
		Harness.get(port, "/wapsite/SubmitScore.asp?game=Gymnastics_N40_Comp&name=Bob&score=1234&series=40");
		// This entry is filed under the other course's game name, so it must not appear in the
		// list.
		Harness.get(port, "/wapsite/SubmitScore.asp?game=Gymnastics_N40_Sing&name=Cy&score=2000&series=40");
		Gymnastics2004_SE1 game = Harness.toMenu(Harness.scoreServerAt(port));
		Harness.hallOfFame(game);
		// DOWN and then UP move the course choice away and back, leaving it on 0, the complete
		// course.
		Harness.press(game, Canvas.DOWN);
		assertEquals(1, game.ctype);
		Harness.press(game, Canvas.UP);
		assertEquals(0, game.ctype);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 12 && Harness.text(game.shwScr).startsWith("Top"));
		assertEquals("Top 10 scores\n1. Bob - 12.34\n2. Ann - 9.07\n", Harness.text(game.shwScr));
		Harness.await(() -> Harness.commands(game.shwScr).equals("Back\n"));
		Harness.command(game, "cmBack");
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() == game.intro);
	}
}
