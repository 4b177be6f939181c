/*
 * Exercises the main screen: the work row and four category rows stamp start and end times into
 * today's MMDDtk.txt. Ending the work row computes the working time, the overtime and a per-day
 * overtime list whose total over the month drives the colour stamps. The test clock is moved with
 * ShadowSystemClock, so the stamps and durations follow the hours a test advances. Screen state
 * lives in "tkmyprefs" and the language and names in "initkmyprefs", and both are read at start
 * and written on stop. Together the tests cover the new-day dialog, reset, undo and clear, the
 * break box, the language buttons and the buttons that open other screens.
 */
package ixdaria.jtutimekeeper2;

import static ixdaria.jtutimekeeper2.Ui.TODAY;
import static ixdaria.jtutimekeeper2.Ui.answer;
import static ixdaria.jtutimekeeper2.Ui.file;
import static ixdaria.jtutimekeeper2.Ui.name;
import static ixdaria.jtutimekeeper2.Ui.prefs;
import static ixdaria.jtutimekeeper2.Ui.read;
import static ixdaria.jtutimekeeper2.Ui.tap;
import static ixdaria.jtutimekeeper2.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String TODAY_FILE = name(TODAY, "tk.txt");
    /**
     * Stamps have an unpadded year/month/day followed by a space, for example "2026/12/1 ". This
     * prefix checks only the date part of a stamp.
     */
    private static final String STAMP_DATE = TODAY.getYear() + "/" + TODAY.getMonthValue() + "/" + TODAY.getDayOfMonth() + " ";

    /**
     * Kept in a field so that a test can drive pause, stop and destroy on the same instance.
     */
    private ActivityController<MainActivity> controller;

    /** The app's clock starts at the real time, so its stamps carry today's date. */
    @Before
    public void clockAtRealTime() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static int background(MainActivity main, int id) {
        // The cast works only while the row's background is a plain colour.
        return ((ColorDrawable) main.findViewById(id).getBackground()).getColor();
    }

    /** Taps the work row, stamps its start, lets hours pass and stamps its end. */
    private static void workDay(MainActivity main, int hours) {
        tap(main, R.id.textView1);
        tap(main, R.id.kmSbutton);
        // Moving the clock forward makes the end stamp exactly that many hours after the start.
        ShadowSystemClock.advanceBy(Duration.ofHours(hours));
        tap(main, R.id.kmEbutton);
    }

    @Test
    public void launcherOpensMainScreen() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ixdaria.jtutimekeeper2");
        // The launch intent resolves to the main screen.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNotNull(main.getSupportActionBar());
        assertEquals("Work", text(main, R.id.textView1));
    }

    @Test
    public void startRestoresSavedStateInSavedLanguage() {
        StringBuilder owtt = new StringBuilder("1200.0 650.0 ");
        // With the two seeded values this gives 31 space-separated per-day overtime figures in
        // minutes. Their total is 1200 + 650 = 1850 minutes, shown as 30 hours 50 minutes.
        for (int i = 2; i < 31; i++) owtt.append("0.0 ");
        prefs("initkmyprefs").edit().putString("enja", "japanease").putString("kgI", "会議").commit();
        // "yn" set to "true" restores the break box as ticked.
        prefs("tkmyprefs").edit().putString("kms", "2026/12/1 9:0").putString("sdfmemory", TODAY_FILE)
                .putString("owtt", owtt.toString()).putString("yn", "true").commit();

        MainActivity main = start();

        assertEquals("勤　務", text(main, R.id.textView1));
        assertEquals("会議", text(main, R.id.textView2));
        assertEquals("2026/12/1 9:0", text(main, R.id.kmStextView));
        assertEquals(TODAY_FILE, text(main, R.id.FNView));
        assertTrue(((CheckBox) main.findViewById(R.id.checkbox)).isChecked());
        assertEquals("過去1月間の超勤:30時間50分", text(main, R.id.B));
        // A monthly total of 30h50m lights the 30-hour stamp but not the 40-hour one, which keeps
        // its base colour.
        assertEquals(Color.rgb(255, 105, 180), background(main, R.id.OWStamp30));
        assertEquals(Color.rgb(167, 191, 232), background(main, R.id.OWStamp40));
    }

    @Test
    public void workRowStampsAndComputesOvertime() throws Exception {
        MainActivity main = start();
        tap(main, R.id.textView1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.kmSbutton).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.kgSbutton).getVisibility());
        // Tapping the work row shows only its buttons and sets the file name to today's.
        assertEquals(TODAY_FILE, text(main, R.id.FNView));

        tap(main, R.id.kmSbutton);
        assertTrue(text(main, R.id.kmStextView).startsWith(STAMP_DATE));
        // The start stamp is the first field of the day file.
        assertTrue(read(file(TODAY_FILE)).startsWith(text(main, R.id.kmStextView) + ","));

        ShadowSystemClock.advanceBy(Duration.ofHours(9));
        tap(main, R.id.kmEbutton);
        assertEquals("Working time is 9hours0minutes", text(main, R.id.textViewC));
        // Nine hours yield 1h15m of overtime, so the day's allowance is 7h45m.
        assertEquals("You have worked 1hours15minutes of overwork", text(main, R.id.textViewOW));
        // The day's overtime is stored in minutes at index day − 1, here 75.0.
        assertEquals("75.0", text(main, R.id.textViewSowTT).split(" ")[TODAY.getDayOfMonth() - 1]);
        assertEquals("Your overtime for the Last month:1hours15minutes", text(main, R.id.B));
        String[] line = read(file(TODAY_FILE)).split(",");
        assertEquals(12, line.length);
        assertEquals(text(main, R.id.kmEtextView), line[1]);
        // The last of the 12 fields repeats the overtime sentence.
        assertEquals("You have worked 1hours15minutes of overwork", line[11]);
    }

    @Test
    public void stampShowsTheTimeOfTheTap() {
        MainActivity main = start();
        ShadowSystemClock.advanceBy(Duration.ofHours(3));
        tap(main, R.id.textView1);
        tap(main, R.id.kmSbutton);
        // WStextView holds the tap time in epoch milliseconds. Converting it in the Tokyo zone
        // rebuilds the stamp, with an unpadded hour and minute.
        ZonedDateTime tapped = Instant.ofEpochMilli(Long.parseLong(text(main, R.id.WStextView))).atZone(ZoneId.of("Asia/Tokyo"));
        assertEquals(tapped.getYear() + "/" + tapped.getMonthValue() + "/" + tapped.getDayOfMonth() + " "
                + tapped.getHour() + ":" + tapped.getMinute(), text(main, R.id.kmStextView));
    }

    @Test
    public void endTakesTheBreakOffWhenTheBoxIsTicked() {
        MainActivity main = start();
        tap(main, R.id.checkbox);
        workDay(main, 9);
        // With the box ticked, 45 minutes come off: 9h becomes 8h15m, and 8h15m − 7h45m leaves 30
        // minutes over.
        assertEquals("Working time is 8hours15minutes", text(main, R.id.textViewC));
        assertEquals("You have worked 0hours30minutes of overwork", text(main, R.id.textViewOW));
        assertEquals("30.0", text(main, R.id.textViewSowTT).split(" ")[TODAY.getDayOfMonth() - 1]);
    }

    @Test
    public void endWithoutStartComputesNothing() {
        MainActivity main = start();
        // The reset clears any restored start, so the end tap finds no start at all.
        tap(main, R.id.resetKey);
        tap(main, R.id.textView1);
        tap(main, R.id.kmEbutton);
        assertEquals("Today's total work hours ", text(main, R.id.textViewC));
        // The end label keeps its default because nothing is stamped.
        assertEquals("OUT", text(main, R.id.kmEtextView));
    }

    @Test
    public void categoryRowsStampToTheDayFile() throws Exception {
        MainActivity main = start();
        int[][] rows = {
                {R.id.textView2, R.id.kgSbutton, R.id.kgEbutton, R.id.kgStextView, R.id.kgEtextView},
                {R.id.textView3, R.id.gkSbutton, R.id.gkEbutton, R.id.gkStextView, R.id.gkEtextView},
                {R.id.textView4, R.id.bkSbutton, R.id.bkEbutton, R.id.bkStextView, R.id.bkEtextView},
                {R.id.textView5, R.id.mkSbutton, R.id.mkEbutton, R.id.mkStextView, R.id.mkEtextView}};
        for (int r = 0; r < rows.length; r++) {
            tap(main, rows[r][0]);
            assertEquals(View.VISIBLE, main.findViewById(rows[r][1]).getVisibility());
            // Selecting a category row hides the work row's buttons.
            assertEquals(View.INVISIBLE, main.findViewById(R.id.kmSbutton).getVisibility());
            tap(main, rows[r][1]);
            tap(main, rows[r][2]);
            String[] line = read(file(TODAY_FILE)).split(",");
            // Row r's start goes to field 2 + 2r and its end to 3 + 2r, after the work start and
            // end in fields 0 and 1.
            assertTrue(line[2 + 2 * r].startsWith(STAMP_DATE));
            assertEquals(text(main, rows[r][3]), line[2 + 2 * r]);
            assertEquals(text(main, rows[r][4]), line[3 + 2 * r]);
        }
    }

    @Test
    public void breakBoxRecomputesTodaysWork() {
        MainActivity main = start();
        workDay(main, 9);
        // Ticking the box after the day is over recomputes the same figures at once and saves
        // "yn".
        tap(main, R.id.checkbox);
        assertEquals("Tody's total work hours:8hours15minutes", text(main, R.id.textViewC));
        assertEquals("You have worked 0hours30minutes of overwork", text(main, R.id.textViewOW));
        assertEquals("true", prefs("tkmyprefs").getString("yn", ""));
        tap(main, R.id.checkbox);
        // Unticking gives back the full 9 hours.
        assertEquals("Tody's total work hours:9hours0minutes", text(main, R.id.textViewC));
    }

    @Test
    public void languageButtonsRelabelAndSaveTheChoiceKeepingStamps() {
        MainActivity main = start();
        tap(main, R.id.textView1);
        tap(main, R.id.kmSbutton);
        String stamp = text(main, R.id.kmStextView);
        tap(main, R.id.jabutton);
        assertEquals("勤　務", text(main, R.id.textView1));
        assertEquals(stamp, text(main, R.id.kmStextView));
        assertEquals("退　勤", text(main, R.id.kmEtextView));
        assertEquals("個人設定", text(main, R.id.inibutton));
        assertEquals("japanease", prefs("initkmyprefs").getString("enja", ""));
        tap(main, R.id.engbutton);
        assertEquals("Work", text(main, R.id.textView1));
        assertEquals(stamp, text(main, R.id.kmStextView));
        assertEquals("OUT", text(main, R.id.kmEtextView));
        assertEquals("english", prefs("initkmyprefs").getString("enja", ""));
    }

    @Test
    public void newDayYesResetsAndFileNameTapSetsToday() {
        // A saved file name from yesterday makes the start raise the new-day dialog.
        prefs("tkmyprefs").edit().putString("sdfmemory", name(TODAY.minusDays(1), "tk.txt"))
                .putString("kms", "2026/1/1 9:0").commit();
        MainActivity main = start();
        // answer returns true only if a dialog was showing, so this also checks that the dialog
        // appeared.
        assertTrue(answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals("File name", text(main, R.id.FNView));
        assertEquals("IN", text(main, R.id.kmStextView));
        // Tapping the file name after a reset fills in today's name.
        tap(main, R.id.FNView);
        assertEquals(TODAY_FILE, text(main, R.id.FNView));
    }

    @Test
    public void newDayNoKeepsTheOldFileOnTheThirtyFirst() throws Exception {
        // After No, the app keeps using the saved file name instead of today's.
        prefs("tkmyprefs").edit().putString("sdfmemory", "1231tk.txt").commit();
        MainActivity main = start();
        answer(DialogInterface.BUTTON_NEGATIVE);
        workDay(main, 9);
        assertEquals("1231tk.txt", text(main, R.id.FNView));
        assertEquals(text(main, R.id.kmEtextView), read(file("1231tk.txt")).split(",")[1]);
        // The 75 minutes go to slot 30, that is, day 31 from the kept name 1231tk.txt.
        assertEquals("75.0", text(main, R.id.textViewSowTT).split(" ")[30]);
    }

    @Test
    public void undoRestoresSavedTextsAndClearEmptiesTheTotal() {
        MainActivity main = start();
        // A 20-hour day gives 12h15m of overtime, enough to light the 10-hour stamp.
        workDay(main, 20);
        String stamp = text(main, R.id.kmStextView);
        assertEquals(Color.rgb(255, 255, 0), background(main, R.id.OWStamp10));

        tap(main, R.id.resetKey);
        // Undo brings back the texts that reset cleared, including the file name.
        tap(main, R.id.undoKey);
        assertEquals(stamp, text(main, R.id.kmStextView));
        assertEquals(TODAY_FILE, text(main, R.id.FNView));

        tap(main, R.id.clearKey);
        assertEquals("", text(main, R.id.textViewSowTT));
        // The clear key turns into an undo key, and the monthly total and stamps drop to zero.
        assertEquals("undo", text(main, R.id.clearKey));
        assertEquals(Color.rgb(167, 191, 232), background(main, R.id.OWStamp10));
        assertEquals("Your overtime for the Last month:0hours0minutes", text(main, R.id.B));
    }

    @Test
    public void memoAndSettingsButtonsOpenThoseScreens() {
        MainActivity main = start();
        tap(main, R.id.memoKey);
        assertEquals(MemoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.inibutton);
        assertEquals(initialActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stoppingSavesTheScreenForTheNextStart() {
        prefs("tkmyprefs").edit().putString("sdfmemory", TODAY_FILE).putString("kms", "2026/1/1 9:0").commit();
        MainActivity main = start();
        tap(main, R.id.resetKey);
        // Running the activity to destroy makes it save its reset state, so the new start restores
        // that state rather than the seeded one.
        controller.pause().stop().destroy();

        MainActivity again = start();
        assertEquals("File name", text(again, R.id.FNView));
        assertEquals("IN", text(again, R.id.kmStextView));
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
    }
}
