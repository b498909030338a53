/*
 * Runs a vaulting game for a 128 by 128 screen as a MIDP MIDlet, with every screen chosen by one
 * integer field, screen, that all classes here share through the MIDlet. A Timer task fires every
 * 100 ms and calls the scroll method of whichever displayable is in front; scroll updates state
 * and requests a repaint. The paint methods draw, and GameCanvas.paint also advances the vault
 * itself. Key and command handlers mostly set request fields such as fire, up, down and kv, which
 * the next tick consumes. Scores are kept in hundredths, with a top three per mode in a record
 * store and optional online submission over HTTP.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Gymnastics2004_SE1 extends MIDlet implements CommandListener
{
	Display display;
	/**
	 * Intro draws every menu and information screen and GameCanvas draws the vault; both read and
	 * write this MIDlet's fields through their owner reference and keep no other state of their
	 * own.
	 */
	Intro intro;
	GameCanvas gameCanvas;


	FieldMover mover = new FieldMover(this);
	/**
	 * Created in startApp and cancelled in pauseApp; its task runs on the timer's own thread,
	 * while key and command handlers run on the UI event thread and change the same fields.
	 */
	Timer timer;

	/**
	 * A new form is built for each submission by Entername and for each fetch by scroll1;
	 * FieldMover calls their scroll methods only while screen is 11 or 12.
	 */
	SubmitPoints subPts;
	ShowScore shwScr;

	/**
	 * Slot 1 keeps the complete-course table (str, scr) and slot 2 the single-vault table (str1,
	 * scr1), each in a record store of its own.
	 */
	SaveGame save;
	SaveGame save1;
	private Random sRandom;
	/**
	 * Screen code read by FieldMover and both paint methods: 0 splash, 1 title, 2 main menu, 3 and
	 * 4 help pages, 5 top-score choice, 6 online hall of fame, 7 about, 8 exit, 10 game, 11 score
	 * submission, 12 online score list, 13 end-of-game prompt, 15 pause menu, 16 to 19 course and
	 * vault choice, 25 and 26 local score tables.
	 */
	int screen;
	int count;
	int introcnt;
	int menuReady;
	/**
	 * Highlighted menu item: 1 to 8 on the main menu, screen 2, and 1 to 4 on the pause menu,
	 * screen 15; scroll1 wraps it at both ends.
	 */
	int selectno;
	/**
	 * One-shot requests: key handlers or commandAction set them to 1 and scroll1 puts them back to
	 * 0 when it acts, so a press is handled on the next 100 ms tick.
	 */
	int up,down,fire;
	/**
	 * 0 means sound on; playsnd starts players only while it is 0, and menu item 4 toggles it
	 * between 0 and 1.
	 */
	int sound;
	/**
	 * gameend becomes 1 when a game ends, and game is 1 once GameCanvas has painted since then;
	 * the main menu combines the two to label item 1 Start2play, Continue2play or Play Again.
	 */
	int gameend=0;
	/**
	 * game1 counts GameCanvas paints and stops at 5; it restarts at 0 whenever the game canvas is
	 * entered. hof is 0 while screen 6 shows its notice and 1 once it shows the table choice.
	 */
	int w,h,game1,hof;
	int game=0;
	/**
	 * hpos is the y of the menu label and its arrows. next goes 0, 1, 2 over the paints after a
	 * LEFT or RIGHT press: below 2 the label shows dashes, and new moves are taken only at 2.
	 */
	int page,hpos=118,cnt,next;
	/**
	 * Animation positions and choices for screens 16 to 19: r1y and r2y move the two course
	 * labels, mny, mny1 and mnx the vault-type labels, nx the salto list with mcnt as its bounce
	 * phase. sc is the highlighted one of two options, also on screen 5, and select the salto row,
	 * 1 to 4.
	 */
	int r1y,r2y,r3y,sc,no,mcnt,mnx,mny,mny1,nx,select;
	/**
	 * yes records whether the end prompt was answered Yes, which makes Entername go on to submit
	 * the score online. While checkPause is true, scroll neither steps nor repaints the game and
	 * most game keys are ignored.
	 */
	public boolean yes,checkPause;
	/**
	 * Set when the current digit matches; it decides whether the bar redraws the remaining digits
	 * in green or the entered ones in grey.
	 */
	public boolean cf;
	public Image imgmenu,imgintro,bg,unit,stand,sb,hr,mat,marker;
	/**
	 * Four running frames, cycled by gc.
	 */
	public Image[] Atrun=new Image[4];
	/**
	 * Vault poses; gym entries and the fall and landing indexes in paint select from these 29
	 * images.
	 */
	public Image[] Athanim=new Image[29];
	/**
	 * Arrow images: 0 and 1 flank the menu label, 2 and 3 are the page hints on help screens.
	 */
	public Image[] Ar=new Image[4];

	Command cmExit;
	Command cmStart;
	Command cmMenu;

	/**
	 * Run state: bgx is the background offset, sp the running speed, frame the tick count during
	 * the run, mx the marker position on the top bar, jump 1 from takeoff, jc a paint count during
	 * the vault, hlt the paints since landing, galx and galy the runner's place, gc the running
	 * frame.
	 */
	public int bgx,sp,frame,jux,mx,jump,jc,no_j,flag,hlt;
	/**
	 * rdy is 0 before FIRE starts a run and 1 after; rep is 1 during a replay, which neither
	 * checks keys nor adds to the total; score is the current vault and tscore the game total,
	 * both in hundredths; ino is the landing pose.
	 */
	public int rdy,rep,mod,score,tscore,ino;
	public int st,dd,gc;
	public int galx,galy;
	/**
	 * jumpcnt is the step reached in the current gym row, hx and hy place the springboard, cci is
	 * the row of cc used during a complete course, and ct is 0 for forward and 1 for inward.
	 */
	public int jumpcnt,hx,hy,cci,ct;
	/**
	 * Length of the current code, saltoCount plus 3.
	 */
	public int gencnt;
	/**
	 * Index of the next code digit to enter; -1 until the first bar paint sets it to 0.
	 */
	public int keycnt;
	/**
	 * Digit of the last vault key pressed; it stays until another key replaces it, and every paint
	 * compares it with the current code digit.
	 */
	public int kv;
	public int nangle;
	/**
	 * 0 for forward and 1 for inward while choosing a single vault.
	 */
	public int vaultType;
	/**
	 * 1 to 4 for the 1, 1.5, 2 and 3 salto vaults; the code then has saltoCount+3 digits.
	 */
	public int saltoCount;
	/**
	 * 0 for the complete course and 1 for a single vault; it also picks the local slot and the
	 * online table.
	 */
	public int ctype;
	/**
	 * Index into jname for the vault name on the ready screen.
	 */
	public int ind;

	/**
	 * Generated code; ngen fills the first saltoCount+3 entries, at most 7.
	 */
	public int[] no_gen=new int[8];

	public int[] key=new int[9];

	public String[] jname={"1 Salto","1.5 Salto","2 Salto","3 Salto"};
	public String[] ctp={"Forward","Inward"};

	// jump index, type (0 for forward, 1 for inward), salto count
int[][] cc={{0,0,1},{4,1,1},{1,0,2},{5,1,2},{2,0,3},{6,1,3},{3,0,4},{7,1,4}};

/**
 * One row per vault, indexed by no_j: rows 0 to 3 are the forward 1, 1.5, 2 and 3 salto vaults and
 * rows 4 to 7 the inward ones. Each entry is one animation step giving an Athanim index and the x
 * and y to draw it at. paint draws the entry at jumpcnt, may swap in a fall pose at length-5 and
 * holds a landing pose from length-1; row 0 has 14 entries, so its fall check is at step 9 and
 * landing at step 13.
 */
int[][][] gym={
	{{0,18,80,0},{1,20,69,0},{2,17,62,0},{3,19,52,0},{4,59,29,0},{6,70,43,0},{7,76,57,0},{8,106,62,0},{9,105,71,0},{8,106,62,0},{8,106,62,0},{10,101,60,0},{10,101,60,0},{10,101,60,0}}, //forward
	{{0,18,80,0},{1,20,69,0},{12,16,65,0},{22,24,46,0},{11,52,29,0},{21,66,26,0},{6,77,48,0},{7,76,57,0},{8,106,62,0},{9,105,71,0},{8,106,62,0},{8,106,62,0},{10,101,60,0},{10,101,60,0},{10,101,60,0}},  // forward
	{{0,18,80,0},{1,20,68,0},{12,14,65,0},{1,18,46,90},{11,52,27,0},{21,61,24,0},{14,60,32,0},{15,79,10,0},{24,81,19,0},{5,84,26,0},{23,83,28,0},{6,88,48,0},
	{7,84,62,0},{8,111,63,0},{9,111,71,0},{8,111,63,0},{8,111,63,0},{10,107,61,0},{10,107,61,0},{10,107,61,0}}, //forward
	{{0,18,80,0},{0,18,80,0},{1,20,68,0},{2,17,73,0},{3,14,88,0},{4,36,71,0},{13,31,67,0},{18,16,61,0},{17,15,51,0},{1,56,32,0},{12,47,31,0},{5,70,30,0},
	{28,83,26,0},{23,76,38,0},{7,75,58,0},{8,102,62,0},{9,101,71,0},{8,102,62,0},{8,102,62,0},{10,97,60,0},{10,97,60,0},{10,97,60,0}}, //forward

	{{0,18,80,0},{1,20,69,0},{2,17,62,0},{3,19,52,0},{4,59,29,0},{6,70,43,0},{26,75,52,0},{19,109,62,0},{20,104,70,0},{19,109,62,0},{19,109,62,0},{25,114,60,0},
	{25,114,60,0},{25,114,60,0}}, //inward
	{{0,18,80,0},{1,20,69,0},{12,16,65,0},{22,24,46,0},{11,52,29,0},{21,66,26,0},{6,77,48,0},	{26,75,52,0},{19,109,62,0},{20,104,70,0},{19,109,62,0},{19,109,62,0},{25,114,60,0},
	{25,114,60,0},{25,114,60,0}}, //inward
	{{0,18,81,0},{1,20,69,0},{12,14,66,0},{1,19,47,90},{11,52,28,0},{21,61,24,0},{14,60,32,0},{15,88,11,0},{24,82,20,0},{5,84,27,0},{23,82,31,0},{6,90,48,0},
	{26,84,56,0},{19,112,63,0},{20,106,71,0},{19,111,63,0},{19,111,63,0},{25,116,61,0},{25,116,61,0},{25,116,61,0}},  // inward
	{{0,18,80,0},{0,18,80,0},{1,20,68,0},{2,17,73,0},{3,14,88,0},{4,36,71,0},{13,31,67,0},{18,16,61,0},{17,15,51,0},{1,56,32,0},{12,47,31,0},{5,70,30,0},
	{28,83,26,0},{23,76,38,0},{7,75,58,0},{19,102,62,0},{20,101,71,0},{8,102,62,0},{19,102,62,0},{25,97,60,0},{25,97,60,0},{25,97,60,0}} // inward
	}; //gym Array ends here

		 /**
		  * Indexed like sndnm: 0 plays after the splash, 2 when a run starts, 3 when a vault score
		  * is added and when a game ends.
		  */
		 private static Player[] snd=new Player[4];
		 public InputStream[] istream= new InputStream[4];
		 String[] sndnm={"/intro.mid","/start.mid","/end.mid","over.mid"};

	/**
	 * store and store1 hold the serialized tables last written to the two slots; name1 is the last
	 * name entered.
	 */
	String store,temp1,name1,store1;
	/**
	 * Four names and scores per table: entries 0 to 2 are the kept top three and entry 3 receives
	 * a new score before Sorting, so after a sort it holds the lowest of the four, which the local
	 * tables don't show.
	 */
	String[] str={"A","B","C","D"};
	int[] scr={0,0,0,0};
	String[]str1={"D","E","F","G"};
	int[] scr1={0,0,0,0};
	/**
	 * Scratch for Sorting: temp and temp1 hold the pair being swapped and xch counts swaps in one
	 * pass.
	 */
	public int temp,xch,pas;
	/**
	 * Built during field initialisation, before the constructor body runs; its constructor assigns
	 * name, and the end prompt replaces it with a fresh Entername each time.
	 */
	public Entername nameEntry=new Entername(this);
	public TextField name;
//--------------------------------------------Gymnastics2004_SE1-------------------------------------
	public Gymnastics2004_SE1()
	{
		// Intro's constructor sets w and h to 128, the fixed size every paint lays out against.
		intro=new Intro(this);
		// GameCanvas's constructor calls init, so the game fields start reset.
		gameCanvas=new GameCanvas(this);
		display=Display.getDisplay(this);
		cmExit=new Command("Exit",Command.EXIT,1);
		// Unlabelled soft key that commandAction turns into a FIRE press on the splash, title and
		// main menu.
		cmStart=new Command("",Command.SCREEN,1);
		cmMenu=new Command("Main Menu",Command.SCREEN,1);
		intro.addCommand(cmStart);
		intro.addCommand(cmExit);
		intro.setCommandListener(this);
		gameCanvas.addCommand(cmMenu);
		gameCanvas.setCommandListener(this);


		//save
		save     = new SaveGame(1);
		save1    = new SaveGame(2);
	} //El de Gymnastics2004_SE1()

//***********************************************************************
	public void End()
	{
		// Sets the flags that make the main menu offer Play Again, shows screen 13, the submit
		// prompt, on the intro canvas and plays sound 3.
		gameend=1;
		game1=0;
		game=0;
		screen=13;
		display.setCurrent(intro);
		playsnd(3);
	}

//********************************************************************************************************
	public void Sorting(int a[],String b[])
	{
		// Bubble sort into descending order of a, moving b's entry with every swap so names stay
		// paired with scores. Example: a {900,700,500,800} becomes {900,700,800,500} after the
		// first pass and {900,800,700,500} after the second; the third pass swaps nothing and ends
		// the sort.
		for(int j=0;j<a.length;j++)
		{
			xch=0;
			for(int k=0 ;k<(a.length-j-1);k++)
			{
				// Strict < leaves equal scores in place, so a new score equal to a stored one
				// stays below it.
				if(a[k]<a[k+1])	{
					temp=a[k];temp1=b[k];
					a[k]=a[k+1];b[k]=b[k+1];
					a[k+1]=temp;b[k+1]=temp1;xch++;
				}
			}
			if(xch==0)
			break;
		}
	}//******************** el of Sorting ********************************************************************

//********************intsnd()************************************************************
	public void intsnd(int some)
	{
		// Creates a prefetched MIDI player for each name in sndnm; any failure is swallowed and
		// leaves that snd entry null, and playsnd's own catch then keeps that sound silent.
		for(int i=0;i<=istream.length;i++)
		{
			try{
			istream[i]=this.getClass().getResourceAsStream(sndnm[i]);
			snd[i]=Manager.createPlayer(istream[i],"audio/midi");
			snd[i].prefetch();
			}catch(Exception e1)
			{}
		}
	 }

//********************playsnd()************************************************************
	public void playsnd(int index)
	{
	  try{
			// Stops players 0 to 2 first so tracks don't overlap, then starts the one asked for;
			// any exception, such as from a null player, is ignored.
			if(sound==0)
			{
				for(int i=0;i<=2;i++)
				snd[i].stop();
				snd[index].start();
			}
		 }catch(Exception e1){}
	}

//***********************************************************************
	public void reset()
	{
		// Prepares the next vault of the same game: run, vault and code-entry state go back to the
		// start and rdy 0 brings back the Press 5 screen, while tscore, cci and the vault settings
		// stay. hx 130 puts the springboard just past the right edge of the 128-pixel screen.
		rdy=0;
		hx=130;hy=112;frame=0;jc=0;flag=1;gc=0;hlt=0;
		mx=0;galx=6;galy=75;
		jump=0;jumpcnt=0;fire=0;
		keycnt=-1;
		cf=false;
		rep=0;
		score=0;
	} //El de reset()

//********************commandAction()************************************************************
	public void commandAction(Command c, Displayable d)
	{
		if(c==cmExit)
		{
			destroyApp(false);
			notifyDestroyed();
		}
		else if(c==cmStart)
		{
			// The unlabelled command counts as FIRE only on screens 0 to 2, and only when no press
			// is still waiting.
			if(screen<=2 && fire==0) fire=1;
		}
		else if(c==cmMenu && checkPause!=true)
		{
			// Opens the pause menu on its first item; next 2 shows the label without the dash
			// transition. Ignored while paused.
			screen=15;
			game1=0;
			selectno=1;
			next=2;
			display.setCurrent(intro);
		}
	} //El de commandAction(Command c, Displayable d)

	public void PlayAgain()
	{
		// cci -1 makes the next FIRE, which increments it first, start the course at row 0 of cc.
		init();
		cci=-1;
	}

//************************************************************************************************************
	public void init()
	{
		// Full reset for a new game: besides the vault state that reset clears, it zeroes tscore
		// and puts the choice-menu labels back at their off-screen start, r1y above, r2y below,
		// mnx and nx past the right edge.
		bgx=0;sp=1;jux=128;sc=1;r1y=-50;mnx=128;mcnt=0;r2y=178;mny=45;mny1=75;nx=128;select=1;hx=130;hy=112;
		frame=0;jc=0;flag=1;gc=0;hlt=0;mx=0;galx=6;rdy=0;rep=0;galy=75;jump=0;jumpcnt=0;fire=0;
		keycnt=-1;cf=false;score=0;tscore=0;
	} //El de void init() {

	public void startApp()
	{
		try
		{
			// One try covers every load, so an exception from any image skips the rest, including
			// the sounds and both saved tables.
			imgintro=Image.createImage("/imgintro.png");
			for(int i=0;i<Ar.length;i++)
			{
				Ar[i]=Image.createImage("/a"+i+".png");
			}
			bg=Image.createImage("/bg.png");
			unit=Image.createImage("/unit.png");
			sb=Image.createImage("/sb.png");
			stand=Image.createImage("/st.png");
			hr=Image.createImage("/horse.png");
			marker=Image.createImage("/M.png");
			mat=Image.createImage("/mat.png");
			for(int i=0;i<Atrun.length;i++)
			{
				Atrun[i]=Image.createImage("/run"+i+".png");
			}
			for(int i=0;i<Athanim.length;i++)
			{
				Athanim[i]=Image.createImage("/"+i+".png");
			}
			intsnd(3);
		// save game
		  store=save.getGameData();
		  // Parses slot 1 into str and scr, then slot 2 into str1 and scr1.
		  restartGame(store);
		  //save game 1
		  store1=save1.getGameData();
		  restartGame1(store1);
		}
		catch(Exception ex){ex.printStackTrace();}

		// These run even when loading failed, so the splash screen still starts.
		init();
		selectno=1;
		screen=0;
		cci=-1;
		timer=new Timer();
		// A TimerTask can be scheduled only once, so each start makes a new one; the 100 ms period
		// is the tick that every scroll method counts in.
		timer.schedule(new FieldMover(this), 0, 100); // 100 ms tick

		display.setCurrent(intro);
	} //El de startApp()

//***********************************************************************
	public void pauseApp()
	{
		// startApp schedules a new timer on resume.
		timer.cancel();
	} //El de pauseApp()

//***********************************************************************
	public void destroyApp(boolean unconditional)
	{
	} //El de destroyApp(boolean unconditional)

	//************************************************************************************
	void restartGame(String str) {
		try {
			 // Splits the slot text at the first @, /, *, ~, ^, ( and ) into four name and score
			 // pairs, so it holds while names contain none of these characters. Example:
			 // Ann@950/Bob*812~Cy^500(D)0 gives names Ann, Bob, Cy, D and scores 950, 812, 500, 0.
			 // On an error the entries already parsed keep their new values and the rest keep
			 // their old ones.
			 this.str[0]= str.substring(0, str.indexOf('@'));
			 this.scr[0]=Integer.parseInt(str.substring(str.indexOf('@')+1,str.indexOf('/')));
			 this.str[1]= str.substring(str.indexOf('/')+1, str.indexOf('*'));
			 this.scr[1]= Integer.parseInt(str.substring(str.indexOf('*')+1, str.indexOf('~')));
			 this.str[2]= str.substring(str.indexOf('~')+1,str.indexOf('^'));
			 this.scr[2]=Integer.parseInt(str.substring(str.indexOf('^')+1,str.indexOf('(')));
			 this.str[3]= str.substring(str.indexOf('(')+1,str.indexOf(')'));
			 this.scr[3]=Integer.parseInt(str.substring(str.indexOf(')')+1,str.length()));

		} catch(Exception e) {
			System.out.println("Here is an exception in reading Game settings "+e);
		}
	}//el of restartGame

//**************************************************************************************
	void restartGame1(String str1) {
		try {
			 // Same layout as restartGame, filling the single-vault table str1 and scr1.
			 this.str1[0]= str1.substring(0, str1.indexOf('@'));
			 this.scr1[0]=Integer.parseInt(str1.substring(str1.indexOf('@')+1,str1.indexOf('/')));
			 this.str1[1]= str1.substring(str1.indexOf('/')+1, str1.indexOf('*'));
			 this.scr1[1]= Integer.parseInt(str1.substring(str1.indexOf('*')+1, str1.indexOf('~')));
			 this.str1[2]= str1.substring(str1.indexOf('~')+1,str1.indexOf('^'));
			 this.scr1[2]=Integer.parseInt(str1.substring(str1.indexOf('^')+1,str1.indexOf('(')));
			 this.str1[3]= str1.substring(str1.indexOf('(')+1,str1.indexOf(')'));
			 this.scr1[3]=Integer.parseInt(str1.substring(str1.indexOf(')')+1,str1.length()));

		} catch(Exception e) {
			System.out.println("Here is an exception in reading Game settings 1"+e);
		}
	}//el of restartGame 1


//************************************************************************************
		class SaveGame {
			 /**
			  * Open store handle, or null while closed; saveGame opens and closes it itself when
			  * it is null.
			  */
			 public RecordStore myGame;
				/**
				 * Set after the first open has read or created the record; after that open only
				 * reopens the store.
				 */
				public boolean gameHaveBeenInit = false;
				/**
				 * Text last read or saved for this slot.
				 */
				public String gameData;
				/**
				 * Slot number appended to the store name, giving Gymnastics1 or Gymnastics2.
				 */
				int  slot;


		private SaveGame(int id) {
			this.slot=id;
		}

		 private void initialize() {
			 // Writes the default table as the store's first record, which MIDP numbers 1, the
			 // record open reads and saveGame overwrites; gameData is not set here.
			 ByteArrayOutputStream baos = new ByteArrayOutputStream();
				 DataOutputStream dos = new DataOutputStream(baos);
				 try {
					 byte[] bytes = null;
					 try {
						 dos.writeUTF("A@0/B*0~C^0(D)0");
						 bytes = baos.toByteArray( );
						 dos.close();
						 }
					 catch (IOException e) {
						 // Log error
						 System.out.println(e);
						 // Turns a write error into RecordStoreException so the outer catch closes
						 // the store.
						 throw new RecordStoreException ();
					 }
					 myGame.addRecord(bytes, 0, bytes.length);
				}
				catch (RecordStoreException e) {
					 // Log error
					 close();
					 System.out.println(e);
				}
		 }//el of initialize

		 public void open() {
			 try {
				// true creates the store if it doesn't exist.
				myGame = RecordStore.openRecordStore("Gymnastics"+slot,true);
					//if game has already been init
				 if (gameHaveBeenInit)
				 return;
				 // An empty store gets the default record; otherwise record 1 is read with
				 // readUTF, matching the writeUTF in saveGame and initialize.
				 if (myGame.getNumRecords() == 0) {
					 initialize();
					 }
				 else {
					 byte[] raw = myGame.getRecord(1);
					 if (raw != null) {
						 try
						 { ByteArrayInputStream bais = new ByteArrayInputStream(raw);
							 DataInputStream dis = new DataInputStream (bais);
							 gameData = dis.readUTF();
							 dis.close();
							 // An empty stored string is replaced by the default table and written
							 // back.
							 if(gameData.equals ("")) {
								 gameData = "A@0/B*0~C^0(D)0";
								 saveGame(gameData);
								 }
							}
						catch(IOException ioe) { }
						}
					}
				 gameHaveBeenInit=true;
				}
		catch (RecordStoreException e) { // Log error //
			System.out.println(e);
			}
		}//el of open()

		public void close() {
			// Close errors are ignored and the handle is cleared, so the next saveGame reopens the
			// store.
			if (myGame != null) {
				try { myGame.closeRecordStore(); } catch (RecordStoreException e) { }
				myGame = null;
				}
		}//el of close()

		public void saveGame(String gameData) {
		try {
			 byte[] bytes;
			 try {
			 ByteArrayOutputStream baos = new ByteArrayOutputStream();
			 DataOutputStream dos = new DataOutputStream(baos);
			 // writeUTF puts the text's length before it, which readUTF in open relies on.
			 dos.writeUTF (gameData);
			 bytes = baos.toByteArray( );
			 dos.close();
				 }
			 catch (IOException e) {
			 throw new RecordStoreException ();
			 }

			 // Opened only for this write and closed again, so no handle stays open between saves.
			 if (myGame==null)
			 {
			 open();
			 myGame.setRecord(1, bytes, 0, bytes.length);
			 close();
			 }

			 else
			 { myGame.setRecord(1, bytes, 0, bytes.length); }

			}
		catch (RecordStoreException e) {	 }
		 // Runs after the catch, so the cached text changes even when the write failed.
		 this.gameData = gameData;
		}//el of saveGame()


		public String getGameData() {
			 // Loads once by opening and closing the store; later calls return the cache. On a
			 // first run open only creates the default record and returns with gameData null, so
			 // restartGame's parse fails into its catch and leaves the field defaults, which match
			 // that record.
			 if (!gameHaveBeenInit) {
			 open();
			 close();
			 }
		return gameData;
		}//el of getGameData()
	}//el of Class SaveGame

//**********************************************************************************************************************
	static class ShowScore extends Form implements CommandListener
	{
		/**
		 * Parsed response, one row per entry with the name in column 0 and the score text in
		 * column 1.
		 */
		private String[][] score;
		private String str;
		private Command cmBack;
		private Alert altErr;
		/**
		 * Tick counter: scroll1 sets it to 1 to start a fetch and formatScore sets it to 0.
		 */
		int cnt;
		/**
		 * Number of rows listed; COL is the number of fields per row.
		 */
		public static final int TOP = 10;
		public static final int ROW = TOP;
		public static final int COL = 2;
		private final Gymnastics2004_SE1 owner;

//-------------------------------------ShowScore--------------------------------------------
		ShowScore(Gymnastics2004_SE1 owner)
		{
			super("Hall of fame");
			this.owner = owner;

			cmBack   = new Command("Back", Command.BACK, 1);
			// Shown for 3 seconds in front of the intro canvas when the fetch fails.
			altErr   = new Alert("Connection Error");
			altErr.setString("Couldn't retirve data from the server.");
			altErr.setType(AlertType.ERROR);
			altErr.setTimeout(3000);

			setCommandListener(this);
		} //El de ShowScore()

//--------------------------------scroll()---------------------------------------
		public void scroll()
		{
			// Started with cnt 1: the first tick appends the wait message and moves cnt to 2, and
			// the tenth tick, 0.9 s after the first, sees 10 and fetches. The fetch blocks this
			// timer thread until it returns, and a successful format sets cnt to 0, which stops
			// the count.
			if(cnt == 10)
				 getScore();
				if(cnt==1)
				{
					append("Please wait while retrieving online scores...");
				}
				 if(cnt > 0) cnt++;

		}//el of scroll()

//----------------------------------    getScore()      ----------------------------------
		public void getScore()
		{
			HttpConnection conn=null;
			InputStream in=null;
			try
			{
				// Up to 11 rows; rows the response never reaches stay null.
				score=new String[11][COL];
				str = "";
				 String url=owner.getAppProperty("Score-Server")+"/wapsite/ShowScore.asp?game=Gymnastics_N40_Comp&series=40&top=10";
				 String urlSingle=owner.getAppProperty("Score-Server")+"/wapsite/ShowScore.asp?game=Gymnastics_N40_Sing&series=40&top=10";
					// ctype 0 reads the complete-course table; any other value reads the
					// single-vault one.
					if (owner.ctype == 0)
					{
						conn = (HttpConnection)Connector.open(url);
					}
					else if (owner.ctype == 1)
					{
						conn = (HttpConnection)Connector.open(urlSingle);
				}
					else
					{
						conn=(HttpConnection)Connector.open(urlSingle);
					}
				 in    = conn.openInputStream();
				 conn.getType();
				 // getLength is -1 when the server sends no length, so the else branch reads byte
				 // by byte up to end of stream.
				 int length = (int)conn.getLength();
				 conn.getResponseCode();
				 if (length > 0)
				 {
						 byte[] contents = new byte[length];
						 new DataInputStream(in).readFully(contents);
						 for (int i=0;i<contents.length;i++)
						 {
								 // Each byte becomes one char, so the text is read as single-byte
								 // characters.
								 str=str + (char)contents[i];
						 }
				 }
				 else
				 {
						 int ch;
						 while ((ch = in.read()) != -1)
						 str=str + (char)ch ;
				 }
				 formatScore();
			}
			catch (Exception e)
			{
				  // On any failure: back to the main menu behind the alert, and the form is
				  // emptied. cnt keeps counting, but FieldMover no longer calls scroll once screen
				  // is 2.
				  owner.screen = 2;
					owner.display.setCurrent(altErr, owner.intro);
					while (size() > 0)
					{
						delete(size()-1);
					}
					e.printStackTrace();
			}
			finally
			{
				try { if (in != null) in.close(); if (conn != null) conn.close(); } catch (Exception e){}
			}
		}//el of getScore()

//----------------------------------formatScore()------------------------------------------
private void formatScore()
{
	try
	{
			// Removes item 0, the wait message.
			delete(0);
			 int c = 0, r = 0;
			 score[r][c] = "";
			 // fields are separated by "~~": name, score, name, score, ...
			 for(int i=0; i < str.length(); i++)
			 {
					 // At a ~~ pair the next field goes to column 1, or after column 1 to column 0
					 // of a new row. Example: Ann~~1234~~Bob~~987 gives the rows {Ann, 1234} and
					 // {Bob, 987}.
					 if(str.charAt(i) == '~' && str.charAt(i+1) == '~')
					 {
							 if(c == (COL-1))
							 {
									 r++;
									 c = 0;
							 }
							 else
									 c++;
							 // Each new field starts empty so characters can be appended to it;
							 // i++ steps over the second ~.
							 score[r][c] = "";
							 i++;
					 }
					 else
							 score[r][c] = score[r][c] + str.charAt(i);
        }
        try
        {
        while (size() > 0)
        {
        	delete(size()-1);
        }
        }
        catch(Exception e){e.printStackTrace();}
				append("Top 10 scores\n");
				for (int i = 0; i < TOP; i++)
				{
						// Scores are hundredths: 1234 shows as 12.34 and 1205 as 12.05. A row the
						// response never reached is null, so the exception it raises ends the list
						// at that row, and the catch below still lets Back be added.
						if(!(((score[i][0].length() == 0) && (score[i][0] == "null"))))
								append(""+(i+1)+". "+score[i][0]+" - "+(Integer.parseInt(score[i][1])/100)+"."+(Integer.parseInt(score[i][1])%100<10?"0":"")+(Integer.parseInt(score[i][1])%100)+"\n");
						// cnt 0 stops scroll from counting, so the fetch runs once.
						cnt = 0;
				}
		}
		catch (Exception ex)
		{ // Log error
			ex.printStackTrace();
		}
		addCommand(cmBack);
}//el of formatScore()


//-------------------------------commandAction-------------------------------------------
	public void commandAction(Command c, Displayable d)
	{
		if (c == cmBack)
		{
			// Back returns to the main menu and empties the form for the next use.
			owner.screen=2;
			owner.display.setCurrent(owner.intro);
			while (size() > 0)
			{
				delete(size()-1);
			}
			removeCommand(cmBack);

		}
	} //El de commandAction(Command c, Displayable d)

	}//el of Class ShowScore

//############################################################################################

	static class SubmitPoints extends Form implements CommandListener
	{
		private Command cmCancel, cmOK, cmTry;
		private TextField txtName;
		private String strName;

		/**
		 * Score being sent, in hundredths.
		 */
		private int points;
		/**
		 * Tick counter set to 1 by OK or Try Again; scroll sends when it reaches 10.
		 */
		public int cnt;
		HttpConnection conn;
		private final Gymnastics2004_SE1 owner;

		SubmitPoints(Gymnastics2004_SE1 owner)
		{
			super("Submit Points");
			this.owner = owner;
			cmOK     = new Command("OK", Command.SCREEN, 1);
			cmTry    = new Command("Try Again", Command.SCREEN, 1);
			cmCancel = new Command("Cancel", Command.CANCEL, 1);
			addCommand(cmCancel);
			setCommandListener(this);
		}//el of SubmitPoints()
//-----------------------------scroll()--------------------------------------------------------
		private int checkSub;
		public void scroll()
		{
			// cnt is raised before the check, so from 1 it reaches 10 on the ninth tick, about 0.9
			// s later, and sends; it then keeps growing past 10, so one press sends once. The send
			// blocks the timer thread.
			if(cnt > 0) cnt++;
					if(cnt==10)
					{
						     subPoints();
					}
		}//el of scroll()

//---------------------------------------------------------------------------------------------------------
		public void subPoints()
		{
			try
			{
				System.out.println("course: "+owner.ctype);
				// Spaces become underscores before encoding; the score goes as a whole number of
				// hundredths.
				String url=owner.getAppProperty("Score-Server")+"/wapsite/SubmitScore.asp?game=Gymnastics_N40_Comp&name="+encodeName(strName.replace(' ', '_'))+"&score="+points+"&series=40";
				String urlSingle=owner.getAppProperty("Score-Server")+"/wapsite/SubmitScore.asp?game=Gymnastics_N40_Sing&name="+encodeName(strName.replace(' ', '_'))+"&score="+points+"&series=40";
				// ctype 0 sends to the complete-course table, any other value to the single-vault
				// one.
				if (owner.ctype == 0)
				{
					conn = (HttpConnection)Connector.open(url);
				}
				else if (owner.ctype == 1)
				{

					conn = (HttpConnection)Connector.open(urlSingle);
				}
				else
				{
					conn=(HttpConnection)Connector.open(urlSingle);
				}

				// Reading the response code moves the connection out of setup state, which is what
				// sends the request, and throws when the server can't be reached.
				conn.getResponseCode();
				// Success: the connection is closed, the form emptied and the main menu shown.
				try { conn.close(); } catch (Exception e1){}
				conn = null;
				while (size() > 0)
				{
					delete(size()-1);
				}
				removeCommand(cmOK);
				removeCommand(cmTry);
				owner.screen=2;
				owner.display.setCurrent(owner.intro);

			}//el of try
			catch (Exception e)
			{
				// Failure: OK gives way to Try Again, checkSub goes back to 0 so Try Again is
				// accepted once, and only the failure line remains on the form.
				removeCommand(cmOK);
				addCommand(cmTry);
				while (size() >= 1)
				{
					delete(size()-1);
				}
				checkSub = 0;
				append("Connection Failed\n");
				if (conn != null)
				{
					try { conn.close(); } catch (Exception e1){}
					conn = null;
				}
			}//el of catch
		}//el of subPoints()

//------------------  commandAction().................................................
		public void commandAction(Command c, Displayable d)
		{
			if (c == cmCancel)
			{
				// Cancel closes any open connection, empties the form and returns to the main
				// menu.
				if (conn != null)
				{
					try { conn.close(); } catch (Exception e){}
					conn = null;
				}
				while (size() > 0)
				{
					delete(size()-1);
				}
				removeCommand(cmOK);
				removeCommand(cmTry);

				owner.screen=2;
				owner.display.setCurrent(owner.intro);
				checkSub = 0;
			}
			else if (c == cmOK)
			{
				// checkSub counts presses since the last reset, so only the first OK starts a
				// send; more presses do nothing until a failure or Cancel resets it.
				checkSub++;
				 if(checkSub == 1)
				 {
				cnt = 1;
				append("Submiting your score please wait...");
				 }
			}
			else if (c == cmTry)
			{
				checkSub++;
				 if(checkSub==1)
				 {
				cnt = 1;
				 // Keeps the first item, the failure line, and appends the wait message below it.
				 while (size() > 1)
					{
						delete(size()-1);
					}
						append("Submiting your score please wait...");
			}
			}
		} //El de commandAction(Command c, Displayable d)

//----------------------. setData() --------------------------------------------------------------------------

		public void setData(int score, String str)
		{
			// Score is in hundredths: 1234 shows as 12.34 and 1208 as 12.08, and score-(score/100)*100
			// equals score%100 for a non-negative score. cnt and checkSub start at 0, so nothing is sent
			// until OK.
			points = score;
			cnt = 0;
			checkSub = 0;

			strName = str;
			append("Name "+str+"\n"+"Score "+(score/100)+"."+(score-(score/100)*100<10?"0":"")+(score-(score/100)*100)+"\n");
			addCommand(cmOK);
		}//el of setData

//-----------------------------getData-------------------------------------------------------------------------------

		public int getData()
		{
			return points;
		}

//-----------------------------encodeName-------------------------------------------------------------------------------
		// percent-encodes everything but letters, digits and '_' so the name stays a single query value
		private static String encodeName(String s)
		{
			// Falls back to the platform's default encoding if UTF-8 is unsupported.
			byte[] raw;
			try { raw = s.getBytes("UTF-8"); } catch (UnsupportedEncodingException e) { raw = s.getBytes(); }
			String hex = "0123456789ABCDEF";
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < raw.length; i++)
			{
				// Masking makes bytes above 0x7F positive so both hex digits index correctly.
				// Example: Jo_é goes out as Jo_%C3%A9 and A&B as A%26B.
				int b = raw[i] & 0xff;
				if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || b == '_')
					sb.append((char)b);
				else
					sb.append('%').append(hex.charAt(b >> 4)).append(hex.charAt(b & 15));
			}
			return sb.toString();
		}

	} //El de Class SubmitPoints()

//######################################################################################################

static class Entername extends Form implements CommandListener
{
	private Command cmCancel,cmOK;
	private final Gymnastics2004_SE1 owner;

	Entername(Gymnastics2004_SE1 owner)
    {
		super("Enter Your Name");
		this.owner = owner;
		cmOK = new Command("OK", Command.SCREEN,1);
		cmCancel = new Command("Cancel", Command.CANCEL, 1);
		// Input is capped at 7 characters; the field is stored in owner.name, so owner.name refers
		// to the newest Entername's field.
		owner.name = new TextField("Your name:", "", 7, TextField.ANY);
		addCommand(cmOK);
		addCommand(cmCancel);
		append(owner.name);
		setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d)
	{
        if (c == cmOK)
		   {
				// An empty name makes OK do nothing.
				if (owner.name.getString().length() != 0)
					{
						owner.name1 = owner.name.getString();
						//save game
						if(owner.ctype==0)
						 {
							// The new score goes into spare entry 3 and the sort moves it into the
							// top three if it beats one there; the text written back keeps all
							// four entries.
							owner.scr[3]=owner.tscore;
							owner.str[3]=owner.name1;
							owner.Sorting(owner.scr,owner.str);
							 // Serializes with the separators restartGame reads, for example
							 // Ann@950/Bob*812~Cy^500(D)0.
							 owner.store = owner.str[0]+"@"+owner.scr[0]+"/"+owner.str[1]+"*"+owner.scr[1]+"~"+owner.str[2]+"^"+owner.scr[2]+"("+owner.str[3]+")"+owner.scr[3];
							owner.save.saveGame(owner.store);
							owner.game1=0;
							owner.gameend=1;owner.game=0;
							// yes came from the end prompt's Yes: go on to the submission form;
							// otherwise reset and return to the main menu.
							if(owner.yes)
						 {
							owner.screen=11;
							owner.gameend=1;
							owner.game=0;
							owner.subPts=new SubmitPoints(owner);
							owner.subPts.setData(owner.tscore, owner.name1);
							owner.display.setCurrent(owner.subPts);
						}
						else
						{
							owner.PlayAgain();
							owner.gameend=1;owner.game=0;
							owner.screen=2;
							owner.display.setCurrent(owner.intro);
						}
					}//el of if(owner.ctype==0)
						else if(owner.ctype==1)
						{
							// Same steps for the single-vault table in slot 2.
							owner.scr1[3]=owner.tscore;
							owner.str1[3]=owner.name1;
							owner.Sorting(owner.scr1,owner.str1);
							 owner.store1 = owner.str1[0]+"@"+owner.scr1[0]+"/"+owner.str1[1]+"*"+owner.scr1[1]+"~"+owner.str1[2]+"^"+owner.scr1[2]+"("+owner.str1[3]+")"+owner.scr1[3];
							owner.save1.saveGame(owner.store1);

							owner.game1=0;
							owner.gameend=1;owner.game=0;
							if(owner.yes)
							{
								owner.screen=11;
								owner.gameend=1;
								owner.game=0;
								owner.subPts=new SubmitPoints(owner);
								owner.subPts.setData(owner.tscore, owner.name1);
								owner.display.setCurrent(owner.subPts);
							}
							else
							{
								owner.PlayAgain();
								owner.gameend=1;owner.game=0;
								owner.screen=2;
								owner.display.setCurrent(owner.intro);
							}
						}//el of else
					}//el of if (owner.name.getString().length() != 0)
		   }//else if (c == cmOK)
			else if (c == cmCancel)
			{
			// Cancel returns to the menu without saving the score.
			owner.screen=2;
			owner.display.setCurrent(owner.intro);
			}
	} //El de commandAction(Command c, Displayable d)

}//el of Class Entername
//#############################################################################
 static class FieldMover extends TimerTask
 {
 	private final Gymnastics2004_SE1 owner;
//-------------------------------FieldMover-----------------------------------------
 	FieldMover(Gymnastics2004_SE1 owner)
 	{
 		this.owner = owner;
 	} //El de FieldMover()

//--------------------------------run()------------------------------------------
 	public void run()
 	{
 		// Runs each 100 ms on the timer thread and hands the tick to the screen in front: the
 		// game, the online list, the submission form, or for every other screen code the intro
 		// canvas.
 		if(owner.screen == 10)
   		{
   			owner.gameCanvas.scroll();
   		}
 		else if(owner.screen == 12)
 		{
 			owner.shwScr.scroll();
   		}
 		else if(owner.screen == 11)
 		{
 			owner.subPts.scroll();
   		}
 		else
 			{
 			owner.intro.scroll1();
   		}
 	} //El de run()
 }

//#############################################################################
  public static class GameCanvas extends Canvas
	{
		private final Gymnastics2004_SE1 owner;

		public GameCanvas(Gymnastics2004_SE1 owner)
		{
			this.owner = owner;
			owner.init();
		}
//**********************************paint()***********************
		public void paint(Graphics g)
		{
			// Marks a game in progress for the menu labels. Besides drawing, paint moves the
			// springboard, steps the vault animation, counts landing time and checks code keys, so
			// every repaint is one game step.
			owner.game=1;
			if(owner.checkPause!=true)
			{
		        g.setColor(0x0);
				g.fillRect(0,0,owner.w,owner.h);
				for(int b=0;b<4;b++)
				{
					// Four 64-pixel tiles span 256 pixels, and bgx stays between -127 and 0, so
					// the 128-pixel screen is always covered.
					g.drawImage(owner.bg,owner.bgx+b*64,0,Graphics.TOP|Graphics.LEFT);
				}
				g.drawImage(owner.unit,0,0,Graphics.TOP|Graphics.LEFT);
				// The marker's x, mx, shows the run's progress along the top bar.
				g.drawImage(owner.marker,owner.mx,1,Graphics.TOP|Graphics.LEFT);
				g.setColor(0xffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				// score is in hundredths: 512 shows as 5.12 and 1205 as 12.05.
				g.drawString("SC: "+(owner.score)/100+"."+((owner.score)%100<10?"0":"")+(owner.score)%100,1,15,Graphics.TOP|Graphics.LEFT);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
				// From mx 60 the springboard, horse and mat are drawn at hx and slide left toward
				// takeoff.
				if(owner.mx>=60)
				{
					// Vaults other than 3 saltos: hx moves 11 pixels a paint from 130 (130, 119,
					// ..., 20, 9) and stops at 9, the first value not above 18, where scroll
					// starts the takeoff.
					if((owner.no_j<3 || (owner.no_j>=4 && owner.no_j<7)) && owner.hx>18)
					{
						owner.hx-=11;
					}//if
					else if(owner.no_j==3 || owner.no_j==7)
						{
							// 3-salto vaults move 1 pixel a paint before takeoff, then 25 pixels a
							// paint during vault steps 1 to 4, and steps 6 to 10 below set fixed
							// positions.
							if(owner.hx>=128 && owner.jump==0)
							{
								owner.hx--;
							}//if
							else if(owner.hx>=28 && owner.jump==1 && owner.jumpcnt>=1 && owner.jumpcnt<5)
							{
								owner.hx-=25;
							}//else if
		
						}//else if

						if((owner.no_j==3 || owner.no_j==7) && owner.jump==1 && owner.jumpcnt==6)
						{
							owner.hx=18;
						}//if
						else if((owner.no_j==3 || owner.no_j==7) && owner.jump==1 && owner.jumpcnt==7)
							{
								owner.hx=11;
							}//else if
						else if((owner.no_j==3 || owner.no_j==7) && owner.jump==1 && owner.jumpcnt==8)
							{
								owner.hx=5;
							}//else if
						else if((owner.no_j==3 || owner.no_j==7) && owner.jump==1 && owner.jumpcnt==9)
							{
								owner.hx=0;
							}//else if
						else if((owner.no_j==3 || owner.no_j==7) && owner.jump==1 && owner.jumpcnt==10)
							{
								owner.hx=-5;
							}
						// Horse and mat are placed relative to the springboard, so all three move
						// together.
						g.drawImage(owner.sb,owner.hx,owner.hy,Graphics.TOP|Graphics.LEFT);
						g.drawImage(owner.hr,owner.hx+44,owner.hy-38,Graphics.TOP|Graphics.LEFT);
						g.drawImage(owner.mat,owner.hx+70,owner.hy-10,Graphics.TOP|Graphics.LEFT);
				}//if
				// Before FIRE: the standing gymnast, the mode, the vault name and the start hint.
				if(owner.rdy==0)
				{
					g.drawImage(owner.stand,owner.galx,owner.galy,Graphics.TOP|Graphics.LEFT);
					g.setColor(0xffff);
					if(owner.ctype==0)
					g.drawString("Complete course",owner.w/2,owner.h/2-15,Graphics.TOP|Graphics.HCENTER);
					else
					if(owner.ctype==1)
					g.drawString("Single Vault",owner.w/2,owner.h/2-15,Graphics.TOP|Graphics.HCENTER);
		
					g.drawString(""+owner.jname[owner.ind],owner.w/2,owner.h/2,Graphics.TOP|Graphics.HCENTER);
					g.drawString("Press 5",owner.w/2,owner.h/2+15,Graphics.TOP|Graphics.HCENTER);
				}//if
				else if((owner.rdy==1) && (owner.jump==0))
				{
					// Run stage: running frame gc and a red dot beside the bar.
					g.drawImage(owner.Atrun[owner.gc],owner.galx,owner.galy,Graphics.TOP|Graphics.LEFT);
					g.setColor(0xff0000);
					g.fillArc(42,16,8,8,0,360);
				}//else if
				else if((owner.rdy==1) && (owner.jump>=1 && (owner.no_j<3 || (owner.no_j>=4 && owner.no_j<7))))
				{
					// Vault stage of vaults other than 3 saltos, marked by a green dot.
					g.setColor(0xff00);
					g.fillArc(42,16,8,8,0,360);
					// Until landing, jumpcnt goes up by one each paint (mod is 1), so a row of 14
					// steps takes about 1.4 s at one repaint per tick.
					if(owner.hlt==0)
					{
						if (owner.rep==0)
						{
							owner.mod=1;
						}//if
						else if(owner.rep==1)
						{
							owner.mod=1;
						}//else if
						owner.jc=owner.jc+1;
						if(owner.jc%owner.mod==0 && owner.keycnt<=owner.gencnt)  
						{
							owner.jumpcnt++;  // anim speed
						}//if
					}
					else if(owner.hlt==10 && owner.score >= 0 && owner.tscore >=0 && owner.rep==0)
					{
						// On the tenth landing paint the vault score is added once; rep 0 keeps a
						// replay from adding it again.
						owner.tscore += owner.score;
						owner.playsnd(3);
					}//else if
					else if(owner.hlt>=10 && owner.rep==0)
					{
						// From then on the result stays up until 0 replays the vault or FIRE
						// continues.
						g.setColor(0xffff);
						if(owner.ctype==0)
						g.drawString("Total Score"+(owner.tscore)/100+"."+((owner.tscore)%100<10?"0":"")+(owner.tscore)%100,owner.w/2,owner.h/2-25,Graphics.TOP|Graphics.HCENTER);
						g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
						g.drawString("Current Vault Score",owner.w/2,owner.h/2-10,Graphics.TOP|Graphics.HCENTER);
						g.drawString(""+(owner.score)/100+"."+((owner.score)%100<10?"0":"")+(owner.score)%100,owner.w/2,owner.h/2,Graphics.TOP|Graphics.HCENTER);
						g.drawString("Press 0 - Replay",owner.w/2,(owner.h)-30,Graphics.TOP|Graphics.HCENTER);
						g.drawString("Press 5 - Continue",owner.w/2,(owner.h)-15,Graphics.TOP|Graphics.HCENTER);
						g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
						}//else if
					else if(owner.hlt>=10 && owner.rep==1 && owner.ctype==0)
					{
						// A replay that has landed: the course resets for its next vault and a
						// single vault ends the game.
						owner.reset();
					}//else if
					else if(owner.hlt>=10 && owner.rep==1 && owner.ctype==1)
					{
						owner.gameend=1;
						owner.game=0;
						owner.reset();
						owner.End();
					}//else if
		
		
					// Step choice: the table pose before length-5; at length-5 a fall pose
					// replaces it if the code is incomplete; the table again up to length-2; from
					// length-1 the landing pose while hlt counts paints.
					if(owner.jumpcnt<owner.gym[owner.no_j].length-5)
					{
						g.drawImage(owner.Athanim[owner.gym[owner.no_j][owner.jumpcnt][0]],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}//if
					else if(owner.jumpcnt==owner.gym[owner.no_j].length-5 && owner.keycnt<owner.gencnt &&(owner.ct==0||owner.ct==1) )
					{
					// Fall pose 16 drawn at x 102 for forward, 27 at x 88 for inward.
					if(owner.ct==0)
						{owner.nangle=16;
						}//if
					else{owner.nangle=27;}//else
					g.drawImage(owner.Athanim[owner.nangle],102-(14*owner.ct),80,Graphics.TOP|Graphics.LEFT);
					}//else if
					else if(owner.jumpcnt<owner.gym[owner.no_j].length-1 && owner.keycnt==owner.gencnt)
					{
					g.drawImage(owner.Athanim[owner.gym[owner.no_j][owner.jumpcnt][0]],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}//else if
					else if(owner.jumpcnt<owner.gym[owner.no_j].length-1)
					{
					g.drawImage(owner.Athanim[owner.gym[owner.no_j][owner.jumpcnt][0]],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}
					else if(owner.jumpcnt>=owner.gym[owner.no_j].length-1)
					{
					// hlt grows by one each paint here, which the branches above use as the
					// landing delay; ino picks landing pose 10 for forward or 25 for inward, drawn
					// at the row's last position.
					owner.hlt++;
					if(owner.ct==0)
					owner.ino=10;
					else if(owner.ct==1)
					owner.ino=25;
					g.drawImage(owner.Athanim[owner.ino],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}
				}//else if
				else if((owner.rdy==1) && (owner.jump>=1 && (owner.no_j==3 || owner.no_j==7)) )
				{
					// 3-salto vaults go through the same stages; here jumpcnt advances whatever
					// keycnt is, and the result screen starts at hlt 11.
					g.setColor(0xff00);
					g.fillArc(42,16,8,8,0,360);
					if(owner.hlt==0)
					{
						if (owner.rep==0)
						{
							owner.mod=1;
						}//if
						else if(owner.rep==1)
						{
							owner.mod=1;
						}//else if
						owner.jc=owner.jc+1;
						if(owner.jc%owner.mod==0) owner.jumpcnt++;
					}//if
					else if(owner.hlt==10 && owner.score >= 0 && owner.tscore >=0 && owner.rep==0)
					{
						owner.tscore += owner.score;
						owner.playsnd(3);
					}//else if

					else if(owner.hlt>10 && owner.rep==0)
						{
							g.setColor(0xffff);
							if(owner.ctype==0)
							g.drawString("Total Score"+(owner.tscore)/100+"."+((owner.tscore)%100<10?"0":"")+(owner.tscore)%100,owner.w/2,owner.h/2-25,Graphics.TOP|Graphics.HCENTER);
							g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
							g.drawString("Current Vault Score",owner.w/2,owner.h/2-10,Graphics.TOP|Graphics.HCENTER);
							g.drawString(""+(owner.score)/100+"."+((owner.score)%100<10?"0":"")+(owner.score)%100,owner.w/2,owner.h/2,Graphics.TOP|Graphics.HCENTER);
			
							g.drawString("Press 0 - Replay",owner.w/2,(owner.h)-30,Graphics.TOP|Graphics.HCENTER);
							g.drawString("Press 5 - Continue",owner.w/2,(owner.h)-15,Graphics.TOP|Graphics.HCENTER);
							g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
							}
					else if(owner.hlt>=10 && (owner.rep==1 || owner.rep==0) && owner.ctype==1)
					{
						owner.gameend=1;
						owner.game=0;
						owner.reset();
						owner.End();
					}//else if
		
					else if(owner.hlt>=10 && owner.rep==1 && owner.ctype==0)
					{
						owner.reset();
						// A replay of the course's last vault ends the game, as in the single vault.
						if(owner.cci>=owner.gym.length-1) owner.End();
					}//else if
		
					if(owner.jumpcnt<owner.gym[owner.no_j].length-5)
					{
					g.drawImage(owner.Athanim[owner.gym[owner.no_j][owner.jumpcnt][0]],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}
					else if(owner.jumpcnt==owner.gym[owner.no_j].length-5 && owner.keycnt<owner.gencnt &&(owner.ct==0||owner.ct==1) )
					{
					if(owner.ct==0)
					{owner.nangle=16;
						}//if
					else{owner.nangle=27;}//else
					g.drawImage(owner.Athanim[owner.nangle],102-(14*owner.ct),80,Graphics.TOP|Graphics.LEFT);
					}//else if
					else if(owner.jumpcnt<owner.gym[owner.no_j].length-1 && owner.keycnt==owner.gencnt)
					{
					g.drawImage(owner.Athanim[owner.gym[owner.no_j][owner.jumpcnt][0]],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}//else if
					else if(owner.jumpcnt<owner.gym[owner.no_j].length-1)
					{
					g.drawImage(owner.Athanim[owner.gym[owner.no_j][owner.jumpcnt][0]],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}
					else if(owner.jumpcnt>=owner.gym[owner.no_j].length-1)
					{
					owner.hlt++;
					if(owner.ct==0)
					owner.ino=10;
					else if(owner.ct==1)
					owner.ino=25;
					g.drawImage(owner.Athanim[owner.ino],owner.gym[owner.no_j][owner.jumpcnt][1], owner.gym[owner.no_j][owner.jumpcnt][2],Graphics.TOP|Graphics.LEFT);
					}
				}//else if
				// Technique bar: eight dark cells at x 60+9i, enough for the longest code of 7
				// digits, with every code digit drawn in grey.
				if(owner.rdy==1)
				{
					//--------------keypressing logic--------------------
					g.setColor(0x80000);  //drawing the technique bar
					for(int i=0;i<=7;i++)
					g.fillRoundRect(60+i*9,11,8,13,5,5);
					g.setColor(0xc0c0c0);
					for(int i=0;i<owner.gencnt;i++) // the generated code digits
					g.drawString(""+owner.no_gen[i],60+i*9,11,Graphics.TOP|Graphics.LEFT);
				
					if((owner.rep==0))
					{
						g.setColor(0xff0000);
						// The cell of the next digit to enter is filled red.
						for(int i=0;i<owner.gencnt;i++) // to highlight the current no
						if(owner.keycnt==i)
						g.fillRoundRect(60+i*9,11,8,13,5,5);
				
						// keycnt starts at -1, so the first bar paint highlights nothing and then
						// makes it 0.
						if(owner.keycnt<0) owner.keycnt=0;
				
				//-------------------to run the technique bar--------------------
						if(!(owner.cf))
						{
							// Digits still to enter are redrawn in green; once a match has set cf,
							// the entered ones are redrawn in grey instead.
							g.setColor(0xff00);
							for(int i=owner.keycnt;i<owner.gencnt;i++)
							g.drawString(""+owner.no_gen[i],60+i*9,11,Graphics.TOP|Graphics.LEFT);
						}
						else if((owner.cf))
						{
							g.setColor(0xc0c0c0);
							for(int i=0;i<owner.keycnt;i++)
							g.drawString(""+owner.no_gen[i],60+i*9,11,Graphics.TOP|Graphics.LEFT);
						}//else if
				
						// Keys count only after takeoff while the marker is between 45 and 128 and
						// the row has steps left. kv is compared on every paint and never cleared
						// here, so ngen's rule against a value next to itself keeps one press from
						// matching two digits.
						if(owner.keycnt>=0 && owner.jump>=1 && owner.mx>45 && owner.jumpcnt<owner.gym[owner.no_j].length && owner.mx<128)
						{
							owner.key[owner.keycnt]=owner.kv;
							if(owner.key[owner.keycnt]==owner.no_gen[owner.keycnt])
							{
							owner.cf=true;
							if(owner.keycnt<owner.gencnt)
							{owner.keycnt++;
								owner.cf=false;
							// Each matched digit adds 1.28 for forward and 1.42 for inward, so a
							// full 4-digit 1-salto forward code scores 512 (5.12) and a full
							// 7-digit 3-salto inward code scores 994 (9.94).
							if(owner.ct==0) owner.score+=128;
							else if(owner.ct==1) owner.score+=142;
							}//if
							}//if
						}//if
					}//if
				}//if
				if(owner.rep==1)
				{
					g.setColor(0xff0000);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
					// During a replay the Replay label blinks, drawn on one paint in eight.
					if(owner.cnt%8==0)
					{
					g.fillArc(5,25,8,8,0,360);
					g.drawString("Replay",15,23,Graphics.TOP|Graphics.LEFT);
					}
					owner.cnt++;
		
					}//if
				}//if
				if(owner.checkPause==true)
				{
				g.setColor(0xff0000);
				g.fillRect(0,48,owner.w,12);
				g.setColor(0xffffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("GAME  PAUSED(Press #)",owner.w/2, 50, Graphics.TOP|Graphics.HCENTER);
				}//if
				// Counts paints up to 5 for the auto-pause check in scroll.
				owner.game1++;
				if(owner.game1>=5) owner.game1=5;
				}//paint()

			//*********************************scroll()***********************************
			public void scroll()
			{
			   // Pauses when the canvas is not shown, as when another screen covers it. game1
			   // reaches 5 only after five paints since the canvas was entered, so the check
			   // doesn't fire before the canvas has appeared.
			   if(!owner.gameCanvas.isShown() && owner.game1==5)
		     {
		      	owner.checkPause=true;
		     }
		     else
		     {
		       
				   if(owner.checkPause!=true)
				   {
				   // The run steps only between FIRE and landing; after landing only repaints
				   // continue.
				   if(owner.hlt==0 && owner.rdy==1)
				   {
					// Runs while mx is below 128; at 128 the else below sets it back to 123,
					// holding the marker at the bar's end.
					if(owner.mx<128) 
					{ 
					// The background scrolls at speed sp while hx is above 20.
					if(owner.hx>20)
					{
					owner.bgx-=owner.sp;
					if(owner.bgx<=-128) owner.bgx=0;
					}//if
					 owner.frame++;
					// mx moves one step every second tick, so the springboard appears at mx 60
					// about 120 ticks, 12 s, into the run.
					if (owner.frame%2==0)
					owner.mx++;
					// Speed rises by one on each tick where mx is a multiple of 6, up to 9, until
					// takeoff; the takeoff checks below run only on ticks where it doesn't rise.
					if(owner.mx%6==0 && owner.sp<9 && owner.jump==0) 
					{
					owner.sp++;
					}
					else if((owner.hx<=18 && owner.jump==0) && (owner.no_j<3 || (owner.no_j>=4 && owner.no_j<7)))
					{
					// Vaults other than 3 saltos take off once hx is 18 or less; speed drops to 0
					// and the run frame resets.
					owner.jump=1;
					owner.sp=0;
					owner.gc=0;
					}
					else if((owner.hx<=128 && owner.jump==0) && (owner.no_j==3 || owner.no_j==7))
					{
					// 3-salto vaults take off once hx is 128 or less, two paints after the
					// springboard appears at 130.
					owner.jump=1;
					owner.sp=2;
					owner.gc=0;
					}
					// The running frame advances every third tick at speed 4 or below and every
					// second tick above, while the runner is still short of the springboard.
					if(((owner.no_j<3 || (owner.no_j>=4 && owner.no_j<7)) && (((owner.frame%3)==0 && owner.sp<=4) || ((owner.frame%2)==0 && owner.sp>4))) && owner.hx>18) 
					{
					owner.gc++;
					if(owner.gc==4) owner.gc=0;
					}//if
					if((owner.no_j==3 || owner.no_j==7) && (((owner.frame%3)==0 && owner.sp<=4) || ((owner.frame%2)==0 && owner.sp>4)) && owner.hx>115) 
					{
					owner.gc++;
					if(owner.gc==4) owner.gc=0;
		            }//if
		            }//if
					else if(owner.mx>=123) owner.mx=123;
					   
					}
				repaint();
				}//if
		     }
				
			} //El de scroll()

//***********************************************************************************************
		public int random(int n){
		// A new Random is made on each call; the remainder of nextInt by n lies between -(n-1) and
		// n-1, so its absolute value is in 0 to n-1.
		owner.sRandom = new Random();
			return Math.abs(owner.sRandom.nextInt() % n);
		}
//***********************************************************************************************
		public void ngen(int b,int c)
		{
	    	// Fills no_gen with c+3 digits by drawing r until enough are accepted. Forward uses 2,
	    	// 4, 6, 8 and inward 1, 3, 7, 9, the digits keyPressed produces; 3-salto vaults (c 4)
	    	// add a fifth value giving 5, which FIRE enters.
	    	int filled=0;
	    	int tLen;
			//tLen stores the no of salto means total no of keys to be pressed
			tLen=c+3;
			int sCnt=4;
			if(c==4) sCnt=5;
			// uses counts how often each r was taken; at two per value there is room for 8 digits
			// from 4 values and 10 from 5, more than the 6 and 7 needed.
			int uses[]=new int[sCnt],r;
			for(int i=0;i<sCnt;i++)
				{
					uses[i]=0;
				}//for
				// last starts at 9, which no r can equal, so the first draw is never rejected.
				int last=9;
				for(;;)
				{
					r=random(sCnt);
					// no value twice in a row and each value at most twice
					if(r!=last && (uses[r]<2))
					{
						int no=0;
						// r 0 to 3 give 2(r+1), that is 2, 4, 6, 8; inward subtracts 1 for r 0 and
						// 1 and adds 1 for r 2 and 3, giving 1, 3, 7, 9. Example: inward r 2 gives
						// 2*3+1 = 7.
						if(r!=4)
						{
							if (b==1)
							{
									if(r==0 || r==1)
									{
											no=-1;
									}//if
									else
									{
											no=1;
									}//else

							}//if
							owner.no_gen[filled]=(2*(r+1))+no;
						}//if

						else

						{
							// r 4 gives 5 in either direction.
							owner.no_gen[filled]=r+1;
						}//else
						uses[r]++;
						filled++;
						last=r;
					}//if
					if(filled==tLen)
					{
					break;}
				}//for
		}//el of ngen

//****************************************keyPressed()**********************************************************
		public void keyPressed(int keyCode)
		{
			// Direction keys give the digit of the matching keypad key, UP 2, LEFT 4, RIGHT 6,
			// DOWN 8, and 1, 3, 7, 9 come from key codes below; all are ignored while paused.
			switch(getGameAction(keyCode))
			{
				case Canvas.UP:
				if(owner.checkPause!=true) owner.kv=2;
				break;
				case Canvas.DOWN:
				if(owner.checkPause!=true) owner.kv=8;
				break;
				case Canvas.LEFT:
				if(owner.checkPause!=true) owner.kv=4;
				break;
				case Canvas.RIGHT:
				if(owner.checkPause!=true) owner.kv=6;
				break;
				case Canvas.FIRE:
				// FIRE before a run starts it, except during a replay, and builds the code.
				if(owner.rdy == 0 && owner.rep==0)
			    {
					owner.rdy=1;
					owner.playsnd(2);

					// Course: cci moves to the next cc row, which gives the gym row, the direction
					// and the salto count.
					if(owner.ctype==0 && owner.cci<owner.gym.length && owner.rep==0)
					{
						owner.cci=(owner.cci)+1;
						owner.no_j=owner.cc[owner.cci][0];
						owner.ct=owner.cc[owner.cci][1];
						owner.saltoCount=owner.cc[owner.cci][2];
						ngen(owner.ct,owner.saltoCount);
					}
					else if(owner.ctype==1 && owner.rep==0)
					{
						System.out.println(owner.ct+" "+owner.saltoCount+"  "+owner.ind);
						// Single vault: direction and salto count were set by the vault menu.
						ngen(owner.ct,owner.saltoCount);
						System.out.println("After:"+owner.ct+"  "+owner.saltoCount+"  "+owner.ind);
					}
					// ind follows saltoCount so the ready screen names the matching vault.
					owner.gencnt=owner.saltoCount+3;
					owner.ind=owner.saltoCount-1;
				
				}//if
				else  if (owner.hlt>=10 && (owner.rep==1 || owner.rep==0) && owner.ctype==1)
				{
					// After a single vault has landed, FIRE ends the game.
					owner.gameend=1;
					owner.game=0;
					owner.End();
				}//else if
				// After the last course vault has landed, FIRE ends the game.
				if (owner.hlt>=10 && owner.cci>=owner.gym.length-1 && owner.ctype==0)
				{
					owner.gameend=1;
					owner.game=0;
					owner.End();
				}//if
				else if(owner.jump==1 && owner.hlt>=10 && owner.rdy==1 && (owner.ctype==0 || owner.ctype==1))
				{
					// Otherwise FIRE after a landing clears state for the next vault.
					owner.reset();
				}//else if
				// During a 3-salto vault FIRE also enters digit 5.
				if((owner.ct==0||owner.ct==1) && (owner.no_j==3 || owner.no_j==7))
				{
					owner.kv=5;
				}//if
				break;
				default:
				// Star opens the pause menu unless paused.
				if((keyCode==Canvas.KEY_STAR) && (owner.checkPause!=true))
					{
						owner.screen=15;
						owner.game1=0;
						owner.selectno=1;
						owner.next=2;
						owner.display.setCurrent(owner.intro);
					}//if
				// 0 after a landing replays it: the run restarts with the marker at 60, where the
				// springboard appears, and rep 1 skips key checks and scoring; the code and keycnt
				// stay as they were.
				if((keyCode==Canvas.KEY_NUM0) && (owner.rep==0) && (owner.hlt>=10))
				{
					owner.rdy=1;
					owner.jump=0;
					owner.hx=130;owner.hy=112;owner.frame=0;owner.jc=0;owner.flag=1;owner.hlt=0;
					owner.mx=0;owner.jumpcnt=0;owner.rep=1;owner.mx=60;
				}//if
				// Pound toggles pause and repaints at once, since scroll stops repainting while
				// paused.
				if(keyCode==Canvas.KEY_POUND)
					{
						owner.checkPause= !(owner.checkPause);
						repaint();
					}//if
				if(keyCode==Canvas.KEY_NUM1 && owner.checkPause!=true)
					{
						owner.kv=1;
					}//if
				if(keyCode==Canvas.KEY_NUM3  && owner.checkPause!=true)
					{
						 owner.kv=3;
					}//if
				if(keyCode==Canvas.KEY_NUM7  && owner.checkPause!=true)
					{
						 owner.kv=7;
					}//if
				if(keyCode==Canvas.KEY_NUM9  && owner.checkPause!=true)
					{
						owner.kv=9;
					}//if
				break;
			}//switch
		} //El de keyPressed(int keyCode)

	} //El de Class GameCanvas

//###################################################################################################
	public static class Intro extends Canvas
	{
		private final Gymnastics2004_SE1 owner;
//***********************************Intro()********************
		public  Intro(Gymnastics2004_SE1 owner)
		{
			this.owner = owner;
			// Every layout assumes a 128 by 128 screen.
			owner.w=128;
			owner.h=128;
		}//Intro

//**********************************paint()********************
		public void paint(Graphics g)
		{
		    // count goes up each intro paint; the splash uses it as its progress.
		    owner.count++;
			if(owner.screen==0)
			{
			g.setColor(255,0,0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setColor(0,0,0);
			// The bar grows 5 pixels a paint; at count 21 it is 105 wide, filling its frame, and
			// the splash moves on.
			g.fillRect(12,118,owner.count*5,5);
			g.setColor(255,180,0);
			g.drawRect(12,118,105,5);
			g.setColor(0xffffff);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.drawString("Brought to you by",owner.w/2,30,Graphics.TOP|Graphics.HCENTER);
			g.drawString("Examplesoft",owner.w/2,45,Graphics.TOP|Graphics.HCENTER);
			if(owner.count >20)
			{
				owner.screen=1;
				owner.count=0;
				owner.menuReady=0;
				// The title screen starts with sound 0.
				owner.playsnd(0);
			}//if
			}//if
			else if(owner.screen==1)
			{
			  g.drawImage(owner.imgintro,0,0,Graphics.TOP|Graphics.LEFT);
			 // blinking arrow
	        if(owner.introcnt%5==0)
	        g.drawImage(owner.Ar[3],7,115,Graphics.TOP|Graphics.LEFT);
	        // introcnt runs 2 to 9 after its first pass, so the arrow shows at 5, one paint in
	        // eight.
	        owner.introcnt++;
	        if(owner.introcnt>=10) owner.introcnt=2;
			// menuReady 5 lets scroll1 take the next FIRE as leaving the title.
			owner.menuReady=5;
			owner.fire=0;
			}//else if

			else if(owner.screen==2)
			{
			g.drawImage(owner.imgintro,0,0,Graphics.TOP|Graphics.LEFT);
			// page 0 so the help screens open on their first page.
			owner.page=0;
			// The two arrows shift one pixel inward for 3 of every 13 paints.
			if(owner.cnt<10)
			{
			g.drawImage(owner.Ar[0],1,owner.hpos,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[1],116,owner.hpos,Graphics.TOP|Graphics.LEFT);
			}//if
			else if(owner.cnt>=10)
			{
			g.drawImage(owner.Ar[0],2,owner.hpos,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[1],115,owner.hpos,Graphics.TOP|Graphics.LEFT);
			}//else if
			owner.cnt++;
			if(owner.cnt>12) owner.cnt=0;
			g.setColor(0xffff);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			// Item 1's label depends on whether a game is in progress and whether one has ended.
			if(owner.selectno==1 && owner.next==2)
			{
			if(owner.game==1 && owner.gameend==1)
			{
		      g.drawString("Continue2play",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
		      }//if
		    else if(owner.game!=1 && owner.gameend==1)
		    {
		      g.drawString("Play Again",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
		      }//else if
		    else if(owner.game==1 && owner.gameend!=1)
		    {
		      g.drawString("Continue2play",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
		      }//else if
		    else if(owner.game!=1 && owner.gameend!=1)
			{
		      g.drawString("Start2play",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
		      }//else if
			}//if
			else if(owner.selectno==2 && owner.next==2)
				g.drawString("Game2play",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
			else if(owner.selectno==3 && owner.next==2)
				g.drawString("How2play",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
			else if(owner.selectno==4 && owner.next==2)
				{
					if(owner.sound==0)
						g.drawString("Sound ON",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
					else
						g.drawString("Sound OFF",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
				}//else if
			else if(owner.selectno==5 && owner.next==2)
				g.drawString("Top Score",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
			else if(owner.selectno==6 && owner.next==2)
				g.drawString("Hall of Fame",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
			else if(owner.selectno==7 && owner.next==2)
				g.drawString("About",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
			else if(owner.selectno==8 && owner.next==2)
				g.drawString("Exit",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
			else if(owner.next<2)
				{
				// During a move between items the label shows dashes for two paints.
				owner.next++;g.drawString("------------",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);
				}//else if
			}//else if
			else if(owner.screen==3)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setColor(0xffff);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			// Three text pages, 0 to 2, turned with UP and DOWN.
			if(owner.page ==0)
			{
			g.drawString("Game2play",2,12,Graphics.TOP|Graphics.LEFT);
			g.drawString("Silence fills the air",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("as you prepare for",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("the jump on the Horse",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("Vault. It's only a 25",2,60,Graphics.TOP|Graphics.LEFT);
			g.drawString("metre run to the",2,72,Graphics.TOP|Graphics.LEFT);
			g.drawString("Spring board before ",2,84,Graphics.TOP|Graphics.LEFT);
			g.drawString("you take the final",2,96,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[3],2,115,Graphics.TOP|Graphics.LEFT);
			}//if
			else if(owner.page==1)
			{
			g.drawImage(owner.Ar[2],2,9,Graphics.TOP|Graphics.LEFT);
			g.drawString("jump. Choose your",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("vault & get ready.",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("Remember, an easier",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("easier vault won't ",2,60,Graphics.TOP|Graphics.LEFT);
			g.drawString("guarantee you the",2,72,Graphics.TOP|Graphics.LEFT);
			g.drawString("score a tougher  ",2,84,Graphics.TOP|Graphics.LEFT);
			g.drawString("vault delivers. The ",2,96,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[3],2,115,Graphics.TOP|Graphics.LEFT);
			}//else if
			else if(owner.page==2)
			{
			g.drawImage(owner.Ar[2],2,9,Graphics.TOP|Graphics.LEFT);
			g.drawString("penalties are high",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("so make sure your",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("vault is executed",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("perfectly!! ",2,60,Graphics.TOP|Graphics.LEFT);
			}//else if
			}//else if
			else if(owner.screen==4)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setColor(0xffff);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			// Four text pages, 0 to 3.
			if(owner.page ==0)
			{
			g.drawString("How2play",2,12,Graphics.TOP|Graphics.LEFT);
			g.drawString("Choose your jump &",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("get Ready!!",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("A numeric code ",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("appears on your ",2,60,Graphics.TOP|Graphics.LEFT);
			g.drawString("screen along with ",2,72,Graphics.TOP|Graphics.LEFT);
			g.drawString("an 'Technique Bar',",2,84,Graphics.TOP|Graphics.LEFT);
			g.drawString("which displays the ",2,96,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[3],2,115,Graphics.TOP|Graphics.LEFT);
			}//if
			else if(owner.page==1)
			{
			g.drawImage(owner.Ar[2],2,9,Graphics.TOP|Graphics.LEFT);
			g.drawString("3 stages of your",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("complete event.",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("The stages of your ",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("event are the ",2,60,Graphics.TOP|Graphics.LEFT);
			g.drawString("Run (yellow), Jump",2,72,Graphics.TOP|Graphics.LEFT);
			g.drawString("(blue) and the ",2,84,Graphics.TOP|Graphics.LEFT);
			g.drawString("Vault (green).",2,96,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[3],2,115,Graphics.TOP|Graphics.LEFT);
			}//else if
			else if(owner.page==2)
			{
			g.drawImage(owner.Ar[2],2,9,Graphics.TOP|Graphics.LEFT);
			g.drawString("A red marker runs",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("through the",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("'Technique Bar' as",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("you proceed to vault.",2,60,Graphics.TOP|Graphics.LEFT);
			g.drawString("You must type the",2,72,Graphics.TOP|Graphics.LEFT);
			g.drawString("complete numeric code",2,84,Graphics.TOP|Graphics.LEFT);
			g.drawString("quickly & successfully",2,96,Graphics.TOP|Graphics.LEFT);
			g.drawImage(owner.Ar[3],2,115,Graphics.TOP|Graphics.LEFT);
			}//else if
			else if(owner.page==3)
			{
			g.drawImage(owner.Ar[2],2,9,Graphics.TOP|Graphics.LEFT);
			g.drawString("while the red marker",2,24,Graphics.TOP|Graphics.LEFT);
			g.drawString("runs through the",2,36,Graphics.TOP|Graphics.LEFT);
			g.drawString("'Vault' stage of ",2,48,Graphics.TOP|Graphics.LEFT);
			g.drawString("your event. ",2,60,Graphics.TOP|Graphics.LEFT);
			g.drawString("A failure to do",2,72,Graphics.TOP|Graphics.LEFT);
			g.drawString("so results in",2,84,Graphics.TOP|Graphics.LEFT);
			g.drawString("lower score. ",2,96,Graphics.TOP|Graphics.LEFT);
			}//else if
			}//else if
			else if(owner.screen==5)
			{
				g.setColor(0);
				g.fillRect(0,0,owner.w,owner.h);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				g.setColor(0xffff);
				g.drawString("Complete Course",30,owner.h/2-15,Graphics.TOP|Graphics.LEFT);
				g.drawString("Single Vault",30,owner.h/2+15,Graphics.TOP|Graphics.LEFT);
				// The dot marks the chosen table: sc 1 complete course, 2 single vault.
				if(owner.sc == 1)
				{
					g.fillArc(10,owner.h/2-15,8,8,0,360);
				}//if
				else if(owner.sc == 2)
				{
					g.fillArc(10,owner.h/2+15,8,8,0,360);
				}

			}//else if
			else if(owner.screen==6)
			{
				g.setColor(0);
				g.fillRect(0,0,owner.w,owner.h);
				g.setColor(0xffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				// hof 0 shows the notice; the first FIRE switches to the table choice, where UP
				// and DOWN change ctype.
				if(owner.hof==0)
				{
					g.drawString("Top 10 players",3,1,Graphics.TOP|Graphics.LEFT);
					g.drawString("and their score.",3,11,Graphics.TOP|Graphics.LEFT);
					g.drawString("Downloading data",3,21,Graphics.TOP|Graphics.LEFT);
					g.drawString("may take some time.",3,31,Graphics.TOP|Graphics.LEFT);
					g.drawString("(Note:- This",3,51,Graphics.TOP|Graphics.LEFT);
					g.drawString("functionality is",3,61,Graphics.TOP|Graphics.LEFT);
					g.drawString("availabe only with",3,71,Graphics.TOP|Graphics.LEFT);
					g.drawString("compatitable",3,81,Graphics.TOP|Graphics.LEFT);
					g.drawString("handsets & operator",3,91,Graphics.TOP|Graphics.LEFT);
					g.drawString("networks.)",3,101,Graphics.TOP|Graphics.LEFT);
				}//if
				else if(owner.hof==1)
				{
					if(owner.ctype==0)
					{
					g.setColor(0xffff);
				g.drawString("Complete Course",35,owner.h/2-15,Graphics.TOP|Graphics.LEFT);
				g.fillArc(25,owner.h/2-15,8,8,0,360);
				g.setColor(0x1e90ff);
				g.drawString("Single Vault",35,owner.h/2+15,Graphics.TOP|Graphics.LEFT);
					}//if
					else if(owner.ctype==1)
					{
						g.setColor(0x1e90ff);
						g.drawString("Complete Course",35,owner.h/2-15,Graphics.TOP|Graphics.LEFT);
							g.setColor(0xffff);
					g.drawString("Single Vault",35,owner.h/2+15,Graphics.TOP|Graphics.LEFT);
						g.fillArc(25,owner.h/2+15,8,8,0,360);
					}//else if
				
				}//else if
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.drawString("Back(#)",getWidth()-1,getHeight()-12,Graphics.TOP|Graphics.RIGHT);
				g.drawString("Continue(*)",2,getHeight()-12,Graphics.TOP|Graphics.LEFT);
			}//else if
		    else if(owner.screen==7)
		    {
				g.setColor(0);
				g.fillRect(0,0,owner.w,owner.h);
				g.setColor(0xffff);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
			    g.drawString("About",owner.w/2,8,Graphics.TOP|Graphics.HCENTER);
				g.drawString("Copyright ©",owner.w/2,20,Graphics.TOP|Graphics.HCENTER);
				g.drawString("Examplesoft Ltd. For",owner.w/2,32,Graphics.TOP|Graphics.HCENTER);
				g.drawString("any enquiries, send",owner.w/2,44,Graphics.TOP|Graphics.HCENTER);
				g.drawString("an email to",owner.w/2,56,Graphics.TOP|Graphics.HCENTER);
				g.drawString("games@examplesoft",owner.w/2,68,Graphics.TOP|Graphics.HCENTER);
				g.drawString(".example Visit us at",owner.w/2,80,Graphics.TOP|Graphics.HCENTER);
				g.drawString("www.examplesoft.example",owner.w/2,90,Graphics.TOP|Graphics.HCENTER);
		    }//else if
		    else if(owner.screen==8)
		    {
				// Exit runs from paint, on the repaint after scroll1 sets screen 8.
				owner.destroyApp(false);
				owner.notifyDestroyed();
		    }//else if
		    else if(owner.screen==10)
		    {
			// Entering the game: a game that had ended is fully reset first, game1 restarts the
			// auto-pause count and the canvas is made current.
			if(owner.gameend==1)
			{owner.gameend=0;
				owner.PlayAgain();}
		      owner.game1=0;
		      owner.checkPause=false;
		      owner.display.setCurrent(owner.gameCanvas);
		    }//else if
		    else if(owner.screen==13)
		    {
			 // End prompt: star or FIRE answers yes, pound answers no.
			 owner.gameend=1;owner.game=0;
	         g.setColor(0);
			 g.fillRect(0,0,owner.w,owner.h);
			 g.setColor(0x1e90ff);
			 g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		    g.drawString("Wanna compete with",owner.w/2,12,Graphics.TOP|Graphics.HCENTER);
			g.drawString("other gamers?",owner.w/2,24,Graphics.TOP|Graphics.HCENTER);
		    g.drawString("Submit your score.",owner.w/2,36,Graphics.TOP|Graphics.HCENTER);
			g.drawString("(Note:- This",owner.w/2,56,Graphics.TOP|Graphics.HCENTER);
		    g.drawString("functionality is",owner.w/2,66,Graphics.TOP|Graphics.HCENTER);
		    g.drawString("availabe only with",owner.w/2,76,Graphics.TOP|Graphics.HCENTER);
			g.drawString("compatitable",owner.w/2,86,Graphics.TOP|Graphics.HCENTER);
		    g.drawString("handsets & operator",owner.w/2,96,Graphics.TOP|Graphics.HCENTER);
			g.drawString("networks.",owner.w/2,106,Graphics.TOP|Graphics.HCENTER);
			g.drawString("Yes(*)",5,getHeight()-10,Graphics.TOP|Graphics.LEFT);
			g.drawString("No(#)",getWidth()-2,getHeight()-10,Graphics.TOP|Graphics.RIGHT);
		    }//else if
			else if(owner.screen==15)
			{
				// Pause menu: the main menu's arrows and dash transition over four items.
				g.drawImage(owner.imgintro,0,0,Graphics.TOP|Graphics.LEFT);
				g.setColor(0xffff);
				if(owner.cnt<10)
		        {
				 g.drawImage(owner.Ar[0],1,owner.hpos,Graphics.TOP|Graphics.LEFT);
				 g.drawImage(owner.Ar[1],116,owner.hpos,Graphics.TOP|Graphics.LEFT);
		        }//if
		        else if(owner.cnt>=10)
		        {
				 g.drawImage(owner.Ar[0],2,owner.hpos,Graphics.TOP|Graphics.LEFT);
				 g.drawImage(owner.Ar[1],115,owner.hpos,Graphics.TOP|Graphics.LEFT);
		        }//else if
		        owner.cnt++;
		        if(owner.cnt>12) owner.cnt=0;
		        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		   	  	if(owner.selectno==1 && owner.next==2)
		   	  	{g.drawString("Continue2play",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);}
		      else if(owner.selectno==2 && owner.next==2)
		      	{g.drawString("New Game",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);}
		      else if(owner.selectno==3 && owner.next==2)
		      	{g.drawString("Main Menu",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);}
		      else if(owner.selectno==4 && owner.next==2)
		      	{g.drawString("Exit",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);}
		      else if(owner.next<2)
		      	{owner.next++;g.drawString("------------",owner.w/2,owner.hpos,Graphics.TOP|Graphics.HCENTER);}
			}//else if
			else if(owner.screen==16)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
			g.setColor(0x1e90ff);
			// The course labels are drawn at r1y and r2y, which scroll1 slides toward 40 and 78.
			g.drawString("Complete Course",owner.w/2,owner.r1y+2,Graphics.TOP | Graphics.HCENTER);
			g.drawString("Single Vault",owner.w/2,owner.r2y+2,Graphics.TOP | Graphics.HCENTER);
				if(owner.sc == 1)
				{
				g.fillRoundRect(8,owner.r1y+1,116,16,2,2);
				g.setColor(0);
				g.drawString("Complete Course",owner.w/2,owner.r1y+2,Graphics.TOP | Graphics.HCENTER);
				}//if
				else if(owner.sc == 2)
				{
				g.fillRoundRect(8,owner.r2y+1,116,16,2,2);
				g.setColor(0);
				g.drawString("Single Vault",owner.w/2,owner.r2y+2,Graphics.TOP | Graphics.HCENTER);
				}//else if
			}//else if
			else if(owner.screen==17)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setColor(0x1e90ff);
			g.fillRoundRect(8,owner.r2y+1,116,16,2,2);
			g.setColor(0);
			g.drawString("Single Vault",owner.w/2,owner.r2y+2,Graphics.TOP | Graphics.HCENTER);

			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			// The vault-type options appear once Single Vault has reached y 15.
			if(owner.r2y == 15)
			{
			g.setColor(0xffff);
			g.drawString("Forward Vault",owner.mnx,owner.mny+3,Graphics.TOP | Graphics.LEFT);
			g.drawString("Inward Vault",owner.mnx,owner.mny1+3,Graphics.TOP | Graphics.LEFT);

			if(owner.sc == 1)
				{
				g.fillRoundRect(8,owner.mny+1,116,13,2,2);
				g.setColor(0);
				g.drawString("Forward Vault",owner.mnx,owner.mny+3,Graphics.TOP | Graphics.LEFT);
				}//if
				else if(owner.sc == 2)
				{
				g.fillRoundRect(8,owner.mny1+1,116,13,2,2);
				g.setColor(0);
				g.drawString("Inward Vault",owner.mnx,owner.mny1+3,Graphics.TOP | Graphics.LEFT);
				}//else if
			g.setColor(0xffffff);
			g.drawString("Select",3,owner.h-12,Graphics.TOP|Graphics.LEFT);
			g.drawString("Back",125,owner.h-12,Graphics.TOP|Graphics.RIGHT);
			}//if
			}//else if
			else if(owner.screen==18)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.setColor(0x1e90ff);
			g.drawString("Forward Vault",owner.mnx,owner.mny+3,Graphics.TOP | Graphics.LEFT);
			g.drawString("Inward Vault",owner.mnx,owner.mny1+3,Graphics.TOP | Graphics.LEFT);
			g.fillRoundRect(8,owner.mny+1,116,13,2,2);
				g.setColor(0);
				g.drawString("Forward Vault",owner.w/2,owner.mny+3,Graphics.TOP | Graphics.HCENTER);

				g.setColor(0xffff);
				// Salto rows are drawn at nx, which slides in from 128.
				g.drawString("1 Salto",owner.nx,owner.mny+30,Graphics.TOP | Graphics.LEFT);
				g.drawString("1.5 Salto",owner.nx,owner.mny+50,Graphics.TOP | Graphics.LEFT);
				g.drawString("2 Salto",owner.nx,owner.mny+70,Graphics.TOP | Graphics.LEFT);
				g.drawString("3 Salto",owner.nx,owner.mny+90,Graphics.TOP | Graphics.LEFT);

			if(owner.select == 1)
				{
				g.fillRoundRect(8,owner.mny+29,116,13,2,2);
				g.setColor(0);
				g.drawString("1 Salto",owner.nx,owner.mny+30,Graphics.TOP | Graphics.LEFT);
				}//if
				else if(owner.select == 2)
				{
				g.fillRoundRect(8,owner.mny+49,116,13,2,2);
				g.setColor(0);
				g.drawString("1.5 Salto",owner.nx,owner.mny+50,Graphics.TOP | Graphics.LEFT);
				}//else if
				else if(owner.select == 3)
				{
				g.fillRoundRect(8,owner.mny+69,116,13,2,2);
				g.setColor(0);
				g.drawString("2 Salto",owner.nx,owner.mny+70,Graphics.TOP | Graphics.LEFT);
				}//else if
				else if(owner.select == 4)
				{
				g.fillRoundRect(8,owner.mny+89,116,13,2,2);
				g.setColor(0);
				g.drawString("3 Salto",owner.nx,owner.mny+90,Graphics.TOP | Graphics.LEFT);
				}//else if
			g.setColor(0xffffff);
			g.drawString("Select",3,owner.h-12,Graphics.TOP|Graphics.LEFT);
			g.drawString("Back",125,owner.h-12,Graphics.TOP|Graphics.RIGHT);
			}//else if
			else if(owner.screen==19)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.setColor(0x1e90ff);
			g.drawString("Forward Vault",owner.mnx,owner.mny+3,Graphics.TOP | Graphics.LEFT);
			g.drawString("Inward Vault",owner.mnx+15,owner.mny1+3,Graphics.TOP | Graphics.LEFT);
			g.fillRoundRect(8,owner.mny1+1,116,13,2,2);
			g.setColor(0);
			g.drawString("Inward Vault",owner.w/2,owner.mny1+3,Graphics.TOP | Graphics.HCENTER);

			g.setColor(0xffff);
			g.drawString("1 Salto",owner.nx,owner.mny1+30,Graphics.TOP | Graphics.LEFT);
			g.drawString("1.5 Salto",owner.nx,owner.mny1+50,Graphics.TOP | Graphics.LEFT);
			g.drawString("2 Salto",owner.nx,owner.mny1+70,Graphics.TOP | Graphics.LEFT);
			g.drawString("3 Salto",owner.nx,owner.mny1+90,Graphics.TOP | Graphics.LEFT);

			if(owner.select == 1)
				{
				g.fillRoundRect(8,owner.mny1+29,116,13,2,2);
				g.setColor(0);
				g.drawString("1 Salto",owner.nx,owner.mny1+30,Graphics.TOP | Graphics.LEFT);
				}//if
				else if(owner.select == 2)
				{
				g.fillRoundRect(8,owner.mny1+49,116,13,2,2);
				g.setColor(0);
				g.drawString("1.5 Salto",owner.nx,owner.mny1+50,Graphics.TOP | Graphics.LEFT);
				}//else if
				else if(owner.select == 3)
				{
				g.fillRoundRect(8,owner.mny1+69,116,13,2,2);
				g.setColor(0);
				g.drawString("2 Salto",owner.nx,owner.mny1+70,Graphics.TOP | Graphics.LEFT);
				}//else if
				else if(owner.select == 4)
				{
				g.fillRoundRect(8,owner.mny1+89,116,13,2,2);
				g.setColor(0);
				g.drawString("3 Salto",owner.nx,owner.mny1+90,Graphics.TOP | Graphics.LEFT);
				}//else if
			g.setColor(0xffffff);
			g.drawString("Select",3,owner.h-12,Graphics.TOP|Graphics.LEFT);
			g.drawString("Back",125,owner.h-12,Graphics.TOP|Graphics.RIGHT);
			}
			else if(owner.screen==25)
			{
				g.setColor(0);
				g.fillRect(0,0,owner.w,owner.h);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				g.setColor(0xffff);
				g.drawString("Top Score",owner.w/2, 15, Graphics.TOP|Graphics.HCENTER);
			g.drawString("Complete Course",owner.w/2, 30, Graphics.TOP|Graphics.HCENTER);

			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			// Lists entries 0 to 2; entry 3 is the spare slot.
			for(int i=0;i<owner.scr.length-1;i++)
			{
				g.drawString(""+owner.str[i],20,i*15+45,Graphics.TOP|Graphics.LEFT);
				g.drawString(""+owner.scr[i]/100+"."+(owner.scr[i]%100<10?"0":"")+owner.scr[i]%100,80,i*15+45,Graphics.TOP|Graphics.LEFT);
				}
				return;
			}//if
			else if(owner.screen==26)
			{
			g.setColor(0);
			g.fillRect(0,0,owner.w,owner.h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.setColor(0xffff);
			g.drawString("Top Score",owner.w/2, 15, Graphics.TOP|Graphics.HCENTER);
			g.drawString("Single Vault",owner.w/2, 30, Graphics.TOP|Graphics.HCENTER);

			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			for(int i=0;i<owner.scr1.length-1;i++)
			{
				g.drawString(""+owner.str1[i],20,i*10+45,Graphics.TOP|Graphics.LEFT);
				g.drawString(""+owner.scr1[i]/100+"."+(owner.scr1[i]%100<10?"0":"")+owner.scr1[i]%100,80,i*10+45,Graphics.TOP|Graphics.LEFT);
				}
				return;
			}//else if
		} //El de paint(Graphics g)

	//***********************************************************************************************************
		public void scroll1()
		{
			// LEFT and RIGHT set up and down here; the main menu wraps through items 1 to 8 and
			// the pause menu through 1 to 4.
			if(owner.up==1 && owner.screen==2 && owner.selectno>1)
			{
				owner.selectno--;
				owner.up=0;
			}
			else if(owner.up==1 && owner.screen==2 && owner.selectno==1)
			{
				owner.selectno=8;
				owner.up=0;
			}
		else if(owner.up==1 && owner.screen==15 && owner.selectno>1)
			{
				owner.selectno--;
				owner.up=0;
			}
			else if(owner.up==1 && owner.screen==15 && owner.selectno==1)
			{
				owner.selectno=4;
				owner.up=0;
			}
			//**************************
			if(owner.down==1 && owner.screen==2 && owner.selectno<8)
			{
				owner.selectno++;
				owner.down=0;
			}
			else if(owner.down==1 && owner.screen==2 && owner.selectno==8)
			{
				owner.selectno=1;
				owner.down=0;
			}
		else if(owner.down==1 && owner.screen==15 && owner.selectno<4)
			{
				owner.selectno++;
				owner.down=0;
			}
			else if(owner.down==1 && owner.screen==15 && owner.selectno==4)
			{
				owner.selectno=1;
				owner.down=0;
			}
			//**************************
			if(owner.fire==1 && owner.menuReady==5)
			{
			   // FIRE handling; every branch that acts clears fire, so later checks in this tick
			   // don't act on the same press. The title comes first, since menuReady is 5 only
			   // after a title paint.
			   owner.screen=2;owner.menuReady=0;owner.fire=0;
			}
			else if(owner.fire==1 && owner.screen==15 && owner.selectno==1 && owner.game==1 && owner.gameend!=1)
			{owner.screen=10;owner.fire=0;}
		    else if(owner.fire==1 && owner.screen==2 && owner.selectno==1 && owner.game==1)
			{owner.screen=10;owner.fire=0;}
		    else if(owner.fire==1 && owner.screen==2 && owner.selectno==1 && owner.game!=1 && owner.gameend==1)
	    	{owner.screen=16;owner.fire=0;owner.init();owner.cci=-1;}
	    	else if(owner.fire==1 && owner.screen==2 && owner.selectno==1 && owner.game!=1 && owner.gameend!=1)
			{
			// Start from the main menu goes to the course choice; after an ended game it resets
			// first, with cci -1.
			owner.screen=16;owner.fire=0;
			}
			else if(owner.fire==1 && owner.screen==15 && owner.selectno==2)
		    {
			// New Game from the pause menu resets everything, totals included.
			owner.init();
			owner.cci=-1;
			owner.screen=16;
			owner.fire=0;
			owner.tscore=0;owner.score=0;
			}//else if
     	 //*********************
			if(owner.fire==1 && owner.screen==16 && owner.sc == 1)
			{
			// Complete course: no_j stays -1 until FIRE in the game reads the first cc row.
			owner.init();
			owner.no_j=-1;
			owner.screen=10;
			owner.fire=0;
			owner.ctype=0;
			owner.tscore=0;
			}//if
			
			if(owner.fire==1 && owner.screen==16 && owner.sc == 2)
			{
			// Single vault moves on to the forward or inward choice with the first option
			// highlighted.
			owner.screen=17;owner.ctype=1;owner.fire=0;owner.sc=1;
			}//if
			else if(owner.fire==1 && owner.screen==17 && owner.sc == 1)
			{
			owner.screen=18;owner.fire=0;owner.mcnt=0;owner.select=1;owner.vaultType=0;
			}//else if
		    else if(owner.fire==1 && owner.screen==17 && owner.sc == 2)
		    {
		     owner.screen=19;owner.fire=0;owner.mcnt=0;owner.select=1;owner.vaultType=1;
		    }//else if
		//****************
		   if(owner.fire==1 && owner.screen==18 && owner.vaultType==0 && owner.select==1)
		   {
			
			// Forward choices map to gym rows 0 to 3, with ind and saltoCount matching the chosen
			// row.
			owner.screen=10;owner.fire=0;owner.no_j=0;owner.ind=0;owner.tscore=0;
			owner.ct=0;
			owner.saltoCount=1;
			
		   }
		   else if(owner.fire==1 && owner.screen==18 && owner.vaultType==0 && owner.select==2)
		   {
		    owner.screen=10;owner.fire=0;owner.no_j=1;owner.ind=1;owner.tscore=0;
		    owner.ct=0;
			owner.saltoCount=2;
		   }
		   else if(owner.fire==1 && owner.screen==18 && owner.vaultType==0 && owner.select==3)
		   {
		    owner.screen=10;owner.fire=0;owner.no_j=2;owner.ind=2;owner.tscore=0;
		    owner.ct=0;
			owner.saltoCount=3;
		   }
		   else if(owner.fire==1 && owner.screen==18 && owner.vaultType==0 && owner.select==4)
		   {
		    owner.screen=10;owner.fire=0;owner.no_j=3;owner.ind=3;owner.tscore=0;
		    owner.ct=0;
			owner.saltoCount=4;
		   }
			//*********************************
           if(owner.fire==1 && owner.screen==19 && owner.vaultType==1 && owner.select==1)
		   {
			// Inward choices map to gym rows 4 to 7.
			owner.screen=10;owner.fire=0;owner.no_j=4;owner.ind=0;owner.tscore=0;
			owner.ct=1;
			owner.saltoCount=1;
		   }
		   else if(owner.fire==1 && owner.screen==19 && owner.vaultType==1 && owner.select==2)
		   {
		    owner.screen=10;owner.fire=0;owner.no_j=5;owner.ind=1;owner.tscore=0;owner.ct=1;
			owner.saltoCount=2;
		   }
		   else if(owner.fire==1 && owner.screen==19 && owner.vaultType==1 && owner.select==3)
		   {
		    owner.screen=10;owner.fire=0;owner.no_j=6;owner.ind=2;owner.tscore=0;owner.ct=1;
			owner.saltoCount=3;
		   }
		   else if(owner.fire==1 && owner.screen==19 && owner.vaultType==1 && owner.select==4)
		   {
		    owner.screen=10;owner.fire=0;owner.no_j=7;owner.ind=3;owner.tscore=0;owner.ct=1;
			owner.saltoCount=4;
		   }
			//********************
			else if(owner.fire==1 && owner.screen==15 && owner.selectno==4)
			{
				// Exit from the pause menu; paint then ends the app.
				owner.screen=8;
			}
		 	else if(owner.fire==1 && owner.screen==15 && owner.selectno==3)
			{owner.selectno=1;owner.fire=0;owner.screen=2;}
		 	else if(owner.fire==1 && owner.screen==2 && owner.selectno==2)
			{owner.screen=3;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==3 && owner.selectno==2)
			{owner.screen=2;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==2 && owner.selectno==3)
			{owner.screen=4;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==4 && owner.selectno==3)
			{owner.screen=2;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==2 && owner.selectno==4 && owner.sound==0)
			{owner.sound=1;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==2 && owner.selectno==4 && owner.sound==1)
			{owner.sound=0;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==2 && owner.selectno==5)
			{owner.screen=5;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==2 && owner.selectno==6)
					 {owner.screen=6;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==5 && owner.sc ==1)
			{owner.screen=25;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==5 && owner.sc ==2)
			{owner.screen=26;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==25)
			{owner.screen=2;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==26)
			{owner.screen=2;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==6 && owner.selectno==6)
			{
			  // The first FIRE leaves the notice for the table choice; the second starts a fetch
			  // from the chosen table.
			  if(owner.hof==0)
			  {
			  owner.hof = 1;
			  }//if
			  else if(owner.hof==1)
			  {
			  owner.shwScr=new ShowScore(owner);
			  owner.screen=12;
			  owner.shwScr.cnt=1;
			  owner.display.setCurrent(owner.shwScr);
			  }//else if
			   owner.fire=0;
			}//else if

			else if(owner.fire==1 && owner.screen==2 && owner.selectno==7)
			{owner.screen=7;owner.fire=0;}
		    else if(owner.fire==1 && owner.screen==7 && owner.selectno==7)
		    {owner.screen=2;owner.fire=0;}
			else if(owner.fire==1 && owner.screen==2 && owner.selectno==8)
			{owner.screen=8;}

		//*****************************Animation*********
		if(owner.screen!=16 && owner.screen!=17)
		{
			// Salto list entry: nx moves 25 left a tick from 128 (128, 103, 78, 53, 28, 3), then
			// 10 right to 23, then back to 13, where it is set to 10 and stays.
			if(owner.screen==18 || owner.screen==19)
			{
				if(owner.mcnt==0)
				{
				owner.nx-=25;
					if(owner.nx<=13) owner.mcnt=1;
				}//if
				else if(owner.mcnt==1)
				{
				owner.nx+=10;
					if(owner.nx>=23) owner.mcnt=2;
				}//else if
				else if(owner.mcnt==2)
				{
				owner.nx-=10;
					if(owner.nx<=13) owner.nx=10;
				}//else if
		//*******************UP logic***************
		if(owner.up==1 && owner.select==1)
				{
				// Row selection wraps between 1 and 4.
				owner.select=4;
				owner.up=0;
				}
		else if(owner.up==1 && owner.select>1)
				{
				owner.select--;
				owner.up=0;
				}
		//*******************Down logic************
		if(owner.down==1 && owner.select==4)
				{
				owner.select=1;
				owner.down=0;
				}
		else if(owner.down==1 && owner.sc<4)
				{
					owner.select++;owner.down=0;
				}
		}
		}
		else
		{
			if(owner.up==1 && owner.sc == 1)
				{
				// On screens 16 and 17 UP and DOWN both toggle sc between the two options.
				owner.sc =2;
				owner.up=0;
				}//if
				else if(owner.up==1 && owner.sc ==2)
				{
				owner.sc =1;
				owner.up=0;
				}//else if
            if(owner.down==1 && owner.sc ==1)
				{
				owner.sc =2;
				owner.down=0;
				}//if
				else if(owner.down==1 && owner.sc ==2)
				{
				owner.sc =1;
				owner.down=0;
				}//else if
		}

			if(owner.screen==16)
			{
			// Course labels move 10 a tick: r1y from -50 to 40 and r2y from 178 to 78, where the
			// next step to 68 sets it back to 78.
			owner.r1y+=10;owner.r2y-=10;
			 if(owner.r1y>=40) owner.r1y=40;
			 if(owner.r2y<=75) {owner.r2y=78;owner.count=0;}
			}//if
			else if(owner.screen==17)
			{
				// Single Vault rises to 15; the vault labels then bounce in with mnx as nx does,
				// going to 3, up to 33 and settling at 13.
				owner.r2y-=10;
				if(owner.r2y<=15) { owner.r2y=15;owner.count=0;}
			if(owner.r2y==15)
			{
				if(owner.mcnt==0)
				{
				owner.mnx-=25;
					if(owner.mnx<=13) owner.mcnt=1;
				}//if
				else if(owner.mcnt==1)
				{
				owner.mnx+=10;
					if(owner.mnx>=33) owner.mcnt=2;
				}//else if
				else if(owner.mcnt==2)
				{
				owner.mnx-=10;
					if(owner.mnx<=13) owner.mnx=13;
				}//else if
					}//if
			}//else if
			else if(owner.screen==18)
			{
				// Forward list: the other labels leave the screen while Forward Vault rises to 15.
				owner.r2y-=20;
				if(owner.r2y<-25) owner.r2y= -25;
				owner.mny-=15;if(owner.mny<=15) owner.mny=15;
				owner.mny1+=15;if(owner.mny1>128) owner.mny1=130;

			}//else if
			else if(owner.screen==19)
			{
				// Inward list: Forward Vault leaves the top while Inward Vault rises to 15.
				owner.r2y-=20;
				if(owner.r2y<-25) owner.r2y= -25;
				owner.mny-=20;
				if(owner.mny<=-25) owner.mny= -25;

				owner.mny1-=15;
				if(owner.mny1<15) owner.mny1= 15;
			}
			repaint();
		} //El de scroll1()

//************************keyPressed()**************************************************************************************
		public void keyPressed(int keyCode){
			switch(getGameAction(keyCode))
			{
			case Canvas.UP:
			// UP sets the flag on screens 16 to 19 only once the last one was used; it also turns
			// help pages back, toggles the top-score choice and steps ctype on screen 6.
			if(owner.up==0 && (owner.screen==16 || owner.screen==17 || owner.screen==18 || owner.screen==19))
              {
               owner.up=1;
              }//if
               if(owner.screen==3 || owner.screen==4)
            	{
					owner.page --;
					if(owner.page<=0) owner.page =0;
		        }//if
			if(owner.sc == 1 && owner.screen == 5)
				{
					owner.sc =2; owner.up=0;
				}
			else if(owner.sc == 2 && owner.screen == 5)
				{
					owner.sc =1; owner.up=0;
				}
			if(owner.screen == 6)
				{
					owner.ctype--;
					if(owner.ctype<0)
						owner.ctype=1;
				}
			break;
			case Canvas.RIGHT:
			// RIGHT and LEFT move through menu items; next 2 means the previous move has finished
			// showing.
			if(owner.down==0 && owner.next==2)
              {
              	owner.down=1;owner.next=0;
              }//if
			break;
			case Canvas.LEFT:
			if(owner.up==0 && owner.next==2)
              {
              	owner.up=1;owner.next=0;
              }//if
			break;
			case Canvas.DOWN:
			if(owner.down==0 && (owner.screen==16 || owner.screen==17 || owner.screen==18 || owner.screen==19))
              {
               owner.down=1;
              }//if
               if(owner.screen==3)
            	{
					owner.page++;
					if(owner.page>=2) owner.page =2;
		        }//if
		        else if(owner.screen==4)
		        {
		            owner.page++;
					if(owner.page>=3) owner.page=3;
		       }
			if(owner.screen==5 && owner.sc ==2)
			{
				owner.sc =1; owner.down=0;
			}//if
			else if(owner.screen==5 && owner.sc ==1)
			{
				owner.sc =2; owner.down=0;
			}//else if
			if(owner.screen == 6)
			{
				owner.ctype++;
				if(owner.ctype>1)
					owner.ctype=0;
			}
			break;
			case Canvas.FIRE:
			// FIRE is ignored while a press is still waiting.
			if(owner.fire == 0)
			{
				if(owner.screen != 13) owner.fire=1;
			// next 2 so that returning to a menu shows its label at once.
			if((owner.screen>2 & owner.screen!=15) && owner.screen!=13)
				{
		    	owner.next=2;
				}
				else if(owner.screen==13)
			  	{
				// Yes on the end prompt: name entry with yes set, so the score is submitted after
				// saving.
				owner.nameEntry=new Entername(owner);
		      	owner.display.setCurrent(owner.nameEntry);
		      	owner.yes=true;
				}//else if
			}//if
			break;
			default:
			if(keyCode==Canvas.KEY_STAR)
			{
				// Star does what FIRE does.
				if(owner.fire == 0 && owner.screen != 13) owner.fire=1;
			if((owner.screen>2 & owner.screen!=15) && owner.screen!=13)
				{
		    	owner.next=2;
				}
				else if(owner.screen==13)
			  {
			  	owner.nameEntry=new Entername(owner);
		      	owner.display.setCurrent(owner.nameEntry);
		      	owner.yes=true;
			  }//else if
			  }//if
			if(keyCode==Canvas.KEY_POUND)
			  	{
			    // Pound is back on the hall of fame, no on the end prompt, and back to the course
			    // choice from the vault menus.
			    if(owner.screen==6) { owner.screen=2; }//if
			   	else if(owner.screen==13)
			   	{
			   	owner.yes=false;
				// a score not above any of the three stored ones skips the name entry
				if(owner.ctype==0)
				{
					// A zero among the three kept scores always leads to name entry, so an
					// unfilled table fills first.
					owner.scr[3]=owner.tscore;
					if((owner.scr[3]<=owner.scr[0]) && (owner.scr[3]<=owner.scr[1]) && (owner.scr[3]<=owner.scr[2]) && (owner.scr[0]!=0) && (owner.scr[1]!=0) && (owner.scr[2]!=0))
					{owner.screen=2;owner.PlayAgain();owner.gameend=1;owner.game=0;owner.display.setCurrent(owner.intro);}
					else{
					owner.nameEntry=new Entername(owner);owner.gameend=1;owner.game=0;
					owner.display.setCurrent(owner.nameEntry);}
				}//if
				else if(owner.ctype==1)
				{
				owner.scr1[3]=owner.tscore;
					if((owner.scr1[3]<=owner.scr1[0]) && (owner.scr1[3]<=owner.scr1[1]) && (owner.scr1[3]<=owner.scr1[2]) && (owner.scr1[0]!=0) && (owner.scr1[1]!=0) && (owner.scr1[2]!=0))
					{owner.screen=2;owner.PlayAgain();owner.display.setCurrent(owner.intro);}
				else{
					owner.nameEntry=new Entername(owner);owner.gameend=1;owner.game=0;
					owner.display.setCurrent(owner.nameEntry);}
				}//else if
			   	}//else if
			   	if(owner.screen==19 || owner.screen==18)
		   		{
					// Back to the course choice with every label at its start position, so the
					// slide-in runs again.
					owner.sc =1;owner.r1y=-50;owner.mnx=128;owner.mcnt=0;owner.r2y=178;owner.mny=45;owner.mny1=75;owner.nx=128;owner.screen=16;
		   		}
			if(owner.screen==17)
			{
			owner.sc =1;owner.r1y=-50;owner.mnx=128;owner.mcnt=0;owner.r2y=178;owner.mny=45;owner.mny1=75;owner.nx=128;owner.screen=16;
		    }
			}//if
			break;
		}//switch
		} //El de keyPressed(int keyCode)

	} //El de Class Intro
//###########################################################################################################
}//El de Class Gymnastics2004_SE1

//##############################################################################################endof project
