/*
 * Static helpers around the Tencent X5 browser core and its system fallback: core setup with
 * logged progress, forcing the system WebView and clearing caches. They also include small
 * utilities for files, certificate signatures, hex and stack traces. debugEnable is a global
 * switch read elsewhere in the kit.
 */
package com.yt.kit.webview;

import android.content.Context;
import android.net.http.SslCertificate;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;
import com.yt.util.Logs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public class KitWebViewUtil {
    /**
     * Read by YtJavaScriptFactory.errorToast to decide whether a bridge error is also shown as a
     * toast.
     */
    public static boolean debugEnable = false;

    public static void X5Init(Context context) {
        // Allows the core download over mobile data. The needDownload result below is only logged
        // and does not change what follows.
        QbSdk.setDownloadWithoutWifi(true);
        boolean needDownload = TbsDownloader.needDownload(context, TbsDownloader.DOWNLOAD_OVERSEA_TBS);
        Logs.d("KitWebViewUtil", "X5 WebView init needDownload:" + needDownload);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Logs.d("KitWebViewUtil", "X5 WebView init " + arg0);
            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        // The listener is set before initX5Environment, so download and install callbacks
        // triggered by initialization are logged.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Logs.d("KitWebViewUtil", "X5 WebView init onDownloadFinish:" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                Logs.d("KitWebViewUtil", "X5 WebView init onInstallFinish:" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                Logs.d("KitWebViewUtil", "X5 WebView init onDownloadProgress:" + i);
            }
        });
        QbSdk.initX5Environment(context, cb);
    }

    public static String getCrashExtraMessage(Context context) {
        return WebView.getCrashExtraMessage(context);
    }

    public static void forceSysWebView() {
        QbSdk.forceSysWebView();
    }

    /**
     * Falls back to the external cache directory when type is null or the typed directory is
     * unavailable. The fallback can itself be null.
     */
    public static File getExternalFilesDir(Context context, String type) {
        if (type != null) {
            File dir = context.getExternalFilesDir(type);
            if (dir != null) {
                return dir;
            }
        }
        return context.getExternalCacheDir();
    }

    public static boolean checkMySslCnCert(String cn, SslCertificate sslCertificate) {
        // saveState stores the certificate's encoded bytes under this bundle key. Without them the
        // check ends in false.
        byte[] bytes = SslCertificate.saveState(sslCertificate).getByteArray("x509-certificate");
        if (bytes == null) {
            return false;
        }
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(bytes));
            // cn is compared with the certificate's signature bytes in upper-case hex, not with
            // its subject name. A parse failure, a non-X.509 certificate or a null cn all end in
            // false through the catch.
            String cn2 = byte2hex(((X509Certificate) cert).getSignature());

            if (cn.equals(cn2)) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static String byte2hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        String tmp;
        for (int n = 0; bytes != null && n < bytes.length; n++) {
            // Masking with 255 reads the byte as unsigned, and single digits are zero-padded, so
            // {0x0A, (byte) 0xFF} gives 0A then FF, i.e. 0AFF. A null array gives an empty string.
            tmp = Integer.toHexString(bytes[n] & 255);
            if (tmp.length() == 1) {
                builder.append('0');
            }

            builder.append(tmp);
        }

        return builder.toString().toUpperCase(Locale.getDefault());
    }

    public static String exceptionToString(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        e.printStackTrace(pw);
        pw.flush();
        sw.flush();
        return sw.toString();
    }

    static String getFileProviderAuthorities(Context context) {
        // For package com.a.b this yields com.a.b.KitWebView.fileProvider. FileProvider URIs only
        // resolve when this matches the authority the provider is declared with.
        return context.getApplicationInfo().packageName + ".KitWebView.fileProvider";
    }

    public static void clearCache(Context context) {
        clearCache(context, false);
    }

    /**
     * clearCookie decides whether cookies are wiped along with the cache. The one-argument
     * overload keeps them.
     */
    public static void clearCache(Context context, boolean clearCookie) {
        QbSdk.clearAllWebViewCache(context, clearCookie);
    }
}
