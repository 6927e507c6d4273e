package com.nlbn.ads.util

import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.nlbn.ads.worker.FileObserverWorker

import java.util.concurrent.TimeUnit

/**
 * One-shot observer. It enqueues FileObserverWorker with a one-minute delay once no tagged work is
 * known and full ads are loaded, then detaches. While isLoadFullAds is false it stays registered
 * and checks again on the next change.
 */
internal class AdsWorkerObserver(private val app: AdsApplication, private val workManager: WorkManager) :
    Observer<List<WorkInfo>?> {
    override fun onChanged(workInfos: List<WorkInfo>?) {
        // Kiểm tra nếu không có công việc "handle_new_file_worker" nào đang chạy
        if ((workInfos == null || workInfos.isEmpty()) && Admob.getInstance().isLoadFullAds) {
            // Không có công việc nào đang chạy, thực hiện hành động ở đây (ví dụ: chạy công việc mới)
            // Ví dụ: Chạy lại công việc "handle_new_file_worker" nếu cần
            val workRequest =
                OneTimeWorkRequest.Builder(FileObserverWorker::class.java)
                    .setInitialDelay(1, TimeUnit.MINUTES)
                    .build()

            val workManager = WorkManager.getInstance(app.applicationContext)

            // KEEP leaves already pending work under this unique name untouched.
            workManager.beginUniqueWork(
                "handle_new_file_worker",
                ExistingWorkPolicy.KEEP,
                workRequest
            ).enqueue()

            this.workManager.getWorkInfosByTagLiveData("handle_new_file_worker")
                .removeObserver(this)
        }
    }

}
