/*
 * Wraps a Service context to build and post notifications on the upload channel. The constructor
 * creates that channel on Android O and later, so the service's foreground notification, which
 * names the same ID, has a channel to post to. The plain and progress builders use the
 * channel-bound builder on O and later and set a default priority on older versions. Progress
 * posts reuse one notification ID so each call replaces the last, and cancelNotification removes
 * it.
 */
package com.lansatec.lenzenginelibrary.upload;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lansatec.lenzenginelibrary.R;

public class NotificationHelper extends ContextWrapper {

    private static final String DEFAULT_CHANNEL_DESCRIPTION = "this is default channel!";
    public static final String CHANNEL_ID = "com.lansatec";
    private static final String CHANNEL_NAME = "com.lansatec";

    private Service service;
    private NotificationManager notificationManager;

    public NotificationHelper(Service context){
        super(context);
        this.service = context;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) createNotificationChannel2();
    }

    //创建通知渠道
    private void createNotificationChannel2(){
        NotificationChannel notificationChannel=null;
        notificationChannel= new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.canBypassDnd();//可否绕过，请勿打扰模式
        notificationChannel.enableLights(true);//闪光
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);//锁屏不显示通知
        notificationChannel.setLightColor(Color.RED);//指定闪光灯的颜色
        notificationChannel.canShowBadge();//桌面launcher消息角标
        notificationChannel.enableVibration(true);//是否允许震动
        notificationChannel.getAudioAttributes();//获取系统通知响铃声音的配置
        notificationChannel.getGroup();//获取此的通知渠道组
        notificationChannel.setBypassDnd(true);
        notificationChannel.setVibrationPattern(new long[]{0});//设置震动
        notificationChannel.shouldShowLights();//是否会闪光
        // The channel is registered under CHANNEL_ID, the same ID LenzTaskService uses for its
        // foreground notification, so both share these light, vibration and lock-screen settings.
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    private NotificationManager getNotificationManager() {
        // The system service is looked up once, then cached for later calls.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void showNotification(String title, String body){
        NotificationCompat.Builder notification = buildNotification(title, body);
        // Always posts under ID 1, so each call replaces the previous plain notification;
        // showNotificationWithId gives distinct ones.
        getNotificationManager().notify(1, notification.build());
    }

    public NotificationCompat.Builder buildNotification(String title, String body){
        NotificationCompat.Builder notification;
        // On O and later the builder is bound to the channel. Older versions have no channels and
        // take their importance from the priority set below.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) notification= new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        else{
            notification= new NotificationCompat.Builder(getApplicationContext());
            notification.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        notification.setContentTitle(title);  //标题
        notification.setContentText(body);  //内容
        notification.setSmallIcon(R.mipmap.ic_launcher);  //不能缺少
        // Tapping the notification dismisses it.
        notification.setAutoCancel(true);
        return notification;
    }

    public void showNotificationWithId(int notificationId,String title, String body){
        NotificationCompat.Builder notification = buildNotification(title, body);
        getNotificationManager().notify(notificationId, notification.build());
    }

    public void showProgressNotification(int notificationId, String title, String body, int progress, PendingIntent pendingIntent){
        NotificationCompat.Builder notification = buildProgressNotification(title, body,progress,pendingIntent);
        // Posting under an existing ID updates that notification in place, which is how the
        // service advances the bar on its foreground notification.
        getNotificationManager().notify(notificationId, notification.build());
    }

    private NotificationCompat.Builder buildProgressNotification(String title, String body, int progress,PendingIntent pendingIntent) {
        NotificationCompat.Builder notification;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) notification= new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        else{
            notification= new NotificationCompat.Builder(getApplicationContext());
            notification.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }
        notification.setContentTitle(title);  //标题
        notification.setContentText(body);  //内容
        notification.setSmallIcon(R.mipmap.ic_launcher);  //不能缺少
        notification.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        // Values 1 to 99 show a determinate bar out of 100. Zero, 100 or anything outside that
        // range removes the bar and swaps the body for a fixed completion text; for example, 50
        // shows a half bar.
        if(progress>0 && progress<100){
            notification.setProgress(100, progress, false);
        }else{
            notification.setProgress(0, 0, false);
            notification.setContentText("上传完成");
        }
        // Not auto-cancelled, so tapping does not dismiss an upload that is still running.
        notification.setAutoCancel(false);
        // The timestamp is refreshed on each update, so it shows the time of the latest progress.
        notification.setWhen(System.currentTimeMillis());
        if(pendingIntent!=null){
            notification.setContentIntent(pendingIntent);
        }
        return notification;
    }

    public void cancelNotification(int notificationId){
        getNotificationManager().cancel(notificationId);
    }

}
