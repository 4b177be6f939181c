/*
 * A settings screen that keeps four editable category labels in the "initkmyprefs" preferences and
 * lets the user correct one of ten time entries held in "tkmyprefs". onCreate wires the buttons
 * and builds the indexing client. onStart runs after it: it reads today's month and day in Tokyo
 * time, shows the "kme" entry, sets the label language from the stored "enja" value and restores
 * the saved labels. Each radio button loads its entry into changedEditText and records its number
 * in rbnIDView. On confirmation, prefSave reads that number back to store the edited text under
 * the same key, and overWrite then rebuilds today's comma-separated file from all entries and
 * returns to MainActivity. Save and cancel both go back to MainActivity, and only save stores the
 * labels first.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.TimeZone;

public class initialActivity extends Activity {

    /**
     * Day of month, filled in onStart from the Tokyo calendar together with the 1-based CurMonth;
     * overWrite builds its file name from the date taken at the last onStart, not at the moment of
     * the click.
     */
    int CurDay;
    int CurMonth = 4;
    int CurYear = 2014;
    private RadioButton rdn1, rdn2, rdn3, rdn4, rdn5,rdn6,rdn7,rdn8,rdn9,rdn10;
    private Button savbutton, cancelbutton, changedbutton;
    /**
     * Indexing client, built at the end of onCreate, connected in onStart and disconnected in
     * onStop; onCreate always runs before onStart, so it is non-null when onStart uses it.
     */
    private GoogleApiClient client;

    @Override
    protected void onStart() {
        // The calendar is pinned to Asia/Tokyo, so the day and month, and with them overWrite's
        // file name, follow Japanese time whatever zone the device uses.
        Calendar cal = Calendar.getInstance();//月、日、年の準備
        TimeZone tz = TimeZone.getTimeZone("Asia/Tokyo");
        cal.setTimeZone(tz);

        CurDay = cal.get(Calendar.DATE);
        CurMonth = cal.get(Calendar.MONTH) +  1;//返り値が0オリジンなので
        CurYear = cal.get(Calendar.YEAR);
        super.onStart();
        client.connect();

        // This runs on every onStart, including a return from another screen, so it reloads
        // changedEditText from "kme" and replaces any unsaved edit shown there.
        syoki(); //初期化

        //つぎの2行で、言語設定を記憶している、enjaViewが指定される。
        SharedPreferences prefs = getSharedPreferences("initkmyprefs", MODE_PRIVATE);//保存用ファイルを準備

        TextView enjaView = (TextView) findViewById(R.id.enjaView112);//保存場所からenjaViewのテキストフィールドに読み出す
        enjaView.setText(prefs.getString("enja",""));

        String enja = (String) enjaView.getText();

        // Only the exact string "japanease" selects Japanese; any other value, including the ""
        // read when "enja" was never stored, falls to the English branch.
        if(enja.equals("japanease")){
            TextView textView0 =(TextView)findViewById(R.id.textView0);
            textView0.setText("個人設定");
            TextView textView1 =(TextView)findViewById(R.id.textView1);
            textView1.setText("出　勤");
            TextView textView2 =(TextView)findViewById(R.id.textView2);
            textView2.setText("その1");
            TextView textView3 =(TextView)findViewById(R.id.textView3);
            textView3.setText("その2");
            TextView textView4 =(TextView)findViewById(R.id.textView4);
            textView4.setText("その3");
            TextView textView5 =(TextView)findViewById(R.id.textView5);
            textView5.setText("その4");
            TextView textView12 =(TextView)findViewById(R.id.textView12);
            textView12.setText("出勤（既定値）");
            TextView editText2 =(TextView)findViewById(R.id.editText2);
            editText2.setText("その1");
            TextView editText3 =(TextView)findViewById(R.id.editText3);
            editText3.setText("その2");
            TextView editText4 =(TextView)findViewById(R.id.editText4);
            editText4.setText("その3");
            TextView editText5 =(TextView)findViewById(R.id.editText5);
            editText5.setText("その4");
            TextView textView203 = (TextView)findViewById(R.id.textView203);
            textView203.setText("データ修正");
        }else{
            TextView textView0 =(TextView)findViewById(R.id.textView0);
            textView0.setText("Personal Settings");
            TextView textView1 =(TextView)findViewById(R.id.textView1);
            textView1.setText("Work");
            TextView textView2 =(TextView)findViewById(R.id.textView2);
            textView2.setText("cat.1");
            TextView textView3 =(TextView)findViewById(R.id.textView3);
            textView3.setText("cat.2");
            TextView textView4 =(TextView)findViewById(R.id.textView4);
            textView4.setText("cat.3");
            TextView textView5 =(TextView)findViewById(R.id.textView5);
            textView5.setText("cat.4");
            TextView textView12 =(TextView)findViewById(R.id.textView12);
            textView12.setText("Work（Default）");
            EditText editText2 =(EditText)findViewById(R.id.editText2);
            editText2.setText("cat.1");
            EditText editText3 =(EditText)findViewById(R.id.editText3);
            editText3.setText("cat.2");
            EditText editText4 =(EditText)findViewById(R.id.editText4);
            editText4.setText("cat.3");
            EditText editText5 =(EditText)findViewById(R.id.editText5);
            editText5.setText("cat.4");
            TextView textView203 = (TextView)findViewById(R.id.textView203);
            textView203.setText("Data Correcting");
        }

        // restoreNames has to run after the language block: it replaces the default category texts
        // just set with the stored labels, and it writes "" for any key hozon never saved.
        restoreNames(); //sharedpreferenceの内容をeditTextに渡す

        // Starts the indexing view; onStop ends it with an action built the same way by
        // getIndexApiAction.
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView comes first because every findViewById below and in onStart needs the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial);

        // Save stores the four labels through hozon before leaving, so the next onStart of this
        // screen reads them back through restoreNames.
        savbutton = (Button)this.findViewById(R.id.saVeybutton);
        savbutton.setOnClickListener (new View.OnClickListener() {
            public void onClick(View arg0) {
                hozon();
                // startActivity does not finish this screen, so it stays below MainActivity on the
                // back stack.
                Intent intent = new Intent(initialActivity.this, MainActivity.class);
                startActivity(intent);                //画面遷移
            }
        });


        // Cancel leaves without calling hozon, so unsaved edits to the labels and to
        // changedEditText are dropped.
        cancelbutton = (Button)this.findViewById(R.id.cancelbutton);
        cancelbutton.setOnClickListener (new View.OnClickListener() {
            public void onClick(View arg0) {

                Intent intent = new Intent(initialActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });


        changedbutton = (Button)this.findViewById(R.id.changedbutton);
        changedbutton.setOnClickListener (new View.OnClickListener() {
            public void onClick(View arg0) {
                // onStart put the language text into enjaView, so the dialog language follows the
                // stored "enja" value.
                TextView enjaView = (TextView) findViewById(R.id.enjaView112);//enjaViewのテキストフィールドから言語設定を読み出す
                String enja = (String) enjaView.getText();
                if(enja.equals("japanease")) {
                    new AlertDialog.Builder(initialActivity.this)
                            .setTitle("ファイルの上書きをしてもよろしいですか？")
                            .setPositiveButton("はい", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // prefSave has to come before overWrite. It stores the edited
                                    // text under the key of the selected button, and overWrite
                                    // then rebuilds the day file from the stored entries, which is
                                    // how the new value reaches the file.
                                    prefSave();
                                    overWrite();
                                    // overWrite has already started MainActivity by this point;
                                    // the field is cleared after that call returns.
                                    EditText changedEditText = (EditText) findViewById(R.id.changedEditText);
                                    changedEditText.setText("");
                                }
                            })
                            .setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
                                // Declining does nothing, so the edit stays in changedEditText and
                                // is not saved.
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }else{
                    new AlertDialog.Builder(initialActivity.this)
                            .setTitle("Want you to overwrite the file?")
                            .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    prefSave();
                                    overWrite();
                                    EditText changedEditText = (EditText) findViewById(R.id.changedEditText);
                                    changedEditText.setText("");
                                }
                            })
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                }

            }
        });

        // Every radio button first unchecks all ten through RBreset and then checks itself, so
        // exactly one stays checked. It then passes its number 1 to 10 to showEntry, which picks the
        // preference key.
        rdn1 = (RadioButton) findViewById(R.id.rdn1);
        rdn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn1.setChecked(true);
                showEntry(1);
            }
        });
        rdn2 = (RadioButton) findViewById(R.id.rdn2);
        rdn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn2.setChecked(true);
                showEntry(2);
            }
        });
        rdn3 = (RadioButton) findViewById(R.id.rdn3);
        rdn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn3.setChecked(true);
                showEntry(3);
            }
        });
        rdn4 = (RadioButton) findViewById(R.id.rdn4);
        rdn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn4.setChecked(true);
                showEntry(4);

            }
        });
        rdn5 = (RadioButton) findViewById(R.id.rdn5);
        rdn5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn5.setChecked(true);
                showEntry(5);

            }
        });
        rdn6 = (RadioButton) findViewById(R.id.rdn6);
        rdn6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn6.setChecked(true);
                showEntry(6);
            }
        });
        rdn7 = (RadioButton) findViewById(R.id.rdn7);
        rdn7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn7.setChecked(true);
                showEntry(7);
            }
        });
        rdn8 = (RadioButton) findViewById(R.id.rdn8);
        rdn8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn8.setChecked(true);
                showEntry(8);
            }
        });
        rdn9 = (RadioButton) findViewById(R.id.rdn9);
        rdn9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn9.setChecked(true);
                showEntry(9);

            }
        });

        rdn10 = (RadioButton) findViewById(R.id.rdn10);
        rdn10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                RBreset();
                rdn10.setChecked(true);
                showEntry(10);
            }
        });

        // Built last in onCreate; onStart connects it and starts indexing with it.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }


    /**
     * The keys kgI, gkI, bkI and mkI map one to one onto editText2 to editText5. restoreNames reads
     * the same keys back, so both methods must change together.
     */
    public void hozon() {//現在表示されている内容をsharedprefに保存する。（画面左側のEditTextの内容をプリファレンスファイルに保存）
        // These labels live in "initkmyprefs", a separate file from the ten time entries in
        // "tkmyprefs".
        SharedPreferences prefs = getSharedPreferences("initkmyprefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        TextView view1 = (TextView) findViewById(R.id.textView12);//見た目のテキストを取得する

        TextView editText2 = (TextView) findViewById(R.id.editText2);//四角い枠をテキストにとる.TextはEditTextの親のクラスなので、こうして親クラスにする事で両方に互換性を持つ
        TextView editText3 = (TextView) findViewById(R.id.editText3);
        TextView editText4 = (TextView) findViewById(R.id.editText4);
        TextView editText5 = (TextView) findViewById(R.id.editText5);

        editor.putString("kgI", editText2.getText().toString());//editTextをプリファレンスに保存
        editor.putString("gkI", editText3.getText().toString());
        editor.putString("bkI", editText4.getText().toString());
        editor.putString("mkI", editText5.getText().toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process, such as restoreNames, sees the new values.
        editor.apply();
    }


    public void restoreNames() {//保存されたテキストをsharedからeditTextにコピーする
        // Any exception is swallowed, and every field not yet set keeps the text it had.
        try {
            SharedPreferences prefs = getSharedPreferences("initkmyprefs", MODE_PRIVATE);//保存用ファイルを準備
            TextView editText2 = (TextView) findViewById(R.id.editText2);
            TextView editText3 = (TextView) findViewById(R.id.editText3);
            TextView editText4 = (TextView) findViewById(R.id.editText4);
            TextView editText5 = (TextView) findViewById(R.id.editText5);
            // A key hozon never wrote reads as "", so until the first save the label fields show
            // empty.
            String eraseted2 = prefs.getString("kgI", "");//sharedPrefから読み出し、String型をふってerasetedへ
            String eraseted3 = prefs.getString("gkI", "");
            String eraseted4 = prefs.getString("bkI", "");
            String eraseted5 = prefs.getString("mkI", "");

            editText2.setText(eraseted2);// 読み出したerasetedを、目に表示できるようにTextViewに渡す
            editText3.setText(eraseted3);
            editText4.setText(eraseted4);
            editText5.setText(eraseted5);
        }catch(Exception e){

        }
    }


    /**
     * Looks each of the ten buttons up by id and unchecks it; every radio listener then checks its
     * own button, so the fields and this lookup must name the same ten ids.
     */
    public void RBreset(){
        RadioButton rdn1 = (RadioButton) findViewById(R.id.rdn1);//stateがtrueになっているラジオボタンのstateをfalseにする
        RadioButton rdn2 = (RadioButton) findViewById(R.id.rdn2);
        RadioButton rdn3 = (RadioButton) findViewById(R.id.rdn3);
        rdn1.setChecked(false);
        rdn2.setChecked(false);
        rdn3.setChecked(false);
        RadioButton rdn4 = (RadioButton) findViewById(R.id.rdn4);
        RadioButton rdn5 = (RadioButton) findViewById(R.id.rdn5);
        rdn4.setChecked(false);
        rdn5.setChecked(false);
        RadioButton rdn6 = (RadioButton) findViewById(R.id.rdn6);
        rdn6.setChecked(false);
        RadioButton rdn7 = (RadioButton) findViewById(R.id.rdn7);
        RadioButton rdn8 = (RadioButton) findViewById(R.id.rdn8);
        RadioButton rdn9 = (RadioButton) findViewById(R.id.rdn9);
        rdn7.setChecked(false);
        rdn8.setChecked(false);
        rdn9.setChecked(false);
        RadioButton rdn10 = (RadioButton) findViewById(R.id.rdn10);
        rdn10.setChecked(false);

    }


    /**
     * Numbers 1 to 10 pick the keys in pairs: odd numbers read the key ending in "s" and even ones
     * the key ending in "e", so 1 reads "kms", 2 "kme" and so on up to 9 "mks" and 10 "mke". A
     * number outside 1 to 10 is still written to rbnIDView but leaves changedEditText unchanged.
     */
    public void showEntry(int btnID) {//ラジオボタンを押したときに、テキストボックスに
    // sharedprefからとってきた情報を読み込ませる。

        SharedPreferences prefs = getSharedPreferences("tkmyprefs", MODE_PRIVATE);//ファイル準備

        TextView changedEditText = (TextView) findViewById(R.id.changedEditText);//このテキストフィールドに読み込ませる
        TextView rbnIDView = (TextView) findViewById(R.id.rbnIDView);//どのラジオボタンがおされたかの情報をこの変数rbnIDViewがにぎっている。 
        // Storing the number here is how prefSave later knows which key to write, so this switch
        // and the one in prefSave must keep the same number-to-key table.
        rbnIDView.setText(String.valueOf(btnID));//「rbnIDView」に待避

        switch(btnID) {
            case 1:
                String eraseted1 = prefs.getString("kms","");//欄に対応するsharedPrefのキーから読み込み
                changedEditText.setText(eraseted1);
                break;
            case 2:
                String eraseted2 = prefs.getString("kme","");
                changedEditText.setText(eraseted2);
                break;
            case 3:
                String eraseted3 = prefs.getString("kgs","");
                changedEditText.setText(eraseted3);
                break;
            case 4:
                String eraseted4 = prefs.getString("kge", "");
                changedEditText.setText(eraseted4);
                break;
            case 5:
                String eraseted5 = prefs.getString("gks", "");
                changedEditText.setText(eraseted5);
                break;
            case 6:
                String eraseted6 = prefs.getString("gke", "");
                changedEditText.setText(eraseted6);
                break;
            case 7:
                String eraseted7 = prefs.getString("bks", "");
                changedEditText.setText(eraseted7);
                break;
            case 8:
                String eraseted8 = prefs.getString("bke", "");
                changedEditText.setText(eraseted8);
                break;
            case 9:
                String eraseted9 = prefs.getString("mks", "");
                changedEditText.setText(eraseted9);
                break;
            case 10:
                String eraseted10 = prefs.getString("mke", "");
                changedEditText.setText(eraseted10);
                break;
        }
    }


    /**
     * This shows only the "kme" entry, which the layout's rbnIDView ("2") and checked rdn2 name.
     */
    public void syoki() {

        // Reads "tkmyprefs", the same file that showEntry, prefSave and overWrite use.
        SharedPreferences prefs = getSharedPreferences("tkmyprefs", MODE_PRIVATE);//ファイル準備

        TextView changedEditText = (TextView) findViewById(R.id.changedEditText);
        String eraseted1 = prefs.getString("kme","");
        changedEditText.setText(eraseted1);


    }

    public void prefSave() {
        // Writes into "tkmyprefs"; apply makes the new value visible right away to the reads that
        // overWrite makes next.
        SharedPreferences prefs = getSharedPreferences("tkmyprefs", MODE_PRIVATE);//プリファレンスファイルを準備
        SharedPreferences.Editor editor = prefs.edit();

        TextView rbnIDView = (TextView) findViewById(R.id.rbnIDView);//どのラジオボタンがおされたかの情報をこの変数rbnIDViewがにぎっている。「rbnIDView」から取得
        // parseInt throws NumberFormatException if rbnIDView holds anything but an integer, and
        // neither this method nor the dialog handler catches it.
        String btnID = rbnIDView.getText().toString();

        TextView changedEditText = (TextView) findViewById(R.id.changedEditText);

        // This reads the number that showEntry stored in rbnIDView; before any button is pressed it
        // holds the layout's "2", the entry syoki() shows.
        switch(Integer.parseInt(btnID)) {
            case 1:
                editor.putString("kms", changedEditText.getText().toString());//プリファレンスに書き込み
                editor.apply();
                break;
            case 2:
                editor.putString("kme", changedEditText.getText().toString());//プリファレンスに書き込み
                editor.apply();
                break;
            case 3:
                editor.putString("kgs", changedEditText.getText().toString());
                editor.apply();
                break;
            case 4:
                editor.putString("kge", changedEditText.getText().toString());
                editor.apply();
                break;
            case 5:
                editor.putString("gks", changedEditText.getText().toString());
                editor.apply();
                break;
            case 6:
                editor.putString("gke", changedEditText.getText().toString());
                editor.apply();
                break;
            case 7:
                editor.putString("bks", changedEditText.getText().toString());
                editor.apply();
                break;
            case 8:
                editor.putString("bke", changedEditText.getText().toString());
                editor.apply();
                break;
            case 9:
                editor.putString("mks", changedEditText.getText().toString());
                editor.apply();
                break;
            case 10:
                editor.putString("mke", changedEditText.getText().toString());
                editor.apply();
                break;
            // A number outside 1 to 10 writes nothing, so overWrite then rebuilds the file from
            // unchanged entries.
            default:
                break;
        }
    }

    public void overWrite() {//日付のファイルにsharedPrefファイルの内容を書き込む
        SharedPreferences prefs = getSharedPreferences("tkmyprefs", MODE_PRIVATE);//プリファレンスファイルを準備

        // The twelve values are joined with commas, as MainActivity.hozon() writes the day record.
        String Lstr = prefs.getString("kms", "")
                + "," + prefs.getString("kme", "")
                + "," + prefs.getString("kgs", "")
                + "," + prefs.getString("kge", "")
                + "," + prefs.getString("gks", "")
                + "," + prefs.getString("gke", "")
                + "," + prefs.getString("bks", "")
                + "," + prefs.getString("bke", "")
                + "," + prefs.getString("mks", "")
                + "," + prefs.getString("mke", "")
                + "," + prefs.getString("yn", "")
                + "," + prefs.getString("owtt", "");


        // Month and day are zero-padded to two digits each; for example, month 3 and day 7 give
        // the name "0307tk.txt".
        String Mname = String.valueOf(CurMonth);//月と日を文字列に
        String Dname = String.valueOf(CurDay);

        if (CurMonth < 10) {//文字列に1桁にあたる整数を代入しているときのみ0をつける
            Mname = "0" + Mname;
        }
        if (CurDay < 10) {
            Dname = "0" + Dname;
        }

        // Write failures are swallowed, and MainActivity is started below whether or not the write
        // succeeded.
        try {
            // MODE_PRIVATE replaces any existing file of that name, and the name holds only month
            // and day, so each calendar date maps to one file that is rewritten on every save.
            FileOutputStream fileOutputstream = openFileOutput(Mname + Dname + "tk.txt", MODE_PRIVATE);
            // getBytes encodes with the platform default charset.
            fileOutputstream.write(Lstr.getBytes());
            fileOutputstream.close();
        } catch (Exception e) {

        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }

    /**
     * Builds a new VIEW action on every call, so onStart and onStop each pass their own instance
     * carrying the same name and URL.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("initial Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStop() {
        super.onStop();
        // end is called before disconnect, while the client is still connected.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();

    }

}
