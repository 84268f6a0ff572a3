// Stand-in for the Xiaomi push client: the push service is a host not here, so registering reaches no
// server; the user accounts the app sets are kept on the device, as the client would list them.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {
    private static final String PREFS = "mipush_stand_in", ACCOUNTS = "user_accounts";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        prefs(context).edit().putString("app_id", appId).apply();
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(prefs(context).getStringSet(ACCOUNTS, new HashSet<String>()));
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
        Set<String> accounts = new HashSet<>(prefs(context).getStringSet(ACCOUNTS, new HashSet<String>()));
        accounts.add(userAccount);
        prefs(context).edit().putStringSet(ACCOUNTS, accounts).apply();
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
        Set<String> accounts = new HashSet<>(prefs(context).getStringSet(ACCOUNTS, new HashSet<String>()));
        accounts.remove(userAccount);
        prefs(context).edit().putStringSet(ACCOUNTS, accounts).apply();
    }
}
