import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void theExitItemEndsTheMidlet() throws Exception
	{
		Gymnastics2004_SE1 game = Harness.toMenu();
		Harness.select(game, 8);
		Harness.press(game, Canvas.FIRE);
		// The emulator's launcher takes over once the MIDlet has ended.
		Harness.await(() -> MIDletBridge.getCurrentMIDlet() != game);
	}
}
