package com.yt.crm.base.thirdpart.xiaomi;

import android.content.Context;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * The push service's callbacks (declared in the manifest): a successful registration's id goes to
 * XiaoMiPusher, which binds the user and reports the id to the server.
 */
public class XiaoMiPushReceiver extends PushMessageReceiver {
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand()) && message.getResultCode() == ErrorCode.SUCCESS
                && arguments != null && !arguments.isEmpty()) {
            XiaoMiPusher.onRegisterSuccess(arguments.get(0));
        }
    }
}
