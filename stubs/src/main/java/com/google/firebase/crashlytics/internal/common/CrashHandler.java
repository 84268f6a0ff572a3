// Stand-in for the Firebase Crashlytics fork this app was built with (not served here; the crash backend is a host not built here): the default uncaught-exception handler
// FirebaseCrashlytics.init installs. It builds the crash's report (exception and causes, the threads' stacks, session, device, breadcrumbs), hands it to the
// project's own uploader (com.google.firebase.crashlytics.hipac.network.HttpJsonRequest, which posts it to the crash host, the backend stand-in) and then
// passes the crash on to the handler that was there before.
package com.google.firebase.crashlytics.internal.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** The crash host's upload path (stubs/server/hosts points the host at this machine); the system property crashlytics.url replaces it. */
    static final String UPLOAD_URL = "https://track.shop.example/crashlytics/upload";
    private static final String UPLOADER = "com.google.firebase.crashlytics.hipac.network.HttpJsonRequest";

    private final Thread.UncaughtExceptionHandler previous;
    private final String sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    private final long startedAt = System.currentTimeMillis() / 1000;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            CrashlyticsReportWithSessionId report = CrashlyticsReportWithSessionId.create(report(thread, e), sessionId);
            Object request = Class.forName(UPLOADER).getConstructor(String.class, CrashlyticsReportWithSessionId.class)
                    .newInstance(System.getProperty("crashlytics.url", UPLOAD_URL), report);
            TaskCompletionSource<CrashlyticsReportWithSessionId> sent = new TaskCompletionSource<>();
            request.getClass().getMethod("asyncExec", TaskCompletionSource.class).invoke(request, sent);
            // the process ends after this handler: wait for the upload, at most its 10 s call timeout
            for (int i = 0; i < 220 && !sent.getTask().isComplete(); i++) {
                Thread.sleep(50);
            }
        } catch (Throwable t) {
            Log.e("FirebaseCrashlytics", "crash report not sent", t);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, e);
            } else {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            }
        }
    }

    private CrashlyticsReport report(Thread crashed, Throwable e) throws Exception {
        Context context = FirebaseCrashlytics.getContext();
        long now = System.currentTimeMillis() / 1000;
        PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memory);
        StatFs disk = new StatFs(context.getFilesDir().getPath());
        long diskTotal = disk.getTotalBytes(), diskUsed = diskTotal - disk.getAvailableBytes();
        boolean background = true;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo p : processes == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes) {
            if (p.pid == Process.myPid() || context.getPackageName().equals(p.processName)) {
                background = p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        final boolean inBackground = background;
        boolean emulator = CommonUtils.isEmulator(context), rooted = CommonUtils.isRooted(context);
        // Only the emulator (1) and rooted (2) bits are set here, while Crashlytics' device state
        // also sets 4 when a debugger is attached.
        final int state = (emulator ? 1 : 0) | (rooted ? 2 : 0);
        final String log = TextUtils.join("\n", FirebaseCrashlytics.getInstance().getLogs());

        List<Execution.Thread> threads = new ArrayList<>();
        threads.add(thread(crashed, e.getStackTrace(), 4));
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() != crashed) threads.add(thread(t.getKey(), t.getValue(), 0));
        }
        final Execution execution = new Execution() {
            public ImmutableList<Execution.Thread> getThreads() { return ImmutableList.from(threads); }
            public Execution.Exception getException() { return exception(e, 0); }
        };
        final Event.Application eventApp = new Event.Application() {
            public Execution getExecution() { return execution; }
            // Always empty here, whereas Crashlytics puts the custom keys set through setCustomKey
            // into each event.
            public ImmutableList<CrashlyticsReport.CustomAttribute> getCustomAttributes() { return ImmutableList.from(); }
            public Boolean getBackground() { return inBackground; }
        };
        final Event event = new Event() {
            public long getTimestamp() { return now; }
            public String getType() { return "crash"; }
            public Event.Application getApp() { return eventApp; }
            public Event.Device getDevice() {
                return new Event.Device() {
                    public long getRamUsed() { return memory.totalMem - memory.availMem; }
                    public long getDiskUsed() { return diskUsed; }
                };
            }
            public Event.Log getLog() {
                return log.isEmpty() ? null : new Event.Log() {
                    public String getContent() { return log; }
                };
            }
        };
        final Session session = new Session() {
            public long getStartedAt() { return startedAt; }
            public Long getEndedAt() { return now; }
            public Session.Application getApp() {
                return new Session.Application() {
                    public String getIdentifier() { return pkg.packageName; }
                    public String getVersion() { return String.valueOf(pkg.versionCode); }
                    public String getDisplayVersion() { return pkg.versionName; }
                };
            }
            public Session.User getUser() { return null; }
            public Session.OperatingSystem getOs() {
                return new Session.OperatingSystem() {
                    public String getVersion() { return Build.VERSION.RELEASE; }
                    public boolean isJailbroken() { return rooted; }
                };
            }
            public Session.Device getDevice() {
                return new Session.Device() {
                    public int getArch() { return arch(); }
                    public String getModel() { return Build.MODEL; }
                    public long getRam() { return memory.totalMem; }
                    public long getDiskSpace() { return diskTotal; }
                    public boolean isSimulator() { return emulator; }
                    public int getState() { return state; }
                    public String getManufacturer() { return Build.MANUFACTURER; }
                };
            }
            public ImmutableList<Event> getEvents() { return ImmutableList.from(event); }
        };
        final String installation = installationUuid(context);
        return new CrashlyticsReport() {
            // A fixed text, where Crashlytics puts its own SDK version number in the report.
            public String getSdkVersion() { return "stand-in"; }
            public String getInstallationUuid() { return installation; }
            public Type getType() { return Type.JAVA; }
            public Session getSession() { return session; }
            public FilesPayload getNdkPayload() { return null; }
        };
    }

    /** The exception, its message and frames, and its causes in turn. */
    private static Execution.Exception exception(final Throwable e, final int depth) {
        return new Execution.Exception() {
            public String getType() { return e.getClass().getName(); }
            public String getReason() { return e.getMessage(); }
            public ImmutableList<Execution.Thread.Frame> getFrames() { return frames(e.getStackTrace()); }
            public Execution.Exception getCausedBy() {
                return e.getCause() == null || e.getCause() == e || depth >= 8 ? null : exception(e.getCause(), depth + 1);
            }
        };
    }

    private static Execution.Thread thread(final Thread t, final StackTraceElement[] stack, final int importance) {
        return new Execution.Thread() {
            public String getName() { return t.getName(); }
            public int getImportance() { return importance; }
            public ImmutableList<Frame> getFrames() { return frames(stack); }
        };
    }

    /** Java frames: the method as symbol, its source file, its line as offset (and pc). */
    private static ImmutableList<Execution.Thread.Frame> frames(StackTraceElement[] stack) {
        List<Execution.Thread.Frame> frames = new ArrayList<>();
        for (final StackTraceElement el : stack) {
            frames.add(new Execution.Thread.Frame() {
                public long getPc() { return Math.max(el.getLineNumber(), 0); }
                public String getSymbol() { return el.getClassName() + "." + el.getMethodName(); }
                public String getFile() { return el.getFileName(); }
                public long getOffset() { return Math.max(el.getLineNumber(), 0); }
            });
        }
        return ImmutableList.from(frames);
    }

    /** The report model's architecture codes for the device's first ABI. */
    private static int arch() {
        String abi = Build.SUPPORTED_ABIS.length == 0 ? "" : Build.SUPPORTED_ABIS[0];
        switch (abi) {
            case "armeabi": return 5;
            case "armeabi-v7a": return 6;
            case "arm64-v8a": return 9;
            case "x86": return 0;
            case "x86_64": return 1;
            default: return 7;
        }
    }

    /** One id for this installation, made on first use and kept in the app's preferences. */
    private static String installationUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        String id = prefs.getString("installation_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("installation_uuid", id).commit();
        }
        return id;
    }
}
