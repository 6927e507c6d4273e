package app.reporting

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.events.ReportBuilder
import app.guard.FeatureGate
import app.storage.ReportStore
import app.work.WorkQueue
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Reports the main thread's stack trace when the [ActivityManager] lists a process with our uid
 * as not responding. The last reported trace is kept so the same trace is not reported twice.
 */
object AnrReporter {

    /** Our own uid, matched against the processes in error state. */
    @JvmField
    val uid: Int = Process.myUid()

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The last stack trace that was reported. */
    @JvmField
    var lastStackTrace: String = ""

    @JvmField
    val reporter = WorkQueue(9)

    @JvmStatic
    fun reportAnr(manager: ActivityManager) {
        // When FeatureGate disables this class, nothing is read from the manager and nothing is
        // reported.
        if (FeatureGate.isDisabled(AnrReporter::class.java)) return
        try {
            val errProcs = manager.processesInErrorState
            if (errProcs != null) {
                for (proc in errProcs) {
                    // Only entries that are not responding and carry this process's uid are
                    // reported. Crashed entries and entries from other uids are skipped.
                    if (proc.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING || proc.uid != uid) continue
                    val mainThread = Looper.getMainLooper().thread
                    val trace = mainThread.stackTrace
                    val encoded = JSONArray().also { arr -> trace.forEach { arr.put(it.toString()) } }.toString()
                    // The trace is compared as a JSON array of frame strings, so an unchanged
                    // main-thread stack is reported once.
                    if (encoded == lastStackTrace) continue
                    if (!ReportStore.shouldReport(mainThread)) continue
                    // This is updated only after ReportStore allows the report, so a trace it
                    // declined can still be sent on a later call.
                    lastStackTrace = encoded
                    ReportBuilder.create(proc.shortMsg, encoded).send()
                }
            }
        } catch (t: Throwable) {
            // Any failure, including one from the manager, is logged here instead of reaching the
            // caller.
            FeatureGate.logError(AnrReporter::class.java, t)
        }
    }
}
