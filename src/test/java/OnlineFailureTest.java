/*
 * Points the game's score server at a port nothing listens on. A submit must then show Connection
 * Failed with Cancel and Try Again. The hall of fame must fall back to the main menu behind an
 * alert.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class OnlineFailureTest
{
	@Test
	public void withNoServerSubmitOffersTryAgainAndHallOfFameFallsBackToTheMenu() throws Exception
	{
		// freePort closes its socket before returning, so nothing answers on that port.
		Gymnastics2004_SE1 game = Harness.toMenu(Harness.scoreServerAt(Harness.freePort()));
		Harness.playSingleVault(game);
		Harness.submit(game, "Ann");
		Harness.await(() -> Harness.text(game.subPts).equals("Connection Failed\n"));
		assertEquals("Cancel\nTry Again\n", Harness.commands(game.subPts));
		Harness.command(game, "cmCancel");
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() == game.intro);

		Harness.hallOfFame(game);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() instanceof Alert);
	}
}
