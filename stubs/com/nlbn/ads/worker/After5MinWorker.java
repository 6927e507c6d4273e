// Stand-in for the nlbn ad library's After5MinWorker: a reminder five minutes after the app went to the background.
package com.nlbn.ads.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.nlbn.ads.notification.NotificationHelper;

public class After5MinWorker extends Worker {
    public static final int NOTIFICATION_ID = 3005;

    public After5MinWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        NotificationHelper.getInstance().show(context, NOTIFICATION_ID, label,
                "Your wallpapers are waiting for you.", null);
        return Result.success();
    }
}
