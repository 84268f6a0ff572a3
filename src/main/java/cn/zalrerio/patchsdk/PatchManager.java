/*
 * Runs the client side of a hot-patch cycle as a process-wide singleton. It queries the patch
 * server, downloads the patch, verifies it against a keyed MD5 hash, hands it to an IPatchManager
 * to install, and reports apply or rollback outcomes back. init must come first: it builds the
 * AppInfo sent with every request, a single-thread executor and a directory per app version, and
 * discards files and preference keys from other versions. queryAndPatch drives the flow, guarded
 * by a persisted "stage" value that its query, download and apply paths set back to idle. Apply
 * and report states are persisted per patch file, so later queries resend only unconfirmed
 * reports.
 */
package cn.zalrerio.patchsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.zalrerio.patchsdk.bean.AppInfo;
import cn.zalrerio.patchsdk.bean.PatchInfo;
import cn.zalrerio.patchsdk.utils.DigestUtils;
import cn.zalrerio.patchsdk.utils.PatchUtils;
import cn.zalrerio.patchsdk.utils.SPUtils;

import com.yt.http.RestfulRequest;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PatchManager {

    /**
     * Created lazily by get and cleared by free; after free, get builds a new manager that needs
     * init again.
     */
    private static PatchManager instance;

    private static final String TAG = "patchsdk.PatchManager";

    /**
     * Set by init; setTag, setChannel and queryAndPatch return early while it is null.
     */
    private Context context;

    // process stage
    private static final int STAGE_IDLE = 0;
    /**
     * Stored under the "stage" preference key rather than in memory, so any value above idle makes
     * queryAndPatch refuse to start.
     */
    private static final int STAGE_QUERY = 1;
    private static final int STAGE_DOWNLOAD = 2;

    // patch publish type
    public static final int PUBLISH_TYPE_ROLLBACK = 2;

    // patch apply result
    private static final int PATCH_APPLY_UNKNOW = 0;
    /**
     * Stored per patch file under its "apply" key. UNKNOW (0) means the file was never applied,
     * which is the only case where queryAndPatch downloads and installs.
     */
    private static final int PATCH_APPLY_SUCCESS = 1;
    private static final int PATCH_APPLY_FAILURE = 2;
    private static final int PATCH_APPLY_ROLLBACK = 3;

    // error code type
    public static final String ERROR_PACKAGE_CHECK = "PackageCheck";
    public static final String ERROR_CODE_LOAD = "LoadError";
    public static final String ERROR_CODE_LOAD_EXCEPTION = "LoadException";
    public static final String ERROR_CODE_UNLOAD = "UnLoadError";
    public static final String ERROR_CODE_PATCH_LISTENER = "PatchListener";
    public static final String ERROR_CODE_PATCH_RESULT = "PatchResult";

    // broadcast
    private static final String DEBUG_ACTION_PATCH_RESULT = "cn.zalrerio.patchtool.PATCH_RESULT";
    private static final String DEBUG_ACTION_LOAD_RESULT = "cn.zalrerio.patchtool.LOAD_RESULT";
    private static final String KEY_RESULT = "result";
    private static final String KEY_PACKAGE_NAME = "package_name";

    // reported platform
    private static final int PATCH_REPORT_UNKNOW = 0;
    /**
     * Stored per patch file under its "report" key, and written only after the server confirms a
     * report.
     */
    private static final int PATCH_REPORT_SUCCESS = 1;
    private static final int PATCH_REPORT_FAILURE = 2;
    private static final int PATCH_REPORT_ROLLBACK = 3;

    public static final int ERROR_DOWNLOAD_FAIL = -1;
    public static final int ERROR_DOWNLOAD_CHECK_FAIL = -2;
    public static final int ERROR_LISTENER_CHECK_FAIL = -3;
    public static final int ERROR_PATCH_FAIL = -4;
    public static final int ERROR_LOAD_FAIL = -5;

    static String BASE_URL = "http://192.168.4.11:9011";

    public static final String JIAGU_PATCH_NAME = "patch.apk";

    /**
     * Sent to the server with each report; also selects which duplicate check report applies.
     */
    private static final int OPERATION_TYPE_APPLY = 0;
    private static final int OPERATION_TYPE_ROLLBACK = 1;


    /**
     * Single-thread executor that reads and hashes patch files off the main thread. init shuts
     * down any previous executor before replacing it.
     */
    private Executor threadPool;

    private AppInfo appInfo;

    /**
     * Set by init before the main-process check, so it is kept even in processes where nothing
     * else is set up.
     */
    private IPatchManager actualManager;

    public static PatchManager get() {
        if (instance == null) {
            instance = new PatchManager();
        }
        return instance;
    }

    public void free() {
        instance = null;
        if (threadPool instanceof ExecutorService) {
            ((ExecutorService) threadPool).shutdown();
        }
        PatchServer.get().free();
    }

    /**
     * Non-main processes keep only context and actualManager and return, leaving appInfo and
     * versionDirPath unset. setTag, setChannel and queryAndPatch make the same process check
     * before using them.
     */
    public void init(Context context, String baseUrl, String appId, String appSecret, IPatchManager actualManager) {

        this.context = context;
        this.actualManager = actualManager;

        if (!PatchUtils.isMainProcess(this.context)) {
            return;
        }

        // Resets the stage on each main-process init, so a stage left by a process killed
        // mid-query or mid-download cannot block queryAndPatch.
        SPUtils.put(this.context, "stage", STAGE_IDLE);

        appInfo = new AppInfo();
        appInfo.appId = appId;
        appInfo.appSecret = appSecret;
        // The request token is the hex MD5 of appId and appSecret joined by an underscore.
        appInfo.token = DigestUtils.md5DigestAsHex(appId + "_" + appSecret);
        appInfo.deviceId = PatchUtils.getDeviceId(this.context);
        appInfo.packageName = this.context.getPackageName();

        PackageManager pm = this.context.getPackageManager();

        if (threadPool instanceof ExecutorService) {
            ((ExecutorService) threadPool).shutdown();
        }
        threadPool = Executors.newSingleThreadExecutor();

        try {
            PackageInfo pi = pm.getPackageInfo(this.context.getPackageName(), 0);
            appInfo.versionName = pi.versionName + "." + pi.versionCode;

            String patchVersion = SPUtils.get(this.context, "current_patch_version", "");

            // Without a stored patch version, ".0" is appended to the base version, e.g.
            // "2.3.1.45.0"; the onApply callbacks later replace the stored value.
            appInfo.patchVersion = TextUtils.isEmpty(patchVersion) ? appInfo.versionName + ".0" : patchVersion;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Appends "/" when a non-empty base URL lacks one; a null or empty value is passed through
        // unchanged.
        PatchServer.init(!TextUtils.isEmpty(baseUrl) && !baseUrl.endsWith("/") ? baseUrl + "/" : baseUrl);

        String rootDirPath = this.context.getFilesDir() + "/patch_sdk";
        versionDirPath = rootDirPath + "/" + appInfo.versionName;

        File root = new File(rootDirPath);
        // Deletes entries under patch_sdk that are not named after the current version. Also
        // removes preference keys not prefixed by that version, except loaded_patch, patched_patch
        // and current_patch_version.
        if (root.exists()) {
            for (File f : root.listFiles()) {
                if (!TextUtils.equals(appInfo.versionName, f.getName())) {
                    deleteRecursively(f);
                }
            }

            SharedPreferences sp = SPUtils.getSharedPreferences(this.context);

            Set<String> set = sp.getAll().keySet();
            SharedPreferences.Editor editor = sp.edit();

            for (String s : set) {
                if (!s.startsWith(appInfo.versionName)
                    && !TextUtils.equals("loaded_patch", s)
                    && !TextUtils.equals("patched_patch", s)
                    && !TextUtils.equals("current_patch_version", s)) {

                    editor.remove(s);
                }
            }
            editor.apply();
        }

        File versionDir = new File(versionDirPath);
        if (!versionDir.exists()) {
            versionDir.mkdirs();
        }
    }

    private String versionDirPath;

    /**
     * Deletes children first because File.delete cannot remove a non-empty directory.
     */
    private static void deleteRecursively(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursively(c);
            }
        }
        f.delete();
    }

    /**
     * Stored in appInfo and sent with every later query and report; ignored before init or outside
     * the main process.
     */
    public void setTag(String tag) {
        if (this.context == null) {
            return;
        }
        if (!PatchUtils.isMainProcess(this.context)) {
            return;
        }
        appInfo.tag = tag;
    }

    public void setChannel(String channel) {
        if (this.context == null) {
            return;
        }
        if (!PatchUtils.isMainProcess(this.context)) {
            return;
        }
        appInfo.channel = channel;
    }


    public void queryAndPatch() {
        if (this.context == null) {
            return;
        }
        if (!PatchUtils.isMainProcess(this.context)) {
            return;
        }
        int stage = SPUtils.get(this.context,"stage", STAGE_IDLE);
        // A stored query or download stage means a run is still in progress, so a second call only
        // logs and returns.
        if (stage > 0) {
            Log.e(TAG, "already started, stage is " + stage);
            return;
        }

        SPUtils.put(this.context,"stage", STAGE_QUERY);

        PatchServer.get().fetchPatchInfo(appInfo.appId, appInfo.token, appInfo.tag,
            appInfo.versionName, appInfo.patchVersion, appInfo.platform, appInfo.osVersion,
            appInfo.model, appInfo.channel, appInfo.deviceId, new RestfulRequest.RestfulCallback<PatchInfo>() {

            @Override
            public void onSuccess(final PatchInfo patchInfo, boolean fromCache) {
                // Any response without code 200 and data, like a failed request, only resets the
                // stage.
                if (patchInfo != null && patchInfo.code == 200 && patchInfo.data != null) {

                    // The local file is named from the server data, e.g. display version "1.0.3"
                    // and uid 77 give "1.0.3_77.apk" inside the version directory. Its apply and
                    // report keys are looked up by that path.
                    final String patchFilePath = getPatchPath(patchInfo.data);
                    int applyResult = SPUtils.get(context, getPatchApplyKey(patchFilePath), PATCH_APPLY_UNKNOW);
                    int reportResult = SPUtils.get(context, getPatchReportKey(patchFilePath), PATCH_APPLY_UNKNOW);

                    // A rollback publish is handled entirely here and always ends the run without
                    // downloading.
                    if (patchInfo.data.publishType == PUBLISH_TYPE_ROLLBACK) {

                        // For a patch that was applied, successfully or not, and not yet rolled
                        // back: delete the files directly in the version directory, let
                        // actualManager clean the patch, record the rollback and report it.
                        if (applyResult != PATCH_APPLY_UNKNOW && applyResult != PATCH_APPLY_ROLLBACK) {
                            // rollback and clean files
                            File root = new File(versionDirPath);
                            if (root.exists()) {
                                File[] files = root.listFiles();
                                if (files.length > 0) {
                                    for (File f : files) {
                                        f.delete();
                                    }
                                }
                            }

                            actualManager.cleanPatch(context);

                            SPUtils.put(context, getPatchApplyKey(patchFilePath), PATCH_APPLY_ROLLBACK);
                            report(true, patchFilePath, OPERATION_TYPE_ROLLBACK);

                        } else if (applyResult == PATCH_APPLY_ROLLBACK) {

                            // The rollback was already done locally; resend the report only if the
                            // server never confirmed it.
                            if (reportResult != PATCH_REPORT_ROLLBACK) {
                                report(true, patchFilePath, OPERATION_TYPE_ROLLBACK);
                            } else {
                                // rollback sdk, do nothing for patch file handler
                            }
                        }

                        SPUtils.put(context,"stage", STAGE_IDLE);

                        return;
                    }

                    // A patch tried before is never reapplied. A report is resent only when no
                    // report at all has been confirmed for it.
                    if (applyResult != PATCH_APPLY_UNKNOW) {

                        if (reportResult == PATCH_REPORT_UNKNOW) {

                            if (applyResult == PATCH_APPLY_ROLLBACK) {
                                report(true, patchFilePath, OPERATION_TYPE_ROLLBACK);
                            } else {
                                report(applyResult == PATCH_APPLY_SUCCESS, patchFilePath, OPERATION_TYPE_APPLY);
                            }
                        }

                        SPUtils.put(context,"stage", STAGE_IDLE);

                        return;
                    }

                    // patch does not apply, need download and check patch firstly
                    if (new File(patchFilePath).exists()) {

                        // The file is already on disk, so verify it on the executor. If the hash
                        // matches, apply it on the main thread; otherwise download it again.
                        final String downloadPatchHash = patchInfo.data.hash;

                        threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                boolean isValidPatch = checkPatch(new File(patchFilePath), downloadPatchHash);
                                if (isValidPatch) {
                                    runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            applyPatch(patchFilePath);
                                        }
                                    });
                                } else {
                                    runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            downX(patchInfo);
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                downX(patchInfo);
                            }
                        });
                    }
                } else {
                    SPUtils.put(context,"stage", STAGE_IDLE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                SPUtils.put(context,"stage", STAGE_IDLE);
            }
        });
    }

    /**
     * Takes the text between the last "/" and the last "_" of the path, e.g. ".../1.0.3_77.apk"
     * gives "1.0.3". Stores it in appInfo so later queries and reports send it; an empty path
     * keeps the current value.
     */
    private String getPatchVersion(String absoluteFilePath) {
        String patchVersion = appInfo.patchVersion;
        if (!TextUtils.isEmpty(absoluteFilePath)) {
            patchVersion = absoluteFilePath.substring(absoluteFilePath.lastIndexOf("/") + 1, absoluteFilePath.lastIndexOf("_"));
            appInfo.patchVersion = patchVersion;
        }

        return patchVersion;
    }

    /**
     * Reads the rawPatchFilePath line of the result text through convertMsg and ignores paths
     * outside the current version directory. The stored patch version is what init sends after the
     * next launch.
     */
    public void onApplySuccess(String report) {

        String absoluteFilePath = convertMsg(report).get("rawPatchFilePath");
        if (absoluteFilePath.contains(versionDirPath)) {
            SPUtils.put(context,getPatchApplyKey(absoluteFilePath), PATCH_APPLY_SUCCESS);
            SPUtils.put(context,"current_patch_version", getPatchVersion(absoluteFilePath));

            report(true, absoluteFilePath, OPERATION_TYPE_APPLY);
        }
    }

    /**
     * Mirrors onApplySuccess but records a failure, which blocks reapplying that file and reports
     * false.
     */
    public void onApplyFailure(String report) {

        String absoluteFilePath = convertMsg(report).get("rawPatchFilePath");
        if (absoluteFilePath.contains(versionDirPath)) {
            SPUtils.put(context,getPatchApplyKey(absoluteFilePath), PATCH_APPLY_FAILURE);
            SPUtils.put(context,"current_patch_version", getPatchVersion(absoluteFilePath));

            report(false, absoluteFilePath, OPERATION_TYPE_APPLY);
        }
    }

    public void onApplyFailure(String absoluteFilePath, int errorCode) {

        if (absoluteFilePath.contains(versionDirPath)) {
            SPUtils.put(context,getPatchApplyKey(absoluteFilePath), PATCH_APPLY_FAILURE);
            SPUtils.put(context,"current_patch_version", getPatchVersion(absoluteFilePath));

            report(false, absoluteFilePath, OPERATION_TYPE_APPLY);
        }
    }

    public void onPatchRollback() {

    }

    /**
     * Posts to the main looper, moving work back from the executor or download callback before
     * applying or downloading.
     */
    private void runOnMainThread(Runnable runnable) {
        new Handler(context.getMainLooper()).post(runnable);
    }

    /**
     * Marks the download stage, saves to the same path queryAndPatch checks, then hashes the
     * result on the executor. A valid file is applied on the main thread. An empty URL, a failed
     * download or a hash mismatch resets the stage.
     */
    private void downX(PatchInfo patchInfo) {
        final String downloadUrl = patchInfo.data.downloadUrl;
        final String downloadPatchHash = patchInfo.data.hash;
        if (!TextUtils.isEmpty(downloadUrl)) {
            SPUtils.put(context,"stage", STAGE_DOWNLOAD);
            PatchServer.get().downloadPatch(downloadUrl, getPatchPath(patchInfo.data), new IPatchDownloadCompleted() {
                @Override
                public void onComplete(final String patchPath, boolean success) {
                    if (success) {
                        threadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                final boolean isValidPatch = checkPatch(new File(patchPath), downloadPatchHash);
                                runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isValidPatch) {
                                            applyPatch(patchPath);
                                        } else {
                                            SPUtils.put(context,"stage", STAGE_IDLE);
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        SPUtils.put(context,"stage", STAGE_IDLE);
                    }
                }
            });
        } else {
            SPUtils.put(context,"stage", STAGE_IDLE);
        }
    }

    /**
     * Resets the stage before handing off, since the install result only arrives later through the
     * onApply callbacks. A missing file shows a toast and is reported as a failed apply.
     */
    private void applyPatch(String patchFilePath) {

        SPUtils.put(context,"stage", STAGE_IDLE);

        File file = new File(patchFilePath);
        if (file.exists()) {
            actualManager.patch(AppCoreRuntime.context, file.getAbsolutePath());
        } else {
            ToastUtils.showInCenter("patch file not exist");

            report(false, patchFilePath, OPERATION_TYPE_APPLY);
        }
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. If opening or reading fails, data stays
     * null and the byte overload returns false.
     */
    private boolean checkPatch(File patchFile, String patchHash) {

        byte[] data = null;

        FileInputStream is = null;
        ByteArrayOutputStream os = null;

        try {
            is = new FileInputStream(patchFile);
            os = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            data = os.toByteArray();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return checkPatch(data, patchHash);
    }

    /**
     * The expected hash is the hex MD5 of appId, appSecret and the hex MD5 of the file bytes,
     * joined by underscores. Empty or missing data always fails.
     */
    private boolean checkPatch(byte[] data, String patchHash) {

        if (data == null || data.length == 0) {
            return false;
        }

        String computeHash = DigestUtils.md5DigestAsHex(appInfo.appId + "_" + appInfo.appSecret + "_"
            + DigestUtils.md5DigestAsHex(data));

        if (TextUtils.equals(computeHash, patchHash)) {
            return true;
        }

        return false;
    }

    private String getPatchPath(PatchInfo.Data data) {
        return versionDirPath + "/" + getPatchName(data);
    }

    private String getPatchName(PatchInfo.Data data) {
        return data.displayPatchVersion + "_" + data.uid + ".apk";
    }

    private String getPatchReportKey(String absoluteFilePath) {
        return getPatchKey(absoluteFilePath, "report");
    }

    private String getPatchApplyKey(String absoluteFilePath) {
        return getPatchKey(absoluteFilePath, "apply");
    }

    private String getPatchKey(String absoluteFilePath, String suffix) {
        String firstPrefix = !TextUtils.isEmpty(absoluteFilePath) ? appInfo.versionName + "_"
            + absoluteFilePath.substring(absoluteFilePath.lastIndexOf("/") + 1, absoluteFilePath.length() - 4) : "";
        return firstPrefix + "_" + suffix;
    }

    /**
     * Takes the text after the last "_" without the extension, e.g. ".../1.0.3_77.apk" gives "77",
     * which is sent with each report.
     */
    private String getUid(String absoluteFilePath) {
        return absoluteFilePath.substring(absoluteFilePath.lastIndexOf("_") + 1, absoluteFilePath.length() - 4);
    }

    /**
     * Skips reports the server has already confirmed. For apply, that is a confirmed success, or a
     * confirmed failure when reporting failure again. For rollback, it is a confirmed rollback. A
     * success can still follow a confirmed failure. The result is stored only on confirmation, so
     * an unconfirmed report is retried by a later queryAndPatch.
     */
    private void report(final boolean result, final String absoluteFilePath, final int operation) {

        final String patchKey = getPatchReportKey(absoluteFilePath);

        int reportResult = SPUtils.get(context, patchKey, PATCH_REPORT_UNKNOW);

        if (operation == OPERATION_TYPE_APPLY) {
            if (reportResult == PATCH_REPORT_SUCCESS || (!result && reportResult == PATCH_REPORT_FAILURE)) {
                return;
            }
        } else if (operation == OPERATION_TYPE_ROLLBACK) {
            if (reportResult == PATCH_REPORT_ROLLBACK) {
                return;
            }
        }

        PatchServer.get().reportPatchResult(appInfo.appId, appInfo.token, appInfo.tag, appInfo.versionName,
            appInfo.patchVersion, appInfo.platform, appInfo.osVersion, appInfo.model, appInfo.channel,
            appInfo.deviceId, getUid(absoluteFilePath), operation, result, new IPatchReport() {
                @Override
                public void onResult(boolean success) {
                    if (success) {

                        if (operation == OPERATION_TYPE_APPLY) {
                            SPUtils.put(context, patchKey, (result ? PATCH_REPORT_SUCCESS : PATCH_REPORT_FAILURE));
                        } else if (operation == OPERATION_TYPE_ROLLBACK) {
                            SPUtils.put(context, patchKey, PATCH_REPORT_ROLLBACK);
                        }
                    }
                }
            });
    }

    /**
     * Splits the text into lines and each line at ":", keeping the trimmed first two parts. For
     * example, "rawPatchFilePath: /data/a.apk" maps rawPatchFilePath to "/data/a.apk". Lines
     * without a colon are skipped, and anything after a second colon is dropped.
     */
    private Map<String, String> convertMsg(String msg) {

        Map<String, String> result = new HashMap<>();

        if (!TextUtils.isEmpty(msg)) {
            String[] lines = msg.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i];
                String[] s = line.split(":");
                if (s.length > 1)
                    result.put(s[0].trim(), s[1].trim());
            }
        }

        return result;
    }
}
