package ixdaria.jtutimekeeper2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;

/** What the screen tests do as a user: tap, read, answer dialogs, look at the app's files. */
final class Ui {
    static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    private Ui() {
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Presses a button of the dialog shown last, or returns false when none is showing. */
    static boolean answer(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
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
        return String.format("%02d%02d%s", date.getMonthValue(), date.getDayOfMonth(), suffix);
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static void write(String name, String content) throws Exception {
        Files.write(file(name).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }
}
