// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): the MD5 of an installed package's signing certificate, as DingTalk's console asks for it.
package com.android.dingtalk.share.ddsharemodule.plugin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class SignatureCheck {
    public static String getMD5Signature(Context context, String packageName) {
        try {
            Signature[] sigs = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (sigs == null || sigs.length == 0) return "";
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sigs[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : md5) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
