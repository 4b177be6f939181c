/*
 * Exercises the records screen, reached launcher → memo → records as a user would. Day files named
 * MMDDtk.txt are written into the app's files directory before the screen opens. Tests then check
 * calendar layout and marking, the record shown for a tapped day, deletion behind a confirmation,
 * CSV export to external storage, and the navigation buttons. The calendar grid runs from
 * textView8, with the first day placed by its weekday column.
 */
package ixdaria.jtutimekeeper2;

import static ixdaria.jtutimekeeper2.Ui.TODAY;
import static ixdaria.jtutimekeeper2.Ui.answer;
import static ixdaria.jtutimekeeper2.Ui.at;
import static ixdaria.jtutimekeeper2.Ui.background;
import static ixdaria.jtutimekeeper2.Ui.cell;
import static ixdaria.jtutimekeeper2.Ui.column;
import static ixdaria.jtutimekeeper2.Ui.file;
import static ixdaria.jtutimekeeper2.Ui.name;
import static ixdaria.jtutimekeeper2.Ui.openMemo;
import static ixdaria.jtutimekeeper2.Ui.prefs;
import static ixdaria.jtutimekeeper2.Ui.read;
import static ixdaria.jtutimekeeper2.Ui.tap;
import static ixdaria.jtutimekeeper2.Ui.text;
import static ixdaria.jtutimekeeper2.Ui.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class KirokuActivityTest {
    private static final LocalDate FIRST = TODAY.withDayOfMonth(1);
    /**
     * The empty suffix gives the bare MMDD stem, so ".csv" can be added to it for the export file.
     */
    private static final String DAY3 = name(FIRST.withDayOfMonth(3), "");
    private static final String DAY4 = name(FIRST.withDayOfMonth(4), "");

    /** Opens the records screen as a user does: launcher, memo button, records button. */
    private static KirokuActivity openRecords() {
        MemoActivity memo = openMemo();
        tap(memo, R.id.gotoDbutton);
        return Robolectric.buildActivity(KirokuActivity.class, shadowOf(memo).getNextStartedActivity()).setup().get();
    }

    @Test
    public void calendarMarksDaysWithADayFile() throws Exception {
        prefs("initkmyprefs").edit().putString("enja", "japanease").commit();
        write(DAY3 + "tk.txt", "record");
        // This file is on the 28th of the previous month, so it is only marked after the screen
        // steps back one month.
        write(name(FIRST.minusMonths(1).withDayOfMonth(28), "tk.txt"), "record");
        KirokuActivity records = openRecords();
        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月", text(records, R.id.textViewM0));
        assertEquals("日", text(records, R.id.textView1));
        assertEquals("日付を選択するとその日のデータを表示します", text(records, R.id.textView01));
        // Day 1 sits in cell 8 plus its weekday column. For a month starting on a Wednesday, that
        // is 8 + 3 = textView11.
        assertEquals(at(records, 8 + column(FIRST)), cell(records, 1));
        // Purple marks a day that has a tk.txt file.
        assertEquals(R.drawable.button_purple, background(cell(records, 3)));

        tap(records, R.id.buttonM1);
        LocalDate previous = FIRST.minusMonths(1);
        assertEquals(previous.getYear() + "年" + previous.getMonthValue() + "月", text(records, R.id.textViewM0));
        assertEquals(at(records, 8 + column(previous)), cell(records, 1));
        assertEquals(R.drawable.button_purple, background(cell(records, 28)));
    }

    @Test
    public void tappingADayShowsOnlyThatDaysRecord() throws Exception {
        write(DAY3 + "tk.txt", "2026/12/3 9:0,2026/12/3 18:0");
        write(DAY4 + "tk.txt", "2026/12/4 9:0,2026/12/4 17:0");
        KirokuActivity records = openRecords();
        cell(records, 3).performClick();
        // The record is shown after a leading newline. Tapping another day replaces the text
        // rather than adding to it.
        assertEquals("\n2026/12/3 9:0,2026/12/3 18:0", text(records, R.id.editText3));
        // The export button becomes visible once a day with a record is selected.
        assertEquals(View.VISIBLE, records.findViewById(R.id.SDcardbutton).getVisibility());
        cell(records, 4).performClick();
        assertEquals("\n2026/12/4 9:0,2026/12/4 17:0", text(records, R.id.editText3));

        cell(records, 5).performClick();
        // Day 5 has no file, so the screen answers with a toast instead.
        assertEquals("No data！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        write(DAY3 + "tk.txt", "record");
        KirokuActivity records = openRecords();
        cell(records, 3).performClick();
        tap(records, R.id.delbutton);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file(DAY3 + "tk.txt").exists());
        tap(records, R.id.delbutton);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file(DAY3 + "tk.txt").exists());
        // After the file is deleted, the shown record is cleared.
        assertEquals("", text(records, R.id.editText3));
    }

    @Test
    public void exportAppendsTheRecordAsUtf8Csv() throws Exception {
        write(DAY3 + "tk.txt", "会議,2026/12/3 9:0");
        KirokuActivity records = openRecords();
        // The export goes to external storage as MMDD.csv, beside nothing in the files directory.
        File csv = new File(Environment.getExternalStorageDirectory(), DAY3 + ".csv");
        // Each pass has to select the day again, because export hides the button until the next
        // selection.
        for (int i = 0; i < 2; i++) {
            cell(records, 3).performClick();
            tap(records, R.id.SDcardbutton);
            assertEquals(View.INVISIBLE, records.findViewById(R.id.SDcardbutton).getVisibility());
        }
        // Two exports append two copies, each after a newline, and the Japanese text survives,
        // which shows the file is UTF-8.
        assertEquals("\n会議,2026/12/3 9:0\n会議,2026/12/3 9:0", read(csv));
    }

    @Test
    public void returnAndPortalButtons() {
        KirokuActivity records = openRecords();
        tap(records, R.id.rtnbutton);
        assertEquals(MainActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        tap(records, R.id.jtubutton);
        Intent view = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The portal button opens an http address through an ACTION_VIEW intent.
        assertEquals("http", view.getData().getScheme());
    }
}
