/*
 * Shows a month calendar grid and keeps one plain-text memo per day in app-private storage, named
 * from the two-digit month and day (for example 0405mtk.txt). Tapping a day cell sends its text
 * through PushMethod and makeFileName, which store the target name in the shared field fileRname
 * and load that file into the edit box. Save and the delete dialog then act on whatever name
 * fileRname holds. The month passes between steps through the TUKIView label, so each month change
 * must update that label before a cell is tapped. After each month change, save or delete, disp
 * repaints every cell to its base colour and fFind then marks the days that have a file. A
 * language value is loaded from shared preferences into the enjaView label, and the handlers read
 * it to choose Japanese or English texts.
 */
package ixdaria.jtutimekeeper2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Holds the calendar position (CurYear, CurMonth) and the memo target (fileRname) as fields shared
 * by the click handlers that onCreate creates; onCreate sets the position from today's date in
 * Tokyo time.
 */
public class MemoActivity extends Activity {

    /**
     * Name of the memo file that Save and the delete dialog act on. It stays null until the first
     * cell tap or the first Save. Once set it is never cleared, so later saves and deletes target
     * the same file until another cell is tapped, even after the month changes.
     */
    public String fileRname;
    /**
     * fFind's loop declares its own local index and does not touch this field.
     */
    public int index;
    public TextView dispDate;
    /**
     * The 42 day cells of the month grid, textView8 to textView49, which disp treats as six rows
     * of seven. Each cell's click handler reads the cell's visible text as the day.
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
     * The memo edit box, also looked up as editText3 by readFile, Save and delete; a click on it
     * clears its text.
     */
    public TextView EDtxt;
    /**
     * Custom calendar view; it receives each new year and month through RefreshCalendar.
     */
    memocalendarview myLayout;
    /**
     * Month heading, for example 2014年4月 in Japanese or April,2014 otherwise.
     */
    TextView myText;
    private Button gotoDbutton;
    private Button delbutton;
    private Button saveButton;
    /**
     * Today's day of the month in Tokyo time, set once in onCreate; month navigation does not
     * change it.
     */
    int CurDay;
    /**
     * CurMonth runs from 1 to 12 and CurYear from 1 upward. onCreate replaces these initial values
     * with today's date before any use, and the arrow buttons then change them.
     */
    int CurMonth = 4;
    int CurYear = 2014;
    /**
     * tukiS and ffilename are scratch values reused by fFind for the padded month and each
     * candidate file name.
     */
    String tukiS;
    String ffilename;
    String Smonth;
    /**
     * Month as text. It is written to TUKIView on each month change and reassigned in padded form
     * by makeFileName.
     */
    String TUKIO;
    /**
     * Text of the last tapped day cell, before PushMethod pads it.
     */
    String Rdate;
    /**
     * Google API client for the App Indexing API. It is built at the end of onCreate, connected in
     * onStart and disconnected in onStop, so onStart can rely on it being non-null.
     */
    private GoogleApiClient client;

    /**
     * Builds the screen for the current month and wires every control. The arrow buttons move
     * CurMonth and CurYear, each of the 42 day cells calls PushMethod, Save and delete act on
     * fileRname, and the record button opens KirokuActivity. Handlers read the language from
     * enjaView when clicked, but the dialog title and message are fixed here when the builder is
     * set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo);

        myLayout = (memocalendarview) findViewById(R.id.MYC);
// 日時を取得・日本時間にセットする
        final Calendar cal = Calendar.getInstance();
        // The zone is fixed, so today's date, and with it the default file name, follows Tokyo
        // time whatever zone the device uses.
        TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo");
        cal.setTimeZone(tz);

// 現在の日付を取得（年、月、日)
        CurDay = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based (January is 0), hence the + 1 to give 1 to 12.
        CurMonth = cal.get(Calendar.MONTH) + 1;
        CurYear = cal.get(Calendar.YEAR);


        // TUKIView holds the month as plain unpadded text, such as 4; makeFileName reads it back
        // and adds the leading zero.
        TextView TUKIView = (TextView) findViewById(R.id.TUKIView);
        TUKIO = String.valueOf(CurMonth);
        TUKIView.setText(TUKIO);


// カレンダー日表示
        myText = (TextView) findViewById(R.id.textViewM0);
        // onStart, which loads the saved language into enjaView, runs after onCreate, so the
        // saved language is read here too for the texts chosen below.
        final TextView enjaView = (TextView) findViewById(R.id.enjaView);
        enjaView.setText(getSharedPreferences("initkmyprefs", MODE_PRIVATE).getString("enja", ""));
        String enja = (String) enjaView.getText();

        // The preference must equal japanease exactly; any other value, including the empty
        // default, gives the English month name.
        if (enja.equals("japanease")) {
            myText.setText(CurYear + "年" + CurMonth + "月");
        } else {
            switch (CurMonth) {
                case 1:
                    myText.setText("January," + CurYear);
                    break;
                case 2:
                    myText.setText("February," + CurYear);
                    break;
                case 3:
                    myText.setText("March," + CurYear);
                    break;
                case 4:
                    myText.setText("April," + CurYear);
                    break;
                case 5:
                    myText.setText("May," + CurYear);
                    break;
                case 6:
                    myText.setText("June," + CurYear);
                    break;
                case 7:
                    myText.setText("July," + CurYear);
                    break;
                case 8:
                    myText.setText("August," + CurYear);
                    break;
                case 9:
                    myText.setText("September," + CurYear);
                    break;
                case 10:
                    myText.setText("October," + CurYear);
                    break;
                case 11:
                    myText.setText("November," + CurYear);
                    break;
                case 12:
                    myText.setText("December," + CurYear);
                    break;
            }
        }

        // The calendar view gets the month before fFind marks the cells that have a memo.
        myLayout.RefreshCalendar(CurYear, CurMonth);
        //カレンダー表示　おわり

        fFind(CurYear, CurMonth);


        //メッセージ画面表示　はじめ

        TextView textViewF = (TextView) findViewById(R.id.textView01);

        // Previews today's file name: day 5 of month 11 gives 1105mtk.txt, and day 12 gives
        // 1112mtk.txt. onStart runs after onCreate and replaces this line with the select-a-date
        // prompt.
        if (enja.equals("japanease")) {
            if (CurDay < 10) {
                String fname = String.valueOf(CurMonth) + "0" + String.valueOf(CurDay) + "mtk.txt";
                textViewF.setText(fname + "で保存します");
            } else {
                String fname = String.valueOf(CurMonth) + String.valueOf(CurDay) + "mtk.txt";
                textViewF.setText(fname + "で保存します");
            }
        } else {
            if (CurDay < 10) {
                String fname = String.valueOf(CurMonth) + "0" + String.valueOf(CurDay) + "mtk.txt";
                textViewF.setText("Save the file " + fname);
            } else {
                String fname = String.valueOf(CurMonth) + String.valueOf(CurDay) + "mtk.txt";
                textViewF.setText("Save the file " + fname);
            }
        }
//メッセージ画面表示　終わり

//カレンダー月戻す　はじめ
        findViewById(R.id.buttonM1).setOnClickListener(new View.OnClickListener() {
            // Steps back one month; from January it wraps to December of the year before.
            public void onClick(View v) {

                CurMonth--;
                if (CurMonth < 1) {
                    CurMonth = 12;
                    CurYear--;
                }
                // Keeps the year at 1 or above, so stepping back from January of year 1 gives
                // December of year 1.
                if (CurYear < 1) CurYear = 1;
                myLayout.RefreshCalendar(CurYear, CurMonth);
                // Reads the language at click time, so a value loaded later by onStart is used
                // here.
                TextView enjaView = (TextView) findViewById(R.id.enjaView);

                if (((String) enjaView.getText()).equals("japanease")) {
                    myText.setText(CurYear + "年" + CurMonth + "月");
                } else {
                    if (CurMonth == 1) {
                        myText.setText("January," + CurYear);
                    }
                    if (CurMonth == 2) {
                        myText.setText("February," + CurYear);
                    }
                    if (CurMonth == 3) {
                        myText.setText("March," + CurYear);
                    }
                    if (CurMonth == 4) {
                        myText.setText("April," + CurYear);
                    }
                    if (CurMonth == 5) {
                        myText.setText("May," + CurYear);
                    }
                    if (CurMonth == 6) {
                        myText.setText("June," + CurYear);
                    }
                    if (CurMonth == 7) {
                        myText.setText("July," + CurYear);
                    }
                    if (CurMonth == 8) {

                        myText.setText("August," + CurYear);
                    }
                    if (CurMonth == 9) {
                        myText.setText("September," + CurYear);
                    }
                    if (CurMonth == 10) {
                        myText.setText("October," + CurYear);
                    }
                    if (CurMonth == 11) {
                        myText.setText("November," + CurYear);
                    }
                    if (CurMonth == 12) {
                        myText.setText("December," + CurYear);
                    }

                }

                // TUKIView carries the displayed month to makeFileName, so it must be updated on every
                // month change or taps would name files for the wrong month.
                TextView TUKIView = (TextView) findViewById(R.id.TUKIView);
                TUKIO = String.valueOf(CurMonth);
                TUKIView.setText(TUKIO);

                // disp first resets every cell to its base colour, and fFind then marks days with
                // files; reversing the order would erase the new marks.
                disp();
                fFind(CurYear, CurMonth);
            }

        });
//カレンダー月戻す　おわり

        //カレンダー月進める　はじめ
        findViewById(R.id.buttonM2).setOnClickListener(new View.OnClickListener() {
            // Steps forward one month, wrapping from December to January of the next year; the
            // year has no upper limit.
            public void onClick(View v) {

                CurMonth++;
                if (CurMonth > 12) {
                    CurMonth = 1;
                    CurYear++;
                }
                // The calendar view is given the new month before the heading, TUKIView and the
                // cell colours are updated.
                myLayout.RefreshCalendar(CurYear, CurMonth);

                TextView enjaView = (TextView) findViewById(R.id.enjaView);

                if (((String) enjaView.getText()).equals("japanease")) {
                    myText.setText(CurYear + "年" + CurMonth + "月");
                } else {
                    if (CurMonth == 1) {
                        myText.setText("January," + CurYear);
                    }
                    if (CurMonth == 2) {
                        myText.setText("February," + CurYear);
                    }
                    if (CurMonth == 3) {
                        myText.setText("March," + CurYear);
                    }
                    if (CurMonth == 4) {
                        myText.setText("April," + CurYear);
                    }
                    if (CurMonth == 5) {
                        myText.setText("May," + CurYear);
                    }
                    if (CurMonth == 6) {
                        myText.setText("June," + CurYear);
                    }
                    if (CurMonth == 7) {
                        myText.setText("July," + CurYear);
                    }
                    if (CurMonth == 8) {
                        myText.setText("August," + CurYear);
                    }
                    if (CurMonth == 9) {
                        myText.setText("September," + CurYear);
                    }
                    if (CurMonth == 10) {
                        myText.setText("October," + CurYear);
                    }
                    if (CurMonth == 11) {
                        myText.setText("November," + CurYear);
                    }
                    if (CurMonth == 12) {
                        myText.setText("December," + CurYear);
                    }
                }

                TextView TUKIView = (TextView) findViewById(R.id.TUKIView);
                TUKIO = String.valueOf(CurMonth);
                TUKIView.setText(TUKIO);

                // Same reset-then-mark order as the back button.
                disp();
                fFind(CurYear, CurMonth);
            }
        });
//カレンダー月進めるおわり
        //メッセージ削除　はじめ
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // The language is read once here, so the dialog's title and message stay in the language
        // active during onCreate even if onStart later loads another.
        if (enja.equals("japanease")) {
            alertDialogBuilder.setTitle("ファイルの削除");
            alertDialogBuilder.setMessage("表示されたファイルを削除しますか");
        } else {
            alertDialogBuilder.setTitle("Delete file");
            alertDialogBuilder.setMessage("Do you want to delete the file?");
        }

        // YES deletes the current target file, empties the edit box, and repaints the grid so the
        // deleted day loses its purple mark.
        alertDialogBuilder.
                setPositiveButton("はい(YES)", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Deletes whichever file was last named by makeFileName or by Save. It
                            // clears the edit box whether or not a file was actually removed.
                            deleteFile(fileRname);
                            EditText editText = (EditText) findViewById(R.id.editText3);
                            editText.setText("");
                            disp();
                            fFind(CurYear, CurMonth);

                        } catch (Exception e) {//error
                            // A failure anywhere in the deletion steps only resets the prompt. The
                            // finally block below sets the same prompt, so the line reads the same
                            // whether or not deletion succeeded.
                            TextView textViewF = (TextView) findViewById(R.id.textView01);
                            TextView enjaView = (TextView) findViewById(R.id.enjaView);
                            if (((String) enjaView.getText()).equals("japanease")) {
                                textViewF.setText("日付を選択するとその日のメモを表示します");
                            } else {
                                textViewF.setText("Select a date to display memo for that day");

                            }

                        } finally {

                            TextView textViewF = (TextView) findViewById(R.id.textView01);
                            TextView enjaView = (TextView) findViewById(R.id.enjaView);
                            if (((String) enjaView.getText()).equals("japanease")) {
                                textViewF.setText("日付を選択するとその日のメモを表示します");
                            } else {
                                textViewF.setText("Select a date to display memo for that day");

                            }

                        }
                    }
                });

        // NO does nothing beyond closing the dialog, which an AlertDialog button does by default.
        alertDialogBuilder.setNegativeButton("いいえ(NO)", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
//メッセージ削除　おわり

//オンクリック処理　イベント処理　これ重要
        tPush8 = (TextView) findViewById(R.id.textView8);
        // Every day cell gets this same handler: it copies the cell's visible text into Rdate and
        // passes it to PushMethod, which builds the name, loads the memo and sets the prompt.
        tPush8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush8.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush9 = (TextView) findViewById(R.id.textView9);
        tPush9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush9.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush10 = (TextView) findViewById(R.id.textView10);
        tPush10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush10.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush11 = (TextView) findViewById(R.id.textView11);
        tPush11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush11.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush12 = (TextView) findViewById(R.id.textView12);
        tPush12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush12.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush13 = (TextView) findViewById(R.id.textView13);
        tPush13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush13.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush14 = (TextView) findViewById(R.id.textView14);
        tPush14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush14.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush15 = (TextView) findViewById(R.id.textView15);
        tPush15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush15.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush16 = (TextView) findViewById(R.id.textView16);
        tPush16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush16.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush17 = (TextView) findViewById(R.id.textView17);
        tPush17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush17.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush18 = (TextView) findViewById(R.id.textView18);
        tPush18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush18.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush19 = (TextView) findViewById(R.id.textView19);
        tPush19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush19.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush20 = (TextView) findViewById(R.id.textView20);
        tPush20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush20.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush21 = (TextView) findViewById(R.id.textView21);
        tPush21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush21.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush22 = (TextView) findViewById(R.id.textView22);
        tPush22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush22.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush23 = (TextView) findViewById(R.id.textView23);
        tPush23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush23.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush24 = (TextView) findViewById(R.id.textView24);
        tPush24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush24.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush25 = (TextView) findViewById(R.id.textView25);
        tPush25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush25.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush26 = (TextView) findViewById(R.id.textView26);
        tPush26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush26.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush27 = (TextView) findViewById(R.id.textView27);
        tPush27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush27.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush28 = (TextView) findViewById(R.id.textView28);
        tPush28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush28.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush29 = (TextView) findViewById(R.id.textView29);
        tPush29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush29.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush30 = (TextView) findViewById(R.id.textView30);
        tPush30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush30.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush31 = (TextView) findViewById(R.id.textView31);
        tPush31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush31.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush32 = (TextView) findViewById(R.id.textView32);
        tPush32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush32.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush33 = (TextView) findViewById(R.id.textView33);
        tPush33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush33.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush34 = (TextView) findViewById(R.id.textView34);
        tPush34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush34.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush35 = (TextView) findViewById(R.id.textView35);
        tPush35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush35.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush36 = (TextView) findViewById(R.id.textView36);
        tPush36.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Rdate = tPush36.getText().toString();
                    //メソッドの呼び出し
                    PushMethod(Rdate);
            }
        });

        tPush37 = (TextView) findViewById(R.id.textView37);
        tPush37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush37.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush38 = (TextView) findViewById(R.id.textView38);
        tPush38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush38.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush39 = (TextView) findViewById(R.id.textView39);
        tPush39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush39.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush40 = (TextView) findViewById(R.id.textView40);
        tPush40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush40.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush41 = (TextView) findViewById(R.id.textView41);
        tPush41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush41.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush42 = (TextView) findViewById(R.id.textView42);
        tPush42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush42.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush43 = (TextView) findViewById(R.id.textView43);
        tPush43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush43.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush44 = (TextView) findViewById(R.id.textView44);
        tPush44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush44.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush45 = (TextView) findViewById(R.id.textView45);
        tPush45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush45.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush46 = (TextView) findViewById(R.id.textView46);
        tPush46.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush46.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush47 = (TextView) findViewById(R.id.textView47);
        tPush47.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush47.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush48 = (TextView) findViewById(R.id.textView48);
        tPush48.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush48.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        tPush49 = (TextView) findViewById(R.id.textView49);
        tPush49.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Rdate = tPush49.getText().toString();
                //メソッドの呼び出し
                PushMethod(Rdate);
            }
        });

        //↓テキストボックス初期化　コール
        EDtxt = (EditText) findViewById(R.id.editText3);
        // Any tap on the box wipes its text, including a memo that was just loaded; the file
        // itself changes only on Save or delete.
        EDtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EDtxt.setText("");
            }
        });


//メッセージ削除
        delbutton = (Button) findViewById(R.id.delbutton);
        delbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Being cancelable lets the back key or a touch outside close the dialog; each tap
                // creates a fresh dialog from the shared builder.
                alertDialogBuilder.setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
//メッセージ削除　おわり


        //メッセージ保存
        saveButton = (Button) findViewById(R.id.saVeybutton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // With no date tapped yet, the target falls back to today's day (CurDay never
                // follows month navigation) in the month currently shown. makeFileName pads the month:
                // month 4 and day 5 give "0405mtk.txt".
                if (fileRname == null) {

                    if (CurDay < 10) {
                        makeFileName("0" + String.valueOf(CurDay));
                    } else {
                        makeFileName(String.valueOf(CurDay));

                    }
                }

                // A blank memo, or a name that is not exactly 11 characters, is refused. For
                // example, a cell with empty text gives an Rdate of length 0 that is not padded,
                // so month 4 yields 04mtk.txt, which has nine characters.
                TextView filedataText = (TextView) findViewById(R.id.editText3);
                String text = filedataText.getText().toString();
                if (text.length() == 0 || fileRname.length() != 11) { //nothing
                    refuseSave();
                } else {//save dataの時
                    // openFileOutput with MODE_PRIVATE replaces any earlier memo for that day.
                    // fileRname is kept, so a second Save with no tap in between writes the same
                    // file again.
                    saveFile(fileRname, filedataText.getText().toString());
                    // Repaints the grid so the newly saved day turns purple.
                    disp();
                    fFind(CurYear, CurMonth);
                    TextView textViewF = (TextView) findViewById(R.id.textView01);
                    TextView enjaView = (TextView) findViewById(R.id.enjaView);
                    if (((String) enjaView.getText()).equals("japanease")) {
                        textViewF.setText("日付を選択するとその日のメモを表示します");
                        Toast.makeText(MemoActivity.this, fileRname + "で保存しました", Toast.LENGTH_SHORT).show();
                    } else {
                        textViewF.setText("Select a date to display memo for that day");
                        Toast.makeText(MemoActivity.this, "Saved " + fileRname, Toast.LENGTH_SHORT).show();
                    }
                    // The box is cleared after saving, so the memo shows again only when its day
                    // is tapped.
                    EditText editText = (EditText) findViewById(R.id.editText3);
                    editText.setText("");

                }
            }
        });
//メッセージ保存　おわり

        //きろくへ　移動
        gotoDbutton = (Button) findViewById(R.id.gotoDbutton);
        gotoDbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens KirokuActivity on top of this one; this activity is not finished here.
                Intent intent = new Intent(MemoActivity.this, KirokuActivity.class);
                startActivity(intent);
            }
        });
        //きろくへ　おわり

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }


    /**
     * Resets the 42 cells to their base backgrounds: in each row of seven the first cell is pink,
     * the last is blue and the five between are gray. It also rebinds the tPush fields to the
     * views onCreate found. Call it before fFind, which only adds purple marks and never clears
     * them.
     */
    public void disp() {

        tPush8 = (TextView) findViewById(R.id.textView8);
        // The pink, gray and blue drawables are the base colours that fFind's purple overrides for
        // days with a memo.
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
     * Builds the view action for the App Indexing API. onStart passes it to start and onStop
     * passes it to end, and each builds it afresh by calling this method.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Sub Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * Writes content as the whole file in app-private storage, replacing any older contents. Any
     * exception is swallowed, so callers get no signal that a write failed.
     */
    public void saveFile(String file, String content) {
        try {
            FileOutputStream fileOutputstream = openFileOutput(file,
                    MODE_PRIVATE);
            // getBytes() uses the platform default charset, which is UTF-8 on Android, matching
            // the UTF-8 reader in readFile.
            fileOutputstream.write(content.getBytes());
            fileOutputstream.close();
        } catch (Exception e) {
            //error
        }
    }

    /**
     * Replaces the edit box contents with the file's lines, keeping the line breaks between them.
     * It returns the last line, or null for an empty or missing file. Any read failure is
     * swallowed and leaves the box empty.
     */
    public String readFile(String fileRname) {
        // Clearing first means a second call for the same file shows its contents once, not twice.
        EditText editText = (EditText) findViewById(R.id.editText3);
        editText.setText("");
        // Stays null if the file is missing or empty, and that null is what the method returns.
        String tmptext = null;
        try {
            FileInputStream fileInputStream = openFileInput(fileRname);
            // Decodes as UTF-8, the encoding saveFile produces on Android.
            BufferedReader reader = new BufferedReader(new InputStreamReader(fileInputStream, "UTF-8"));

            String tmptextR;
            // sep is empty for the first line, so no leading newline is added; each later line is
            // joined with a newline. readLine strips line ends, so a file holding a, newline, b,
            // newline fills the box with a, newline, b and returns b.
            String sep = "";
            while (true) {
                String lineBuffer;
                if ((lineBuffer = reader.readLine()) != null) {
                    tmptext = lineBuffer;

                    // The box itself is the accumulator: its current text is read back and the
                    // next line is appended to it.
                    tmptextR = editText.getText().toString();
                    editText.setText(tmptextR + sep + tmptext);
                    sep = "\n";
                } else break;
            }
            reader.close();
        } catch (Exception e) {

        }
        return tmptext;
    }

    /**
     * Runs after onCreate and on each return to the screen. It starts the App Indexing view with
     * the client, then reloads the language from preferences into enjaView and sets the prompt and
     * the seven weekday headers to match. An exception in the language part is swallowed and
     * leaves the remaining labels unchanged.
     */
    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before start is called with it.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());


        try {
            TextView enjaView = (TextView) findViewById(R.id.enjaView);

            SharedPreferences prefs = getSharedPreferences("initkmyprefs", MODE_PRIVATE);

            // Writes the saved language into enjaView, the label every handler checks; a missing
            // key gives an empty string and therefore the English texts.
            enjaView.setText(prefs.getString("enja", ""));

            if (((String) enjaView.getText()).equals("japanease")) {

                TextView textViewF = (TextView) findViewById(R.id.textView01);
                textViewF.setText("日付を選択するとその日のメモを表示します");

                // Headers textView1 to textView7 read from Sunday to Saturday.
                TextView textView1 = (TextView) findViewById(R.id.textView1);
                textView1.setText("日");
                TextView textView2 = (TextView) findViewById(R.id.textView2);
                textView2.setText("月");
                TextView textView3 = (TextView) findViewById(R.id.textView3);
                textView3.setText("火");
                TextView textView4 = (TextView) findViewById(R.id.textView4);
                textView4.setText("水");
                TextView textView5 = (TextView) findViewById(R.id.textView5);
                textView5.setText("木");
                TextView textView6 = (TextView) findViewById(R.id.textView6);
                textView6.setText("金");
                TextView textView7 = (TextView) findViewById(R.id.textView7);
                textView7.setText("土");
            } else {
                TextView textViewF = (TextView) findViewById(R.id.textView01);
                textViewF.setText("Select a date to display memo for that day");

                TextView textView1 = (TextView) findViewById(R.id.textView1);
                textView1.setText("sun");
                TextView textView2 = (TextView) findViewById(R.id.textView2);
                textView2.setText("mon");
                TextView textView3 = (TextView) findViewById(R.id.textView3);
                textView3.setText("tue");
                TextView textView4 = (TextView) findViewById(R.id.textView4);
                textView4.setText("wed");
                TextView textView5 = (TextView) findViewById(R.id.textView5);
                textView5.setText("thr");
                TextView textView6 = (TextView) findViewById(R.id.textView6);
                textView6.setText("fri");
                TextView textView7 = (TextView) findViewById(R.id.textView7);
                textView7.setText("sat");
            }
        } catch (Exception ex) {
            //error
        }
    }

    /**
     * Calls end while the client is still connected, mirroring the order used in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();

        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

    /**
     * Marks purple each day cell whose memo file exists for month TUKI. It checks days 1 to 31,
     * building each name the way makeFileName does, and maps day d to cell number d + week + 6,
     * where week is what kirokucalendarview.getWeekDay returns for the 1st of the month. File
     * names carry no year, so NEN only affects week, and a memo saved for a month shows in that
     * month of every year.
     */
    public void fFind(int NEN, int TUKI) {
        int week = kirokucalendarview.getWeekDay(NEN, TUKI, 1);

        // Pads the month to two digits, so 4 becomes 04 and names match makeFileName's. The test
        // reads CurMonth, which equals TUKI at every call in this class.
        if (CurMonth < 10) {
            tukiS = "0" + String.valueOf(TUKI);
        } else {
            tukiS = String.valueOf(TUKI);
        }
        // Days run to 31 whatever the month's length; a missing file just leaves its cell alone.
        for (int index = 1; index < 32; index++) {
            if (index < 10) {
                ffilename = tukiS + "0" + String.valueOf(index) + "mtk.txt";
            } else {
                ffilename = tukiS + String.valueOf(index) + "mtk.txt";
            }
            // getFilesDir is the directory that openFileOutput writes to, so this finds the files
            // saved by saveFile.
            String filepath = getFilesDir().getAbsolutePath() + "/" + ffilename;
            File file = new File(filepath);

            //ファイル存在有無
            if (file.exists()) {
                // Worked case: with week 1, day 1 gives m = 8, the first cell textView8, and day
                // 31 gives m = 38. Values outside 8 to 49 match no case and mark nothing.
                int s = index + week;
                int m = s + 6;
                switch (m) {
                    case 8:
                        tPush8 = (TextView) findViewById(R.id.textView8);
                        tPush8.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 9:
                        tPush9 = (TextView) findViewById(R.id.textView9);
                        tPush9.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 10:
                        tPush10 = (TextView) findViewById(R.id.textView10);
                        tPush10.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 11:
                        tPush11 = (TextView) findViewById(R.id.textView11);
                        tPush11.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 12:
                        tPush12 = (TextView) findViewById(R.id.textView12);
                        tPush12.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 13:
                        tPush13 = (TextView) findViewById(R.id.textView13);
                        tPush13.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 14:
                        tPush14 = (TextView) findViewById(R.id.textView14);
                        tPush14.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 15:
                        tPush15 = (TextView) findViewById(R.id.textView15);
                        tPush15.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 16:
                        tPush16 = (TextView) findViewById(R.id.textView16);
                        tPush16.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 17:
                        tPush17 = (TextView) findViewById(R.id.textView17);
                        tPush17.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 18:
                        tPush18 = (TextView) findViewById(R.id.textView18);
                        tPush18.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 19:
                        tPush19 = (TextView) findViewById(R.id.textView19);
                        tPush19.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 20:
                        tPush20 = (TextView) findViewById(R.id.textView20);
                        tPush20.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 21:
                        tPush21 = (TextView) findViewById(R.id.textView21);
                        tPush21.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 22:
                        tPush22 = (TextView) findViewById(R.id.textView22);
                        tPush22.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 23:
                        tPush23 = (TextView) findViewById(R.id.textView23);
                        tPush23.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 24:
                        tPush24 = (TextView) findViewById(R.id.textView24);
                        tPush24.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 25:
                        tPush25 = (TextView) findViewById(R.id.textView25);
                        tPush25.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 26:
                        tPush26 = (TextView) findViewById(R.id.textView26);
                        tPush26.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 27:
                        tPush27 = (TextView) findViewById(R.id.textView27);
                        tPush27.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 28:
                        tPush28 = (TextView) findViewById(R.id.textView28);
                        tPush28.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 29:
                        tPush29 = (TextView) findViewById(R.id.textView29);
                        tPush29.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 30:
                        tPush30 = (TextView) findViewById(R.id.textView30);
                        tPush30.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 31:
                        tPush31 = (TextView) findViewById(R.id.textView31);
                        tPush31.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 32:
                        tPush32 = (TextView) findViewById(R.id.textView32);
                        tPush32.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 33:
                        tPush33 = (TextView) findViewById(R.id.textView33);
                        tPush33.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 34:
                        tPush34 = (TextView) findViewById(R.id.textView34);
                        tPush34.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 35:
                        tPush35 = (TextView) findViewById(R.id.textView35);
                        tPush35.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 36:
                        tPush36 = (TextView) findViewById(R.id.textView36);
                        tPush36.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 37:
                        tPush37 = (TextView) findViewById(R.id.textView37);
                        tPush37.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 38:
                        tPush38 = (TextView) findViewById(R.id.textView38);
                        tPush38.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 39:
                        tPush39 = (TextView) findViewById(R.id.textView39);
                        tPush39.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 40:
                        tPush40 = (TextView) findViewById(R.id.textView40);
                        tPush40.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 41:
                        tPush41 = (TextView) findViewById(R.id.textView41);
                        tPush41.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 42:
                        tPush42 = (TextView) findViewById(R.id.textView42);
                        tPush42.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 43:
                        tPush43 = (TextView) findViewById(R.id.textView43);
                        tPush43.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 44:
                        tPush44 = (TextView) findViewById(R.id.textView44);
                        tPush44.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 45:
                        tPush45 = (TextView) findViewById(R.id.textView45);
                        tPush45.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 46:
                        tPush46 = (TextView) findViewById(R.id.textView46);
                        tPush46.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 47:
                        tPush47 = (TextView) findViewById(R.id.textView47);
                        tPush47.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 48:
                        tPush48 = (TextView) findViewById(R.id.textView48);
                        tPush48.setBackgroundResource(R.drawable.button_purple);
                        break;
                    case 49:
                        tPush49 = (TextView) findViewById(R.id.textView49);
                        tPush49.setBackgroundResource(R.drawable.button_purple);
                        break;
                }
            }
        }
    }


    /**
     * Builds the memo name from the month in TUKIView and an already padded day, stores it in
     * fileRname and returns it. It reads the label rather than CurMonth, so TUKIView must be kept
     * in step on each month change.
     */
    public String makeFileName(String Rdate) {

        TextView TUKIView = (TextView) findViewById(R.id.TUKIView);
        TUKIO = String.valueOf(TUKIView.getText());

        // Only a one-character label is padded; a two-digit month such as 10 is used unchanged.
        if (TUKIO.length() == 1) {
            TUKIO = "0" + TUKIO;

        }
        // Example: label 4 and day 05 give 0405mtk.txt, and label 12 with day 30 gives
        // 1230mtk.txt; both are 11 characters, the length Save and PushMethod accept.
        fileRname = TUKIO + Rdate + "mtk.txt";

        return fileRname;
    }

    /**
     * Shows the cannot-save toast in the current language and blanks the prompt line; fileRname
     * and the edit box are left as they were.
     */
    public void refuseSave() {
        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        if (((String) enjaView.getText()).equals("japanease")) {
            Toast.makeText(MemoActivity.this, "データを保存できません！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MemoActivity.this, "Can not save a data！", Toast.LENGTH_SHORT).show();
        }
        TextView textViewF = (TextView) findViewById(R.id.textView01);
        textViewF.setText("");
    }

    /**
     * Same pattern as refuseSave but asks for a date instead; PushMethod calls it when the tapped
     * cell does not yield an 11-character name.
     */
    public void askForDate() {
        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        if (((String) enjaView.getText()).equals("japanease")) {
            Toast.makeText(MemoActivity.this, "日付を指定してください！", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(MemoActivity.this, "Please specify the date！", Toast.LENGTH_SHORT).show();
        }
        TextView textViewF = (TextView) findViewById(R.id.textView01);
        textViewF.setText("");
    }


//オンクリック処理
//これ重要

    private void PushMethod(String Rdate) {

        // Pads a one-character day, so 5 becomes 05 and the name has 11 characters. Text of any
        // other length passes through unchanged, so an empty cell yields a 9-character name that
        // fails the check below.
        if (Rdate.length() == 1) {
            Rdate = "0" + Rdate;
        }

        makeFileName(Rdate);
        // readFile clears the box first, so even a tap rejected below leaves the edit box empty
        // unless a file of that name exists.
        readFile(fileRname);
        // fileRname keeps a rejected name, so Save also refuses until a valid day is tapped,
        // because Save's fallback to today only runs while fileRname is null.
        if (fileRname.length() != 11) {
            askForDate();
        } else {

            TextView textViewF;
            TextView enjaView = (TextView) findViewById(R.id.enjaView);
            if (((String) enjaView.getText()).equals("japanease")) {
                textViewF = (TextView) findViewById(R.id.textView01);
                textViewF.setText(fileRname + "で保存します");
                // Reading again is harmless: readFile clears the box first, so the memo appears
                // only once.
                readFile(fileRname);
            } else {
                textViewF = (TextView) findViewById(R.id.textView01);
                textViewF.setText("Save with " + fileRname);
                readFile(fileRname);
            }
        }
    }
}
