/*
 * Plays a forward 1 salto single vault, whose four digits at 128 each make 512, and submits it
 * under a name with a space. Reading the server's list back must give the whole name and 512 under
 * the single-vault game.
 */
import static org.junit.Assert.assertEquals;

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
		Harness.submit(game, "Ann Lee");
		Harness.await(() -> game.screen == 2 && game.display.getCurrent() == game.intro);
		assertEquals("Ann Lee~~512", Harness.get(port, "/wapsite/ShowScore.asp?game=Gymnastics_N40_Sing&series=40&top=10"));
	}
}
