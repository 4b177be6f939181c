/*
 * Shows a month calendar of 42 date cells and lets the user open, export or delete a text record
 * kept for each day in app private storage. Each record file is named from the two-digit month and
 * day plus "tk.txt", with no year, so fFind, makeFileName and PushMeth must build names the same
 * way for a cell to find its file. The month buttons move CurMonth and CurYear, redraw the grid
 * through kirokucalendarview, reset cell colours with disp and then mark days that have a file
 * with fFind. Tapping a cell passes its text to PushMeth, which loads the file into editText3
 * through readFile and keeps the base name in orgnfileRname for the delete dialog and the SD card
 * export. The language flag is read from the "initkmyprefs" preferences into enjaView, and every
 * label choice compares that text with "japanease".
 */
package ixdaria.jtutimekeeper2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;
import java.util.TimeZone;

/**
 *
 * 記録のセレクトクラスです。
 *
 */

public class KirokuActivity extends Activity {
    // カレンダー関連
    int CurDay; // 現在日の数値
    /**
     * These starting values are replaced in onCreate by the current month and year in the
     * Asia/Tokyo time zone; after that CurMonth stays between 1 and 12.
     */
    int CurMonth = 4; // 現在表示している月の数値
    int CurYear = 2014; // 現在表示していいる年の数値
    TextView myText;
    /**
     * Calendar grid from the layout; RefreshCalendar(year, month) redraws it, and fFind uses its
     * static getWeekDay to place days on cells.
     */
    kirokucalendarview myLayout = null;

    public TextView dispDate;

    /**
     * Date cells textView8 to textView49, 42 in all, arranged in groups of seven; each cell's
     * click handler reads the cell's text as the day number. disp and fFind look these views up
     * again and reassign the same fields.
     */
    public TextView tPush8;
    public TextView tPush9;
    public TextView tPush10;
    public TextView tPush11;
    public TextView tPush12;
    public TextView tPush13;
    public TextView tPush14;
    public TextView tPush15;
    public TextView tPush16;
    public TextView tPush17;
    public TextView tPush18;
    public TextView tPush19;
    public TextView tPush20;
    public TextView tPush21;
    public TextView tPush22;
    public TextView tPush23;
    public TextView tPush24;
    public TextView tPush25;
    public TextView tPush26;
    public TextView tPush27;
    public TextView tPush28;
    public TextView tPush29;
    public TextView tPush30;
    public TextView tPush31;
    public TextView tPush32;
    public TextView tPush33;
    public TextView tPush34;
    public TextView tPush35;
    public TextView tPush36;
    public TextView tPush37;
    public TextView tPush38;
    public TextView tPush39;
    public TextView tPush40;
    public TextView tPush41;
    public TextView tPush42;
    public TextView tPush43;
    public TextView tPush44;
    public TextView tPush45;
    public TextView tPush46;
    public TextView tPush47;
    public TextView tPush48;
    public TextView tPush49;

    /**
     * Text of the last tapped cell; it is empty for cells outside the month, and PushMeth reports
     * that as no data.
     */
    String Rdate;
    /**
     * Month as text, one or two digits when set from CurMonth, then padded to two digits by
     * makeFileName.
     */
    String TUKIO;
    /**
     * fileRname is the full name with "tk.txt" that readFile opens; orgnfileRname is the same
     * month and day without the suffix, used by the delete dialog and as the SD card file name.
     */
    public String fileRname;
    public String orgnfileRname;
    /**
     * Scratch values for fFind: the candidate file name and the padded month.
     */
    String ffilename;
    String tukiS;

    private Button delbutton;
    private Button SDcardbutton;
    private Button rtnbutton;
    private Button JTUbutton;

    /**
     * Two-digit month that PushMeth builds from CurMonth.
     */
    String Smonth;
    public int index;

    /**
     * App Indexing client, built at the end of onCreate and connected and disconnected in onStart
     * and onStop.
     */
    private GoogleApiClient client;

    /**
     * Builds the screen: reads today's date, draws that month, marks the days that have files,
     * then wires the month buttons, the delete dialog, the 42 date cells and the export, return
     * and link buttons. The delete dialog's handler uses SDcardbutton, which is assigned further
     * down; this works because the handler only runs on a later click.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_kiroku);

    	// The cast requires the MYC view in activity_kiroku to be a kirokucalendarview.
    	myLayout = (kirokucalendarview) findViewById(R.id.MYC);

        Calendar cal = Calendar.getInstance();
        // The date is taken in the Asia/Tokyo time zone, so near midnight the shown month can
        // differ from the device's local month.
        TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo");
        cal.setTimeZone(tz);
        CurDay = cal.get(Calendar.DATE);
        // Calendar.MONTH counts from zero, so one is added; March comes back as 2 and becomes 3.
        CurMonth = cal.get(Calendar.MONTH)+1;
        CurYear = cal.get(Calendar.YEAR);
        myText = (TextView)findViewById(R.id.textViewM0);

        // The heading is always written here in the Japanese year-month form, whatever the
        // language; only the month buttons below switch it to English.
        myText.setText(CurYear + "年" + CurMonth + "月");
        TextView TUKIView = (TextView)findViewById(R.id.TUKIView);
        // TUKIView holds the shown month as plain text, and makeFileName later reads the file month
        // back from it, so it must be updated whenever CurMonth changes.
        TUKIO = String.valueOf(CurMonth);
        TUKIView.setText(TUKIO);

        // Only fFind runs here, not disp, so the unmarked cells keep the backgrounds set by the
        // layout.
        myLayout.RefreshCalendar(CurYear, CurMonth);
        fFind(CurYear, CurMonth);//各セレクトボタンの表示

    	// Steps back one month and wraps January to December of the previous year; for example,
    	// 2014/1 becomes 2013/12. The year is never allowed below 1.
    	findViewById(R.id.buttonM1).setOnClickListener(new OnClickListener(){//prev monthのボタン
    		@Override
    		public void onClick(View v) {
    			CurMonth--;
    			if(CurMonth<1){
    				CurMonth=12;
    				CurYear--;
    				}
    			if(CurYear<1){
    				CurYear=1;
    				}
        		myLayout.RefreshCalendar(CurYear, CurMonth);
        		// The language is read on every click, so a change that onStart has loaded into
        		// enjaView is followed.
        		TextView enjaView = (TextView)findViewById(R.id.enjaView);
        		if (((String)enjaView.getText()).equals("japanease")){
        			myText.setText(CurYear + "年" + CurMonth + "月");
        		}else{//月の表示を英語化
        			// Exactly one of these tests matches, because CurMonth has just been kept
        			// between 1 and 12.
        			if (CurMonth == 1) {
        				myText.setText("January,"+CurYear);
        			}
        			if (CurMonth == 2) {
        				myText.setText("February,"+CurYear);
        			}
        			if (CurMonth == 3) {
        				myText.setText("March,"+CurYear);
        			}
        			if (CurMonth == 4) {
        				myText.setText("April,"+CurYear);
        			}
        			if (CurMonth == 5) {
        				myText.setText("May,"+CurYear);
        			}
        			if (CurMonth == 6) {
        				myText.setText("June,"+CurYear);
        			}
        			if (CurMonth == 7) {
        				myText.setText("July,"+CurYear);
        			}
        			if (CurMonth== 8) {
        				myText.setText("August,"+CurYear);
        			}
        			if (CurMonth == 9) {
        				myText.setText("September,"+CurYear);
        			}
        			if (CurMonth == 10) {
        				myText.setText("October,"+CurYear);
        			}
        			if (CurMonth == 11) {
        				myText.setText("November,"+CurYear);
        			}
        			if (CurMonth == 12) {
        				myText.setText("December,"+CurYear);
        			}
        		}
        		// TUKIView must be updated before the next cell tap, because makeFileName takes
        		// the month from it and not from CurMonth.
        		TextView TUKIView = (TextView)findViewById(R.id.TUKIView);
                TUKIO = String.valueOf(CurMonth);
                TUKIView.setText(TUKIO);
        		// disp must come before fFind: disp resets every cell to its column colour, and
        		// fFind then paints only the cells that have files. In the other order the new
        		// purple marks would be erased.
        		disp();//選択ボタン色等更新
        		fFind(CurYear, CurMonth);//各セレクトボタンの表示
    		}
    	});
    	// Same steps as the previous-month button but forward: December wraps to January of the
    	// next year, and the year has no upper limit.
    	findViewById(R.id.buttonM2).setOnClickListener(new OnClickListener(){//next monthのボタン

    		@Override
    		public void onClick(View v) {
    			CurMonth++;
    			if(CurMonth>12){
    				CurMonth=1;
    				CurYear++;
    			}
        		myLayout.RefreshCalendar(CurYear, CurMonth);
        		TextView enjaView = (TextView)findViewById(R.id.enjaView);
        		if (((String)enjaView.getText()).equals("japanease")){
        			myText.setText(CurYear + "年" + CurMonth + "月");
        		}else{
        			if (CurMonth == 1) {
        				myText.setText("January,"+CurYear);
        			}
        			if (CurMonth == 2) {
        				myText.setText("February,"+CurYear);
        			}
        			if (CurMonth == 3) {
        				myText.setText("March,"+CurYear);
        			}
        			if (CurMonth == 4) {
        				myText.setText("April,"+CurYear);
        			}
        			if (CurMonth == 5) {
        				myText.setText("May,"+CurYear);
        			}
        			if (CurMonth == 6) {
        				myText.setText("June,"+CurYear);
        			}
        			if (CurMonth == 7) {
        				myText.setText("July,"+CurYear);
        			}
        			if (CurMonth== 8) {
        				myText.setText("August,"+CurYear);
        			}
        			if (CurMonth == 9) {
        				myText.setText("September,"+CurYear);
        			}
        			if (CurMonth == 10) {
        				myText.setText("October,"+CurYear);
        			}
        			if (CurMonth == 11) {
        				myText.setText("November,"+CurYear);
        			}
        			if (CurMonth == 12) {
        				myText.setText("December,"+CurYear);
        			}
        		}
        		TextView TUKIView = (TextView)findViewById(R.id.TUKIView);
                TUKIO = String.valueOf(CurMonth);
                TUKIView.setText(TUKIO);//セレクト画面の過月数表示用
        		disp(); //ボタン表示色等更新
        		fFind(CurYear, CurMonth);//各セレクトボタンの表示
        	}
    	});

        // One builder serves every delete; each press of delbutton creates a new dialog from it.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // onCreate runs before onStart loads the saved language into enjaView, so the saved
        // language is read here too; the dialog wording is fixed here.
        TextView enjaView = (TextView)findViewById(R.id.enjaView);
        enjaView.setText(getSharedPreferences("initkmyprefs", Activity.MODE_PRIVATE).getString("enja", ""));
		if (((String)enjaView.getText()).equals("japanease")){
	        alertDialogBuilder.setTitle("ファイルの削除");
	        alertDialogBuilder.setMessage("表示されたファイルを削除しますか？");
		}else{
			alertDialogBuilder.setTitle("Delete file");
	        alertDialogBuilder.setMessage("Do you want to delete the file?");
		}

        // YES deletes the record last opened through PushMeth, clears the editor, hides the export
        // button and redraws the cell colours so the deleted day loses its purple mark.
        alertDialogBuilder.setPositiveButton("はい（YES）",
                        new AlertDialog.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            	try {
                                    deleteFile(orgnfileRname+"tk.txt");
                                    EditText et = (EditText)findViewById(R.id.editText3);
                                    et.setText("");
                                    SDcardbutton.setVisibility(View.INVISIBLE);
                                    disp();
                                    fFind(CurYear, CurMonth);
                                	}	catch(Exception e) {
                                        return;
                                	}finally{
                                		TextView textViewF = (TextView)findViewById(R.id.textView01);

                                		TextView enjaView = (TextView)findViewById(R.id.enjaView);

                                		// The hint wording follows enjaView at the moment of the
                                		// click.
                                		if (((String)enjaView.getText()).equals("japanease")){
                                			textViewF.setText("日付を選択するとその日のデータを表示します");
                                		}else{
                                			textViewF.setText("Select a date to display data for that day");
                                		}
                                	}
                            }
                        });
        // NO has an empty handler, so the dialog just closes and nothing is deleted.
        alertDialogBuilder.setNegativeButton("いいえ(NO)",
                new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
        });

		// Every cell handler follows the same pattern: store the cell's text in Rdate and pass it
		// to PushMeth, which decides whether a file can be loaded. For example, a cell showing 5
		// gives Rdate "5", which PushMeth pads to "05".
		tPush8 = (TextView)findViewById(R.id.textView8);
        tPush8.setOnClickListener(new OnClickListener()  {
        	@Override
			public void onClick(View v) {
                Rdate = tPush8.getText().toString();
                PushMeth(Rdate);
        	}
        });

		tPush9 = (TextView)findViewById(R.id.textView9);
        tPush9.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush9.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush10 = (TextView)findViewById(R.id.textView10);
        tPush10.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush10.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush11 = (TextView)findViewById(R.id.textView11);
        tPush11.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush11.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush12 = (TextView)findViewById(R.id.textView12);
        tPush12.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush12.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush13 = (TextView)findViewById(R.id.textView13);
        tPush13.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush13.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush14 = (TextView)findViewById(R.id.textView14);
        tPush14.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush14.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush15 = (TextView)findViewById(R.id.textView15);
        tPush15.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush15.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush16 = (TextView)findViewById(R.id.textView16);
        tPush16.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush16.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush17 = (TextView)findViewById(R.id.textView17);
        tPush17.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush17.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush18 = (TextView)findViewById(R.id.textView18);
        tPush18.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush18.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush19 = (TextView)findViewById(R.id.textView19);
        tPush19.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush19.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush20 = (TextView)findViewById(R.id.textView20);
        tPush20.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush20.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush21 = (TextView)findViewById(R.id.textView21);
        tPush21.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush21.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush22 = (TextView)findViewById(R.id.textView22);
        tPush22.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush22.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush23 = (TextView)findViewById(R.id.textView23);
        tPush23.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush23.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush24 = (TextView)findViewById(R.id.textView24);
        tPush24.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush24.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush25 = (TextView)findViewById(R.id.textView25);
        tPush25.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush25.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush26 = (TextView)findViewById(R.id.textView26);
        tPush26.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush26.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush27 = (TextView)findViewById(R.id.textView27);
        tPush27.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush27.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush28 = (TextView)findViewById(R.id.textView28);
        tPush28.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush28.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush29 = (TextView)findViewById(R.id.textView29);
        tPush29.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush29.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush30 = (TextView)findViewById(R.id.textView30);
		tPush30.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
        	Rdate = tPush30.getText().toString();
        	PushMeth(Rdate);
        	}
        });
		tPush31 = (TextView)findViewById(R.id.textView31);
        tPush31.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush31.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush32 = (TextView)findViewById(R.id.textView32);
        tPush32.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush32.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush33 = (TextView)findViewById(R.id.textView33);
        tPush33.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush33.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush34 = (TextView)findViewById(R.id.textView34);
        tPush34.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush34.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush35 = (TextView)findViewById(R.id.textView35);
        tPush35.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush35.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush36 = (TextView)findViewById(R.id.textView36);
        tPush36.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush36.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush37 = (TextView)findViewById(R.id.textView37);
        tPush37.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush37.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush38 = (TextView)findViewById(R.id.textView38);
        tPush38.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush38.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush39 = (TextView)findViewById(R.id.textView39);
        tPush39.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush39.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush40 = (TextView)findViewById(R.id.textView40);
        tPush40.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush40.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush41 = (TextView)findViewById(R.id.textView41);
        tPush41.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush41.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush42 = (TextView)findViewById(R.id.textView42);
        tPush42.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush42.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush43 = (TextView)findViewById(R.id.textView43);
        tPush43.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush43.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush44 = (TextView)findViewById(R.id.textView44);
        tPush44.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush44.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush45 = (TextView)findViewById(R.id.textView45);
        tPush45.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush45.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush46 = (TextView)findViewById(R.id.textView46);
        tPush46.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush46.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush47 = (TextView)findViewById(R.id.textView47);
        tPush47.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush47.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush48 = (TextView)findViewById(R.id.textView48);
        tPush48.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush48.getText().toString();
                PushMeth(Rdate);
        	}
        });
		tPush49 = (TextView)findViewById(R.id.textView49);
        tPush49.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
                Rdate = tPush49.getText().toString();
                PushMeth(Rdate);
        	}
        });

    	// Only shows the confirmation dialog; the file is deleted only from the dialog's YES
    	// handler.
    	delbutton = (Button)findViewById(R.id.delbutton);
    	delbutton.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
        		// setCancelable(true) lets the back key close the dialog without deleting.
        		alertDialogBuilder.setCancelable(true);
        		AlertDialog alertDialog = alertDialogBuilder.create();
        		alertDialog.show(); // 表示
        	}
        });
    	SDcardbutton = (Button)findViewById(R.id.SDcardbutton);
    	SDcardbutton.setOnClickListener(new OnClickListener()  {
        @Override
		public void onClick(View v) {
		        // The target is named from orgnfileRname with a .csv suffix at the top of external
		        // storage; for example, 7 March gives 0307.csv.
		        String filePath = Environment.getExternalStorageDirectory()+"/"+orgnfileRname + ".csv";

		        File file = new File(filePath);
		        // Creates at most one directory level, the direct parent of the CSV file.
		        file.getParentFile().mkdir();

        		try {
        			// The stream opens in append mode, so saving the same day twice adds the
        			// editor text again after the earlier copy instead of replacing it.
        			FileOutputStream fos = new FileOutputStream(file, true);
        			// Written as UTF-8, the same encoding readFile uses when it reads the private
        			// files.
        			OutputStreamWriter osw = new OutputStreamWriter(fos,"UTF-8");
        			BufferedWriter bw = new BufferedWriter(osw);
        			EditText et = (EditText)findViewById(R.id.editText3);
        			String str = et.getText().toString();
        			bw.write(str);
        			bw.flush();
        			bw.close();
        			Toast.makeText(KirokuActivity.this, orgnfileRname + ".csv" + "で保存しました", Toast.LENGTH_SHORT).show();
	        	}catch (Exception e) {
		                  Toast.makeText(KirokuActivity.this, "SDカードが見つかりません", Toast.LENGTH_SHORT).show();
		        }
        		// The button is hidden after every attempt, whether it worked or not; it comes
        		// back only when readFile loads a file with at least one line.
        		SDcardbutton.setVisibility(View.INVISIBLE);
        	}
        });
        // Starts MainActivity; this activity is not finished here.
        rtnbutton = (Button)findViewById(R.id.rtnbutton);
        rtnbutton.setOnClickListener(new OnClickListener()
        {
        @Override
		public void onClick(View v) {
              Intent intent = new Intent(KirokuActivity.this, MainActivity.class);
              startActivity(intent);
        	}
        });
        JTUbutton = (Button)findViewById(R.id.jtubutton);
        JTUbutton.setOnClickListener(new OnClickListener()
        {
        @Override
		public void onClick(View v) {
              // Opens the fixed portal address in whichever app handles ACTION_VIEW for web links.
              Uri uri = Uri.parse("http://union-portal.example/");
              Intent i = new Intent(Intent.ACTION_VIEW,uri);
              startActivity(i);
        	}
        });

    // Built here but connected only in onStart.
    client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    /**
     * Builds the view action reported to App Indexing by onStart and onStop.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Sub Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW).setObject(object).setActionStatus(Action.STATUS_TYPE_COMPLETED).build();
    }

    /**
     * Empties editText3, then reads the named file from app private storage and adds each line to
     * it, starting each with a newline.
     */
    @SuppressWarnings("deprecation")
   	public String readFile(String fileRname) {
           	((EditText)findViewById(R.id.editText3)).setText("");
           	// Holds the last line read; it stays null when the file is empty or cannot be opened,
           	// and it is what the method returns.
           	String tmptext = null;

           	try {
           			// openFileInput reads from the app's private files directory, the same place
           			// fFind checks with getFilesDir. When the day has no record it throws
           			// FileNotFoundException, which is an IOException.
           			FileInputStream fileInputStream = openFileInput(fileRname);

           			BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));
           		    while(true){
           		    	String lineBuffer = reader.readLine();
           		    	if(lineBuffer == null) break;
           		    	tmptext = lineBuffer;
           		    EditText et = (EditText)findViewById(R.id.editText3);
           		    String tmptextR =  et.getText().toString();
           		    // Each line is prefixed with a newline, so the text always starts with an
           		    // empty line; for the two lines "a" and "b" the editor ends up holding
           		    // "\na\nb". The whole editor text is read back and set again for every line.
           		    et.setText(tmptextR+"\n"+tmptext);
           		  // The export button is shown only inside the loop, so an empty file leaves it
           		  // hidden.
           		  SDcardbutton.setVisibility(View.VISIBLE);
           		    TextView enjaView = (TextView)findViewById(R.id.enjaView);

           		    						// The label is set again for every line read, with the
           		    						// same result each time.
           		    						if (((String)enjaView.getText()).equals("japanease")){
           		    							((Button)findViewById(R.id.SDcardbutton)).setText("SDカードに保存");
           		    						}else{
           		    							((Button)findViewById(R.id.SDcardbutton)).setText("Save to SD card");
           		    						}
           		    						}
           		    // The reader is closed only after the loop has reached the end of the file.
           		    reader.close();
           		} catch(IOException e) {

           			// The editor was already cleared at the top, so a missing file leaves it empty
           			// and shows the no-data toast.
           			showNoData();

           			}

           		// PushMeth, the caller, ignores this return value and relies on the editor
           		// contents instead.
           		return tmptext;
           }

    // 各日付ボタンの背景色を初期状態に戻す
    public void disp(){
    	// Cells 8, 15, 22, 29, 36 and 43, the first of each group of seven, get pink; cells 14,
    	// 21, 28, 35, 42 and 49, the last of each group, get blue; the rest get grey. This removes
    	// every purple mark, so fFind must run afterwards to restore them for the shown month.
    	tPush8 = (TextView) findViewById(R.id.textView8);
    	tPush8.setBackgroundResource(R.drawable.button_pink);

    		tPush9 = (TextView) findViewById(R.id.textView9);
        	tPush9.setBackgroundResource(R.drawable.button_glay);

    		tPush10 = (TextView) findViewById(R.id.textView10);
        	tPush10.setBackgroundResource(R.drawable.button_glay);

    		tPush11 = (TextView) findViewById(R.id.textView11);
        	tPush11.setBackgroundResource(R.drawable.button_glay);

    		tPush12 = (TextView) findViewById(R.id.textView12);
        	tPush12.setBackgroundResource(R.drawable.button_glay);

    		tPush13 = (TextView) findViewById(R.id.textView13);
        	tPush13.setBackgroundResource(R.drawable.button_glay);

    		tPush14 = (TextView) findViewById(R.id.textView14);
        	tPush14.setBackgroundResource(R.drawable.button_blue);

    		tPush15 = (TextView) findViewById(R.id.textView15);
        	tPush15.setBackgroundResource(R.drawable.button_pink);

    		tPush16 = (TextView) findViewById(R.id.textView16);
        	tPush16.setBackgroundResource(R.drawable.button_glay);

    		tPush17 = (TextView) findViewById(R.id.textView17);
        	tPush17.setBackgroundResource(R.drawable.button_glay);

    		tPush18 = (TextView) findViewById(R.id.textView18);
        	tPush18.setBackgroundResource(R.drawable.button_glay);

    		tPush19 = (TextView) findViewById(R.id.textView19);
        	tPush19.setBackgroundResource(R.drawable.button_glay);

    		tPush20 = (TextView) findViewById(R.id.textView20);
        	tPush20.setBackgroundResource(R.drawable.button_glay);

    		tPush21 = (TextView) findViewById(R.id.textView21);
        	tPush21.setBackgroundResource(R.drawable.button_blue);

    		tPush22 = (TextView) findViewById(R.id.textView22);
        	tPush22.setBackgroundResource(R.drawable.button_pink);

    		tPush23 = (TextView) findViewById(R.id.textView23);
        	tPush23.setBackgroundResource(R.drawable.button_glay);

    		tPush24 = (TextView) findViewById(R.id.textView24);
        	tPush24.setBackgroundResource(R.drawable.button_glay);

    		tPush25 = (TextView) findViewById(R.id.textView25);
        	tPush25.setBackgroundResource(R.drawable.button_glay);

    		tPush26 = (TextView) findViewById(R.id.textView26);
        	tPush26.setBackgroundResource(R.drawable.button_glay);

    		tPush27 = (TextView) findViewById(R.id.textView27);
        	tPush27.setBackgroundResource(R.drawable.button_glay);

    		tPush28 = (TextView) findViewById(R.id.textView28);
        	tPush28.setBackgroundResource(R.drawable.button_blue);

    		tPush29 = (TextView) findViewById(R.id.textView29);
        	tPush29.setBackgroundResource(R.drawable.button_pink);

    		tPush30 = (TextView) findViewById(R.id.textView30);
        	tPush30.setBackgroundResource(R.drawable.button_glay);

    		tPush31 = (TextView) findViewById(R.id.textView31);
        	tPush31.setBackgroundResource(R.drawable.button_glay);

    		tPush32 = (TextView) findViewById(R.id.textView32);
        	tPush32.setBackgroundResource(R.drawable.button_glay);

    		tPush33 = (TextView) findViewById(R.id.textView33);
        	tPush33.setBackgroundResource(R.drawable.button_glay);

    		tPush34 = (TextView) findViewById(R.id.textView34);
        	tPush34.setBackgroundResource(R.drawable.button_glay);

    		tPush35 = (TextView) findViewById(R.id.textView35);
        	tPush35.setBackgroundResource(R.drawable.button_blue);

    		tPush36 = (TextView) findViewById(R.id.textView36);
        	tPush36.setBackgroundResource(R.drawable.button_pink);

    		tPush37 = (TextView) findViewById(R.id.textView37);
        	tPush37.setBackgroundResource(R.drawable.button_glay);

    		tPush38 = (TextView) findViewById(R.id.textView38);
        	tPush38.setBackgroundResource(R.drawable.button_glay);

    		tPush39 = (TextView) findViewById(R.id.textView39);
        	tPush39.setBackgroundResource(R.drawable.button_glay);

    		tPush40 = (TextView) findViewById(R.id.textView40);
        	tPush40.setBackgroundResource(R.drawable.button_glay);

    		tPush41 = (TextView) findViewById(R.id.textView41);
        	tPush41.setBackgroundResource(R.drawable.button_glay);

    		tPush42 = (TextView) findViewById(R.id.textView42);
        	tPush42.setBackgroundResource(R.drawable.button_blue);

    		tPush43 = (TextView) findViewById(R.id.textView43);
        	tPush43.setBackgroundResource(R.drawable.button_pink);

    		tPush44 = (TextView) findViewById(R.id.textView44);
        	tPush44.setBackgroundResource(R.drawable.button_glay);

    		tPush45 = (TextView) findViewById(R.id.textView45);
        	tPush45.setBackgroundResource(R.drawable.button_glay);

    		tPush46 = (TextView) findViewById(R.id.textView46);
        	tPush46.setBackgroundResource(R.drawable.button_glay);

    		tPush47 = (TextView) findViewById(R.id.textView47);
        	tPush47.setBackgroundResource(R.drawable.button_glay);

    		tPush48 = (TextView) findViewById(R.id.textView48);
        	tPush48.setBackgroundResource(R.drawable.button_glay);

    		tPush49 = (TextView) findViewById(R.id.textView49);
        	tPush49.setBackgroundResource(R.drawable.button_blue);


        	}

    /**
     * Runs each time the screen becomes visible: connects the App Indexing client, starts the view
     * action, then reloads the language flag into enjaView and relabels the hint and the weekday
     * headers textView1 to textView7, Sunday first. Any exception while relabelling is swallowed,
     * and the earlier labels stay in place.
     */
    @Override
    public void onStart() {
        super.onStart();

        // connect is called before AppIndexApi.start, which is given this client.
        client.connect();

        AppIndex.AppIndexApi.start(client, getIndexApiAction());
        try {
        	TextView enjaView = (TextView)findViewById(R.id.enjaView);
        	SharedPreferences prefs = getSharedPreferences("initkmyprefs", Activity.MODE_PRIVATE);
        	enjaView.setText(prefs.getString("enja", ""));
        	if (((String)enjaView.getText()).equals("japanease")){
        		((TextView)findViewById(R.id.textView01)).setText("日付を選択するとその日のデータを表示します");
        		((TextView)findViewById(R.id.textView1)).setText("日");
        		((TextView)findViewById(R.id.textView2)).setText("月");
        		((TextView)findViewById(R.id.textView3)).setText("火");
        		((TextView)findViewById(R.id.textView4)).setText("水");
        		((TextView)findViewById(R.id.textView5)).setText("木");
        		((TextView)findViewById(R.id.textView6)).setText("金");
        		((TextView)findViewById(R.id.textView7)).setText("土");
        	}else{
        		((TextView)findViewById(R.id.textView01)).setText("Select the date to display the data for that day");
        		((TextView)findViewById(R.id.textView1)).setText("sun");
        		((TextView)findViewById(R.id.textView2)).setText("mon");
        		((TextView)findViewById(R.id.textView3)).setText("tue");
        		((TextView)findViewById(R.id.textView4)).setText("wed");
        		((TextView)findViewById(R.id.textView5)).setText("thr");
        		((TextView)findViewById(R.id.textView6)).setText("fri");
        		((TextView)findViewById(R.id.textView7)).setText("sat");
        	}
        } catch (Exception e){
        }
    }

    /**
     * Ends the view action and then disconnects, the reverse of the order used in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

        // 記録ファイルがある日付のボタンを紫にする
        public void fFind(int NEN, int TUKI) {

    		// week is the value getWeekDay gives for the first of the month; day k is placed on
    		// cell k+week+6. For example, with week 3, day 1 goes to textView10 and day 20 to
    		// textView29.
    		int week = kirokucalendarview.getWeekDay(NEN, TUKI, 1);

    		// The month is padded to two digits so the names match those built by makeFileName, for
    		// example 3 becomes "03".
    		if(CurMonth<10){tukiS="0"+String.valueOf(TUKI);}else{tukiS=String.valueOf(TUKI);}

    		// Days 1 to 31 are all checked whatever the month's length, with one existence test
    		// each; days are padded like months, so day 5 of March is "0305tk.txt".
    		for (int k=1; k<32; k++) {
    			if(k<10){
    				ffilename = tukiS + "0"+String.valueOf(k) + "tk.txt";
    			    }else{
    			    	ffilename = tukiS + String.valueOf(k) + "tk.txt";
    			    }

    			String filepath = getFilesDir().getAbsolutePath() + "/" + ffilename; // 位置
    			File file = new File(filepath);

    			// Only days with an existing file change a cell; all other cells keep the colour
    			// disp gave them.
    			if (file.exists()) {

    				// A sum outside 8 to 49 matches no case and is ignored.
    				switch (k+week+6) {
    				case 8 :
    				    	tPush8 = (TextView)findViewById(R.id.textView8);
    				    	tPush8.setBackgroundResource(R.drawable.button_purple);
    				    	break;
    				case 9 :
    				    	tPush9 = (TextView)findViewById(R.id.textView9);
    				    	tPush9.setBackgroundResource(R.drawable.button_purple);
    				    	break;
    				case 10 :
   				    	tPush10 = (TextView)findViewById(R.id.textView10);
   				    	tPush10.setBackgroundResource(R.drawable.button_purple);
   				    	break;
    				case 11 :
   				    	tPush11 = (TextView)findViewById(R.id.textView11);
   				    	tPush11.setBackgroundResource(R.drawable.button_purple);
   				    	break;
	    			case 12 :
	   				    	tPush12 = (TextView)findViewById(R.id.textView12);
	   				    	tPush12.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 13 :
	   				    	tPush13 = (TextView)findViewById(R.id.textView13);
	   				    	tPush13.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 14 :
	   				    	tPush14 = (TextView)findViewById(R.id.textView14);
	   				    	tPush14.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 15 :
	   				    	tPush15 = (TextView)findViewById(R.id.textView15);
	   				    	tPush15.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 16 :
	   				    	tPush16 = (TextView)findViewById(R.id.textView16);
	   				    	tPush16.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 17 :
	   				    	tPush17 = (TextView)findViewById(R.id.textView17);
	   				    	tPush17.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 18 :
	   				    	tPush18 = (TextView)findViewById(R.id.textView18);
	   				    	tPush18.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 19 :
	   				    	tPush19 = (TextView)findViewById(R.id.textView19);
	   				    	tPush19.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 20 :
	   				    	tPush20 = (TextView)findViewById(R.id.textView20);
	   				    	tPush20.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 21 :
	   				    	tPush21 = (TextView)findViewById(R.id.textView21);
	   				    	tPush21.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 22 :
	   				    	tPush22 = (TextView)findViewById(R.id.textView22);
	   				    	tPush22.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 23 :
	   				    	tPush23 = (TextView)findViewById(R.id.textView23);
	   				    	tPush23.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 24 :
	   				    	tPush24 = (TextView)findViewById(R.id.textView24);
	   				    	tPush24.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 25 :
	   				    	tPush25 = (TextView)findViewById(R.id.textView25);
	   				    	tPush25.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 26 :
	   				    	tPush26 = (TextView)findViewById(R.id.textView26);
	   				    	tPush26.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 27 :
	   				    	tPush27 = (TextView)findViewById(R.id.textView27);
	   				    	tPush27.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 28 :
	   				    	tPush28 = (TextView)findViewById(R.id.textView28);
	   				    	tPush28.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 29 :
	   				    	tPush29 = (TextView)findViewById(R.id.textView29);
	   				    	tPush29.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 30 :
	   				    	tPush30 = (TextView)findViewById(R.id.textView30);
	   				    	tPush30.setBackgroundResource(R.drawable.button_purple);
	   				    	break;
	    			case 31 :
			    			tPush31 = (TextView)findViewById(R.id.textView31);
			    			tPush31.setBackgroundResource(R.drawable.button_purple);
			    			break;
	    			case 32 :
       			    		tPush32 = (TextView)findViewById(R.id.textView32);
       			    		tPush32.setBackgroundResource(R.drawable.button_purple);
       			    		break;
	    			case 33 :
			    			tPush33 = (TextView)findViewById(R.id.textView33);
			    			tPush33.setBackgroundResource(R.drawable.button_purple);
			    			break;
	    			case 34 :
				    		tPush34 = (TextView)findViewById(R.id.textView34);
				    		tPush34.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 35 :
				    		tPush35 = (TextView)findViewById(R.id.textView35);
				    		tPush35.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 36 :
				    		tPush36 = (TextView)findViewById(R.id.textView36);
				    		tPush36.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 37 :
				    		tPush37 = (TextView)findViewById(R.id.textView37);
				    		tPush37.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 38 :
				    		tPush38 = (TextView)findViewById(R.id.textView38);
				    		tPush38.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 39 :
				    		tPush39 = (TextView)findViewById(R.id.textView39);
				    		tPush39.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 40 :
			    			tPush40 = (TextView)findViewById(R.id.textView40);
			    			tPush40.setBackgroundResource(R.drawable.button_purple);
			    			break;
	    			case 41 :
				    		tPush41 = (TextView)findViewById(R.id.textView41);
				    		tPush41.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 42 :
				    		tPush42 = (TextView)findViewById(R.id.textView42);
				    		tPush42.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 43 :
				    		tPush43 = (TextView)findViewById(R.id.textView43);
				    		tPush43.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 44 :
				    		tPush44 = (TextView)findViewById(R.id.textView44);
				    		tPush44.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 45 :
				    		tPush45 = (TextView)findViewById(R.id.textView45);
				    		tPush45.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 46 :
				    		tPush46 = (TextView)findViewById(R.id.textView46);
				    		tPush46.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 47 :
			    			tPush47 = (TextView)findViewById(R.id.textView47);
			    			tPush47.setBackgroundResource(R.drawable.button_purple);
			    			break;
	    			case 48 :
				    		tPush48 = (TextView)findViewById(R.id.textView48);
				    		tPush48.setBackgroundResource(R.drawable.button_purple);
				    		break;
	    			case 49 :
				    		tPush49 = (TextView)findViewById(R.id.textView49);
				    		tPush49.setBackgroundResource(R.drawable.button_purple);
				    		break;
    				}

    			}
    		}


        }

    /**
     * Builds the record name from the month shown in TUKIView, padded to two digits, followed by
     * the day and "tk.txt". With TUKIView "3" and Rdate "07" it stores and returns "0307tk.txt".
     * The day must already be two digits, which PushMeth ensures. The result is also kept in
     * fileRname, so callers can use either the field or the return value.
     */
    public String makeFileName(String Rdate){

		TextView TUKIView = (TextView)findViewById(R.id.TUKIView);//セレクト画面の過月数表示部
        // String.valueOf on the shown CharSequence gives the month as text, one or two digits as
        // written by the month code.
        TUKIO = String.valueOf(TUKIView.getText());//セレクト画面の過月数表示
        // A month that already has two digits, such as 11, is used unchanged.
        if (TUKIO.length()==1) {
        	TUKIO="0"+TUKIO;//セレクト画面の過月数表示
        	}
        fileRname = TUKIO + Rdate + "tk.txt"; //セレクト画面の過月数と日付の表示
        return fileRname;
    }

    /**
     * Loads the record for a tapped cell. An empty Rdate, from a blank cell, only shows the
     * no-data toast. Otherwise the day is padded to two digits, fileRname is built by makeFileName
     * and orgnfileRname is set to month plus day; for example, CurMonth 3 and cell "7" give
     * "0307tk.txt" and "0307".
     */
    public void PushMeth(String Rdate){
    	if(!"".equals(Rdate)){
    		if (Rdate.length()==1) {
    			Rdate="0"+Rdate;
    			}
    		// Smonth comes from CurMonth while makeFileName takes the month from TUKIView; the
    		// month buttons and onCreate keep the two equal.
    		if (String.valueOf(CurMonth).length()==1){
    			Smonth="0"+String.valueOf(CurMonth);
    			}else{
    			Smonth=String.valueOf(CurMonth);
    			}
    		makeFileName(Rdate);
    		// This base name is what the delete dialog and the SD card export use; it is set even
    		// when the day has no file.
    		orgnfileRname = Smonth + Rdate;
    		// makeFileName must run before this line, because readFile is passed the fileRname field
    		// that it sets.
    		readFile(fileRname);

    	}else{

    		// Blank cells belong to days outside the shown month, so there is never a file to open
    		// for them.
    		showNoData();

    	}
    }
    /**
     * Shows a short toast in the current language; PushMeth uses it for blank cells and readFile
     * uses it for days whose file cannot be read.
     */
    public void showNoData(){
		TextView enjaView = (TextView)findViewById(R.id.enjaView);

		if (((String)enjaView.getText()).equals("japanease")){

			Toast.makeText(KirokuActivity.this,
					"データがありません！", Toast.LENGTH_SHORT).show();

		}else{
			Toast.makeText(KirokuActivity.this,
					"No data！", Toast.LENGTH_SHORT).show();
		}
    }
}
