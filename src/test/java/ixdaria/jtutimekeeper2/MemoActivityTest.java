/*
 * Exercises the memo screen: a month calendar where days with an MMDDmtk.txt file are marked, a
 * text box that saves to and loads from the selected day's file, and a delete behind a
 * confirmation. The screen is opened from the main screen's memo button. Month buttons step the
 * shown month forward and back across year ends. Empty memos and cells without a day are refused
 * with toasts.
 */
package ixdaria.jtutimekeeper2;

import static ixdaria.jtutimekeeper2.Ui.TODAY;
import static ixdaria.jtutimekeeper2.Ui.at;
import static ixdaria.jtutimekeeper2.Ui.answer;
import static ixdaria.jtutimekeeper2.Ui.background;
import static ixdaria.jtutimekeeper2.Ui.cell;
import static ixdaria.jtutimekeeper2.Ui.column;
import static ixdaria.jtutimekeeper2.Ui.file;
import static ixdaria.jtutimekeeper2.Ui.name;
import static ixdaria.jtutimekeeper2.Ui.openMemo;
import static ixdaria.jtutimekeeper2.Ui.read;
import static ixdaria.jtutimekeeper2.Ui.tap;
import static ixdaria.jtutimekeeper2.Ui.text;
import static ixdaria.jtutimekeeper2.Ui.type;
import static ixdaria.jtutimekeeper2.Ui.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MemoActivityTest {
    private static final LocalDate FIRST = TODAY.withDayOfMonth(1);

    private static String title(LocalDate month) {
        // The heading reads like "December,2026": the full English month name, a comma and the
        // year.
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + "," + month.getYear();
    }

    private static void tapDay(MemoActivity memo, int day) {
        cell(memo, day).performClick();
    }

    @Test
    public void calendarShowsMonthsAndMarksMemoDays() throws Exception {
        write(name(FIRST.withDayOfMonth(5), "mtk.txt"), "memo");
        // This memo is in next month, so it is only marked after stepping forward.
        write(name(FIRST.plusMonths(1).withDayOfMonth(20), "mtk.txt"), "memo");
        MemoActivity memo = openMemo();
        assertEquals(title(TODAY), text(memo, R.id.textViewM0));
        assertEquals("sun", text(memo, R.id.textView1));
        assertEquals(at(memo, 8 + column(FIRST)), cell(memo, 1));
        assertEquals(R.drawable.button_purple, background(cell(memo, 5)));

        tap(memo, R.id.buttonM2);
        LocalDate next = FIRST.plusMonths(1);
        assertEquals(title(next), text(memo, R.id.textViewM0));
        assertEquals(R.drawable.button_purple, background(cell(memo, 20)));
        LocalDate fifth = next.withDayOfMonth(5);
        // A day without a memo gets a colour by weekday: column 0 (Sunday) button_pink, column 6
        // button_blue, and any other button_glay.
        int plain = column(fifth) == 0 ? R.drawable.button_pink : column(fifth) == 6 ? R.drawable.button_blue : R.drawable.button_glay;
        assertEquals(plain, background(cell(memo, 5)));

        // Starting from next month, 13 steps back land one year before the current month, crossing
        // a year end.
        for (int i = 0; i < 13; i++) tap(memo, R.id.buttonM1);
        assertEquals(title(FIRST.minusYears(1)), text(memo, R.id.textViewM0));
        assertEquals(at(memo, 8 + column(FIRST.minusYears(1))), cell(memo, 1));
    }

    @Test
    public void memoIsWrittenAndReadBackWithItsLineBreaks() throws Exception {
        MemoActivity memo = openMemo();
        tapDay(memo, 3);
        String file = name(FIRST.withDayOfMonth(3), "mtk.txt");
        // Tapping a day names the file the memo will be saved to.
        assertEquals("Save with " + file, text(memo, R.id.textView01));
        type(memo, R.id.editText3, "line one\nline two");
        tap(memo, R.id.saVeybutton);
        // Line breaks are written to the file as they were typed.
        assertEquals("line one\nline two", read(file(file)));

        tapDay(memo, 4);
        // Day 4 has no memo, so the box is cleared instead of keeping day 3's text.
        assertEquals("", text(memo, R.id.editText3));
        tapDay(memo, 3);
        assertEquals("line one\nline two", text(memo, R.id.editText3));
    }

    @Test
    public void saveBeforeTappingADateUsesTodayInTheShownMonth() throws Exception {
        MemoActivity memo = openMemo();
        LocalDate shown = FIRST;
        // Steps back until the shown month is 9 or earlier, so the save then happens in a month
        // other than the current one whenever the current month is later than September.
        for (; shown.getMonthValue() > 9; shown = shown.minusMonths(1)) tap(memo, R.id.buttonM1);
        type(memo, R.id.editText3, "memo");
        tap(memo, R.id.saVeybutton);
        // With no day tapped, the file pairs the shown month with today's day of month.
        assertEquals("memo", read(file(String.format("%02d%02dmtk.txt", shown.getMonthValue(), TODAY.getDayOfMonth()))));
    }

    @Test
    public void emptyMemoAndEmptyCellAreRefused() {
        MemoActivity memo = openMemo();
        tapDay(memo, 4);
        tap(memo, R.id.saVeybutton);
        assertEquals("Can not save a data！", ShadowToast.getTextOfLatestToast());
        // An empty box saves nothing.
        assertFalse(file(name(FIRST.withDayOfMonth(4), "mtk.txt")).exists());

        // textView49 is the last grid cell and shows no day in these months, so tapping it is
        // refused.
        tap(memo, R.id.textView49);
        assertEquals("Please specify the date！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        String file = name(FIRST.withDayOfMonth(3), "mtk.txt");
        write(file, "memo");
        MemoActivity memo = openMemo();
        tapDay(memo, 3);
        tap(memo, R.id.delbutton);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(file(file).exists());

        tap(memo, R.id.delbutton);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(file(file).exists());
        // After deletion, the text box is emptied.
        assertEquals("", text(memo, R.id.editText3));
    }

    @Test
    public void recordsButtonOpensRecords() {
        MemoActivity memo = openMemo();
        tap(memo, R.id.gotoDbutton);
        assertEquals(KirokuActivity.class.getName(), shadowOf(memo).getNextStartedActivity().getComponent().getClassName());
    }
}
