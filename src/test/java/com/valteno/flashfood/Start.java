/*
 * Plays the device around the app. The stack holds the live screens with the top first, and each
 * Screen records who started it and with which request code. After every command, settle pumps the
 * main looper, builds activities the app started, finishes the ones marked finishing and returns
 * their results, until the printed screen stops changing. screen renders the top activity's views
 * along with any dialog, toast, notification or vibration. seen then records which toasts and
 * notifications have been printed, so the next rendering shows only new ones. The away flag stands
 * for the app being in the background and changes how launching, finishing and push messages
 * behave.
 */
package com.valteno.flashfood;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valteno.flashfood.global.gcm.GCMIntentService;
import com.valteno.flashfood.ui.view.ProgressButtonView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (see README): runs the backend stand-in and the app under Robolectric from its
 * launcher activity, as a device would, and prints what the screen shows; then it reads commands
 * from standard input, one a line ("help" lists them), and prints the screen after each. The
 * device's own part (activities coming and going, push messages, location fixes) is played here;
 * everything else is the app's code, and the camera is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Printed at start-up and again for any word that is not a known command.
     */
    static final String HELP = "commands: type <view id> <text> | click <view id> | longclick <view id> | row <n> "
            + "| dialog <positive|negative> | back | home | open | push <delivery id> <one-word title> <message> "
            + "| notification | location <latitude> <longitude> | no-location | restart | storage | show | quit";

    /** An activity on the back stack and who started it for which result. */
    static class Screen {
        /**
         * Drives the activity's lifecycle. caller is null for screens opened by the launcher or a
         * notification, and requestCode -1 there means no result is wanted, since finish only
         * answers codes of 0 and above.
         */
        ActivityController<? extends Activity> controller;
        Activity caller;
        int requestCode;
        /**
         * setup leaves an activity resumed, so this starts true; pause and resume check it so no
         * lifecycle call is made twice.
         */
        boolean resumed = true;

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * The first element is the top screen; launch adds at the front.
     */
    final LinkedList<Screen> stack = new LinkedList<>();
    Application app;
    /**
     * Set by home and cleared by open, notification and restart. While set, a newly launched
     * screen is paused at once, finishing a screen does not resume the one below, and push reports
     * the launcher as the top activity.
     */
    boolean away;
    /**
     * The latest toast that has already been printed, compared by identity.
     */
    Toast shownToast;
    List<Notification> shownNotifications = new ArrayList<>();

    public static void main(String[] args) {
        // Running the class through JUnitCore makes Robolectric's runner provide the Android
        // environment for run; the exit code is 0 only if it passed, and failure traces are
        // printed first.
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Backend backend = Backend.start();
        try {
            app = RuntimeEnvironment.getApplication();
            // The launcher intent opens the first screen with no caller and request code -1, as a
            // tap on the app icon would.
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
            // Settling before the first print lets the app finish its start-up work, so the first
            // screen shown already has it.
            settle();
            System.out.println(HELP);
            System.out.print(screen());
            seen();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            // Ends at the end of input or at a quit line. Blank lines and lines starting with #
            // are skipped without printing a screen, so command files can hold comments.
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                try {
                    // Splits into at most four words, so the last keeps its spaces. For example,
                    // "push 12 Order two boxes" gives push, 12, Order and "two boxes". A command
                    // that throws is printed with "!" and skips settle, and the screen is printed
                    // all the same.
                    command(line.trim().split("\\s+", 4));
                    settle();
                } catch (Exception e) {
                    System.out.println("! " + e);
                }
                System.out.print(screen());
                seen();
            }
        } finally {
            backend.stop();
        }
    }

    void command(String[] words) throws Exception {
        // top is null when the app has closed; commands that need a view then throw, and the loop
        // prints the error.
        Activity top = stack.isEmpty() ? null : stack.getFirst().activity();
        switch (words[0]) {
            case "type":
                // Joins the third and fourth words with a space, so "type field hello big world"
                // sets "hello big world"; without any text the field is cleared.
                String text = words.length > 2 ? words[2] + (words.length > 3 ? " " + words[3] : "") : "";
                ((EditText) view(top, words[1])).setText(text);
                break;
            case "click":
                view(top, words[1]).performClick();
                break;
            case "longclick":
                view(top, words[1]).performLongClick();
                break;
            case "row":
                // Rows are numbered from 1 in the first ListView found on the screen; getChildAt
                // only reaches rows that exist as child views.
                ListView list = (ListView) find(top.getWindow().getDecorView(), ListView.class);
                View row = list.getChildAt(Integer.parseInt(words[1]) - 1);
                row.performClick();
                break;
            case "dialog":
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // Any word starting with "pos" taps the positive button, and every other word taps
                // the negative one.
                dialog.getButton(words[1].startsWith("pos") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE)
                        .performClick();
                break;
            case "back":
                top.onBackPressed();
                break;
            case "home":
                away = true;
                // Only the top screen needs pausing, because launch already paused every screen
                // below it.
                pause(stack.getFirst());
                break;
            case "open":
                away = false;
                resume(stack.getFirst());
                break;
            case "push":
                push(words);
                break;
            case "notification":
                List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                        .getAllNotifications();
                Intent content = shadowOf(notifications.get(notifications.size() - 1).contentIntent).getSavedIntent();
                away = false;
                // When a single-top intent targets the activity already on top, the existing
                // instance receives it; any other intent opens a new screen.
                if ((content.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top != null
                        && top.getClass().getName().equals(content.getComponent().getClassName())) {
                    // A single-top intent for the activity on top goes to that activity, which then resumes.
                    pause(stack.getFirst());
                    stack.getFirst().controller.newIntent(content);
                    resume(stack.getFirst());
                } else {
                    launch(content, null, -1);
                }
                break;
            case "location":
                Location location = new Location(LocationManager.NETWORK_PROVIDER);
                location.setLatitude(Double.parseDouble(words[1]));
                location.setLongitude(Double.parseDouble(words[2]));
                location.setTime(System.currentTimeMillis());
                location.setAccuracy(20);
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
                break;
            case "no-location":
                LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                // Both providers are removed, so the app finds neither of them.
                shadowOf(locationManager).removeProvider(LocationManager.NETWORK_PROVIDER);
                shadowOf(locationManager).removeProvider(LocationManager.GPS_PROVIDER);
                System.out.println("(this device has no location provider now; restart to see the app start on it)");
                break;
            case "restart":
                // Tears down every screen from the top without delivering results, unlike finish,
                // then opens the launcher activity again in the foreground.
                while (!stack.isEmpty()) {
                    Screen screen = stack.removeFirst();
                    pause(screen);
                    screen.controller.stop().destroy();
                }
                away = false;
                launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
                break;
            case "storage":
                for (File file : Environment.getExternalStorageDirectory().listFiles()) {
                    System.out.println("(external storage: " + file.getName() + ", " + file.length() + " bytes)");
                }
                break;
            case "show":
                break;
            default:
                System.out.println(HELP);
        }
    }

    /** The push service delivers a message: the app's receiver gets it, and its service runs. */
    void push(String[] words) throws Exception {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The running task list is faked so that app code asking for the top activity sees the
        // launcher when the app is away or closed, and the top screen otherwise.
        task.topActivity = away || stack.isEmpty() ? new ComponentName("com.android.launcher", "com.android.launcher.Launcher")
                : stack.getFirst().activity().getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Builds a push broadcast with id, title and message extras; any missing word becomes an
        // empty string.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("id", words[1]).putExtra("title", words.length > 2 ? words[2] : "")
                .putExtra("msg", words.length > 3 ? words[3] : "");
        app.sendBroadcast(message);
        // Idling the looper runs the receiver, which starts the service; its intent is then taken
        // and the service is created and started synchronously with start id 1.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(GCMIntentService.class, service).create().startCommand(0, 1);
    }

    void launch(Intent intent, Activity caller, int requestCode) throws ClassNotFoundException {
        // An intent with no component, such as an implicit action, is only printed, since no app
        // activity can be built from it.
        if (intent.getComponent() == null) {
            System.out.println("(the device opens " + intent.getAction() + ")");
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Screen screen = new Screen();
        screen.caller = caller;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(type, intent);
        // The top screen is paused before the new one is set up, as on a device, where the old
        // activity pauses before the new one resumes.
        if (!stack.isEmpty()) {
            pause(stack.getFirst());
        }
        stack.addFirst(screen);
        screen.controller.setup();
        // When the app is away, a screen it opens is paused straight after setup and so stays in
        // the background.
        if (away) {
            pause(screen);
        }
    }

    void pause(Screen screen) {
        if (screen.resumed) {
            screen.controller.pause();
            screen.resumed = false;
        }
    }

    void resume(Screen screen) {
        if (!screen.resumed) {
            screen.controller.resume();
            screen.resumed = true;
        }
    }

    /** Runs the app's main looper until the screen stays the same, starting and ending activities. */
    void settle() throws Exception {
        // Returns once the rendered screen has not changed for 800 ms, or after 10 s in all. For
        // example, if the last change appears at 300 ms, the loop runs until about 1100 ms.
        long start = System.currentTimeMillis();
        long changed = start;
        String last = "";
        while (System.currentTimeMillis() - changed < 800 && System.currentTimeMillis() - start < 10000) {
            // idleFor runs main-looper tasks due within the next 20 ms of the looper's clock, and
            // the sleep below gives the app's background threads real time to deliver their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Iterates over a copy because launch adds to the stack. The inner loop drains every
            // activity a screen started, so several starts within one step all get built.
            for (Screen screen : new ArrayList<>(stack)) {
                ShadowActivity.IntentForResult started;
                while ((started = shadowOf(screen.activity()).getNextStartedActivityForResult()) != null) {
                    launch(started.intent, screen.activity(), started.requestCode);
                }
            }
            for (Screen screen : new ArrayList<>(stack)) {
                // Finishing is also checked on a copy, because finish removes from the stack.
                if (screen.activity().isFinishing()) {
                    finish(screen);
                }
            }
            // The whole rendering is compared, so any change to text, dialog, toast, notification
            // or vibration restarts the 800 ms count.
            String now = stack.isEmpty() ? "" : screen();
            if (!now.equals(last)) {
                last = now;
                changed = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
    }

    void finish(Screen screen) {
        // Recorded before removal, because only the top screen's departure should resume the
        // screen below it.
        boolean wasTop = stack.getFirst() == screen;
        stack.remove(screen);
        pause(screen);
        screen.controller.stop().destroy();
        // A result goes back only to a caller that asked for one (request code of 0 or above) and
        // is not destroyed; it is read from the finished activity's shadow after destroy.
        if (screen.caller != null && screen.requestCode >= 0 && !screen.caller.isDestroyed()) {
            ShadowActivity finished = shadowOf(screen.activity());
            shadowOf(screen.caller).callOnActivityResult(screen.requestCode, finished.getResultCode(), finished.getResultIntent());
        }
        // The screen below is resumed only if the app is in the foreground.
        if (wasTop && !stack.isEmpty() && !away) {
            resume(stack.getFirst());
        }
    }

    /** What the screen shows: the top activity's views, then any dialog, toast or notification. */
    String screen() {
        Activity top = stack.isEmpty() ? null : stack.getFirst().activity();
        StringBuilder out = new StringBuilder(top == null ? "== (no screen: the app has closed)\n"
                : "== " + top.getClass().getSimpleName() + (away ? " (in the background)" : "") + "\n");
        if (top != null) {
            describe(top.getWindow().getDecorView(), out);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog is printed only while it is showing and its context unwraps to the top
        // activity, so a dialog left over from a screen below is not shown.
        if (top != null && dialog != null && dialog.isShowing() && owner(dialog.getContext()) == top) {
            out.append("  dialog: ").append(shadowOf(dialog).getTitle()).append(" / ").append(shadowOf(dialog).getMessage());
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    out.append(" [").append(which == DialogInterface.BUTTON_POSITIVE ? "positive" : "negative")
                            .append(": ").append(button.getText()).append(']');
                }
            }
            out.append('\n');
        }
        Toast toast = ShadowToast.getLatestToast();
        // Each toast is printed until seen records it, after which it is no longer new.
        if (toast != null && toast != shownToast) {
            out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        for (Notification n : notifications) {
            // Notifications already printed are skipped, so every notification is printed at most
            // once.
            if (shownNotifications.contains(n)) {
                continue;
            }
            out.append("  notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        // Vibration is reported on every rendering while it lasts, not only once.
        if (shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating()) {
            out.append("  (the device vibrates)\n");
        }
        return out.toString();
    }

    /** Marks what was printed as seen, so the next screen shows only new toasts and notifications. */
    void seen() {
        shownToast = ShadowToast.getLatestToast();
        // Copies the current list, so notifications posted later compare as new.
        shownNotifications = new ArrayList<>(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications());
    }

    static Context owner(Context context) {
        // Unwraps ContextWrapper layers down to the first Activity or non-wrapper context;
        // Activity is tested first because it is a ContextWrapper as well.
        return context instanceof ContextWrapper && !(context instanceof Activity)
                ? owner(((ContextWrapper) context).getBaseContext()) : context;
    }

    void describe(View view, StringBuilder out) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A child of a ProgressButtonView is printed under its parent's id, which is the id the
        // click command then uses.
        View named = view.getParent() instanceof ProgressButtonView ? (View) view.getParent() : view;
        // Views without an id (id 0 or less) get an empty name.
        String id = named.getId() > 0 ? view.getResources().getResourceEntryName(named.getId()) : "";
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            // Prints the 1-based page and the page count, for example "page 2 of 3", or "page 0 of
            // 0" when the pager has no adapter or no pages.
            out.append("  [").append(id).append("] page ").append(count == 0 ? 0 : pager.getCurrentItem() + 1)
                    .append(" of ").append(count).append('\n');
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Only the current page is described, using the same position test that
                // Screens.shown uses to pick views.
                if (Screens.current(pager, pager.getChildAt(i))) {
                    describe(pager.getChildAt(i), out);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A text view with no text shows its hint in parentheses, or nothing if it has no
            // hint.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            // A text view with neither text nor an id is left out.
            if (!shown.isEmpty() || !id.isEmpty()) {
                out.append("  [").append(id).append("] ");
                if (view instanceof CompoundButton) {
                    out.append(((CompoundButton) view).isChecked() ? "(x) " : "( ) ");
                }
                // Edit fields are marked as _text_ and buttons as <text>, so the type and click
                // targets can be told apart.
                out.append(view instanceof EditText ? "_" + shown + "_" : view instanceof Button ? "<" + shown + ">" : shown).append('\n');
            }
        } else if (view instanceof ImageView && !id.isEmpty()) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // An image is named by its resource entry when it came from a resource, as "none" when
            // the view has no drawable, and as "picture" otherwise.
            int resource = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
            out.append("  [").append(id).append("] image: ")
                    .append(resource > 0 ? view.getResources().getResourceEntryName(resource) : drawable == null ? "none" : "picture")
                    .append('\n');
        }
    }

    /** The view with that id among those shown (in a pager, on its current page). */
    static View view(Activity activity, String id) throws ReflectiveOperationException {
        // Turns the id's name into its value through reflection on R.id, so an unknown name throws
        // NoSuchFieldException.
        View view = Screens.shown(activity.getWindow().getDecorView(), R.id.class.getField(id).getInt(null));
        if (view == null) {
            throw new IllegalArgumentException("no view " + id + " on this screen");
        }
        return view;
    }

    /**
     * Returns the first view of the given type, searching depth first with parents before
     * children, or null if there is none.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
