/*
 * Runs a time clock in Tokyo time: five rows each have a start and an end button that stamp the
 * date and time into text views, and the first row also keeps epoch milliseconds to work out
 * worked time, overtime and a 31-slot per-day overtime array shown as a ten-step colour bar. The
 * views are the working state: hozon() copies them into the 'tkmyprefs' store and into one
 * comma-joined line, hozonFile() writes that line to a day file, and restore() reads the store
 * back on each start. Labels and language sit apart in 'initkmyprefs'.
 */
package ixdaria.jtutimekeeper2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The lifecycle order is what the code relies on. onCreate() assigns the buttons and builds the
 * client, onStart() connects it and restores state, and onStop() saves with hozon(). The stamp
 * handlers and dialogs only run after onCreate(), so the button fields are set by then.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * タイムスタンプ言語選択キー変数
     */
    private Button engbutton;

    /**
     * タイムスタンプ言語選択キー変数
     */
    private Button jabutton;

    /**
     * Becomes true once the user declines to update the recording start date. Row taps then stop
     * calling setTodaysFileName(), so the kept file name is not overwritten.
     */
    boolean fileNameLocked = false;

    /**
     * 1ヶ月間の累計残業時間（分）
     */
    double owTT = 0;

    /**
     * Month 1 to 12 in Tokyo time, refreshed only in onStart(). setTodaysFileName() and the start
     * dialog build the day file name from it and CurDay, so the name follows the date of the last
     * start, not the date of the tap.
     */
    int CurMonth = 4;

    /**
     * Day of month 1 to 31 as of the last onStart(), and the int default 0 before that.
     */
    int CurDay;

    /**
     * Four-digit year as of the last onStart().
     */
    int CurYear = 2014;

    /**
     * Label of row 1, the work row. Tapping it reveals buttonPush11 and buttonPush12, and
     * textPush2 to textPush5 play the same part for rows 2 to 5.
     */
    private TextView textPush1;

    private TextView textPush2;

    private TextView textPush3;

    private TextView textPush4;

    private TextView textPush5;

    private TextView fileNameView;

    /**
     * End buttons, where buttonPushN2 stamps the end of row N. Only buttonPush12 also computes
     * work time and overtime; the others write their text and save.
     */
    private Button buttonPush12;
    private Button buttonPush22;
    private Button buttonPush32;
    private Button buttonPush42;
    private Button buttonPush52;

    /**
     * Start buttons, where buttonPushN1 stamps the start of row N. Only buttonPush11 also records
     * epoch milliseconds in WStextView, which the work End button and the break checkbox subtract
     * from.
     */
    private Button buttonPush11;

    private Button buttonPush21;

    private Button buttonPush31;

    private Button buttonPush41;

    private Button buttonPush51;

    String ChoseButton;

    String StartName;

    String StartTime;

    String EendTime;

    String EndName;

    /**
     * Hour 0 to 23 and, on the next field, minute, both as of the last onStart().
     */
    int CurHOUR;

    int CurMINUTE;

    /**
     * 記録日を保存させる変数
     */
    String sdf = CurYear+"/"+CurMonth+"/"+CurDay+" "+CurHOUR+":"+CurMINUTE;

    /**
     * 今日の残業時間を入力する変数(max31)
     */
    double[] owArray = new double[31];

    /**
     * 残業時間の配列を文字列にした変数
     */
    String owstrs;





    /**
     * App Indexing client. It is built at the end of onCreate(), connected and started in
     * onStart(), and ended and disconnected in onStop().
     */
    private GoogleApiClient client;

    private Button resetbutton;

    private Button memobutton;

    private Button inibutton;

    private Button unDobutton;

    private Button clearKey;

    /**
     * The ten stamp views, start and end of each row, that the language labels also write.
     */
    private static final int[] STAMP_VIEWS = {R.id.kmStextView, R.id.kmEtextView, R.id.kgStextView, R.id.kgEtextView,
            R.id.gkStextView, R.id.gkEtextView, R.id.bkStextView, R.id.bkEtextView, R.id.mkStextView, R.id.mkEtextView};

    /**
     * Refreshes the Tokyo date fields, restores the saved views and the overtime array, then
     * compares the saved file name with today's. A name from another day opens a dialog that
     * either resets for a new day or keeps the old name for further stamps.
     */
    @Override
    protected void onStart() {
        super.onStart();
        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        // Fallback language marker. restore() normally replaces it through restoreLabels(), which
        // writes the saved choice; when no choice is saved, it takes the English branch.
        enjaView.setText("japanease");
        //timestamp

        Calendar cal = Calendar.getInstance(); // 現在日付・時刻
        TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo"); // タイムゾーンを表す TimeZone クラスのインスタンス。
        cal.setTimeZone(tz); // その TimeZone インスタンスを Calendar インスタンスにセット。

        // These fields are only refreshed here; the stamp buttons read the time of the tap
        // through stampNow().
        CurHOUR = cal.get(Calendar.HOUR_OF_DAY);
        CurMINUTE = cal.get(Calendar.MINUTE);
        CurDay = cal.get(Calendar.DATE);
        CurMonth = cal.get(Calendar.MONTH) + 1; // 月は 0～ なので +1
        CurYear = cal.get(Calendar.YEAR);


        client.connect();
        // Clears the array before restore() refills it from the saved "owtt" string, so values
        // from an earlier start are not mixed in.
        for (int i = 0; i < 31; i++) owArray[i] = 0;
        try {
            // restore() sums the array onto owTT. owTT is 0 at this point because the field starts
            // at 0, and onStop() runs hozon(), which zeroes it, before any later start.
            restore();
        } catch (Exception e) {
        }


        // Read after restore(), so this is the restored language, not the fallback set above.
        String enja = (String) enjaView.getText();
        TextView FNView = (TextView) findViewById(R.id.FNView);
        String FN = (String) FNView.getText();
        if (enja.equals("japanease")) {

            // Zero-pads the month and day to build today's name, as in April 7 giving
            // "0407tk.txt". The same rule is used in setTodaysFileName().
            String Smonth;
            if (String.valueOf(CurMonth).length() == 1){
                Smonth = "0" + String.valueOf(CurMonth);
            }else{
                Smonth = String.valueOf(CurMonth);
            }

            String monthDay;
            if (CurDay < 10 ){
                monthDay = Smonth + "0" + String.valueOf(CurDay);
            }else{
                monthDay = Smonth + String.valueOf(CurDay);
            }

            String todaysName = monthDay + "tk.txt";


            // No question is needed when the saved name is today's, is the placeholder left by
            // reset(), or is empty because nothing was saved. Any other name belongs to an earlier
            // day.
            if (FN.equals(todaysName) || FN.equals("保存ファイル名") || FN.equals("")) {
            } else {

                // Yes starts a new day: reset() puts the labels back and shows the placeholder
                // name, and the next row tap sets today's name. No keeps the old name.
                new AlertDialog.Builder(this)
                        .setTitle("記録開始日を更新しますか？")
                        .setPositiveButton("はい", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TextView FNView = (TextView) findViewById(R.id.FNView);

                                SharedPreferences prefs = getSharedPreferences("tkmyprefs", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores the old file name before reset() replaces the view text
                                // with the placeholder.
                                editor.putString("sdfmemory", FNView.getText().toString());
                                editor.apply();

                                reset();

                            }
                        })
                        .setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Shows the work row's pair right away and locks the name, so
                                // stamps keep going to the earlier day's file. The toast points
                                // the user to the name view.
                                buttonPush11.setVisibility(View.VISIBLE);
                                buttonPush12.setVisibility(View.VISIBLE);
                                fileNameLocked = true;
                                Toast.makeText(MainActivity.this, "'保存ファイル名'をタップしてください", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .show();

            }


        } else {

            // English branch. It uses the same naming rule, with 'File name' as the placeholder
            // that reset() sets in English.
            String Smonth;
            if (String.valueOf(CurMonth).length() == 1){
                Smonth = "0" + String.valueOf(CurMonth);
            }else{
                Smonth = String.valueOf(CurMonth);
            }

            String monthDay;
            if (CurDay < 10 ){
                monthDay = Smonth + "0" + String.valueOf(CurDay);
            }else{
                monthDay = Smonth + String.valueOf(CurDay);
            }

            String todaysName = monthDay + "tk.txt";

            if (FN.equals(todaysName) || FN.equals("File name") || FN.equals("")) {
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("Update the recording start date?？")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // reset() only changes views. The stamps stay in 'tkmyprefs' until
                                // the next hozon(), so undo can still bring them back.
                                reset();

                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                buttonPush11.setVisibility(View.VISIBLE);
                                buttonPush12.setVisibility(View.VISIBLE);
                                fileNameLocked = true;
                                Toast.makeText(MainActivity.this, "Please tap 'File name' BUtton", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .show();

            }


        }
        // Started after connect(). onStop() ends the same kind of action before it disconnects.
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }


    /**
     * Wires every button and row. The Start buttons and non-work End buttons stamp the stored date
     * and time and then save through hozon() and hozonFile().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Break checkbox. Each tap stores the flag as text in checkboxYN, then recomputes work
        // time and overtime from the start and end milliseconds already held in WStextView and
        // WEtextView.
        CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    CheckBox checkbox = (CheckBox) v;
                    boolean bln = checkbox.isChecked();
                    TextView ynView = (TextView) findViewById(R.id.checkboxYN);
                    ynView.setText(String.valueOf(bln));
                    String yesNOtext = (String) ynView.getText();


                    TextView WEtextView = (TextView) findViewById(R.id.WEtextView);
                    TextView WStextView = (TextView) findViewById(R.id.WStextView);
                    // The flag was written to checkboxYN before this parse. If either time view
                    // holds no number, Long.valueOf throws, the catch ends the handler and hozon()
                    // is skipped. The new flag then stays in the view until a later hozon(), such
                    // as the one in onStop().
                    long startMillis = Long.valueOf((String) WStextView.getText());

                    // Each time is cut to whole seconds before subtracting, so diffr is in
                    // seconds; a 9-hour span gives 32400.
                    long diffr = Long.valueOf((String) WEtextView.getText()) / 1000 - startMillis / 1000;

                    long jikanO;
                    long hunO;
                    int sabun = 0;
                    if ("true".equals(yesNOtext)) {
                        sabun = 45;
                    }
                    // 7750 * 3600 / 1000 is 27900 seconds in integer arithmetic, the span past
                    // which time is shown as overtime. sabun takes 45 minutes off when the break
                    // is ticked. For diffr 32400 with no break, jikanO = 4500 / 3600 = 1 and hunO
                    // = (4500 - 3600) / 60 = 15, giving 1 hour 15 minutes.
                    jikanO = (diffr - sabun * 60 - 7750 * 3600 / 1000) / 3600;
                    hunO = (diffr - sabun * 60 - 3600 * jikanO - 7750 * 3600 / 1000) / 60;

                    // Total worked time after the break. With the break ticked, 32400 - 2700 =
                    // 29700 seconds gives 8 hours and (29700 - 28800) / 60 = 15 minutes.
                    long jikan = (diffr - sabun * 60) / 3600;
                    long hun = (diffr - sabun * 60 - 3600 * jikan) / 60;
                    TextView textViewC = (TextView) findViewById(R.id.textViewC);
                    TextView enjaView = (TextView) findViewById(R.id.enjaView);
                    String enja = (String) enjaView.getText();
                    if (enja.equals("japanease")) {
                        textViewC.setText("今日の労働時間は、" + jikan + "時間" + hun + "分です");
                    } else {
                        textViewC.setText("Tody's total work hours:" + jikan + "hours" + hun + "minutes");
                    }
                    // Java division truncates toward zero, so a shortfall under an hour gives
                    // jikanO 0 with a negative hunO. For 25200 seconds, hunO is -2700 / 60 = -45,
                    // and this check leaves the previous overtime text in place.
                    if (jikanO >= 0 && hunO >= 0) {
                        TextView textViewOW = (TextView) findViewById(R.id.textViewOW);
                        if (enja.equals("japanease")) {
                            textViewOW.setText(jikanO + "時間" + hunO + "分の超過勤務です");
                        } else {
                            textViewOW.setText("You have worked " + jikanO + "hours" + hunO + "minutes of overwork");
                        }
                    }

                    // Only SharedPreferences are updated here. The day file is not rewritten,
                    // because hozonFile() is not called.
                    hozon();
                } catch (Exception e) {
                }

            }
        });
        // Tapping a row label hides all stamp buttons, then shows this row's pair. It also sets
        // today's file name unless fileNameLocked has locked it.
        textPush1 = (TextView) findViewById(R.id.textView1);
        textPush1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideStampButtons();
                buttonPush11.setVisibility(View.VISIBLE);
                buttonPush12.setVisibility(View.VISIBLE);
                if (!fileNameLocked) setTodaysFileName();

            }
        });
        //textPush1

        buttonPush11 = (Button) findViewById(R.id.kmSbutton);
        buttonPush11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The date and time of the tap, formatted without zero padding, as in
                // "2016/4/7 9:5".
                String stamp = stampNow();
                TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
                TextView WStextView = (TextView) findViewById(R.id.WStextView);
                kmStextView.setText(stamp);
                // Epoch milliseconds of the tap, kept as text. The work End button and the break
                // checkbox subtract from it, and hozon() saves it under 'ws'.
                WStextView.setText(String.valueOf(System.currentTimeMillis()));
                // hozon() fills MDtextView before hozonFile() writes that text to the file, so this
                // order must stay.
                hozon();
                hozonFile();
            }
        });
        buttonPush12 = (Button) findViewById(R.id.kmEbutton); //kE
        buttonPush12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
                String startStamp = (String) kmStextView.getText();
                try {
                    // End is refused while the start view still shows its label in either
                    // language, that is, while no start is stamped.
                    if (startStamp.equals("出　勤") || startStamp.equals("IN")) {

                    } else {

                        String stamp = stampNow();
                        TextView kmEtextView = (TextView) findViewById(R.id.kmEtextView);
                        TextView WEtextView = (TextView) findViewById(R.id.WEtextView);

                        kmEtextView.setText(stamp);
                        WEtextView.setText(String.valueOf(System.currentTimeMillis()));
                        TextView WStextView = (TextView) findViewById(R.id.WStextView);
                        // Same seconds and break arithmetic as the checkbox handler, here using
                        // the end time just stamped.
                        long startMillis = Long.valueOf((String) WStextView.getText());

                        long diffr = Long.valueOf((String) WEtextView.getText()) / 1000 - startMillis / 1000;

                        long jikanO, jikan;
                        long hunO, hun;
                        int sabun = 0;
                        // The break flag is the one the checkbox keeps in checkboxYN.
                        if ("true".equals(((TextView) findViewById(R.id.checkboxYN)).getText().toString())) {
                            sabun = 45;
                        }
                        jikanO = (diffr - sabun * 60 - 7750 * 3600 / 1000) / 3600;
                        hunO = (diffr - sabun * 60 - 3600 * jikanO - 7750 * 3600 / 1000) / 60;
                        jikan = (diffr - sabun * 60) / 3600;
                        hun = (diffr - sabun * 60 - 3600 * jikan) / 60;
                        TextView enjaView = (TextView) findViewById(R.id.enjaView);
                        String enja = (String) enjaView.getText();
                        TextView textViewC = (TextView) findViewById(R.id.textViewC);
                        if (enja.equals("japanease")) {
                            textViewC.setText("労働時間は、" + jikan + "時間" + hun + "分です");
                        } else {
                            textViewC.setText("Working time is " + jikan + "hours" + hun + "minutes");
                        }
                        if (jikanO >= 0 && hunO >= 0) {
                            TextView textViewOW = (TextView) findViewById(R.id.textViewOW);
                            if (enja.equals("japanease")) {
                                textViewOW.setText(jikanO + "時間" + hunO + "分の超過勤務です");
                            } else {
                                textViewOW.setText("You have worked " + jikanO + "hours" + hunO + "minutes of overwork");
                            }
                        }
                        // Overtime in whole minutes: the integer hours times 60 plus the integer
                        // minutes, both worked out in long arithmetic before widening to double.
                        // The 9-hour, no-break case gives 1 * 60 + 15 = 75. A shortfall gives a
                        // value at or below 0, which is stored as 0 below.
                        double overtime = (diffr - sabun * 60 - 7750 * 3600 / 1000) / 3600 * 60 + (diffr - sabun * 60 - 3600 * jikanO - 7750 * 3600 / 1000) / 60;

                        TextView FNView = (TextView) findViewById(R.id.FNView);
                        // The file name looks like "MMDDtk.txt", so characters 2 and 3 are the
                        // day, as in "0407tk.txt" giving "07" and slot 6. A name that does not
                        // match throws, and the catch skips the rest.
                        String day = ((String) FNView.getText()).substring(2, 4);
                        if (overtime > 0) {
                            // Slot day - 1 holds that day's minutes, so day 1 maps to 0 and day 31
                            // to 30. A later end on the same day replaces the value instead of
                            // adding to it.
                            owArray[Integer.parseInt(day) - 1] = overtime;
                        } else {
                            owArray[Integer.parseInt(day) - 1] = 0;
                        }

                        // hozon() zeroes owTT, so the loop below totals the whole array afresh
                        // instead of adding onto an earlier total.
                        hozon();
                        hozonFile();
                        for (int i = 0; i < 31; i++) {
                            owTT = owTT + owArray[i];
                        }
                        // Rebuilds the space-separated text that restore() splits back. Each slot
                        // gets one value followed by a space, as in '0.0 75.0 0.0 ...'.
                        owstrs = "";
                        for (int i = 0; i < 31; i++) {
                            owstrs = owstrs + String.valueOf(owArray[i]) + " ";
                        }

                        TextView SowTTtextView = (TextView) findViewById(R.id.textViewSowTT);
                        SowTTtextView.setText(owstrs);

                        // owBarometer() only paints the levels the total reaches and rewrites the
                        // total text. Levels lit earlier stay lit.
                        owBarometer(owTT);
                    }
                } catch (Exception e) {

                }


            }
        });//kmEbutton

        // Rows 2 to 5 repeat row 1's reveal logic. Their buttons write only the stamp text, never
        // epoch milliseconds, so they leave the work-time and overtime figures unchanged.
        textPush2 = (TextView) findViewById(R.id.textView2);
        textPush2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideStampButtons();
                {
                    buttonPush21.setVisibility(View.VISIBLE);
                    buttonPush22.setVisibility(View.VISIBLE);
                    if (!fileNameLocked) setTodaysFileName();
                }
            }
        });
        buttonPush21 = (Button) findViewById(R.id.kgSbutton); //kS
        buttonPush21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String stamp = stampNow();
                TextView kgStextView = (TextView) findViewById(R.id.kgStextView);
                kgStextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kS
        buttonPush22 = (Button) findViewById(R.id.kgEbutton); //kE
        buttonPush22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String stamp = stampNow();
                TextView kgEtextView = (TextView) findViewById(R.id.kgEtextView);
                kgEtextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kE

        textPush3 = (TextView) findViewById(R.id.textView3);
        textPush3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    hideStampButtons();
                    buttonPush31.setVisibility(View.VISIBLE);
                    buttonPush32.setVisibility(View.VISIBLE);
                    if (!fileNameLocked) setTodaysFileName();
                }
            }
        });
        buttonPush31 = (Button) findViewById(R.id.gkSbutton); //kS
        buttonPush31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String stamp = stampNow();
                TextView gkStextView = (TextView) findViewById(R.id.gkStextView);
                gkStextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kS
        buttonPush32 = (Button) findViewById(R.id.gkEbutton); //kE
        buttonPush32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String stamp = stampNow();
                TextView gkEtextView = (TextView) findViewById(R.id.gkEtextView);
                gkEtextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kE

        textPush4 = (TextView) findViewById(R.id.textView4);
        textPush4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                {
                    hideStampButtons();
                    buttonPush41.setVisibility(View.VISIBLE);
                    buttonPush42.setVisibility(View.VISIBLE);
                    if (!fileNameLocked) setTodaysFileName();
                }
            }
        });
        buttonPush41 = (Button) findViewById(R.id.bkSbutton); //kS
        buttonPush41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String stamp = stampNow();
                TextView bkStextView = (TextView) findViewById(R.id.bkStextView);
                bkStextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kS
        buttonPush42 = (Button) findViewById(R.id.bkEbutton); //kE
        buttonPush42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String stamp = stampNow();
                TextView bkEtextView = (TextView) findViewById(R.id.bkEtextView);
                bkEtextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kE

        textPush5 = (TextView) findViewById(R.id.textView5);
        textPush5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideStampButtons();
                buttonPush51.setVisibility(View.VISIBLE);
                buttonPush52.setVisibility(View.VISIBLE);
                if (!fileNameLocked) setTodaysFileName();

            }
        });
        buttonPush51 = (Button) findViewById(R.id.mkSbutton); //kS
        buttonPush51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String stamp = stampNow();
                TextView mkStextView = (TextView) findViewById(R.id.mkStextView);
                mkStextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kS
        buttonPush52 = (Button) findViewById(R.id.mkEbutton); //kE
        buttonPush52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String stamp = stampNow();
                TextView mkEtextView = (TextView) findViewById(R.id.mkEtextView);
                mkEtextView.setText(stamp);

                hozon();
                hozonFile();
            }
        });//kE

        resetbutton = (Button) findViewById(R.id.resetKey);
        resetbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clears views only. The saved preferences and the day file keep the last save,
                // which is what undo restores from.
                reset();
            }
        });

        memobutton = (Button) findViewById(R.id.memoKey);
        memobutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MemoActivity.class);
                startActivity(intent);
            }
        });

        // Opens the settings screen. restoreLabels() reads its row names back from "initkmyprefs".
        inibutton = (Button) findViewById(R.id.inibutton);
        inibutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, initialActivity.class);
                startActivity(intent);
            }
        });

        // Tapping the file name sets today's name only while it shows a placeholder or is empty.
        fileNameView = (TextView) findViewById(R.id.FNView);
        fileNameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (fileNameView.getText().equals("") || fileNameView.getText().equals("保存ファイル名") || fileNameView.getText().equals("File name")) {
                    setTodaysFileName();
                }
            }
        });

        // Switches labels to English and reapplies the row names. english() also persists the
        // choice in "initkmyprefs". Rows that hold a stamp keep it.
        engbutton = (Button) findViewById(R.id.engbutton);
        engbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String[] stamps = stamps();
                english();
                restoreLabels();
                keepStamps(stamps);
            }
        });

        jabutton = (Button) findViewById(R.id.jabutton);
        jabutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // stamps() must run before japanese(), because it compares each view with the
                // labels of the language still saved. japanese() then overwrites the work row
                // views with Japanese labels before restoreLabels() redoes the other rows.
                String[] stamps = stamps();
                japanese();
                restoreLabels();
                keepStamps(stamps);
            }
        });

        clearKey = (Button) findViewById(R.id.clearKey);
        clearKey.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The button text flips between 'clear' and 'undo' on each tap, but both taps run
                // the same clearing below.
                Button BTN = (Button) v;
                String clearW = (String) BTN.getText();
                if ("clear".equals(clearW)) {
                    BTN.setText("undo");
                } else {
                    BTN.setText("clear");
                }

                // Only the running total and its text are cleared. owArray keeps its values, so
                // the next work End sums them again.
                owTT = 0;
                owstrs = "";
                TextView SowTTtextView = (TextView) findViewById(R.id.textViewSowTT);
                SowTTtextView.setText(owstrs);
                TextView ows10tv = (TextView) findViewById(R.id.OWStamp10);
                TextView ows20tv = (TextView) findViewById(R.id.OWStamp20);
                TextView ows30tv = (TextView) findViewById(R.id.OWStamp30);
                TextView ows40tv = (TextView) findViewById(R.id.OWStamp40);
                TextView ows50tv = (TextView) findViewById(R.id.OWStamp50);
                TextView ows60tv = (TextView) findViewById(R.id.OWStamp60);
                TextView ows70tv = (TextView) findViewById(R.id.OWStamp70);
                TextView ows80tv = (TextView) findViewById(R.id.OWStamp80);
                TextView ows90tv = (TextView) findViewById(R.id.OWStamp90);
                TextView ows100tv = (TextView) findViewById(R.id.OWStamp100);
                // Every level goes back to the base colour before owBarometer() repaints. With
                // owTT at 0, nothing is lit.
                ows10tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows20tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows30tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows40tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows50tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows60tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows70tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows80tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows90tv.setBackgroundColor(Color.rgb(167, 191, 232));
                ows100tv.setBackgroundColor(Color.rgb(167, 191, 232));
                owBarometer(owTT);
            }
        });
        unDobutton = (Button) findViewById(R.id.undoKey);
        unDobutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Undo reloads every view from 'tkmyprefs', which holds the state of the last
                // hozon(). reset() writes nothing there, so undo after a reset brings the stamps
                // back. The checkbox itself is not re-ticked; only its text flag in checkboxYN is
                // restored.
                SharedPreferences prefs = getSharedPreferences("tkmyprefs", Context.MODE_PRIVATE);

                TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
                kmStextView.setText(prefs.getString("kms", ""));
                TextView kmEtextView = (TextView) findViewById(R.id.kmEtextView);
                kmEtextView.setText(prefs.getString("kme", ""));
                TextView kgStextView = (TextView) findViewById(R.id.kgStextView);
                kgStextView.setText(prefs.getString("kgs", ""));
                TextView kgEtextView = (TextView) findViewById(R.id.kgEtextView);
                kgEtextView.setText(prefs.getString("kge", ""));
                TextView gkStextView = (TextView) findViewById(R.id.gkStextView);
                gkStextView.setText(prefs.getString("gks", ""));
                TextView gkEtextView = (TextView) findViewById(R.id.gkEtextView);
                gkEtextView.setText(prefs.getString("gke", ""));
                TextView bkStextView = (TextView) findViewById(R.id.bkStextView);
                bkStextView.setText(prefs.getString("bks", ""));
                TextView bkEtextView = (TextView) findViewById(R.id.bkEtextView);
                bkEtextView.setText(prefs.getString("bke", ""));
                TextView mkStextView = (TextView) findViewById(R.id.mkStextView);
                mkStextView.setText(prefs.getString("mks", ""));
                TextView mkEtextView = (TextView) findViewById(R.id.mkEtextView);
                mkEtextView.setText(prefs.getString("mke", ""));
                TextView WStextView = (TextView) findViewById(R.id.WStextView);
                WStextView.setText(prefs.getString("ws", ""));

                TextView ynView = (TextView) findViewById(R.id.checkboxYN);
                ynView.setText(prefs.getString("yn", ""));
                TextView textViewC = (TextView) findViewById(R.id.textViewC);
                textViewC.setText(prefs.getString("c", ""));
                TextView textViewOW = (TextView) findViewById(R.id.textViewOW);
                textViewOW.setText(prefs.getString("ow", ""));
                TextView SowTTtextView = (TextView) findViewById(R.id.textViewSowTT);
                // Only the displayed array text comes back. owArray and owTT keep their current
                // values.
                SowTTtextView.setText(prefs.getString("owtt", ""));
                TextView FNView = (TextView) findViewById(R.id.FNView);
                FNView.setText(prefs.getString("sdfmemory", ""));
            }
        });

        // Built last in onCreate(). onStart() connects it, and onStart() always follows
        // onCreate().
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }//onCreate

    /**
     * Writes str to the app-private file, replacing earlier contents. I/O errors are only printed;
     * the file is closed either way.
     */
    public void saveFile(String file, String str) {
        //FileOutputStreamの取得
        try (FileOutputStream fileOutputstream = openFileOutput(file, MODE_PRIVATE)) {
            //ファイル保存
            fileOutputstream.write(str.getBytes());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Tokyo date and time now, without zero padding, as in "2016/4/7 9:5".
     */
    public String stampNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d H:m");
        // An explicit zone keeps stamps in Tokyo time whatever the device zone is, matching the
        // Calendar set up in onStart().
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return format.format(System.currentTimeMillis());
    }

    /**
     * Sets FNView to 'MMDDtk.txt' from CurMonth and CurDay; CurMonth 12 and CurDay 5 give
     * '1205tk.txt'. Those fields change only in onStart(), so a tap after midnight without a
     * restart still names the earlier day.
     */
    public void setTodaysFileName() {

        String Smonth;
        if (String.valueOf(CurMonth).length() == 1) {
            Smonth = "0" + String.valueOf(CurMonth);
        } else {
            Smonth = String.valueOf(CurMonth);
        }

        String monthDay;
        if (CurDay < 10) {
            monthDay = Smonth + "0" + String.valueOf(CurDay);
        } else {
            monthDay = Smonth + String.valueOf(CurDay);
        }

        TextView FNView = (TextView) findViewById(R.id.FNView);
        FNView.setText(monthDay + "tk.txt");

    }

    /**
     * Copies all stamp views into "tkmyprefs" and builds the comma-joined line that hozonFile()
     * writes to file. Also resets owTT to 0.
     */
    public void hozon() {
        SharedPreferences prefs = getSharedPreferences("tkmyprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        TextView FNView = (TextView) findViewById(R.id.FNView);

        TextView SowTTtextView = (TextView) findViewById(R.id.textViewSowTT);
        TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
        CharSequence kmStext = kmStextView.getText();
        TextView kmEtextView = (TextView) findViewById(R.id.kmEtextView);
        CharSequence kmEtext = kmEtextView.getText();
        TextView kgStextView = (TextView) findViewById(R.id.kgStextView);
        CharSequence kgStext = kgStextView.getText();
        TextView kgEtextView = (TextView) findViewById(R.id.kgEtextView);
        CharSequence kgEtext = kgEtextView.getText();
        TextView gkStextView = (TextView) findViewById(R.id.gkStextView);
        CharSequence gkStext = gkStextView.getText();
        TextView gkEtextView = (TextView) findViewById(R.id.gkEtextView);
        CharSequence gkEtext = gkEtextView.getText();
        TextView bkStextView = (TextView) findViewById(R.id.bkStextView);
        CharSequence bkStext = bkStextView.getText();
        TextView bkEtextView = (TextView) findViewById(R.id.bkEtextView);
        CharSequence bkEtext = bkEtextView.getText();
        TextView mkStextView = (TextView) findViewById(R.id.mkStextView);
        CharSequence mkStext = mkStextView.getText();
        TextView mkEtextView = (TextView) findViewById(R.id.mkEtextView);
        CharSequence mkEtext = mkEtextView.getText();
        TextView WStextView = (TextView) findViewById(R.id.WStextView);
        TextView textViewC = (TextView) findViewById(R.id.textViewC);
        TextView textViewOW = (TextView) findViewById(R.id.textViewOW);
        CharSequence OWtext = textViewOW.getText();
        TextView yesNOtextView = (TextView) findViewById(R.id.checkboxYN);
        CharSequence yesNOtext = yesNOtextView.getText();

        // Twelve comma-separated fields: the ten stamp texts in row order, start before end, then
        // the checkboxYN flag and the overtime message. A stamp view that still shows its label is
        // written as that label.
        CharSequence Totalktext = kmStext + "," + kmEtext + "," + kgStext + "," + kgEtext + "," + gkStext + "," + gkEtext + "," + bkStext + "," + bkEtext + "," + mkStext + "," + mkEtext + "," + yesNOtext + "," + OWtext;


        // These key names pair with the reads in restore() and the undo handler. Renaming a key on
        // only one side loses that value on the next start.
        editor.putString("kms", kmStextView.getText().toString());
        editor.putString("kme", kmEtextView.getText().toString());
        editor.putString("kgs", kgStextView.getText().toString());
        editor.putString("kge", kgEtextView.getText().toString());
        editor.putString("gks", gkStextView.getText().toString());
        editor.putString("gke", gkEtextView.getText().toString());
        editor.putString("bks", bkStextView.getText().toString());
        editor.putString("bke", bkEtextView.getText().toString());
        editor.putString("mks", mkStextView.getText().toString());
        editor.putString("mke", mkEtextView.getText().toString());
        editor.putString("ws", WStextView.getText().toString());
        editor.putString("yn", yesNOtextView.getText().toString());
        editor.putString("c", textViewC.getText().toString());
        editor.putString("ow", textViewOW.getText().toString());
        editor.putString("owtt", SowTTtextView.getText().toString());
        editor.putString("sdfmemory", FNView.getText().toString());
        editor.apply();

        TextView filedataText = (TextView) findViewById(R.id.MDtextView);
        // hozonFile() reads this view, so a write to file always carries the state of the last
        // hozon().
        filedataText.setText(Totalktext);
        // Code that shows the total must sum owArray again after this call, as the work End
        // handler does.
        owTT = 0;
    }

    /**
     * Writes the line that hozon() left in MDtextView to the app-private file named by FNView,
     * then toasts the name in the current language.
     */
    public void hozonFile() {

        TextView FNView = (TextView) findViewById(R.id.FNView);
        // Nothing is written while FNView is empty, as after undo when no name was saved.
        if (((String) FNView.getText()).equals("")) {

        } else {
            TextView filedataText = (TextView) findViewById(R.id.MDtextView);
            String FName = (String) FNView.getText();
            saveFile(FName, filedataText.getText().toString());
            TextView enjaView = (TextView) findViewById(R.id.enjaView);
            if (((String) enjaView.getText()).equals("japanease")) {
                Toast.makeText(this, FName + "で保存しました", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Saved with " + FName, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Applies fixed Japanese texts and the work row's labels, and saves the choice under 'enja'.
     * It overwrites the work row's start and end views, so a stamp there is lost unless the caller
     * puts it back, as keepStamps() does.
     */
    public void japanese() {


        TextView textViewC = (TextView) findViewById(R.id.textViewC);
        textViewC.setText("今日の労働時間は");
        CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox.setText("休憩時間を確保しました");
        TextView textView14 = (TextView) findViewById(R.id.textView14);
        textView14.setText("個人設定カテゴリーはスクロールダウンで表示");
        TextView B = (TextView) findViewById(R.id.B);
        B.setText("過去1月間の超勤:");

        textPush1 = (TextView) findViewById(R.id.textView1);
        textPush1.setText("勤　務");
        TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
        kmStextView.setText("出　勤");
        TextView kmEtextView = (TextView) findViewById(R.id.kmEtextView);
        kmEtextView.setText("退　勤");

        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        enjaView.setText("japanease");

        Button inibutton = (Button) findViewById(R.id.inibutton);
        inibutton.setText("個人設定");

        // The language goes to "initkmyprefs", which is separate from the timestamp store, so
        // reset() and undo leave it alone.
        SharedPreferences prefs = getSharedPreferences("initkmyprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("enja", enjaView.getText().toString());
        editor.apply();
    }

    /**
     * English counterpart of japanese(). It writes 'english' as the marker and overwrites the work
     * row views in the same way.
     */
    public void english() {
        TextView textViewC = (TextView) findViewById(R.id.textViewC);
        textViewC.setText("Today's total work hours");
        CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox.setText("Your braek time has been registered");
        TextView textView14 = (TextView) findViewById(R.id.textView14);
        textView14.setText("Scroll down for other categories");
        TextView B = (TextView) findViewById(R.id.B);
        B.setText("Your total overtime:");

        textPush1 = (TextView) findViewById(R.id.textView1);
        textPush1.setText("Work");

        TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
        kmStextView.setText("IN");
        TextView kmEtextView = (TextView) findViewById(R.id.kmEtextView);
        kmEtextView.setText("OUT");
        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        enjaView.setText("english");

        Button inibutton = (Button) findViewById(R.id.inibutton);
        inibutton.setText("Settings");

        SharedPreferences prefs = getSharedPreferences("initkmyprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("enja", enjaView.getText().toString());
        editor.apply();
    }

    /**
     * Restores all state on start. Labels come first through restoreLabels(), then the saved stamps
     * replace them, so an empty saved value blanks a label.
     */
    public void restore() {
        try {
            restoreLabels();
        } catch (Exception e) {
        }
        SharedPreferences prefs = getSharedPreferences("tkmyprefs", Context.MODE_PRIVATE);

        TextView kmStextView = (TextView) findViewById(R.id.kmStextView);
        kmStextView.setText(prefs.getString("kms", ""));

        TextView kmEtextView = (TextView) findViewById(R.id.kmEtextView);
        kmEtextView.setText(prefs.getString("kme", ""));

        TextView kgStextView = (TextView) findViewById(R.id.kgStextView);
        kgStextView.setText(prefs.getString("kgs", ""));

        TextView kgEtextView = (TextView) findViewById(R.id.kgEtextView);
        kgEtextView.setText(prefs.getString("kge", ""));

        TextView gkStextView = (TextView) findViewById(R.id.gkStextView);
        gkStextView.setText(prefs.getString("gks", ""));

        TextView gkEtextView = (TextView) findViewById(R.id.gkEtextView);
        gkEtextView.setText(prefs.getString("gke", ""));

        TextView bkStextView = (TextView) findViewById(R.id.bkStextView);
        bkStextView.setText(prefs.getString("bks", ""));

        TextView bkEtextView = (TextView) findViewById(R.id.bkEtextView);
        bkEtextView.setText(prefs.getString("bke", ""));

        TextView mkStextView = (TextView) findViewById(R.id.mkStextView);
        mkStextView.setText(prefs.getString("mks", ""));

        TextView mkEtextView = (TextView) findViewById(R.id.mkEtextView);
        mkEtextView.setText(prefs.getString("mke", ""));

        TextView WStextView = (TextView) findViewById(R.id.WStextView);
        WStextView.setText(prefs.getString("ws", ""));

        TextView FNView = (TextView) findViewById(R.id.FNView);
        FNView.setText(prefs.getString("sdfmemory", ""));

        TextView SowTTtextView = (TextView) findViewById(R.id.textViewSowTT);
        SowTTtextView.setText(prefs.getString("owtt", ""));
        // owstrs takes the saved space-separated overtime text that the work End handler built.
        owstrs = (String) SowTTtextView.getText();
        // split with limit 0 drops the trailing empty entry left by the final space. A full string
        // yields 31 parts, and an empty string yields one empty part.
        String[] owArrayS = owstrs.split(" ", 0);
        for (int i = 0; i < 31; i++) {
            try {
                // Each parsed slot is also added to owTT. A missing or unparsable part throws;
                // when nothing was saved, that happens at index 0.
                owArray[i] = Double.parseDouble(owArrayS[i]);
                owTT = owTT + owArray[i];
            } catch (Exception e) {
                // On the first failure, the current owArray values are appended to owstrs and both
                // loops stop. With nothing saved, owArray was cleared in onStart() and owstrs is
                // empty, so the text becomes 31 '0.0 ' entries.
                for (i = 0; i < 31; i++) {
                    owstrs = owstrs + String.valueOf(owArray[i]) + " ";
                }
                break;
            }
        }
        owBarometer(owTT);
        SowTTtextView.setText(owstrs);
        // owstrs is emptied after use; the work End handler rebuilds it from owArray.
        owstrs = "";
        TextView ynView = (TextView) findViewById(R.id.checkboxYN);
        ynView.setText(prefs.getString("yn", ""));
        String savedBreak = (String) ynView.getText();
        // Only the exact text 'true' ticks the box; an empty or other saved value unticks it and
        // sets the flag to 'false'. setChecked() does not fire the click listener, so this neither
        // recomputes nor saves.
        if ("true".equals(savedBreak)) {
            CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
            checkbox.setChecked(true);
            ynView.setText("true");
        } else {
            CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
            checkbox.setChecked(false);
            ynView.setText("false");
        }
    }

    /**
     * Reads the language and the row names kgI, gkI, bkI and mkI from 'initkmyprefs'. It writes
     * the names into rows 2 to 5, builds each row's start and end labels from its name, then calls
     * japanese() or english() for the other texts and the work row. A name 'Lab' gives 'Lab IN'
     * and 'Lab OUT', or 'Lab始' and 'Lab終'.
     */
    public void restoreLabels() {
        SharedPreferences prefs = getSharedPreferences("initkmyprefs", Context.MODE_PRIVATE);

        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        // The saved marker becomes the view text that every language check in this class reads.
        // Any value other than 'japanease', including an empty one, takes the English branch
        // below.
        enjaView.setText(prefs.getString("enja", ""));

        TextView ItextView2 = (TextView) findViewById(R.id.textView2);
        ItextView2.setText(prefs.getString("kgI", ""));
        TextView ItextView3 = (TextView) findViewById(R.id.textView3);
        ItextView3.setText(prefs.getString("gkI", ""));
        TextView ItextView4 = (TextView) findViewById(R.id.textView4);
        ItextView4.setText(prefs.getString("bkI", ""));
        TextView ItextView5 = (TextView) findViewById(R.id.textView5);
        ItextView5.setText(prefs.getString("mkI", ""));

        TextView kgStextView = (TextView) findViewById(R.id.kgStextView);
        TextView kgEtextView = (TextView) findViewById(R.id.kgEtextView);
        TextView gkStextView = (TextView) findViewById(R.id.gkStextView);
        TextView gkEtextView = (TextView) findViewById(R.id.gkEtextView);
        TextView bkStextView = (TextView) findViewById(R.id.bkStextView);
        TextView bkEtextView = (TextView) findViewById(R.id.bkEtextView);
        TextView mkStextView = (TextView) findViewById(R.id.mkStextView);
        TextView mkEtextView = (TextView) findViewById(R.id.mkEtextView);

        String enja = (String) enjaView.getText();
        if (enja.equals("japanease")) {
            kgStextView.setText(prefs.getString("kgI", "") + "始");
            kgEtextView.setText(prefs.getString("kgI", "") + "終");
            gkStextView.setText(prefs.getString("gkI", "") + "始");
            gkEtextView.setText(prefs.getString("gkI", "") + "終");
            bkStextView.setText(prefs.getString("bkI", "") + "始");
            bkEtextView.setText(prefs.getString("bkI", "") + "終");
            mkStextView.setText(prefs.getString("mkI", "") + "始");
            mkEtextView.setText(prefs.getString("mkI", "") + "終");
            japanese();
        } else {
            kgStextView.setText(prefs.getString("kgI", "") + " IN");
            kgEtextView.setText(prefs.getString("kgI", "") + " OUT");
            gkStextView.setText(prefs.getString("gkI", "") + " IN");
            gkEtextView.setText(prefs.getString("gkI", "") + " OUT");
            bkStextView.setText(prefs.getString("bkI", "") + " IN");
            bkEtextView.setText(prefs.getString("bkI", "") + " OUT");
            mkStextView.setText(prefs.getString("mkI", "") + " IN");
            mkEtextView.setText(prefs.getString("mkI", "") + " OUT");
            english();
        }
    }

    /**
     * The text of each stamp view in STAMP_VIEWS, or null where the view holds no stamp: where it
     * is empty or shows its label in the current language, as restoreLabels() sets it.
     */
    public String[] stamps() {
        String[] stamps = new String[STAMP_VIEWS.length];
        for (int i = 0; i < STAMP_VIEWS.length; i++) {
            stamps[i] = ((TextView) findViewById(STAMP_VIEWS[i])).getText().toString();
        }
        // restoreLabels() overwrites every stamp view, so the texts are read first. Afterwards the
        // views show plain labels to compare against, and the caller is left to put the stamps
        // back.
        restoreLabels();
        for (int i = 0; i < STAMP_VIEWS.length; i++) {
            // In English, a work start view that still shows 'IN' matches its label and becomes
            // null. A view holding a stamped time does not match and is kept.
            if (stamps[i].isEmpty() || stamps[i].equals(((TextView) findViewById(STAMP_VIEWS[i])).getText().toString())) {
                stamps[i] = null;
            }
        }
        return stamps;
    }

    /**
     * Puts the stamps found by stamps() back over the labels, so the next save keeps them.
     */
    public void keepStamps(String[] stamps) {
        for (int i = 0; i < STAMP_VIEWS.length; i++) {
            if (stamps[i] != null) ((TextView) findViewById(STAMP_VIEWS[i])).setText(stamps[i]);
        }
    }

    /**
     * Paints one level for each 600 of owTT, from OWStamp10 at 600 up to OWStamp100 at 6000, in
     * colours running from Color.YELLOW to Color.RED. It then writes the total as hours and
     * minutes. The parameter shadows the field, so the value passed in is what is drawn. A lower
     * total never unpaints a level, which is why the clear handler repaints the base colour first.
     */
    public void owBarometer(double owTT) {
        TextView ows10tv = (TextView) findViewById(R.id.OWStamp10);
        TextView ows20tv = (TextView) findViewById(R.id.OWStamp20);
        TextView ows30tv = (TextView) findViewById(R.id.OWStamp30);
        TextView ows40tv = (TextView) findViewById(R.id.OWStamp40);
        TextView ows50tv = (TextView) findViewById(R.id.OWStamp50);
        TextView ows60tv = (TextView) findViewById(R.id.OWStamp60);
        TextView ows70tv = (TextView) findViewById(R.id.OWStamp70);
        TextView ows80tv = (TextView) findViewById(R.id.OWStamp80);
        TextView ows90tv = (TextView) findViewById(R.id.OWStamp90);
        TextView ows100tv = (TextView) findViewById(R.id.OWStamp100);
        if (owTT >= 600) {
            ows10tv.setBackgroundColor(Color.YELLOW);
        }
        if (owTT >= 1200) {
            ows20tv.setBackgroundColor(Color.YELLOW);
        }
        if (owTT >= 1800) {
            ows30tv.setBackgroundColor(Color.rgb(255, 105, 180));
        }
        if (owTT >= 2400) {
            ows40tv.setBackgroundColor(Color.rgb(255, 105, 180));
        }
        if (owTT >= 3000) {
            ows50tv.setBackgroundColor(Color.rgb(255, 165, 0));
        }
        if (owTT >= 3600) {
            ows60tv.setBackgroundColor(Color.rgb(255, 165, 0));
        }
        if (owTT >= 4200) {
            ows70tv.setBackgroundColor(Color.rgb(255, 69, 0));
        }
        if (owTT >= 4800) {
            ows80tv.setBackgroundColor(Color.rgb(255, 69, 0));
        }
        if (owTT >= 5400) {
            ows90tv.setBackgroundColor(Color.RED);
        }
        if (owTT >= 6000) {
            ows100tv.setBackgroundColor(Color.RED);
        }
        TextView owDsp = (TextView) findViewById(R.id.B);
        // Splits minutes into whole hours and leftover minutes by truncation; 1900 gives 31 and
        // 40, and fractional minutes are dropped.
        long owTTJ = (long) (owTT / 60);
        long owTTH = (long) (owTT - owTTJ * 60);
        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        String enja = (String) enjaView.getText();
        if (enja.equals("japanease")) {
            owDsp.setText("過去1月間の超勤:" + owTTJ + "時間" + owTTH + "分");
        } else {
            owDsp.setText("Your overtime for the Last month:" + owTTJ + "hours" + owTTH + "minutes");
        }
    }

    /**
     * Returns the screen to a fresh day: row labels through restoreLabels(), no overtime message,
     * the placeholder file name in the current language, the break unticked and all stamp buttons
     * hidden. It writes neither preferences nor files, so the next save or stop stores this
     * cleared state, and until then undo can bring the old state back.
     */
    public void reset() {
        TextView textViewC = (TextView) findViewById(R.id.textViewC);
        TextView textViewOW = (TextView) findViewById(R.id.textViewOW);
        TextView FNView = (TextView) findViewById(R.id.FNView);
        // restoreLabels() also calls japanese() or english(), which write textViewC. The text set
        // below replaces it.
        restoreLabels();
        textViewOW.setText("");
        FNView.setText("保存ファイル名");
        TextView enjaView = (TextView) findViewById(R.id.enjaView);
        String enja = (String) enjaView.getText();
        if (enja.equals("japanease")) {
            textViewC.setText("勤務時間は");
            FNView.setText("保存ファイル名");
        } else {
            textViewC.setText("Today's total work hours ");
            FNView.setText("File name");
        }

        CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
        // The checkbox and its text flag are cleared together, so the next work End sees no break.
        checkbox.setChecked(false);
        TextView ynView = (TextView) findViewById(R.id.checkboxYN);
        ynView.setText("false");
        hideStampButtons();
    }

    /**
     * INVISIBLE keeps each button's layout space, so rows do not shift when a pair appears. The
     * button fields must already be assigned, which onCreate() does before any caller runs.
     */
    public void hideStampButtons() {
        buttonPush11.setVisibility(View.INVISIBLE);
        buttonPush12.setVisibility(View.INVISIBLE);
        buttonPush21.setVisibility(View.INVISIBLE);
        buttonPush22.setVisibility(View.INVISIBLE);
        buttonPush31.setVisibility(View.INVISIBLE);
        buttonPush32.setVisibility(View.INVISIBLE);
        buttonPush41.setVisibility(View.INVISIBLE);
        buttonPush42.setVisibility(View.INVISIBLE);
        buttonPush51.setVisibility(View.INVISIBLE);
        buttonPush52.setVisibility(View.INVISIBLE);
    }

    /**
     * A new view action is built on every call. onStart() passes one to start() and onStop()
     * passes one with equal contents to end().
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Main Page") // TODO: Define a title for the content shown.
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * Saves the current view state on every stop, so restore() can restore it on the next start.
     */
    @Override
    public void onStop() {
        super.onStop();
        hozon();
        // end() is called while the client is still connected, before disconnect().
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }
}
