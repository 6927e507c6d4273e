// Stand-in for the nlbn ad library's After30MinJobService: a reminder some time after the app went to the background.
package com.nlbn.ads.worker;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.nlbn.ads.notification.NotificationHelper;

public class After30MinJobService extends JobService {
    public static final int NOTIFICATION_ID = 3004;

    @Override
    public boolean onStartJob(JobParameters params) {
        String label = getApplicationInfo().loadLabel(getPackageManager()).toString();
        NotificationHelper.getInstance().show(this, NOTIFICATION_ID, label,
                "Come back and pick up where you left off.", null);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
