/*
 * Runs one of thirty deferred actions, chosen by an integer tag, inside a single Runnable that
 * carries two untyped arguments. run() casts first and second to what the selected branch needs.
 * Tag 0 holds the main logic: it counts down pending operation acknowledgements on a player and
 * applies a new playback info only once every acknowledgement has arrived, working out whether a
 * position discontinuity is reported and where it starts in the window. Other branches deliver a
 * player message, run a task with a guaranteed follow-up call, post or send audio events, cancel a
 * work future, or forward both arguments to one static method.
 */
package app.task

import analytics.EventInvocation
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.MotionEvent
import android.webkit.WebView
import androidx.media3.ui.PlayerView
import audio.AudioTrackConfig
import audio.DispatcherTask
import audio.MediaCodecAudioRenderer
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.ad_2
import com.applovin.sdk.AppLovinAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.logger.IronSourceError
import concurrent.ListenableFuture
import futures.Cancellation
import media.Timeline
import model.AudioEventDispatcher
import sink.AudioSinkListener
import util.Diagnostics
import util.Util
import work.WorkerWrapper
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.Future

/**
 * The tag comes first in this constructor, unlike the three-argument runnable, and any tag outside
 * 0 to 28 reaches the final branch.
 */
class MultiTaskRunnable(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val player = first as PlayerImpl
                val update = second as PlaybackInfoUpdate
                var positionDiscontinuity = true
                // Each update carries the acks it settles. With 3 pending and an update worth 2,
                // one remains and the new playback info is not applied yet.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // A discontinuity reported by any update is kept as pending, so it survives until
                // the update that brings the count to zero.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val newPlaybackInfo = update.playbackInfo as PlaybackInfo
                    val newTimeline = newPlaybackInfo.timeline
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and the masking position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        // The playlist timeline must have exactly one child timeline per media
                        // source snapshot, and each snapshot gets the child at its own index.
                        Diagnostics.checkState(timelines.size == player.mediaSourceHolderSnapshots.size)
                        for (index in 0 until timelines.size) {
                            (player.mediaSourceHolderSnapshots.get(index) as MediaSourceHolderSnapshot).timeline =
                                timelines.get(index) as Timeline
                        }
                    }
                    val discontinuityWindowStartPositionUs: Long
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the period is unchanged and the
                        // discontinuity starts exactly at the current position, because nothing
                        // actually jumped.
                        if (newPlaybackInfo.periodId.equals(player.playbackInfo.periodId) &&
                            newPlaybackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a content period in a non-empty timeline, the start is converted
                            // from period time to window time. For example, a start of 2,000,000
                            // us with positionInWindowUs 500,000 gives 2,500,000 us.
                            if (!newTimeline.isEmpty() && !newPlaybackInfo.periodId.isAd()) {
                                val periodId = newPlaybackInfo.periodId
                                val startPositionUs = newPlaybackInfo.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityWindowStartPositionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                // Ad periods and empty timelines pass the discontinuity start
                                // through unchanged.
                                discontinuityWindowStartPositionUs = newPlaybackInfo.discontinuityStartPositionUs
                            }
                        } else {
                            // Unset time
                            discontinuityWindowStartPositionUs = -9223372036854775807L
                        }
                    } else {
                        positionDiscontinuity = false
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                    }
                    // The pending flag is cleared before updatePlaybackInfo, so a discontinuity is
                    // reported at most once per completed ack cycle.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        newPlaybackInfo,
                        1,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        -1,
                        false
                    )
                }
            }

            1 -> {
                val message = second as PlayerMessage
                try {
                    // Synchronize on the message before delivering it
                    synchronized(message) {}
                    try {
                        // markAsProcessed(true) runs in the finally, so anyone waiting on the
                        // message is released even when the target throws.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (ex: PlaybackException) {
                    Diagnostics.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        ex
                    )
                    throw RuntimeException(ex)
                }
            }
            2 -> {
                val task = second as Runnable
                val tracker = first as androidx.appcompat.app.q_2
                try {
                    task.run()
                } finally {
                    // The tracker's a() is called in the finally, so it runs whether or not the
                    // task throws.
                    tracker.a()
                }
            }
            3 ->
                PlayerView.a(first as PlayerView?, second as Bitmap?)
            4 -> {
                val dispatcher = first as AudioEventDispatcher
                val sdkInt = Util.SDK_INT
                val collector = (dispatcher.listener as ComponentListener).player.analyticsCollector
                val eventTime = collector.generateReadingMediaPeriodEventTime()
                // The string in second is sent under event id 1012 at the reading media period's
                // event time.
                collector.sendEvent(eventTime, 1012, EventInvocation(eventTime, second as String?, 29))
            }
            5 -> {
                val dispatcher =
                    ((first as AudioSinkListener).renderer as MediaCodecAudioRenderer).eventDispatcher
                // Without a handler the audio track config is dropped; otherwise it is posted to
                // run on the handler's thread as a DispatcherTask with tag 1.
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(DispatcherTask(dispatcher, second as AudioTrackConfig?, 1))
                }
            }
            6 -> {
                val wrapper = first as WorkerWrapper
                val future: Future<*> = second as ListenableFuture
                // The future is cancelled with interruption allowed only when the wrapper's own
                // result future already holds a cancellation.
                if (wrapper.resultFuture.value is Cancellation) {
                    future.cancel(true)
                }
            }
            7 -> {
                val nativeAd = first as LevelPlayNativeAd
                val listener: LevelPlayNativeAdListener? = nativeAd.c
                // With no listener set on the native ad, the load error is silently ignored.
                if (listener != null) {
                    listener.onAdLoadFailed(nativeAd, second as IronSourceError?)
                }
            }
            8 -> {
                val handler = first as ActivityHandler
                // The argument order is reversed here: the sharing settings go first and the
                // handler second.
                ActivityHandler.U(second as AdjustThirdPartySharing?, handler)
            }
            9 ->
                ActivityHandler.g(first as ActivityHandler?, second as AdjustConfig?)
            // From tag 10 onward, each branch passes first and then second to one static method,
            // with nullable casts so nulls reach that method.
            10 ->
                com.applovin.exoplayer2.b.g_2.a_2.d(
                    first as com.applovin.exoplayer2.b.g_2.a_2?,
                    second as String?
                )

            11 ->
                com.applovin.exoplayer2.l.w_2.a(
                    first as com.applovin.exoplayer2.l.w_2?,
                    second as com.applovin.exoplayer2.l.w_2.b_2?
                )

            12 ->
                com.applovin.exoplayer2.m.n_2.a_2.i(
                    first as com.applovin.exoplayer2.m.n_2.a_2?,
                    second as Exception?
                )
            13 ->
                com.applovin.exoplayer2.m.n_2.a_2.a(
                    first as com.applovin.exoplayer2.m.n_2.a_2?,
                    second as com.applovin.exoplayer2.m.o_2?
                )
            14 ->
                com.applovin.exoplayer2.m.n_2.a_2.f(
                    first as com.applovin.exoplayer2.m.n_2.a_2?,
                    second as String?
                )
            15 ->
                com.applovin.impl.adview.activity.b.a_2.i(
                    first as com.applovin.impl.adview.activity.b.a_2?,
                    second as String?
                )
            16 ->
                com.applovin.impl.adview.b_2.q(
                    first as com.applovin.impl.adview.b_2?,
                    second as WebView?
                )
            17 ->
                com.applovin.impl.adview.b_2.u(
                    first as com.applovin.impl.adview.b_2?,
                    second as MotionEvent?
                )
            18 ->
                com.applovin.impl.adview.b_2.p(
                    first as com.applovin.impl.adview.b_2?,
                    second as AppLovinAd?
                )
            19 ->
                com.applovin.impl.adview.q_2.e(
                    first as com.applovin.impl.adview.q_2?,
                    second as Context?
                )
            20 ->
                com.applovin.impl.adview.q_2.f(
                    first as com.applovin.impl.adview.q_2?,
                    second as AppLovinAd?
                )
            21 ->
                com.applovin.impl.mediation.d.a_2.a(
                    first as com.applovin.impl.mediation.d.a_2?,
                    second as com.applovin.impl.mediation.b.f_2?
                )
            22 ->
                com.applovin.impl.mediation.d.e_2.m(
                    first as com.applovin.impl.mediation.d.e_2?,
                    second as MaxErrorImpl?
                )
            23 ->
                com.applovin.impl.mediation.d.f_2.i(
                    first as com.applovin.impl.mediation.d.f_2?,
                    second as MaxErrorImpl?
                )
            24 ->
                com.applovin.impl.mediation.debugger.ui.b.a_2.b(
                    first as com.applovin.impl.mediation.debugger.ui.b.a_2?,
                    second as Context?
                )
            25 ->
                com.applovin.impl.privacy.a.c_2.f(
                    first as com.applovin.impl.privacy.a.c_2?,
                    second as Activity?
                )
            26 ->
                AppLovinAdServiceImpl.a(
                    first as AppLovinAdServiceImpl?,
                    second as com.applovin.impl.adview.activity.b.a_2?
                )
            27 ->
                com.applovin.impl.sdk.a.b_2.f(
                    first as com.applovin.impl.sdk.a.b_2?,
                    second as WebView?
                )
            28 ->
                com.applovin.impl.sdk.a.b_2.g(
                    first as com.applovin.impl.sdk.a.b_2?,
                    second as String?
                )
            else ->
                ad_2.a(
                    first as ad_2?,
                    second as WeakReference<*>?
                )
        }
    }
}
