/*
 * Runs one of many small deferred actions against a single untyped target, with taskId choosing
 * the action. Each branch casts target to the type it expects, so a target paired with the wrong
 * id throws ClassCastException when run executes, not when the task is built. Most branches
 * forward to one method on the target. The branches with their own logic are view listener
 * attachment (0), activity recreation (1), lifecycle event dispatch (6), audio stall reporting
 * (12) and native ad loading (13). The instance holds nothing beyond the target and id, so it can
 * be posted to any Handler or executor as a Runnable.
 */
package app.work

import analytics.PlaybackAnalyticsCollector
import analytics.ReleasedEventTask
import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.h_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n_2
import androidx.fragment.app.o_2
import androidx.fragment.app.x1_2
import androidx.lifecycle.n0
import androidx.media3.ui.PlayerView
import androidx.work.CoroutineWorker
import audio.AudioTrackOutput
import audio.AudioTrackRenderer
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.sdk.e.s_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.internal.m_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.mediationsdk.z_2
import crashshield.CrashShield
import futures.CancellationMarker
import kotlin.jvm.internal.Ref
import lambdas.PairTask
import playerui.ControllerLayout
import playerui.ControllerView
import privacy.SensitiveDataDetector
import views.ViewFinder
import java.util.ArrayList

/**
 * taskId picks the branch in run. Any id not listed, including negative ones and ids above 28,
 * falls to the else branch, which expects an m_2 target.
 */
class DispatchTask(val target: Any, val taskId: Int): Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val target = target as ViewObserver
                // The scan is skipped while CrashShield has flagged ViewObserver as crashing.
                // Ordinary Exceptions are dropped by the first catch, so only Errors and other
                // non-Exception Throwables are reported to CrashShield.
                if (CrashShield.isObjectCrashing(ViewObserver::class.java)) return
                try {
                    // The root view and the activity are both read from activityReference, and a
                    // null for either ends the task before any listener is attached.
                    val rootView = ViewFinder.getRootView(target.activityReference.get() as Activity?)
                    val appContext = target.activityReference.get() as Activity?

                    if (rootView == null || appContext == null) {
                        return
                    }

                    val views = ViewHierarchy.getClickableViews(rootView)

                    for (view in views) {
                        // A view flagged as holding sensitive user data is skipped before its text
                        // is read.
                        if (SensitiveDataDetector.isSensitiveUserData(view) ) continue

                        val text = ViewHierarchy.getTextOfView(view)

                        // Only text of 1 to 300 characters qualifies: an empty label or a
                        // 301-character paragraph gets no listener. The activity's localClassName
                        // goes along with the view and the root.
                        if (text.isNotEmpty() && text.length <= 300) {
                            ClickListenerHelper.attachListener(
                                view,
                                rootView,
                                appContext.localClassName
                            )
                        }
                    }
                } catch (e: Exception) {

                } catch (t: Throwable) {
                    CrashShield.handleThrowable(ViewObserver::class.java, t)
                }
            }
            1 -> {
                val target = target as Activity
                // Nothing is done for an activity that is already finishing.
                if (target.isFinishing) {
                    return
                }

                val currentVersion = Build.VERSION.SDK_INT
                // From API 28 the platform recreate() is used directly, and none of the reflected
                // fields in h_2 are read.
                if (currentVersion >= Build.VERSION_CODES.P) {
                    target.recreate()
                    return
                }

                // This is true only on API 26 and 27, where the workaround needs h_2.f. If f is
                // null on those versions the check below fails, and control drops to the plain
                // recreate() at the end.
                val isOreoMr1 = currentVersion == Build.VERSION_CODES.O || currentVersion == Build.VERSION_CODES.O_MR1

                val performRecreateMethod = h_2.f

                if (!isOreoMr1 || performRecreateMethod != null) {
                    // The workaround runs only when h_2.e or h_2.d is set. With both null, for
                    // example, the plain recreate() at the end is used.
                    if (h_2.e != null || h_2.d != null) {
                        val workaroundApplied = try {
                            // Both lookups are keyed by the activity. A missing entry recreates
                            // the activity the normal way and leaves run before any callbacks are
                            // registered.
                            val token = h_2.c[target] ?: return target.recreate()
                            val availabilityDispatcher = h_2.b[target] ?: return target.recreate()

                            val lifecycleTracker = androidx.core.app.g_2(target)
                            val textureVideoView: Application = target.application

                            // The tracker is registered on the application before the relaunch.
                            // The two PairTask posts go to the same Handler g, so they queue in
                            // order around the relaunch. The second post sits in finally, so it is
                            // still queued if the relaunch throws.
                            textureVideoView.registerActivityLifecycleCallbacks(lifecycleTracker)
                            val mCrossfadeAnimationDuration: Handler = h_2.g
                            mCrossfadeAnimationDuration.post(PairTask(2, lifecycleTracker, token))
                            try {
                                // On API 26 and 27 the relaunch goes through the reflected method
                                when (currentVersion) {
                                    Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                                        // This is reached only with a non-null f, because the
                                        // outer check rejected API 26 and 27 when f is null. The
                                        // arguments are positional and must match the reflected
                                        // method's parameters, or invoke throws into the catch
                                        // below.
                                        performRecreateMethod?.invoke(
                                            availabilityDispatcher,
                                            token,
                                            null,
                                            null,
                                            0,
                                            java.lang.Boolean.FALSE,
                                            null,
                                            null,
                                            java.lang.Boolean.FALSE,
                                            java.lang.Boolean.FALSE
                                        )
                                        true
                                    }
                                    else -> {
                                        target.recreate()
                                        true
                                    }
                                }
                            } finally {
                                val mInterpolator =
                                    PairTask(3, textureVideoView, lifecycleTracker)
                                mCrossfadeAnimationDuration.post(mInterpolator)
                            }
                        } catch (th: Throwable) {
                            // Any Throwable from the lookups, the registration or the reflective
                            // call yields false, and the activity is then recreated the ordinary
                            // way.
                            false
                        }
                        if (!workaroundApplied) {
                            target.recreate()
                        }
                        return
                    }
                }
                target.recreate()
            }
            2 -> {
                // The function is read from the ref when the task runs, not when it was posted. A
                // null element makes the branch do nothing.
                val target = target as Ref.ObjectRef<Function0<*>?>
                val mHandler = target.element
                mHandler?.invoke()
            }
            3 -> {
                val target = target as ArrayList<View>
                val mAnimationsRunningCount: ArrayList<View> = target
                val mAnimationCallbackDispatcher = 4
                x1_2.a(mAnimationCallbackDispatcher, mAnimationsRunningCount)
            }
            4 -> {
                val target = target as n_2
                // Level 2 equals android.util.Log.VERBOSE, so the message is written only when
                // FragmentManager logging is enabled at verbose level.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // Each entry of target.c is handed back to its own a.c with the same target, and
                // this happens once all transitions have completed.
                for (result in target.c as List<o_2>) {
                    result.a.c(target)
                }
            }
            5 -> {
                val target = target as Fragment
                Fragment.a(target)
            }
            6 -> {
                val target = target as n0
                val mStartedCounter = target.b
                val mRegistry = target.f

                // Pause is sent when target.b is zero, which also sets c. The stop check comes
                // after it, so a single run can go from pause straight to stop. E.g. b=0, a=0,
                // c=false: c becomes true, ON_PAUSE then ON_STOP are sent, and d becomes true.
                // With b=1 and c=false nothing is sent.
                if (mStartedCounter == 0) {
                    target.c = true
                    mRegistry.e(androidx.lifecycle.n_2.ON_PAUSE)
                }
                if (target.a == 0 && target.c) {
                    mRegistry.e(androidx.lifecycle.n_2.ON_STOP)
                    target.d = true
                }
            }
            7 -> {
                val target = target as CoroutineWorker
                val mCancellationRunnable = target.b
                val mStatePreserved = mCancellationRunnable.value
                // target.a is cancelled, with a null cause, only when target.b currently holds a
                // CancellationMarker. Any other value leaves it running.
                if (mStatePreserved is CancellationMarker) {
                    val mSessionListener = target.a
                    mSessionListener.cancel(null)
                }
            }
            8 -> {
                val target = target as PlaybackAnalyticsCollector
                // One event time is taken and shared by the sent event and its ReleasedEventTask.
                // sendEvent is called before the listener set is released.
                val mImageView = target.currentEventTime()

                target.sendEvent(mImageView, 1028, ReleasedEventTask(mImageView))

                val mHideByCompat = target.listeners
                mHideByCompat.release()
            }
            9 -> {
                val target = target as ControllerView
                val mProgressDrawable = false
                target.updateState(mProgressDrawable)
            }
            10 -> {
                val target = target as ControllerLayout
                target.refresh()
            }
            11 -> {
                val target = target as PlayerView
                // invalidate only schedules a redraw; the view is not drawn during this call.
                target.invalidate()
            }
            12 -> {
                val target = target as AudioTrackOutput
                val mHasBuffered = target.stallDurationUs
                // The count is in microseconds by its name, so the threshold is 0.3 seconds. At
                // 250000 nothing changes. At 300000 the renderer is marked stallReported and the
                // count restarts at zero, so another full 0.3 seconds must build up before the
                // next report.
                if (mHasBuffered >= 300000L) {
                    (target.eventListener.renderer as AudioTrackRenderer).stallReported = true
                    target.stallDurationUs = 0L
                }
            }
            13 -> {
                val target = target as LevelPlayNativeAd
                // compareAndSet lets only the first run on a given ad fetch the listener and build
                // its placement. Later runs go straight to the load step and use the stored d and
                // b.
                if (target.g.compareAndSet(false, true)) {
                    val mListener = z_2.a().b()
                    target.d = mListener

                    if (mListener != null) {
                        mListener.a(target)

                        val mConfig = z_2.a().f.c.a
                        // With no config the ad gets Placement(null). A non-empty target.a uses
                        // config.a(target.a) and falls back to config.b() when that returns null.
                        // An empty or null target.a goes straight to config.b().
                        val mAdapterNativeAdData = if (mConfig == null) {
                            null
                        } else {
                            val mAdFormat = target.a
                            if (!TextUtils.isEmpty(mAdFormat)) {
                                val mPlayerView = mConfig.a(mAdFormat)
                                mPlayerView ?: mConfig.b()
                            } else {
                                mConfig.b()
                            }
                        }

                        target.b = Placement(mAdapterNativeAdData)
                    }
                }

                // The result is Unit when a listener exists and was called, and null otherwise.
                // That null is the only thing that selects the failure path below.
                val mWebView = target.d?.let { mediationListener ->
                    mediationListener.a(target.b)
                    Unit
                }

                if (mWebView == null) {
                    // With no listener the load fails through target.c with an init-failed error.
                    // If c is also null, nothing happens.
                    target.c?.onAdLoadFailed(
                        target,
                        ErrorBuilder.buildInitFailedError("init() has failed", "Native Ad")
                    )
                }
            }
            14 -> {
                val target = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.a(target)
            }
            15 -> {
                val target = target as com.applovin.exoplayer2.a.a_2
                com.applovin.exoplayer2.a.a_2.E(target)
            }
            16 -> {
                val target = target as com.applovin.exoplayer2.m.a.i_2
                com.applovin.exoplayer2.m.a.i_2.a(target)
            }
            17 -> {
                val target = target as com.applovin.exoplayer2.ui.d_2
                com.applovin.exoplayer2.ui.d_2.b(target)
            }
            18 -> {
                val target = target as com.applovin.impl.a.a.b.a.b_2
                target.notifyDataSetChanged()
            }
            19 -> {
                val target = target as AppLovinCommunicatorMessage
                MessagingServiceImpl.b(target)
            }
            20 -> {
                val target = target as com.applovin.impl.mediation.debugger.ui.b.b_2
                target.notifyDataSetChanged()
            }
            21 -> {
                val target = target as com.applovin.impl.mediation.debugger.ui.d.d_2
                target.notifyDataSetChanged()
            }
            22 -> {
                val target = target as SharedPreferences.Editor
                // commit writes synchronously on whichever thread runs this task, and its boolean
                // result is not read.
                target.commit()
            }
            23 -> {
                val target = target as com.applovin.impl.sdk.d.g_2
                com.applovin.impl.sdk.d.g_2.a(target)
            }
            24 -> {
                val target = target as com.applovin.impl.sdk.e.f_2
                com.applovin.impl.sdk.e.f_2.a(target)
            }
            25 -> {
                val target = target as s_2
                s_2.c(target)
            }
            26 -> {
                val target = target as MaxNativeAdView
                MaxNativeAdView.c(target)
            }
            27 -> {
                val target = target as MaxAdPlacer
                MaxAdPlacer.c(target)
            }
            28 -> {
                val target = target as com.facebook.g_2
                target.a()
            }
            else -> {
                // Every id not matched above lands here and is cast to m_2.
                val target = target as m_2
                m_2.g(target)
            }
        }
    }
}
