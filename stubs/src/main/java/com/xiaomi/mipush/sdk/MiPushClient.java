// Stand-in for the Xiaomi push client: the push service is a host not here, so registering reaches no server;
// the registration id is made and kept on the device and delivered, as the service would, to the app's
// PushMessageReceiver; the user accounts the app sets are kept on the device, as the client would list them.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    private static final String PREFS = "mipush_stand_in", ACCOUNTS = "user_accounts", REG_ID = "reg_id";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        String regId = prefs(context).getString(REG_ID, UUID.randomUUID().toString().replace("-", ""));
        prefs(context).edit().putString("app_id", appId).putString(REG_ID, regId).apply();
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), ErrorCode.SUCCESS);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, result));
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
