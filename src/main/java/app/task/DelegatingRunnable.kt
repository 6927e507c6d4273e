/*
 * Runs one of twenty-nine deferred actions, chosen by an integer tag, inside a single Runnable
 * that carries up to three untyped arguments. run() casts first, second and third to the types the
 * chosen branch expects and then updates shared objects or forwards them to one call. Some
 * branches do real work: rebuilding a media period queue tracker, syncing a surface with a draw,
 * finishing a worker under its processor's lock, or completing a task. Most branches only unpack
 * their arguments and pass them on. The object must be built with arguments matching its tag,
 * because each branch casts them without checking.
 */
package app.task

import analytics.AnalyticsCollector
import analytics.EventInvocation
import analytics.MediaPeriodQueueTracker
import analytics.SurfaceControlCompat
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.c2_2
import androidx.fragment.app.e2_2
import androidx.fragment.app.j2
import callback.CallbackValue
import collect.ImmutableList
import collect.ImmutableListBuilder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.dradanex.livefluid.fluidwallpaper.fluids.customview.ZipperScreenLockView
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import compat.SyncGroupFactory
import concurrent.ListenableFuture
import ext.WorkSpecs
import lockscreen.LockCallback
import media.Format
import media.Period
import model.AudioEventDispatcher
import source.MediaPeriodId
import surface.SurfaceSyncHelper
import tasks.CommitCallback
import util.Diagnostics
import util.Util
import work.ExecutionListener
import work.Processor
import work.WorkerWrapper
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Holds three positional arguments and the tag that selects the branch in run(). A cast without a
 * question mark fails on null or on a wrong type, so a mismatched tag and argument set throws when
 * run() is called, not when the object is built. Any tag outside 0 to 28 falls through to the last
 * branch.
 */
class DelegatingRunnable(
    val first: Any?, val second: Any?, val third: Any?,
    val tag: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each tag reads only the arguments its branch names; unused ones are ignored.
        when (tag) {
            0 -> {
                // The queue's analytics collector supplies both the player and the tracker, so all
                // later updates in this branch go to that collector's tracker.
                val queue = first as MediaPeriodQueue
                val builtQueue = (second as ImmutableListBuilder).build()
                val collector = queue.analyticsCollector
                val player = collector.player!!
                val tracker = collector.queueTracker
                // The built list replaces the tracker's whole queue, so periods left out of the
                // builder are dropped from tracking.
                tracker.mediaPeriodQueue = ImmutableList.copyOf(builtQueue)
                // On an empty queue the previous playing and reading periods are kept; otherwise
                // the head of the queue becomes the playing period and third becomes the reading
                // period.
                if (!builtQueue.isEmpty()) {
                    tracker.playingMediaPeriod = builtQueue.get(0) as MediaPeriodId
                    tracker.readingMediaPeriod = third as MediaPeriodId
                }
                // The current player period is looked up only when none is set yet, using the
                // queue and playing period just stored above, so it must run after them.
                if (tracker.currentPlayerMediaPeriod == null) {
                    tracker.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriodInQueue(
                        player,
                        tracker.mediaPeriodQueue as ImmutableList,
                        tracker.playingMediaPeriod as MediaPeriodId?,
                        tracker.period as Period
                    )
                }
                // Timelines are refreshed last, from the player's current timeline, so they apply
                // to the queue set in this branch; the player must be a PlayerImpl or the cast
                // fails.
                tracker.updateMediaPeriodTimelines((player as PlayerImpl).getCurrentTimeline())
            }
            1 -> {
                val collector =
                    (first as ForwardingEventListener).mediaSourceList.eventListener as AnalyticsCollector
                // The pair's first element is unboxed as a non-null Int while its second may be
                // null; third is the error passed on with them.
                val eventParameters = second as Pair<*, *>
                collector.onDrmSessionManagerError(
                    eventParameters.first as Int,
                    eventParameters.second as MediaPeriodId?,
                    third as Exception?
                )
            }
            // Forwards the string and the value unchanged to the consumer in first.
            2 ->
                (first as BiConsumer<String?, CallbackValue?>).accept(
                    second as String?,
                    third as CallbackValue?
                )
            3 -> {
                val container = first as ViewGroup
                val effect = third as androidx.fragment.app.e_2
                // The container ends the transition of the view in second before the effect in
                // third is passed on.
                container.endViewTransition(second as View?)
                effect.c.a.c(effect)
            }
            4 -> {
                val transitionInfo = third as androidx.fragment.app.n_2
                val inFragment: Fragment = (first as j2).c
                val outFragment: Fragment = (second as j2).c
                val impl: c2_2 = androidx.fragment.app.x1_2.a
                // The flag o on the transition info picks the out fragment when true and the in
                // fragment when false.
                if (transitionInfo.o) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
            }
            5 -> {
                val lastInEpicenterRect = third as Rect
                e2_2.j(second as View?, lastInEpicenterRect)
            }
            6 -> {
                val syncHelper = first as SurfaceSyncHelper
                // If the root surface control is null, nothing in this branch runs, including the
                // runnable passed as third.
                val rootSurfaceControl = (second as SurfaceView).rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val group = SyncGroupFactory.create()
                    // The new sync group is stored on the helper before the surface is added, so
                    // the helper holds it from the start.
                    syncHelper.syncGroup = group
                    // checkState fails if the group rejects the surface; only after the add
                    // succeeds is the runnable in third run, and the transaction is then applied
                    // on the next draw of that surface.
                    Diagnostics.checkState(group.add(rootSurfaceControl, CommitCallback(1)))
                    (third as Runnable).run()
                    SurfaceControlCompat.applyTransactionOnDraw(
                        rootSurfaceControl,
                        androidx.lifecycle.t0_2.c()
                    )
                }
            }
            7 -> {
                val dispatcher = first as AudioEventDispatcher
                val sdkInt = Util.SDK_INT
                val player = (dispatcher.listener as ComponentListener).player
                val collector = player.analyticsCollector
                // The event time is taken from the reading media period and sent under event id
                // 1009 with the format and the evaluation from second and third.
                val eventTime = collector.generateReadingMediaPeriodEventTime()
                collector.sendEvent(
                    eventTime,
                    1009,
                    EventInvocation(eventTime, second as Format?, third as DecoderReuseEvaluation?, 2)
                )
            }
            8 -> {
                val processor = first as Processor
                val future: Future<*> = second as ListenableFuture
                val wrapper = third as WorkerWrapper
                // Starts as true, so an interrupted wait or a failed future still reports
                // reschedule as true.
                var reschedule = true
                try {
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                    // Keep the default reschedule value
                } catch (e: ExecutionException) {
                    // Keep the default reschedule value
                }
                // Cleanup, logging and listener calls all happen under the processor's lock, so
                // they do not interleave with other changes to its worker map.
                synchronized(processor.lock) {
                    val id = WorkSpecs.generationalId(wrapper.workSpec)
                    val workSpecId = id.workSpecId
                    // Cleans up only when the processor still maps this id to this exact wrapper,
                    // so a newer wrapper registered for the same id is left in place.
                    if (processor.getWorkerWrapper(workSpecId) == wrapper) {
                        processor.cleanUpWorker(workSpecId)
                    }
                    androidx.work.s_2.d()
                        .a(
                            Processor.TAG,
                            Processor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                        )
                    // Every execution listener gets the generational id and the reschedule flag,
                    // in list order, while the lock is still held.
                    for (listener in processor.executionListeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(id, reschedule)
                    }
                }
            }
            // Tags 9 to 23 each unpack second and third and pass them, after first, in that order
            // to one static method; their nullable casts let nulls through to that method.
            9 -> {
                val format = second as com.applovin.exoplayer2.v_2?
                val evaluation = third as com.applovin.exoplayer2.c.h_2?
                com.applovin.exoplayer2.b.g_2.a_2.g(
                    first as com.applovin.exoplayer2.b.g_2.a_2,
                    format,
                    evaluation
                )
            }
            10 -> {
                val listener = second as com.applovin.exoplayer2.d.g_2?
                val error = third as Exception?
                com.applovin.exoplayer2.d.g_2.a_2.e(
                    first as com.applovin.exoplayer2.d.g_2.a_2,
                    listener,
                    error
                )
            }
            11 -> {
                val listener = second as com.applovin.exoplayer2.h.q_2?
                val loadData = third as com.applovin.exoplayer2.h.m_2?
                com.applovin.exoplayer2.h.q_2.a_2.d(
                    first as com.applovin.exoplayer2.h.q_2.a_2,
                    listener,
                    loadData
                )
            }
            12 -> {
                val format = second as com.applovin.exoplayer2.v_2?
                val evaluation = third as com.applovin.exoplayer2.c.h_2?
                com.applovin.exoplayer2.m.n_2.a_2.d(
                    first as com.applovin.exoplayer2.m.n_2.a_2,
                    format,
                    evaluation
                )
            }
            13 -> {
                val postbackListener = second as AppLovinPostbackListener?
                val sdk = third as com.applovin.impl.sdk.n_2?
                com.applovin.impl.adview.d_2.b(
                    first as com.applovin.impl.sdk.network.i_2?,
                    postbackListener,
                    sdk
                )
            }
            14 -> {
                val adInfo = second as com.applovin.impl.mediation.b.h_2?
                val listener = third as com.applovin.impl.mediation.b.g_2.a_2?
                com.applovin.impl.mediation.d.b_2.a(
                    first as com.applovin.impl.mediation.d.b_2?,
                    adInfo,
                    listener
                )
            }
            15 -> {
                val activity = second as Activity?
                val callback = third as com.applovin.impl.privacy.a.c_2.a_2?
                com.applovin.impl.privacy.a.c_2.a(
                    first as com.applovin.impl.privacy.a.c_2?,
                    activity,
                    callback
                )
            }
            16 -> {
                val flow = second as com.applovin.impl.privacy.a.e_2?
                val activity = third as Activity?
                com.applovin.impl.privacy.a.i_2.c(
                    first as com.applovin.impl.privacy.a.i_2?,
                    flow,
                    activity
                )
            }
            17 -> {
                val url = second as String?
                val callback = third as Runnable?
                com.applovin.impl.sdk.a.b_2.e(
                    first as com.applovin.impl.sdk.a.b_2?,
                    url,
                    callback
                )
            }
            18 -> {
                val view = second as View?
                val views = third as List<*>?
                com.applovin.impl.sdk.a.b_2.a(
                    first as com.applovin.impl.sdk.a.b_2?,
                    view,
                    views
                )
            }
            19 -> {
                val ad = second as com.applovin.impl.sdk.ad.e_2?
                val callback = third as Runnable?
                com.applovin.impl.sdk.b.b_2.e(
                    first as com.applovin.impl.sdk.b.b_2?,
                    ad,
                    callback
                )
            }
            20 -> {
                val request = second as com.applovin.impl.sdk.network.h_2?
                val postbackListener = third as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.f_2.f(
                    first as com.applovin.impl.sdk.network.f_2?,
                    request,
                    postbackListener
                )
            }
            21 -> {
                val bitmap = second as Bitmap?
                val imageView = third as ImageView?
                com.applovin.impl.sdk.utils.l.d(
                    first as com.applovin.impl.sdk.n_2?,
                    bitmap,
                    imageView
                )
            }
            22 -> {
                val sdk = second as com.applovin.impl.sdk.n_2?
                val imageView = third as ImageView?
                com.applovin.impl.sdk.utils.l.f(
                    first as String?,
                    sdk,
                    imageView
                )
            }
            23 -> {
                val message = second as String?
                val ad = third as MaxAd?
                com.applovin.impl.sdk.utils.m_2.y(
                    first as MaxAdReviewListener?,
                    message,
                    ad
                )
            }
            24 -> {
                val handler = first as com.facebook.login.a_2
                val request = second as com.facebook.login.o_2
                val values = third as Bundle
                try {
                    // s receives the values only if k returns normally; if k or s throws that
                    // exception type, s is called again with null values and the exception.
                    handler.k(request, values)
                    handler.s(request, values, null)
                } catch (ex: com.facebook.o_2) {
                    handler.s(request, null, ex)
                }
            }
            25 -> {
                val handler = first as com.facebook.login.w_2
                val request = second as com.facebook.login.o_2
                val extras = third as Bundle
                try {
                    // r runs only after k succeeds; the v_2 catch comes first and passes fields of
                    // its error to q, while the o_2 catch passes only the message.
                    handler.k(request, extras)
                    handler.r(request, extras)
                } catch (ex: com.facebook.v_2) {
                    val requestError = ex.a
                    handler.q(request, requestError.d, requestError.a(), requestError.b.toString())
                } catch (ex: com.facebook.o_2) {
                    handler.q(request, null, ex.message, null)
                }
            }
            26 -> {
                val intent = second as Intent?
                val taskCompletionSource = third as TaskCompletionSource<Any?>
                val service = first as com.google.firebase.messaging.g_2
                try {
                    // The finally sets the task's result even when handleIntent throws, so
                    // anything waiting on the task is released while the exception still
                    // propagates.
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            27 -> {
                val view = second as ZipperScreenLockView
                val callback = third as LockCallback
                // Passes the latch, the lock view and its callback together to the view's static
                // finishing method.
                ZipperScreenLockView.finishWithLatch(first as CountDownLatch, view, callback)
            }
            // Tag 28 forwards a load error and its message to the load operation state.
            28 -> {
                val error = second as UnityAds.UnityAdsLoadError?
                val message = third as String?
                LoadOperationState.b(first as LoadOperationState?, error, message)
            }
            else -> {
                // Covers every tag not matched above, forwarding a show error and its message to
                // the show operation state.
                val error = second as UnityAds.UnityAdsShowError?
                val message = third as String?
                ShowOperationState.c(first as ShowOperationState?, error, message)
            }
        }
    }
}
