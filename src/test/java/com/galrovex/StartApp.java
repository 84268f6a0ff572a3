/*
 * Works as a launcher written as a test: it may start the backend server as a separate JVM, then
 * opens the app under Robolectric with native graphics and plays the part of the device and the
 * user. run() grants permissions and sets a location fix, optionally agrees to the launcher's
 * privacy dialog and logs in on the login screen, then opens the target and follows up to five
 * started screens. Between steps settle() advances the main looper in step with real time and
 * runJobs() starts each newly scheduled job once, so server replies and background init arrive as
 * on a device. At the end it prints visible texts, toasts and the latest dialog and saves a PNG of
 * the last screen.
 */
package com.galrovex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in (stubs/server) unless one already answers on its ports,
 * starts the app under Robolectric, the Application from the manifest, then the launcher activity (or, after agreeing
 * to its privacy dialog, and logging in with -Dlogin=account:password when given, the activity class or scheme link
 * given as -Dstart=...), follows the screens it opens, prints the texts and messages the last one shows and saves a
 * screenshot to app/target/start.png. A server it started stops at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // null when a server already answered or no server.dir was given; then nothing is stopped
        // at the end.
        Process server = startServer();
        try {
            run();
        } finally {
            if (server != null) {
                server.destroy();
                System.out.println("start: stopped the server it started");
            }
        }
    }

    private static void run() throws Exception {
        device();
        // Read through property(), so an unset value or one still in "${...}" form counts as
        // empty.
        String target = property("start.target");
        String login = property("start.login");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Consent and login happen only when a target or login is given; otherwise the launcher
        // intent goes straight into the loop below and shows its privacy dialog as to a first-time
        // user.
        if (!target.isEmpty() || !login.isEmpty()) {
            intent = agreeOnLaunch(intent);
            if (!login.isEmpty() && intent != null) {
                activity = open(intent);
                // logIn returns null when the login was refused or showed a message; the target is
                // then skipped and the output shows the login screen.
                intent = logIn(activity, login);
                if (intent != null && !target.isEmpty()) {
                    // as a user, first on the screen the login leads to (home, which loads the app's config)
                    open(intent);
                }
            }
            // Without a login, the target replaces whatever the launcher opened after consent;
            // with one, only a login that led to a screen gets here.
            if (!target.isEmpty() && (login.isEmpty() || intent != null)) {
                // A value containing ":" is taken as a link and resolved through the manifest's
                // intent filters; any other value is a class name in the app's package.
                intent = target.contains(":") ? new Intent(Intent.ACTION_VIEW, Uri.parse(target))
                        : new Intent().setClassName(RuntimeEnvironment.getApplication(), target);
            }
        }
        // At most five screens are followed, so a chain of screens that keep starting others ends.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            activity = open(intent);
            intent = shadowOf(activity).getNextStartedActivity();
            // An implicit intent that no activity of this app takes, such as a web link, ends the
            // walk on the current screen instead of failing in resolve.
            if (intent != null && intent.getComponent() == null
                    && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
                System.out.println("start: stays here; not this app's screen: " + intent);
                intent = null;
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName());
        print(root);
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
        }
        // Only the most recent dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            root = dialog.getWindow().getDecorView();
            print(root);
        }
        // start.out names the directory; without it the file goes to "target" under the working
        // directory.
        File png = new File(System.getProperty("start.out", "target"), "start.png");
        // Math.max keeps the size at least 1x1, since createBitmap rejects a zero width or height
        // from a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static String property(String name) {
        String value = System.getProperty(name, "").trim();
        // A value still in "${...}" form, as left when a placeholder was not filled in, counts as
        // unset.
        return value.startsWith("${") ? "" : value;
    }

    private static Activity open(Intent intent) throws Exception {
        // resolve throws when no activity in the manifest takes the intent.
        Class<? extends Activity> cls = resolve(intent);
        System.out.println("start: " + cls.getName() + (intent.getData() != null ? " <- " + intent.getData() : ""));
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Three seconds lets the screen's first requests and their replies arrive before the
        // caller looks at it.
        settle(3000);
        return activity;
    }

    /**
     * Runs the main looper for about ms of real time, so that the server's answers reach the screen: about every
     * millisecond, as a device's looper runs all the time, with its clock advanced by the real time passed.
     */
    private static void settle(long ms) throws Exception {
        // Each pass starts pending jobs, sleeps about 1 ms and advances the looper by the real
        // time measured since the last pass, so looper time follows the wall clock; e.g. a pass
        // that took 3 ms idles 3 ms, and a message delayed 500 ms runs after about 500 ms of real
        // time.
        for (long last = System.currentTimeMillis(), end = last + ms, now; last < end; last = now) {
            runJobs();
            Thread.sleep(1);
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
        }
    }

    /**
     * The device's part: the user allows the permissions the app asks for, the device has a location fix
     * (-Dstart.location=lat,lng), and its media player plays what it is given (as 30 s of media).
     */
    private static void device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, as a user allowing every prompt.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Default coordinates when start.location is not given; a given value has to be "lat,lng"
        // with a comma.
        String[] at = System.getProperty("start.location", "30.2741,120.1551").split(",");
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(Double.parseDouble(at[0]));
            fix.setLongitude(Double.parseDouble(at[1]));
            // Both providers get the same fix and are enabled, so code asking either one gets a
            // location.
            fix.setAccuracy(10);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, fix);
        }
        // Every data source reports a 30 000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    /**
     * Backed by an identity map, so a job counts as started by object identity; one still listed
     * as pending is not started again on later passes.
     */
    private static final Set<JobInfo> RAN = Collections.newSetFromMap(new IdentityHashMap<>());

    /** The OS's part: each job the app schedules runs once, in its service. */
    private static void runJobs() throws Exception {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // settle calls this on every pass, so a job the screen schedules starts within about a
        // millisecond.
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            if (!RAN.add(job)) {
                continue;
            }
            // The service is built and created by Robolectric from the class named in the job,
            // then onStartJob is called directly once; its return value is not looked at.
            JobService service = (JobService) Robolectric.buildService(Class.forName(job.getService().getClassName())
                    .asSubclass(JobService.class)).create().get();
            // JobParameters has no public constructor, so reflection builds one with only the job
            // id and extras filled in; the argument list has to match the constructor of the
            // Android level Robolectric runs, or the call throws.
            service.onStartJob(ReflectionHelpers.callConstructor(JobParameters.class,
                    ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
                    ClassParameter.from(int.class, job.getId()), ClassParameter.from(PersistableBundle.class, job.getExtras()),
                    ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(android.content.ClipData.class, null),
                    ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                    ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                    ClassParameter.from(android.net.Uri[].class, null), ClassParameter.from(String[].class, null),
                    ClassParameter.from(android.net.Network.class, null)));
        }
    }

    /** Before another screen opens, the launcher runs once and the user agrees to its privacy dialog; returns the screen it opens next. */
    private static Intent agreeOnLaunch(Intent launcher) throws Exception {
        Activity splash = Robolectric.buildActivity(resolve(launcher), launcher).setup().get();
        // One second of looper time lets the splash post and show its privacy dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        int agree = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("btnAgree", "id", RuntimeEnvironment.getApplication().getPackageName());
        // No dialog, or no btnAgree id in the app's resources (getIdentifier gives 0), leaves
        // consent alone, as when it was already given.
        View button = dialog == null || agree == 0 ? null : dialog.findViewById(agree);
        if (button != null) {
            button.performClick();
            settle(2000);
            System.out.println("start: agreed to the privacy dialog");
        }
        // The screen the splash started after consent, or null if it started none.
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Logs in on the login screen as a user would: the account's tab (the seed's "hsp" accounts are service
     * providers), account and password typed in, the privacy box ticked, "log in" tapped; then waits for the next
     * screen, which it returns, or for a message, which leaves it on the login screen (null).
     */
    private static Intent logIn(Activity activity, String login) throws Exception {
        // Split at the first ':', so the password may contain ':' but the account may not; a value
        // without ':' makes substring throw.
        String account = login.substring(0, login.indexOf(':'));
        // Service-provider accounts use the second tab (index 1), which is selected before typing.
        if (isHsp(account)) {
            ((TabLayout) view(activity, "tlIdentity")).getTabAt(1).select();
        }
        ((TextView) view(activity, "etAccount")).setText(account);
        ((TextView) view(activity, "etPwd")).setText(login.substring(login.indexOf(':') + 1));
        CompoundButton privacy = (CompoundButton) view(activity, "cbPrivacy");
        // performClick toggles the box, so it is clicked only when not already ticked.
        if (!privacy.isChecked()) {
            privacy.performClick();
        }
        View button = view(activity, "btnLogin");
        System.out.println("start: logging in as " + account);
        // A disabled button means the form was not accepted; null leaves the run on the login
        // screen.
        if (!button.isEnabled()) {
            System.out.println("start: the log-in button is disabled");
            return null;
        }
        // The toast count before the tap; any new toast, such as an error message, ends the wait
        // below.
        int toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        button.performClick();
        // Up to 150 rounds of 200 ms, about 30 s, stopping at the first started screen or as soon
        // as a toast appears.
        for (int i = 0; i < 150 && shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size() == toasts; i++) {
            settle(200);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /** Whether the account is a service-provider ("hsp") account in the server's seed. */
    private static boolean isHsp(String account) throws IOException {
        // Reads every file whose name starts with "seed" in the server's target/classes;
        // server.dir defaults to the working directory.
        File[] seeds = new File(System.getProperty("server.dir", "."), "target/classes").listFiles((dir, name) -> name.startsWith("seed"));
        for (File seed : seeds == null ? new File[0] : seeds) {
            JsonElement users = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("users");
            for (JsonElement user : users == null ? new JsonArray() : users.getAsJsonArray()) {
                JsonObject u = user.getAsJsonObject();
                // Matches on userNickName, and only an accessCode of exactly "hsp" counts; a
                // missing directory or users array gives false.
                if (account.equals(u.get("userNickName").getAsString()) && u.has("accessCode") && "hsp".equals(u.get("accessCode").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the backend stand-in (stubs/server) on 80 and 443 unless something answers there; null when it did not. */
    private static Process startServer() throws Exception {
        String dir = System.getProperty("server.dir");
        // No server.dir means no server is started, and neither is one when both ports already
        // accept connections.
        if (dir == null || (answers(80) && answers(443))) {
            return null;
        }
        File target = new File(dir, "target");
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", new File(target, "classes") + File.pathSeparator + new File(target, "lib/*"),
                "-Dserver.keystore=" + new File(target, "server.p12"), "crmserver.CrmServer").redirectErrorStream(true).start();
        // Stops the server even if the JVM exits without reaching the finally in start().
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Copies the server's merged output to this process's stdout; as a daemon thread it never
        // keeps the JVM alive.
        Thread log = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    System.out.println(line);
                }
            } catch (IOException ignored) {
            }
        });
        log.setDaemon(true);
        log.start();
        // Polls up to 300 times at 100 ms, about 30 s, for both ports; a server process that exits
        // ends the wait with an error, and one still not answering after that is returned anyway.
        for (int i = 0; i < 300 && !(answers(80) && answers(443)); i++) {
            if (!server.isAlive()) {
                throw new IllegalStateException("the server did not start (its output is above)");
            }
            Thread.sleep(100);
        }
        return server;
    }

    /**
     * A 300 ms connect to the loopback address; any IOException, refused or timed out, counts as
     * not answering.
     */
    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) throws ClassNotFoundException {
        // An explicit component is loaded by class name; otherwise the manifest's intent filters
        // pick the activity.
        if (intent.getComponent() != null) {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalArgumentException("no activity in the manifest takes " + intent);
        }
        return (Class<? extends Activity>) Class.forName(info.activityInfo.name);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; a view that is not visible is skipped above together with all
        // its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            // Applies the view's transformation method, so a password field prints its masked text
            // instead of what was typed.
            System.out.println("  " + (text.getTransformationMethod() == null ? text.getText()
                    : text.getTransformationMethod().getTransformation(text.getText(), text)));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
