// Stand-in for the nlbn ad library's NotificationHelper: the library's reminder settings
// (NotificationConfig, all reminders on) and the posting of its reminder notifications, which open
// the intent given to initNotification.
package com.nlbn.ads.notification;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {
    public static final String CHANNEL_ID = "nlbn_ads_reminder";
    public static final int RECENT_NOTIFICATION_ID = 3006;

    private static NotificationHelper instance;

    private NotificationConfig notificationConfig;
    private Intent openIntent;

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) instance = new NotificationHelper();
        return instance;
    }

    /** Remembers what a reminder opens and turns the library's reminders on. */
    public void initNotification(Intent openIntent) {
        this.openIntent = openIntent;
        if (notificationConfig == null) notificationConfig = new NotificationConfig();
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void showRecentAppNotification(Context context, Intent openIntent) {
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        show(context, RECENT_NOTIFICATION_ID, label, "Tap to continue where you left off.", openIntent);
    }

    /** Posts one reminder when notifications are allowed; returns whether it was posted. */
    public boolean show(Context context, int id, String title, String content, Intent intent) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (intent == null) intent = openIntent;
        if (intent == null) intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
        return true;
    }

    public static class NotificationConfig {
        private final List<SpecialRecentActivity> specialRecentActivity = new ArrayList<>();
        private final Recent recent = new Recent();
        private final Reminder after30min = new Reminder(true);
        private final Reminder after5min = new Reminder(true);
        private final boolean enableHandleNewFile = false;

        public List<SpecialRecentActivity> getSpecialRecentActivity() { return specialRecentActivity; }

        public Recent getRecent() { return recent; }

        public Reminder getAfter30min() { return after30min; }

        public Reminder getAfter5min() { return after5min; }

        public boolean isEnableHandleNewFile() { return enableHandleNewFile; }
    }

    /** A screen whose "recent app" reminder is sent after a delay (seconds) with its own text. */
    public static class SpecialRecentActivity {
        private final String screenName;
        private final String title;
        private final String content;
        private final int delay;

        public SpecialRecentActivity(String screenName, String title, String content, int delay) {
            this.screenName = screenName;
            this.title = title;
            this.content = content;
            this.delay = delay;
        }

        public String getScreenName() { return screenName; }

        public String getTitle() { return title; }

        public String getContent() { return content; }

        public int getDelay() { return delay; }
    }

    /** The "recent app" reminder; null targets means any screen. */
    public static class Recent {
        private final List<String> activitySpecificTargets = null;

        public List<String> getActivitySpecificTargets() { return activitySpecificTargets; }
    }

    public static class Reminder {
        private final boolean enableNotification;

        public Reminder(boolean enableNotification) {
            this.enableNotification = enableNotification;
        }

        public boolean getEnableNotification() { return enableNotification; }
    }
}
