/*
 * Carries up to four untyped argument slots plus a taskId, and run casts the slots to the types
 * the chosen branch needs before doing one job. The jobs are a click prediction, an AudioTrack
 * release, WorkManager rescheduling, ad callbacks, transport event scheduling, reflective billing
 * queries, or persisting user metadata. Slot names stay the same across branches but their meaning
 * does not: in branch 8, for example, the event comes from extra and the callback from context.
 * The two secondary constructors fix taskId at 11 and 0, so only the primary constructor can pick
 * any id and slot layout. Any id not listed, including ids above 11, runs the user metadata
 * branch.
 */
package app.work

import app.task.MultiTaskRunnable
import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import audio.AudioTrackOutput
import audio.AudioTrackSettings
import backendsupport.DecoratingBackend
import billing.BillingClientWrapper
import billing.ListenerInvocationHandler
import billing.ProductBillingClientWrapper
import billing.ProductType
import billing.ReflectionUtil
import closures.EventTask
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.adview.q_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.m_2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.g0_2
import com.facebook.t_2
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.internal.downloader.n_2
import crashshield.CrashShield
import delivery.ScheduleCallback
import events.EventContext
import events.EventRecord
import ioutil.CloseUtils
import jsonutil.MetadataJson
import persistence.EventStore
import playback.ReleaseListener
import prediction.ModelRunner
import schedulers.SchedulerRunner
import schedulers.WorkScheduler
import storage.MetadataStore
import transport.EventScheduler
import usermeta.UserMetadataState
import workmodel.WorkKey
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.logging.Logger
import org.json.JSONObject

class SdkTaskRunnable(val payload: Any?, val extra: Any?, val context: Any?, val callback: Any?, val taskId: Int): Runnable {
    /**
     * The parameter order differs from the primary constructor, but each value still goes into the
     * slot of the same name, with taskId 11.
     */
    constructor(context: IronSourceNativeAdAdapter, payload: JSONObject, callback: NativeAdSmashListener, extra: String): this(payload, extra, context, callback, 11)
    /**
     * Sets taskId 0 for the click prediction branch. Here context is the key under which
     * predictions are recorded, and extra feeds the text feature.
     */
    constructor(payload: JSONObject, extra: String, callback: ViewClickListener, context: String): this(payload, extra, context, callback, 0)

    override fun run() {
        when (taskId) {
            0 -> {
                val payload = payload as JSONObject
                val extra = extra as String
                val callback = callback as ViewClickListener
                val context = context as String

                // The prediction is skipped while ViewClickListener is flagged as crashing. The
                // inner catch swallows Exceptions, so only Errors and other non-Exception
                // Throwables reach CrashShield.
                if (CrashShield.isObjectCrashing(ViewClickListener::class.java)) return
                try {
                    try {
                        // The country code is lowercased with the default locale and used by both
                        // feature builders.
                        val country = g0_2.m(t_2.a()).lowercase(Locale.getDefault())
                        val publisherIds = ClickListenerHelper.getDenseFeatures(country, payload)
                        val extAgents = ClickListenerHelper.getTextFeature(extra, callback.activityName, country)
                        // Dense features are required. When they are null, no prediction is made
                        // and nothing is recorded.
                        if (publisherIds != null) {
                            val geoId = ModelRunner.predict(2, arrayOf(publisherIds), arrayOf(extAgents))
                            if (geoId != null) {
                                val payout = geoId[0]

                                // Every non-null prediction is stored under context, "other"
                                // included. Only other labels go on to processPredictedResult: a
                                // first entry of "other" is recorded but not acted on.
                                PredictionHistory.addPrediction(context, payout)

                                if (payout != "other") {
                                    ClickListenerHelper.processPredictedResult(payout, extra, publisherIds)
                                }
                            }
                        }
                    } catch (e: Exception) {}
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(ViewClickListener::class.java, th)
                }
            }
            1 -> {
                val track = payload as AudioTrack
                val currentBuffer = extra as ReleaseListener?
                val processor = context as Handler?
                val listener = callback as AudioTrackSettings?

                try {
                    // The track is flushed and then released. The finally block runs even if
                    // either call throws, so the pending count is still decremented.
                    track.flush()
                    track.release()
                } finally {
                    // When a release listener is given, processor is asserted non-null. The
                    // notification is posted only while that handler's looper thread is alive.
                    if (currentBuffer != null) {
                        val thread = processor!!.looper.thread
                        if (thread.isAlive) {
                            processor.post(MultiTaskRunnable(5, currentBuffer, listener))
                        }
                    }
                    // pendingReleaseCount is shared by all releases and guarded by releaseLock.
                    // With two tracks released, the first run moves it from 2 to 1 and keeps the
                    // executor. The second moves it to 0, shuts the executor down and clears the
                    // static reference.
                    synchronized(AudioTrackOutput.releaseLock) {
                        AudioTrackOutput.pendingReleaseCount--
                        if (AudioTrackOutput.pendingReleaseCount == 0) {
                            AudioTrackOutput.releaseExecutor.shutdown()
                            AudioTrackOutput.releaseExecutor = null
                        }
                    }
                }
            }
            2 -> {
                val schedulers = payload as List<WorkScheduler>
                // The work spec is cancelled on every scheduler before SchedulerRunner schedules
                // again with the same list, configuration and database.
                for (scheduler: WorkScheduler in schedulers) {
                    scheduler.cancel((extra as WorkKey).workSpecId)
                }
                SchedulerRunner.schedule(context as androidx.work.a_2, callback as WorkDatabase, schedulers)
            }
            3 -> {
                val payload = payload as LevelPlayNativeAd
                val extra = extra as AdapterNativeAdData
                val context = context as AdapterNativeAdViewBinder
                val callback = callback as AdInfo
                // The ad data and view binder are stored on the ad before onAdLoaded fires, so the
                // listener can read them. With no listener in c, the fields are still set but no
                // callback is made.
                payload.e = extra
                payload.f = context
                payload.c?.onAdLoaded(payload, callback)
            }
            4 -> {
                val context = context as Context
                val callback = callback as AppLovinFullscreenAdViewObserver
                q_2.g(payload as q_2, context, callback, extra as ViewGroup)
            }
            5 -> {
                val payload = payload as MaxFullscreenAdImpl
                val extra = extra as String
                val context = context as String
                val callback = callback as Activity
                MaxFullscreenAdImpl.m(payload, extra, context, callback)
            }
            6 -> {
                val listener = payload as AppLovinAdViewEventListener
                val ad = extra as AppLovinAd
                val context = context as AppLovinAdView
                val errorCode = callback as AppLovinAdViewDisplayErrorCode
                m_2.x(listener, ad, context, errorCode)
            }
            7 -> {
                val task = payload as File
                val job = extra as com.vungle.ads.internal.load.e_2
                val context = context as n_2
                val callback = callback as com.vungle.ads.internal.load.h_2
                com.vungle.ads.internal.load.e_2.a(task, job, context, callback)
            }
            8 -> {
                val event = extra as EventContext
                val callback = context as ScheduleCallback
                val priority = this.callback as EventRecord

                val payload = payload as EventScheduler
                val logger: Logger = EventScheduler.logger
                try {
                    // An unknown backend name logs a warning, reports IllegalArgumentException to
                    // the callback and returns without touching the store. A registered backend
                    // that is not a DecoratingBackend throws ClassCastException, which the catch
                    // below reports instead.
                    val backend = (payload.backendRegistry.get(event.backendName) ?: run {
                        logger.warning("Transport backend '${event.backendName}' is not registered")
                        callback.onScheduled(IllegalArgumentException("Transport backend '${event.backendName}' is not registered"))
                        return
                    }) as DecoratingBackend
                    // The backend decorates the record, which is then stored inside the EventStore
                    // critical section through EventTask id 11. onScheduled(null) is called only
                    // after that section returns normally.
                    val job = backend.decorate(priority)
                    val encodedEvent = payload.guard
                    (encodedEvent as EventStore).runCriticalSection(EventTask(payload, event, job, 11))
                    callback.onScheduled(null)
                } catch (e: Exception) {
                    logger.warning("Error scheduling event ${e.message}")
                    callback.onScheduled(e)
                }
            }
            9 -> {
                val payload = payload as BillingClientWrapper
                val config = extra as Runnable
                val bitmapCacheDir = context as ProductType
                val encodingType = callback as List<*>

                // The branch is skipped while BillingClientWrapper is flagged as crashing. Any
                // Throwable from the proxy, the params or the reflective call is reported for that
                // class.
                if (CrashShield.isObjectCrashing(BillingClientWrapper::class.java)) return
                try {
                    // A dynamic proxy implements the interface named by listenerClass and routes
                    // its calls to ListenerInvocationHandler, built with the wrapper and the
                    // config Runnable.
                    val viewPool = Proxy.newProxyInstance(
                        payload.listenerClass.classLoader,
                        arrayOf<Class<*>>(payload.listenerClass),
                        ListenerInvocationHandler(payload, config))
                    // The callback slot must be an ArrayList at run time, not just a List;
                    // otherwise the cast throws and is reported to CrashShield.
                    val arguments = payload.paramsBuilder.build(bitmapCacheDir, encodingType as ArrayList<String>)
                    val firstInteractionEvent = payload.billingClientClass

                    val processor = payload.queryMethod
                    var billingClient: Any? = null
                    // The billing client is read only while this wrapper instance is not flagged.
                    // If it is flagged, or the read throws, null is passed as the receiver to
                    // invokeMethod.
                    if (!CrashShield.isObjectCrashing(payload)) {
                        try {
                            billingClient = payload.billingClient
                        } catch (th2: Throwable) {
                            CrashShield.handleThrowable(payload, th2)
                        }
                    }
                    ReflectionUtil.invokeMethod(processor, firstInteractionEvent, billingClient, arguments, viewPool)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(BillingClientWrapper::class.java, th)
                }
            }
            10 -> {
                val payload = payload as ProductBillingClientWrapper
                val config = extra as Runnable
                val bitmapCacheDir = context as ProductType
                val encodingType = callback as List<*>

                if (CrashShield.isObjectCrashing(ProductBillingClientWrapper::class.java)) return
                try {
                    // Unlike branch 9, the handler here receives the Runnable wrapped in a
                    // one-element array.
                    val viewPool = Proxy.newProxyInstance(
                        payload.listenerClass.classLoader,
                        arrayOf<Class<*>>(payload.listenerClass),
                        ListenerInvocationHandler(payload, arrayOf<Any?>(config)))
                    val arguments = payload.buildQueryParams(bitmapCacheDir, encodingType as ArrayList<String>)
                    // buildQueryParams may return null. In that case no query is made, and the
                    // proxy built above goes unused.
                    if (arguments != null) {
                        val firstInteractionEvent = payload.billingClientClass

                        val processor = payload.queryMethod
                        var billingClient: Any? = null
                        if (!CrashShield.isObjectCrashing(payload)) {
                            try {
                                billingClient = payload.billingClient
                            } catch (th2: Throwable) {
                                CrashShield.handleThrowable(payload, th2)
                            }
                        }
                        ReflectionUtil.invokeMethod(processor, firstInteractionEvent, billingClient, arguments, viewPool)
                    }
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(ProductBillingClientWrapper::class.java, th)
                }
            }
            11 -> {
                val callback = callback as NativeAdSmashListener
                val extra = extra as String
                // Delegates to the adapter's static a, with the slots cast back to the types the
                // secondary constructor took.
                IronSourceNativeAdAdapter.a(context as IronSourceNativeAdAdapter, payload as JSONObject, callback, extra)
            }
            else -> {
                val payload = payload as UserMetadataState
                // Only the reference of the AtomicMarkableReference is used, not its mark. extra
                // names the session for every write in this branch.
                val userId = (payload.userId as AtomicMarkableReference<*>).reference as String?
                val extra = extra as String
                val store = payload.metaDataStore as MetadataStore

                // Persist the current user id into the session's user-data file
                if (userId != null) {
                    val currentUserId = (payload.userId as AtomicMarkableReference<*>).reference as String?
                    val userFile = store.fileStore.getSessionFile(extra, "user-data")
                    var writer: BufferedWriter? = null

                    try {
                        // The file holds one JSON object with a userId key, written in
                        // MetadataStore.charset. A serialization or write failure is logged and
                        // the branch carries on.
                        val json = MetadataJson()
                        json.put("userId", currentUserId)
                        val userMetaData = json.toString()
                        writer = BufferedWriter(OutputStreamWriter(FileOutputStream(userFile),
                            MetadataStore.charset
                        ))
                        writer.write(userMetaData)
                        writer.flush()
                    } catch (ioe: Exception) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ioe)
                    } finally {
                        // The writer is closed on every path. If opening the stream failed, it is
                        // still null here.
                        CloseUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }

                // Key data and log entries are written only when non-empty, whether or not a user
                // id was present: a null user id with two attributes still writes the key data.
                val attributes = context as Map<String, String>
                if (!attributes.isEmpty()) {
                    store.writeKeyData(extra, attributes, false)
                }

                // The entries list is passed on with its element type unchecked.
                val logEntries = callback as List<*>
                if (!logEntries.isEmpty()) {
                    store.writeEntries(extra, logEntries)
                }
            }
        }
    }
}
