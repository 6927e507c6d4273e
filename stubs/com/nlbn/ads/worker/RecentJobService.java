// Stand-in for the nlbn ad library's RecentJobService: the delayed "recent app" reminder; posts the title and content it was scheduled with.
package com.nlbn.ads.worker;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

import com.nlbn.ads.notification.NotificationHelper;

public class RecentJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        NotificationHelper.getInstance().show(this, NotificationHelper.RECENT_NOTIFICATION_ID,
                extras.getString("title", ""), extras.getString("content", ""), null);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
