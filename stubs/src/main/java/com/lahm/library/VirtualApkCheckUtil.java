// Stand-in for EasyProtector (not served here): signs that the app runs inside a cloner ("multi-open") app, from the app's own paths, /proc and a
// local socket only one instance can hold.
package com.lahm.library;

import android.content.Context;
import android.net.LocalServerSocket;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Set;

public class VirtualApkCheckUtil {
    private static final VirtualApkCheckUtil INSTANCE = new VirtualApkCheckUtil();
    private LocalServerSocket heldSocket;

    public static VirtualApkCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    private static boolean found(VirtualCheckCallback cb) {
        if (cb != null) cb.findSuspect();
        return true;
    }

    /** The private files dir must be the app's own: under /data and named after the package. */
    public boolean checkByPrivateFilePath(Context context, VirtualCheckCallback cb) {
        String path = context.getFilesDir().getAbsolutePath();
        String pkg = context.getPackageName();
        if (path.startsWith("/data/") && !path.contains("/" + pkg + "/") && !path.endsWith("/" + pkg)) return found(cb);
        return false;
    }

    /** The installed apk's path names another package than the context's. */
    public boolean checkByOriginApkPackageName(Context context, VirtualCheckCallback cb) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk != null && apk.startsWith("/data/app/") && !apk.contains(context.getPackageName())) return found(cb);
        return false;
    }

    /** Another process runs under this app's uid with a different package name. */
    public boolean checkByHasSameUid(VirtualCheckCallback cb) {
        String self = processName("self");
        if (self == null) return false;
        String pkg = self.split(":")[0];
        File[] procs = new File("/proc").listFiles();
        if (procs == null) return false;
        int uid = Process.myUid();
        for (File p : procs) {
            if (!p.getName().matches("\\d+") || !p.canRead() || uidOf(p) != uid) continue;
            String name = processName(p.getName());
            if (name != null && name.length() > 0 && !name.split(":")[0].equals(pkg) && !name.startsWith("/")) return found(cb);
        }
        return false;
    }

    /** More than one app's apk is mapped into this process. */
    public boolean checkByMultiApkPackageName(VirtualCheckCallback cb) {
        Set<String> apps = new HashSet<>();
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line; (line = r.readLine()) != null; ) {
                int i = line.indexOf("/data/app/");
                if (i >= 0 && line.endsWith(".apk")) apps.add(line.substring(i).split("/")[3].split("-")[0]);
            }
        } catch (Exception e) {
            return false;
        }
        return apps.size() > 1 && found(cb);
    }

    /** Another instance already holds the named local socket. */
    public boolean checkByCreateLocalServerSocket(String name, VirtualCheckCallback cb) {
        if (heldSocket != null) return false;
        try {
            heldSocket = new LocalServerSocket(name);
            return false;
        } catch (Exception e) {
            return found(cb);
        }
    }

    private static String processName(String pid) {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String s = r.readLine();
            return s == null ? null : s.trim().replace("\u0000", "");
        } catch (Exception e) {
            return null;
        }
    }

    private static int uidOf(File proc) {
        try (BufferedReader r = new BufferedReader(new FileReader(new File(proc, "status")))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.startsWith("Uid:")) return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
            }
        } catch (Exception ignored) {
        }
        return -1;
    }
}
