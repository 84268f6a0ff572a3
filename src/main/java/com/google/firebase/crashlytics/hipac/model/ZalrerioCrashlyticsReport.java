/*
 * Turns a Crashlytics session report into a list of flat report objects with public fields. A
 * native crash yields one report. Its data comes from the gzip-compressed NDK payload files, and a
 * tombstone can add to it when shared preferences map the session id to a tombstone file name. Any
 * other report type yields one report per session event, each with its own copy of the session's
 * app, device and user data. Issue ids are Adler-32 checksums computed by getIssueId, except when
 * a tombstone is parsed. The nested classes hold the app, device, user, memory/disk and thread
 * parts.
 */
package com.google.firebase.crashlytics.hipac.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.hipac.CrashInfoUtil;
import com.google.firebase.crashlytics.hipac.GsonConvert;
import com.google.firebase.crashlytics.hipac.HiLog;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Adler32;
import java.util.zip.GZIPInputStream;

import xcrash.HiUtil;
import xcrash.TombstoneParser;

/**
 * 兼容上报格式的崩溃数据结构
 */
public class ZalrerioCrashlyticsReport {
    public Application app;
    public Device device;
    public User user;
    public String processName;
    /**
     * Always "android". getIssueId feeds this value into the checksum first, so changing it
     * changes every issue id.
     */
    public String appType = "android";
    public String sdkVersion;
    public String appId;
    public String appName;
    public String reportId;
    public String reportType;
    public String ciEnv;
    public String appEnv;
    /**
     * Stays true unless tombstone parsing in the native path gets as far as setting the issue id.
     */
    public boolean isNeedParse = true;
    public String appVersion;
    public String issueId;
    /**
     * Milliseconds. For events it is the event timestamp in seconds times 1000. For native crashes
     * it equals endTime, taken from getNativeCrashTime.
     */
    public long occurTime;
    public String exceptionThread;
    public String exceptionType;
    public String exceptionDesc;
    /**
     * Only filled for event reports. It holds frames as "symbol(file:offset)" lines.
     */
    public String exceptionStackTrace;
    /**
     * In the native path this first holds the Base64 minidump. A parsed tombstone replaces it with
     * the backtrace, plus any Java stack.
     */
    public String crashLog;     //xcrash结果
    public String customLog;
    public long startTime;
    public long endTime;
    public Map<String, String> customInfo;
    /**
     * Only filled for event reports, with one entry per execution thread in payload order.
     */
    public List<Thread> threadStackTrace;

    /**
     * The native keys_file and the event custom attributes look for these keys. A matched key
     * becomes a field, except where noted in create. Unmatched keys go into customInfo.
     */
    public static final String KEY_PROCESS_NAME = "key_process_name";
    public static final String KEY_DEVICE_ID = "key_device_id";
    public static final String KEY_NETWORK_APN = "key_network_apn";
    public static final String KEY_CRASH_OCCUR_TIME = "key_crash_occur_time";
    public static final String KEY_PID = "key_pid";
    public static final String KEY_FRONT_TYPE = "key_front_type";
    public static final String KEY_LOGIN_NAME = "key_login_name";   //登录用户ID
    public static final String SP_NATIVE_INFO = "file_crash_native_info";

    /**
     * Returns null for a null report. Returns an empty list when a non-native report has no
     * session or events. No exception is caught here except during tombstone parsing, so a missing
     * JSON field in an NDK file throws out of this method.
     */
    public static List<ZalrerioCrashlyticsReport> create(CrashlyticsReport sessionReport, String sessionId) {
        if (sessionReport == null) {
            return null;
        }
        List<ZalrerioCrashlyticsReport> reportList = new ArrayList<>();
        if (sessionReport.getType() == CrashlyticsReport.Type.NATIVE) {
            ZalrerioCrashlyticsReport androidCrashReport = new ZalrerioCrashlyticsReport();
            androidCrashReport.sdkVersion = sessionReport.getSdkVersion();
            androidCrashReport.appId = FirebaseCrashlytics.getInstance().getAppId();
            androidCrashReport.appName = FirebaseCrashlytics.getInstance().getAppName();
            // The installation UUID with the current millisecond time appended. For example, "abc"
            // and 123456 give "abc123456".
            androidCrashReport.reportId = sessionReport.getInstallationUuid() + System.currentTimeMillis();
            androidCrashReport.reportType = "nativeCrash";
            androidCrashReport.ciEnv = FirebaseCrashlytics.getInstance().getCiEnv();
            // The default device id. A non-empty keys_file value replaces it. If it is still empty
            // at the end, the installation UUID is used.
            String deviceId = FirebaseCrashlytics.getInstance().getDeviceId();

            Device device = new Device();
            Application app = new Application();
            androidCrashReport.customInfo = new HashMap<>();
            String apn = "";
            // Each NDK file is handled by name, and unknown names are skipped. Every branch except
            // minidump_file first gunzips the contents with convertBytesToString.
            for (CrashlyticsReport.FilesPayload.File ndkAttr : sessionReport.getNdkPayload().getFiles()) {
                String fileName = ndkAttr.getFilename();
                if ("logs_file".equals(fileName)) {
                    androidCrashReport.customLog = convertBytesToString(ndkAttr.getContents());
                } else if ("crash_meta_file".equals(fileName)) {
                    String crashMeta = convertBytesToString(ndkAttr.getContents());
                    // If decompression failed, the text is "{}". get then returns null, and
                    // getAsLong throws a NullPointerException.
                    JsonObject jsonObject = GsonConvert.gson().fromJson(crashMeta, JsonObject.class);
                    long totalPhysicalMem = jsonObject.get("total_physical_memory").getAsLong();
                    long totalInternalStorage = jsonObject.get("total_internal_storage").getAsLong();
                    long availableInternalStorage = jsonObject.get("available_internal_storage").getAsLong();
                    long availableMemory = jsonObject.get("available_physical_memory").getAsLong();
                    // Used space is total minus available. For example, total 8000 and available
                    // 3000 give Space(8000, 5000).
                    device.memory = new Device.Space(totalPhysicalMem, totalPhysicalMem - availableMemory);
                    device.disk = new Device.Space(totalInternalStorage, totalInternalStorage - availableInternalStorage);
                } else if ("session_meta_file".equals(fileName)) {
                    String sessionMeta = convertBytesToString(ndkAttr.getContents());
                    JsonObject jsonObject = GsonConvert.gson().fromJson(sessionMeta, JsonObject.class);
                    // The stored start time is in seconds, so it is scaled to milliseconds.
                    androidCrashReport.startTime = jsonObject.get("started_at_seconds").getAsLong() * 1000;
                } else if ("app_meta_file".equals(fileName)) {
                    String appMeta = convertBytesToString(ndkAttr.getContents());
                    JsonObject jsonObject = GsonConvert.gson().fromJson(appMeta, JsonObject.class);
                    app.packageName = jsonObject.get("app_identifier").getAsString();
                    // Stored as "name(code)", for example "1.2.0(120)". The same string is copied
                    // into appVersion.
                    app.version = jsonObject.get("version_name").getAsString() + "(" + jsonObject.get("version_code").getAsString() + ")";
                    androidCrashReport.appVersion = app.version;
                } else if ("device_meta_file".equals(fileName)) {
                    String deviceMeta = convertBytesToString(ndkAttr.getContents());
                    JsonObject jsonObject = GsonConvert.gson().fromJson(deviceMeta, JsonObject.class);
                    device.hardwareModel = jsonObject.get("build_manufacturer").getAsString() + " " + jsonObject.get("build_model").getAsString();
                    // The integer arch code goes through getDeviceArchitecture. For example, 9
                    // becomes "arm64".
                    device.cpuType = androidCrashReport.getDeviceArchitecture(jsonObject.get("arch").getAsInt());
                    androidCrashReport.customInfo.put("isSimulator", jsonObject.get("is_emulator").getAsString());
                    androidCrashReport.customInfo.put("deviceState", jsonObject.get("state").getAsString());
                } else if ("os_meta_file".equals(fileName)) {
                    String osMeta = convertBytesToString(ndkAttr.getContents());
                    JsonObject jsonObject = GsonConvert.gson().fromJson(osMeta, JsonObject.class);
                    // Only the "version" part comes from the payload. The SDK level and
                    // incremental build are read from the device running this code when the report
                    // is built.
                    device.systemVersion = jsonObject.get("version").getAsString() + ",level " + Build.VERSION.SDK_INT + " / " + Build.VERSION.INCREMENTAL;
                    device.isROOT = jsonObject.get("is_rooted").getAsBoolean();
                } else if ("minidump_file".equals(fileName)) {
                    // The minidump bytes are Base64-encoded as they are, without gunzipping. The
                    // issue id is then checksummed over that Base64 text.
                    androidCrashReport.crashLog = Base64.encodeToString(ndkAttr.getContents(), Base64.NO_WRAP);
                    androidCrashReport.issueId = androidCrashReport.getIssueId(androidCrashReport.crashLog);
                } else if ("user_meta_file".equals(fileName)) {
                    String userMeta = convertBytesToString(ndkAttr.getContents());
                    // Gson maps the whole user JSON straight onto User.
                    User user = GsonConvert.gson().fromJson(userMeta, User.class);
                    androidCrashReport.user = user;
                } else if ("keys_file".equals(fileName)) {
                    String keys = convertBytesToString(ndkAttr.getContents());
                    JsonObject jsonObject = GsonConvert.gson().fromJson(keys, JsonObject.class);
                    for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                        if (KEY_PROCESS_NAME.equals(entry.getKey())) {
                            androidCrashReport.processName = entry.getValue().getAsString();
                        } else if (KEY_DEVICE_ID.equals(entry.getKey())) {
                            // Only a non-empty value replaces the default device id, so an empty
                            // key cannot blank it.
                            if (entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().getAsString())) {
                                deviceId = entry.getValue().getAsString();
                            }
                        } else if (KEY_NETWORK_APN.equals(entry.getKey())) {
                            apn = entry.getValue().getAsString();
                        } else if (KEY_FRONT_TYPE.equals(entry.getKey())) {
                            app.frontType = entry.getValue().getAsString();
                        } else {
                            // Every key not matched above, KEY_PID included, is copied into
                            // customInfo as a string. KEY_PID also triggers the logcat append
                            // before the copy.
                            if (KEY_PID.equals(entry.getKey())) {
                                // This relies on logs_file having come earlier in the payload than
                                // keys_file. Otherwise the StringBuilder starts from empty text.
                                StringBuilder stringBuilder = new StringBuilder(androidCrashReport.customLog == null ? "" : androidCrashReport.customLog);
                                // The saved logcat file is tried first. Only when it is missing or
                                // empty does HiUtil collect logcat for the pid value, read as an
                                // int.
                                String logcat = parseLogcat(sessionId);
                                if (!TextUtils.isEmpty(logcat)) {
                                    stringBuilder.append(logcat);
                                } else {
                                    stringBuilder.append("native 抓取日志为空,再次尝试~\n");
                                    HiUtil.getNativeCrashLogcat(entry.getValue().getAsInt(), stringBuilder);
                                }
                                androidCrashReport.customLog = stringBuilder.toString();
                            }
                            androidCrashReport.customInfo.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                }
            }
            // Both fields get the same native crash time, which is looked up by session id.
            androidCrashReport.endTime = androidCrashReport.occurTime = FirebaseCrashlytics.getNativeCrashTime(sessionId);
            device.deviceId = TextUtils.isEmpty(deviceId) ? sessionReport.getInstallationUuid() : deviceId;
            device.networkAPN = apn;
            // The device must be attached before the tombstone step, because that step writes
            // device.memory through androidCrashReport.device.
            androidCrashReport.device = device;
            androidCrashReport.appEnv = FirebaseCrashlytics.getInstance().getAppEnv();
            androidCrashReport.app = app;

            Context context = FirebaseCrashlytics.getContext();
            if (context != null) {
                // The preference file "firebase_native_map_xcrash" maps a session id to a
                // tombstone file name under filesDir/tombstones. An empty result skips tombstone
                // parsing.
                String tombstoneFileName = context.getSharedPreferences("firebase_native_map_xcrash", Context.MODE_PRIVATE).getString(sessionId, "");
                if (!TextUtils.isEmpty(tombstoneFileName)) {
                    try {
                        Map<String, String> tombstoneMap = TombstoneParser.parse(context.getFilesDir() + "/tombstones/" + tombstoneFileName);
                        //内存信息
                        if (TextUtils.isEmpty(androidCrashReport.crashLog)) {
                            String memoryInfo = tombstoneMap.get("memory info");
                            // Takes the text between "MemTotal:" and "MemFree", strips "kB" and
                            // multiplies by 1000. For example, "MemTotal: 3800 kB" gives 3800000.
                            // Available memory is read the same way from "MemAvailable:" up to
                            // "Buffers".
                            long totalMemory = Long.parseLong(memoryInfo.substring(memoryInfo.indexOf("MemTotal") + "MemTotal:".length(), memoryInfo.indexOf("MemFree")).trim().replace("kB", "").trim()) * 1000;
                            long availableMemory = Long.parseLong(memoryInfo.substring(memoryInfo.indexOf("MemAvailable") + "MemAvailable:".length(), memoryInfo.indexOf("Buffers")).trim().replace("kB", "").trim()) * 1000;
                            androidCrashReport.device.memory = new Device.Space(totalMemory, totalMemory - availableMemory);
                        }
                        //signal
                        androidCrashReport.exceptionType = tombstoneMap.get("signal");
                        // Keeps only the text inside the first parentheses, so "11 (SIGSEGV), code
                        // 1" becomes "SIGSEGV". If the signal entry is absent, this line throws
                        // and the catch below runs.
                        int start = androidCrashReport.exceptionType.indexOf("(");
                        if (start != -1) {
                            androidCrashReport.exceptionType = androidCrashReport.exceptionType.substring(start + 1, androidCrashReport.exceptionType.indexOf(")"));
                        }
                        //backTrace信息
                        androidCrashReport.crashLog = tombstoneMap.get("backtrace");
                        //进程
                        androidCrashReport.processName = tombstoneMap.get("pname");
                        //线程
                        androidCrashReport.exceptionThread = tombstoneMap.get("tname");
                        //异常
                        androidCrashReport.exceptionDesc = tombstoneMap.get("Abort message");
                        int sdkInt = Build.VERSION.SDK_INT;
                        androidCrashReport.isNeedParse = false;
                        // The issue id is recomputed from the backtrace by CrashInfoUtil instead
                        // of getIssueId. This happens before the Java stack is appended, so that
                        // stack does not affect the id.
                        androidCrashReport.issueId = CrashInfoUtil.getXcrashIssueId(androidCrashReport.crashLog, androidCrashReport.appId);
                        String javaStack = tombstoneMap.get("java stacktrace");
                        if (!TextUtils.isEmpty(javaStack)) {
                            // The Java stack is added after the backtrace under a "java
                            // stacktrace:" header line.
                            androidCrashReport.crashLog += "java stacktrace:\n" + javaStack;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String content = "xcrash 解析异常:" + sessionId + " " + "Exception：" + e.getMessage();
                        HiLog.logToServer(content);
                    }
                }
            }
            reportList.add(androidCrashReport);
        } else {
            // Non-native reports produce one ZalrerioCrashlyticsReport per event, and each copies the
            // session-wide app, device and user data.
            if (sessionReport.getSession() == null || sessionReport.getSession().getEvents() == null) {
                return reportList;
            }
            List<CrashlyticsReport.Session.Event> eventList = sessionReport.getSession().getEvents();
            for (CrashlyticsReport.Session.Event event : eventList) {
                ZalrerioCrashlyticsReport androidCrashReport = new ZalrerioCrashlyticsReport();
                androidCrashReport.sdkVersion = sessionReport.getSdkVersion();
                androidCrashReport.appId = FirebaseCrashlytics.getInstance().getAppId();
                androidCrashReport.appName = FirebaseCrashlytics.getInstance().getAppName();
                androidCrashReport.ciEnv = FirebaseCrashlytics.getInstance().getCiEnv();
                androidCrashReport.reportId = sessionReport.getInstallationUuid() + System.currentTimeMillis();
                androidCrashReport.reportType = event.getType();
                // When a cause is present, its type, reason and frames are used instead of the
                // top-level exception. The issue id uses frames without offsets, so two crashes
                // that differ only in offsets share an id.
                if (event.getApp().getExecution().getException().getCausedBy() != null) {
                    androidCrashReport.exceptionType = event.getApp().getExecution().getException().getCausedBy().getType();
                    androidCrashReport.exceptionDesc = event.getApp().getExecution().getException().getCausedBy().getReason();
                    androidCrashReport.exceptionStackTrace = convertFramesToString(event.getApp().getExecution().getException().getCausedBy().getFrames());
                    androidCrashReport.issueId = androidCrashReport.getIssueId(convertFramesToStringForIssueId(event.getApp().getExecution().getException().getCausedBy().getFrames()));
                } else {
                    androidCrashReport.exceptionType = event.getApp().getExecution().getException().getType();
                    androidCrashReport.exceptionDesc = event.getApp().getExecution().getException().getReason();
                    androidCrashReport.exceptionStackTrace = convertFramesToString(event.getApp().getExecution().getException().getFrames());
                    androidCrashReport.issueId = androidCrashReport.getIssueId(convertFramesToStringForIssueId(event.getApp().getExecution().getException().getFrames()));
                }

                List<Thread> threadList = new ArrayList<>();
                for (CrashlyticsReport.Session.Event.Application.Execution.Thread thread : event.getApp().getExecution().getThreads()) {
                    // The first thread in the list names the exception thread, and later threads
                    // don't change it.
                    if (androidCrashReport.exceptionThread == null) {
                        androidCrashReport.exceptionThread = thread.getName();
                    }
                    threadList.add(Thread.create(thread));
                }
                androidCrashReport.threadStackTrace = threadList;
                if (event.getLog() != null) {
                    androidCrashReport.customLog = event.getLog().getContent();
                }
                // The event and session times are in seconds and are scaled to milliseconds.
                androidCrashReport.occurTime = event.getTimestamp() * 1000;
                androidCrashReport.startTime = sessionReport.getSession().getStartedAt() * 1000;
                androidCrashReport.endTime = sessionReport.getSession().getEndedAt() * 1000;
                androidCrashReport.appEnv = FirebaseCrashlytics.getInstance().getAppEnv();

                //customApp
                androidCrashReport.customInfo = new HashMap<>();
                String apn = "";
                String deviceId = FirebaseCrashlytics.getInstance().getDeviceId();
                // Unlike the native path, KEY_PID and KEY_FRONT_TYPE are not matched here and land
                // in customInfo. The front type instead comes from the background flag.
                for (CrashlyticsReport.CustomAttribute customAttribute : event.getApp().getCustomAttributes()) {
                    if (KEY_PROCESS_NAME.equals(customAttribute.getKey())) {
                        androidCrashReport.processName = customAttribute.getValue();
                    } else if (KEY_DEVICE_ID.equals(customAttribute.getKey())) {
                        if (!TextUtils.isEmpty(customAttribute.getValue())) {
                            deviceId = customAttribute.getValue();
                        }
                    } else if (KEY_NETWORK_APN.equals(customAttribute.getKey())) {
                        apn = customAttribute.getValue();
                    } else {
                        androidCrashReport.customInfo.put(customAttribute.getKey(), customAttribute.getValue());
                    }
                }
                // The boolean is stored as the strings "true" or "false". The device state integer
                // is turned into a string by concatenation.
                androidCrashReport.customInfo.put("isSimulator", sessionReport.getSession().getDevice().isSimulator() ? "true" : "false");
                androidCrashReport.customInfo.put("deviceState", sessionReport.getSession().getDevice().getState() + "");

                //app、device、user
                Application app = new Application();
                if (event.getApp().getBackground()) {
                    app.frontType = "back";
                } else {
                    app.frontType = "front";
                }


                app.packageName = sessionReport.getSession().getApp().getIdentifier();
                // Same "name(code)" format as the native path, here built from display version and
                // version.
                app.version = sessionReport.getSession().getApp().getDisplayVersion() + "(" + sessionReport.getSession().getApp().getVersion() + ")";
                androidCrashReport.app = app;
                androidCrashReport.appVersion = app.version;

                Device device = new Device();
                device.systemVersion = sessionReport.getSession().getOs().getVersion() + ",lever " + Build.VERSION.SDK_INT + " / " + Build.VERSION.INCREMENTAL;
                device.deviceId = TextUtils.isEmpty(deviceId) ? sessionReport.getInstallationUuid() : deviceId;
                device.hardwareModel = sessionReport.getSession().getDevice().getManufacturer() + " " + sessionReport.getSession().getDevice().getModel();
                device.networkAPN = apn;
                device.isROOT = sessionReport.getSession().getOs().isJailbroken();
                device.cpuType = androidCrashReport.getDeviceArchitecture(sessionReport.getSession().getDevice().getArch());
                // Total RAM and disk come from the session device, and used amounts come from this
                // event. They are stored as they are, without subtraction.
                device.memory = new Device.Space(sessionReport.getSession().getDevice().getRam(), event.getDevice().getRamUsed());
                device.disk = new Device.Space(sessionReport.getSession().getDevice().getDiskSpace(), event.getDevice().getDiskUsed());
                androidCrashReport.device = device;

                // A User is always attached here. Its userId stays null when the session has no
                // user.
                User user = new User();
                if (sessionReport.getSession().getUser() != null) {
                    user.userId = sessionReport.getSession().getUser().getIdentifier();
                }
                androidCrashReport.user = user;
                reportList.add(androidCrashReport);
            }
        }
        return reportList;
    }

    /**
     * Reads filesDir/zalrerio/<sessionId>-logcat.txt with the platform default charset. Returns
     * null when there is no context, no file or an IOException. The buffer is sized from
     * available(), and one read call fills it.
     */
    private static String parseLogcat(String sessionId) {
        String logcat = null;
        Context context = FirebaseCrashlytics.getContext();
        if (context != null) {
            File logcatFile = new File(context.getFilesDir(), "zalrerio/" + sessionId + "-logcat.txt");
            if (logcatFile.exists()) {
                try (FileInputStream input = new FileInputStream(logcatFile)) {
                    byte[] buffer = new byte[input.available()];
                    input.read(buffer);
                    logcat = new String(buffer);
                } catch (IOException e) {
                }
            }
        }
        return logcat;
    }

    /**
     * Computes an Adler-32 checksum over appType, appId and, when non-empty, the given stack text,
     * all as UTF-8. Returns the unsigned value in decimal. appId must be set before the call,
     * because a null appId throws.
     */
    private String getIssueId(String exceptionStackTrace) {
        Adler32 adler32 = new Adler32();
        adler32.update(appType.getBytes(StandardCharsets.UTF_8));
        adler32.update(appId.getBytes(StandardCharsets.UTF_8));
        if (!TextUtils.isEmpty(exceptionStackTrace)) {
            adler32.update(exceptionStackTrace.getBytes(StandardCharsets.UTF_8));
        }
        return String.valueOf(adler32.getValue());
    }

    /**
     * Joins frames as "symbol(file:offset)" with a newline between them and none at the end. A
     * null list gives "". Two frames give "a(F:1)\nb(G:2)".
     */
    private static String convertFramesToString(ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> frames) {
        final StringBuilder builder = new StringBuilder();
        if (frames != null) {
            for (CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame frame : frames) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(frame.getSymbol()).append('(').append(frame.getFile()).append(':')
                        .append(frame.getOffset()).append(')');
            }
        }
        return builder.toString();
    }

    /**
     * Same as convertFramesToString but without the offset, for example "a(F)\nb(G)". This output
     * feeds issue ids, not display.
     */
    private static String convertFramesToStringForIssueId(ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame> frames) {
        final StringBuilder builder = new StringBuilder();
        if (frames != null) {
            for (CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame frame : frames) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(frame.getSymbol()).append('(').append(frame.getFile()).append(')');
            }
        }
        return builder.toString();
    }

    /**
     * Maps the arch codes 5, 6, 9, 0 and 1 to names. Every other code returns "unknown".
     */
    private String getDeviceArchitecture(int architecture) {
        if (architecture == 5) {
            return "armv6";
        } else if (architecture == 6) {
            return "armv7";
        } else if (architecture == 9) {
            return "arm64";
        } else if (architecture == 0) {
            return "x86_32";
        } else if (architecture == 1) {
            return "x86_64";
        } else {
            return "unknown";
        }
    }

    /**
     * Gunzips the bytes in 1024-byte chunks and decodes them with the platform default charset.
     * Any failure, such as input that is not gzip or is empty, returns "{}" so callers parse an
     * empty JSON object. All three streams are closed quietly in every case.
     */
    private static String convertBytesToString(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(data);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] buffer = new byte[1024];
            int offset;
            while ((offset = gzipInputStream.read(buffer)) >= 0) {
                byteArrayOutputStream.write(buffer, 0, offset);
            }
            return new String(byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CommonUtils.closeQuietly(byteArrayOutputStream);
            CommonUtils.closeQuietly(byteArrayInputStream);
            CommonUtils.closeQuietly(gzipInputStream);
        }
        return "{}";
    }


    /**
     * frontType is "front" or "back" in event reports. In native reports it is the raw
     * KEY_FRONT_TYPE value, or null when that key is missing.
     */
    public static class Application {
        public String packageName;
        public String version;
        public String frontType;
    }

    /**
     * deviceId is never empty once create finishes, because it falls back to the installation
     * UUID.
     */
    public static class Device {
        public String systemVersion;
        public String deviceId;
        public String hardwareModel;
        public String networkAPN;
        public boolean isROOT;
        public String cpuType;
        public Space memory;
        public Space disk;

        /**
         * Holds a total and a used amount. Native reports derive used as total minus available,
         * while event reports store the event's used value directly.
         */
        public static class Space {
            public Space(long totalSize, long usedSize) {
                this.totalSize = totalSize;
                this.usedSize = usedSize;
            }

            public long totalSize;
            public long usedSize;
        }
    }

    /**
     * Inside this file, Thread means this nested class rather than java.lang.Thread. It copies a
     * payload thread's name, importance and frames into plain fields.
     */
    public static class Thread {
        public String frames;
        public int importance;
        public String name;

        static public Thread create(CrashlyticsReport.Session.Event.Application.Execution.Thread thread) {
            Thread newThread = new Thread();
            newThread.name = thread.getName();
            newThread.importance = thread.getImportance();
            // Frames include offsets here, in the same format as exceptionStackTrace.
            newThread.frames = convertFramesToString(thread.getFrames());
            return newThread;
        }
    }

    /**
     * Native reports get this from Gson over user_meta_file. Event reports build it from the
     * session user's identifier.
     */
    public static class User {
        public String userId;
    }
}
