package ixdaria.jtutimekeeper2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;

/** What the screen tests do as a user: tap, read, answer dialogs, look at the app's files. */
final class Ui {
    /**
     * Today's date in Tokyo, the zone the stamps are checked in. Near midnight it can differ from
     * the machine's own date.
     */
    static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    private Ui() {
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Column of a date's weekday, Sunday first, as the calendars lay it out. */
    static int column(LocalDate date) {
        // getValue runs from Monday 1 to Sunday 7, so % 7 puts Sunday at 0 and Saturday at 6.
        return date.getDayOfWeek().getValue() % 7;
    }

    /** The view with id textView{n}. */
    static TextView at(Activity activity, int n) {
        // Looked up by name at run time, so n must match an id in the layout.
        return activity.findViewById(activity.getResources().getIdentifier("textView" + n, "id", activity.getPackageName()));
    }

    /** The calendar cell (textView8 to textView49) that shows the given day. */
    static TextView cell(Activity activity, int day) {
        for (int n = 8; n <= 49; n++) {
            // Returns the first cell whose text equals the day. A day no cell shows fails the
            // test.
            if (at(activity, n).getText().toString().equals(String.valueOf(day))) return at(activity, n);
        }
        throw new AssertionError("no cell shows day " + day);
    }

    /** The drawable resource a calendar cell's background was made from. */
    static int background(TextView cell) {
        // Robolectric records the resource a drawable was inflated from.
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    /** Opens the memo screen as a user does: from the launcher's memo button. */
    static MemoActivity openMemo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.memoKey);
        return Robolectric.buildActivity(MemoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Presses a button of the dialog shown last, or returns false when none is showing. */
    static boolean answer(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, so it must also still be showing.
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The day file or memo name of a date: MMDD and the suffix. */
    static String name(LocalDate date, String suffix) {
        // Zero-padded month and day, e.g. March 5 with "tk.txt" gives 0305tk.txt.
        return String.format("%02d%02d%s", date.getMonthValue(), date.getDayOfMonth(), suffix);
    }

    static File file(String name) {
        // The app's internal files directory, where the day and memo files live.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static void write(String name, String content) throws Exception {
        // Replaces any existing content of the file.
        Files.write(file(name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
