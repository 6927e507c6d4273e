// Stand-in for the nlbn ad library's FileObserverWorker: looks for a file newer than the last one
// seen in the public Download folder and, if there is one, posts a reminder naming it.
package com.nlbn.ads.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.nlbn.ads.notification.NotificationHelper;

import java.io.File;

/**
 * Finds the newest file in the public Download folder modified after the time saved in ads_pref,
 * saves that file's time and posts a notification naming it.
 */
public class FileObserverWorker extends Worker {
    public static final int NOTIFICATION_ID = 3007;
    private static final String KEY_LAST_SEEN = "file_observer_last_seen";

    public FileObserverWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE);
        long lastSeen = prefs.getLong(KEY_LAST_SEEN, 0L);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        File newest = null;
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.lastModified() > lastSeen && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        if (newest != null) {
            prefs.edit().putLong(KEY_LAST_SEEN, newest.lastModified()).apply();
            NotificationHelper.getInstance().show(context, NOTIFICATION_ID, "New file",
                    newest.getName(), null);
        }
        return Result.success();
    }
}
