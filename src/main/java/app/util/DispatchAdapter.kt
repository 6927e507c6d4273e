/*
 * Bundles several unrelated callbacks into one class, and the variant number given to the
 * constructor picks the branch each interface method runs. The same number space is shared by all
 * methods: extract uses 10, 11 and 12, e uses 7 and 8, apply(obj) uses 14, 15 and 17, fromBundle
 * uses 0 and create uses 2 and 3, and each method sends any other value to its else branch. The
 * one shared state is static state in other classes, such as ExceptionHandler.instance and
 * GatedFeature.enabled, which keeps repeated enable calls from doing their setup twice. Variant 15
 * builds its own variant 17 instance to map track entries.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Pair
import androidx.work.f0_2
import androidx.work.h_2
import app.callbacks.SortComparators
import app.components.InstanceFactory
import app.containers.DependencyContainer
import app.crash.ExceptionHandler
import app.errors.TimedRecord
import app.events.EventCallback
import app.filters.FilterAdapter
import app.functions.ValueConsumer
import app.hooks.PendingReports
import app.lambdas.Condition
import app.lambdas.PairMapper
import app.lists.HeaderSource
import app.lists.ListSnapshot
import app.loaders.ReportLoader
import app.mapping.ValueMapper
import app.media.ReleasableHolder
import app.media.TrackSource
import app.nodes.Node
import app.reporting.AnrReporter
import app.reporting.GatedFeature
import app.reports.ReportStore
import app.requests.RequestFactory
import app.safety.FeatureGate
import app.tasks.FailureListener
import app.tracks.TrackEntry
import app.util2.MiscUtils
import app.work.WorkRecord
import com.applovin.exoplayer2.g_2
import com.facebook.c0_2
import com.facebook.d0_2
import com.facebook.e0_2
import com.facebook.internal.g0_2
import com.facebook.internal.n_2
import com.facebook.internal.o_2
import com.facebook.internal.q_2
import com.facebook.m0_2
import com.facebook.t_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.nlbn.ads.util.AdResult
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

// Each instance serves one callback role, selected by [variant].
class DispatchAdapter(val variant: Int) : g_2.a_2<g_2>, InstanceFactory, FailureListener, n_2, ValueConsumer,
    ValueMapper, EventCallback, PairMapper, Condition {


    /**
     * Casts the first argument to String? and the second to Int?, then returns them in reverse
     * order, so ("title", 5) yields Pair(5, "title"). An argument of any other type throws at its
     * cast.
     */
    override fun apply(
        alternateBrowserTitle: Any?,
        currentPlaybackPosition1: Any?
    ): Pair<*, *>? {
        val alternateBrowserTitle = alternateBrowserTitle as String?
        val currentPlaybackPosition = currentPlaybackPosition1 as Int?
        return Pair(currentPlaybackPosition, alternateBrowserTitle)
    }

    /**
     * Answers one fact about the app or the device as text, chosen by variant, and returns str
     * when the fact is unavailable.
     */
    fun extract(context: Context): String {
        val str = ""
        when (variant) {
            10 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                // Variant 10 reports the target SDK level and variant 11 the minimum SDK level,
                // both read from the context's ApplicationInfo.
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else str
            }
            11 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else str
            }
            12 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val packageManager = context.packageManager
                // Checks run in a fixed order, so a device that reports both the television and
                // watch features is classed as "tv". The embedded feature is only queried on API
                // 26 and above. Below that level such a device falls through to str.
                return if (packageManager.hasSystemFeature("android.hardware.type.television")) "tv" else if (packageManager.hasSystemFeature("android.hardware.type.watch")) "watch" else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto" else if (sdkInt >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded" else str
            }
            else -> {
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                // The installer package name is passed through FirebaseCommonRegistrar.a. When the
                // package manager reports no installer, str is returned.
                return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else str
            }
        }
    }

    fun consume(it: String) {
    }

    /**
     * Runs one-time startup work when enabled is true and does nothing when it is false. Variant 7
     * covers crash handling, variant 8 sends stored error reports and every other value starts the
     * periodic reporter.
     */
    override fun e(enabled: Boolean) {
        val variant = this.variant

        when (variant) {
            7 -> if (enabled) {
                // Holding the lock means concurrent callers can't each install a handler. The
                // first caller wraps the current default handler, and any later call only logs a
                // warning.
                synchronized(ExceptionHandler.lock) {
                    if (m0_2.c()) {
                        PendingReports.flush()
                    }
                    if (ExceptionHandler.instance != null) {
                        Log.w("l8.a", "Already enabled!")
                    } else {
                        val handler = ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler())
                        ExceptionHandler.instance = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                // The rest of this branch runs only when q_2.b(o_2.CrashShield) returns true.
                if (q_2.b(o_2.CrashShield)) {
                    com.facebook.appevents.o_2.i = true
                    if (m0_2.c() && !g0_2.A()) {
                        val parentFile2 = ReportStore.getReportDir()
                        val listFiles: Array<File> = parentFile2?.listFiles(FilterAdapter(5)) ?: arrayOf()
                        val arrayList: ArrayList<c0_2> = ArrayList()

                        for (file in listFiles) {
                            val record = ReportLoader.load(file)
                            // The !! throws if ReportLoader.load returns null. Records that fail
                            // isValid are skipped and get no request.
                            if (record!!.isValid()) {
                                val parameters = JSONObject()
                                try {
                                    // A record whose JSON can't be built is dropped silently by
                                    // the catch below, and the other records still get their
                                    // requests.
                                    parameters.put("crash_shield", record.toString())
                                    arrayList.add(
                                        RequestFactory.newPostRequest(
                                            null,
                                            String.format("%s/instruments", t_2.b()),
                                            parameters,
                                            com.facebook.c_2(record, 1)
                                        )
                                    )
                                } catch (unused: JSONException) {
                                }
                            }
                        }
                        // A batch is sent only when at least one request was built. It runs on the
                        // executor supplied by t_2.c().
                        if (!arrayList.isEmpty()) {
                            val batch = e0_2(arrayList)
                            com.facebook.internal.g_2.i(batch)
                            val asyncTask = d0_2(batch)

                            asyncTask.executeOnExecutor(t_2.c())
                        }
                    }
                    // FeatureGate.enabled is set after the reports are dispatched, and only inside
                    // the CrashShield check.
                    FeatureGate.enabled = true
                }
                q_2.b(o_2.ThreadCheck)
            }
            8 -> if (enabled) {
                if (m0_2.c() && !g0_2.A()) {
                    val parentFile = ReportStore.getReportDir()
                    val listFiles: Array<File> =
                        if (parentFile == null) arrayOf() else parentFile.listFiles(FilterAdapter(6))

                    val arrayList = ArrayList<TimedRecord>()
                    for (file in listFiles) {

                        val timedRecord = TimedRecord()
                        timedRecord.fileName = file.name
                        // The file name is the key for reading the report back. If no JSON comes
                        // back, the record keeps its initial field values.
                        val optJSONObject = ReportStore.readReport(timedRecord.fileName)
                        if (optJSONObject != null) {
                            timedRecord.timestamp = optJSONObject.optLong("timestamp", 0L)
                            timedRecord.errorMessage =
                                optJSONObject.optString("error_message", null as String?)
                        }
                        // Only records with both an error message and a timestamp are kept.
                        // optLong supplies 0 when the key is missing, so in practice a missing
                        // message is what usually drops a record.
                        if (timedRecord.errorMessage != null && timedRecord.timestamp != null) {
                            arrayList.add(timedRecord)
                        }
                    }


                    // Sorting comes first so that the 1000-entry cap below keeps the records at
                    // the front of SortComparators(21)'s order. For example, 1500 records give a
                    // JSON array of the first 1000.
                    arrayList.sortWith(SortComparators(21))
                    val jsonArr = JSONArray()
                    var i = 0
                    while (i < arrayList.size && i < 1000) {
                        jsonArr.put(arrayList.get(i))
                        i++
                    }
                    // The callback receives the full list, including any records beyond the 1000
                    // that were sent.
                    ReportStore.sendReports("error_reports", jsonArr, com.facebook.c_2(arrayList, 2))
                }
            }
            else -> if (enabled) {
                synchronized(GatedFeature::class.java) {
                    // Skips everything while FeatureGate reports GatedFeature as crashing. Any
                    // throwable is passed to FeatureGate.handleThrowable and never escapes.
                    if (!FeatureGate.isCrashing(GatedFeature::class.java)) {
                        try {
                            // getAndSet makes this branch run once per process, since every call
                            // after the first returns here.
                            if (GatedFeature.enabled.getAndSet(true)) {
                                return
                            }
                            if (m0_2.c()) {
                                GatedFeature.flushReports()
                            }
                            if (!FeatureGate.isCrashing(AnrReporter::class.java)) {
                                try {

                                    val executor = AnrReporter.executor
                                    val runnable = AnrReporter.reporter

                                    val timeUnit = TimeUnit.MILLISECONDS

                                    // Starts the reporter at once and runs it again 500 ms after
                                    // each run ends. If the executor is null, the !! throws, and
                                    // the catch below passes that to handleThrowable for
                                    // AnrReporter.
                                    executor!!.scheduleWithFixedDelay(
                                        runnable,
                                        0L,
                                        500L,
                                        timeUnit
                                    )

                                } catch (e2: Throwable) {
                                    FeatureGate.handleThrowable(AnrReporter::class.java, e2)
                                }
                            }
                        } catch (e: Throwable) {
                            FeatureGate.handleThrowable(GatedFeature::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(e: Exception?) {
    }

    /**
     * Releases the resource of the given ReleasableHolder. A null argument or one of another type
     * throws at the cast.
     */
    override fun accept(t: Any?) {
        val holder = t as ReleasableHolder
        holder!!.resource.release()
    }

    /**
     * Maps one object according to variant. Variant 14 gives a node's simple class name, variant
     * 17 gives an entry's value and variant 15 combines them over a track source. Every other
     * value converts work records.
     */
    override fun apply(obj: Any?): Any? {
        val variant = this.variant

        var workInfos: ArrayList<f0_2>? = null

        when (variant) {
            14 -> return (obj as Node).javaClass.simpleName
            // Each group is mapped by a variant 17 instance to its TrackEntry value, and the
            // result is then copied by ListSnapshot.copyOf.
            15 -> return ListSnapshot.copyOf(
                HeaderSource.transform((obj as TrackSource).trackGroups.groups, DispatchAdapter(17))
            )
            17 -> return (obj as TrackEntry).value
            else -> {
                // A null list returns null instead of an empty list. Otherwise the output has one
                // f0_2 per work record, in input order.
                val list = obj as List<WorkRecord>?
                if (list != null) {
                    workInfos = arrayListOf<f0_2>()
                    for (workSpec in list) {
                        val list2 =
                            workSpec!!.progress
                        // Uses the first progress item as the state argument, or h_2.c when the
                        // record has no progress.
                        val state = if (list2.isNotEmpty()) list2[0] as h_2 else h_2.c
                        val uuidFromString = UUID.fromString(workSpec.id)
                        val set = HashSet<String>(workSpec.tags)
                        val backoffDelayDuration = workSpec.intervalDuration
                        var periodicityInfo: androidx.work.e0_2?
                        if (backoffDelayDuration != 0L) {
                            periodicityInfo =
                                androidx.work.e0_2(backoffDelayDuration, workSpec.flexDuration)
                        } else {
                            periodicityInfo = null
                        }
                        val runAttempts = workSpec.runAttemptCount
                        // A next run time is computed only for records in state 1, and every other
                        // state gets Long.MAX_VALUE. For a state 1 record with runAttempts 2, the
                        // first flag passed is true.
                        val nextRunTime =
                            if (workSpec.state == 1) {
                                MiscUtils.computeNextRunTime(
                                    workSpec.state == 1 && runAttempts > 0,
                                    runAttempts,
                                    workSpec.backoffPolicy,
                                    workSpec.backoffDelayDuration,
                                    workSpec.lastEnqueueTime,
                                    workSpec.periodCount,
                                    backoffDelayDuration != 0L,
                                    workSpec.initialDelay,
                                    workSpec.flexDuration,
                                    workSpec.intervalDuration,
                                    workSpec.nextScheduleTimeOverride
                                )
                            } else {
                                Long.MAX_VALUE
                            }

                        val initialDelay = workSpec.initialDelay

                        val f0 = f0_2(
                            uuidFromString,
                            workSpec.state,
                            set,
                            workSpec.output,
                            state,
                            runAttempts,
                            workSpec.generation,
                            workSpec.constraints,
                            initialDelay,
                            periodicityInfo,
                            nextRunTime,
                            workSpec.stopReason
                        )
                        workInfos.add(f0)
                    }
                }
                return workInfos
            }
        }
    }

    /**
     * Variant 0 parses the bundle with a_2.a, and every other variant uses the nested a_3.a.
     */
    override fun fromBundle(bundle: Bundle): g_2 {
        val variant = this.variant

        when (variant) {
            0 -> return com.applovin.exoplayer2.h.a.a_2.a(bundle)
            else -> return com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle)
        }
    }

    /**
     * Picks one of TransportRegistrar's three factories by variant, and any value other than 2 or
     * 3 uses factory a.
     */
    override fun create(container: DependencyContainer): Any? {
        val variant = this.variant

        when (variant) {
            2 -> return TransportRegistrar.c(container)
            3 -> return TransportRegistrar.b(container)
            else -> return TransportRegistrar.a(container)
        }
    }

    /**
     * Passes exactly when the value is an AdResult whose isSuccess is true. Any other type throws
     * at the cast.
     */
    override fun test(value: Any?): Boolean {
        return (value as AdResult).isSuccess
    }
}
