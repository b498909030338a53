import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SubmitScoreTest
{
	@Test
	public void yesANameAndOkSendTheSingleVaultScoreToTheServerAndReturnToTheMenu() throws Exception
	{
		int port = Harness.freePort();
		Harness.startScoreServer(port);
		Gymnastics2004_SE1 game = Harness.toMenu(Harness.scoreServerAt(port));
		Harness.playSingleVault(game);
		Harness.key(game, Canvas.KEY_STAR);
		Harness.await(() -> game.display.getCurrent() == game.n1);
		game.name.setString("Ann Lee");
		Harness.command(game, "cmOK");
		Harness.await(() -> game.subPts != null && game.display.getCurrent() == game.subPts);
		Harness.command(game, "cmOK");
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() == game.intro);
		assertEquals("Ann Lee~~512", Harness.get(port, "/wapsite/ShowScore.asp?game=Gymnastics_N40_Sing&series=40&top=10"));
	}
}
