import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class OnlineFailureTest
{
	@Test
	public void withNoServerSubmitOffersTryAgainAndHallOfFameFallsBackToTheMenu() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu(Harness.scoreServerAt(Harness.freePort()));
		Harness.playSingleVault(game);
		Harness.key(game, Canvas.KEY_STAR);
		Harness.await(() -> game.display.getCurrent() == game.n1);
		game.name.setString("Ann");
		Harness.command(game, "cmOK");
		Harness.await(() -> game.subPts != null && game.display.getCurrent() == game.subPts);
		Harness.command(game, "cmOK");
		Harness.await(() -> Harness.text(game.subPts).equals("Connection Failed\n"));
		assertEquals("Cancel\nTry Again\n", Harness.commands(game.subPts));
		Harness.command(game, "cmCancel");
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() == game.intro);

		Harness.select(game, 6);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 6 && game.fire == 0);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.hof == 1 && game.fire == 0);
		Harness.press(game, Canvas.FIRE);
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() instanceof Alert);
	}
}
