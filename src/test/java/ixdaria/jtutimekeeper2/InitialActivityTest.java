/*
 * Exercises the settings screen, which is always reached from the main screen's settings button
 * through the intent that button starts. Tests seed the "initkmyprefs" and "tkmyprefs" stores,
 * drive the screen with taps and dialog answers, and then check the stores, the day file and the
 * main screen built from the intent the settings screen starts next. Because each started intent
 * is consumed once, helper calls must follow the taps in order. They cover category names,
 * corrections of saved stamps, and the cancel and No paths.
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
import static ixdaria.jtutimekeeper2.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitialActivityTest {
    private static final String TODAY_FILE = name(TODAY, "tk.txt");

    /** Opens the settings screen from the main screen's settings button. */
    private static initialActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.inibutton);
        // The shadow hands out each started intent once, so this intent is gone after it is read
        // here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(initialActivity.class, intent).setup().get();
    }

    /** Follows the intent the activity started last, or returns null when it started none. */
    private static MainActivity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null result means nothing was started after the last read, which is what a No answer
        // should produce.
        return intent == null ? null : Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void saveStamps() {
        // The stamps use unpadded hour and minute ("9:0"), the form the app writes. Pointing
        // "sdfmemory" at today's file keeps the start from raising the new-day dialog.
        prefs("tkmyprefs").edit().putString("kms", "2026/12/1 9:0").putString("kme", "2026/12/1 18:0")
                .putString("kgs", "2026/12/1 13:0").putString("sdfmemory", TODAY_FILE).commit();
    }

    @Test
    public void categoryNamesAreSavedOrLeftOnCancel() {
        // Saving Japanese first makes the screen open with Japanese labels and the stored name for
        // the first category already filled in.
        prefs("initkmyprefs").edit().putString("enja", "japanease").putString("kgI", "会議").commit();
        initialActivity settings = openSettings();
        assertEquals("個人設定", text(settings, R.id.textView0));
        assertEquals("会議", text(settings, R.id.editText2));

        type(settings, R.id.editText3, "Training");
        tap(settings, R.id.cancelbutton);
        // Cancel writes nothing, so the key still returns the empty default.
        assertEquals("", prefs("initkmyprefs").getString("gkI", ""));
        // This consumes the intent started by cancel, so the later follow gets the one started by
        // save.
        follow(settings);

        String[] names = {"Meeting", "Training", "Visit", "Desk"};
        int[] fields = {R.id.editText2, R.id.editText3, R.id.editText4, R.id.editText5};
        for (int i = 0; i < 4; i++) type(settings, fields[i], names[i]);
        tap(settings, R.id.saVeybutton);
        MainActivity main = follow(settings);
        int[] rows = {R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5};
        // Each of the four names entered on the settings screen appears on the matching
        // main-screen row, in the same order.
        for (int i = 0; i < 4; i++) assertEquals(names[i], text(main, rows[i]));
        tap(main, R.id.resetKey);
        // After a reset, the third row's start label is rebuilt from its new name with 始 appended,
        // so the saved names feed those labels too.
        assertEquals("Visit始", text(main, R.id.bkStextView));
    }

    @Test
    public void correctionRewritesTheDayFileAndTheMainScreen() throws Exception {
        saveStamps();
        initialActivity settings = openSettings();

        // rdn1 chooses the work start, so the edit box is filled with the saved "kms" value.
        tap(settings, R.id.rdn1);
        assertEquals("2026/12/1 9:0", text(settings, R.id.changedEditText));
        type(settings, R.id.changedEditText, "2026/12/1 8:30");
        tap(settings, R.id.changedbutton);
        // The correction waits for confirmation, and only a positive answer rewrites the stamp and
        // starts the main screen.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2026/12/1 8:30", text(follow(settings), R.id.kmStextView));

        // rdn3 chooses the first category's start, which ends up as the third field of the day
        // file.
        tap(settings, R.id.rdn3);
        type(settings, R.id.changedEditText, "2026/12/1 14:0");
        tap(settings, R.id.changedbutton);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2026/12/1 14:0", text(follow(settings), R.id.kgStextView));
        String line = read(file(TODAY_FILE));
        assertTrue(line, line.startsWith("2026/12/1 8:30,2026/12/1 18:0,2026/12/1 14:0,"));
        // The limit of -1 keeps trailing empty fields, so the line must hold all 12 fields even
        // when the later ones are blank.
        assertEquals(12, line.split(",", -1).length);
    }

    @Test
    public void yesBeforeAnyPickCorrectsTheWorkEnd() {
        saveStamps();
        initialActivity settings = openSettings();
        // With no option picked, the box shows the work end ("kme"), so a Yes at this point
        // corrects the end stamp.
        assertEquals("2026/12/1 18:0", text(settings, R.id.changedEditText));
        type(settings, R.id.changedEditText, "2026/12/1 19:0");
        tap(settings, R.id.changedbutton);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2026/12/1 19:0", prefs("tkmyprefs").getString("kme", ""));
    }

    @Test
    public void noChangesNothing() {
        saveStamps();
        initialActivity settings = openSettings();
        tap(settings, R.id.rdn1);
        type(settings, R.id.changedEditText, "2026/12/1 7:0");
        tap(settings, R.id.changedbutton);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("2026/12/1 9:0", prefs("tkmyprefs").getString("kms", ""));
        // No writes no day file, leaves "kms" as it was and starts no screen.
        assertFalse(file(TODAY_FILE).exists());
        assertNull(follow(settings));
    }
}
