/*
 * A Runnable that stores a target, an int argument, a payload and a kind, and does its work only
 * when run. The kind chosen at construction selects one branch, which casts target and payload to
 * the types that branch needs and makes one call with them and the argument. Kinds 0 to 13 each
 * have their own branch, and any other kind falls through to a loop over a set of listeners.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.fragment.app.FragmentManager
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseActivity
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable(val target: Any?, val arg: Int, val payload: Any?, val kind: Int) : Runnable {

    /**
     * Takes the payload before the argument and forwards both to the primary constructor, so
     * either order yields the same fields.
     */
    constructor(target: Any?, payload: Any?, arg: Int, kind: Int) : this(target, arg, payload, kind)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch casts target and payload without checks, so a kind that does not match the
        // stored objects fails with ClassCastException when run, not when constructed.
        when (kind) {
            0 -> {
                val listener = (target as a2.j1_2).b.i as b2.g_2
                // For kind 0 the payload must be a Pair whose first element is an Int and whose
                // second is a k2.b0_2.
                val pair = payload as Pair<*, *>
                listener.c(pair.first as Int, pair.second as k2.b0_2, arg)
            }
            1 -> {
                com.applovin.exoplayer2.d.g_2.a_2.c(
                    target as com.applovin.exoplayer2.d.g_2.a_2,
                    payload as com.applovin.exoplayer2.d.g_2,
                    arg
                )
            }
            2 -> {
                com.applovin.exoplayer2.l.p_2.b(
                    target as CopyOnWriteArraySet<*>,
                    arg,
                    payload as com.applovin.exoplayer2.l.p_2.a_2<*>
                )
            }
            3 -> {
                com.applovin.impl.sdk.utils.m_2.m(target as AppLovinPostbackListener, payload as String, arg)
            }
            4 -> {
                com.applovin.impl.sdk.utils.m_2.t(target as AppLovinAdRewardListener, payload as AppLovinAd, arg)
            }
            5 -> {
                MaxAdPlacer.a(target as MaxAdPlacer, arg, payload as Collection<*>)
            }
            6 -> {
                BaseActivity.popBackStackTagged(target as BaseActivity, payload as String, arg)
            }
            7 -> {
                BaseActivity.popFragmentBackStack(target as FragmentManager, payload as String, arg)
            }
            8 -> {
                // For kind 8, arg is used as the key into registry.a_5, which maps it to a string
                // key; when no key is found, nothing happens.
                val registry: h.j_2 = target as f.l
                val result = (payload as i.a_2).a
                val key = registry.a_5[arg] as String?
                if (key != null) {
                    val callbackAndContract = registry.e[key] as h.f_2?
                    val callback = callbackAndContract?.a
                    if (callback == null) {
                        // No callback registered yet: keep the result until one is.
                        registry.g.remove(key)
                        registry.f[key] = result
                    } else {
                        // The result reaches the callback only if the key was still in registry.d,
                        // and removing it means a second result for the same key is not delivered.
                        if (registry.d.remove(key)) {
                            (callback as h.b_2<Any?>).e(result)
                        }
                    }
                }
            }
            9 -> {
                val registry: h.j_2 = target as f.l
                // For kind 9 the send exception is wrapped in an Intent and passed to registry.a
                // with arg and a result code of 0.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException)
                registry.a(arg, 0, intent)
            }
            10 -> {
                val dispatcher = target as f2.k
                (payload as f2.l).c(dispatcher.a, dispatcher.b, arg)
            }
            11 -> {
                val request = target as j7.h_2
                request.i.onFailure(request.j, arg, payload as String)
            }
            12 -> ((target as k4.a_2).b.b(arg, payload as Serializable))
            13 -> {
                val billingClientWrapper = target as kotlin.jvm.internal.u_2
                val billingClientVersion = arg
                val context = payload as Context
                // The whole call is skipped when m8.a_2.b reports true for u7.f_2, and any
                // Throwable from it goes to m8.a_2.a instead of propagating.
                if (!m8.a_2.b(u7.f_2::class.java)) {
                    try {
                        (billingClientWrapper.a as u7.g_2)
                            .a(u7.s_2.SUBS, u7.e_2(billingClientVersion, context, 1))
                    } catch (th: Throwable) {
                        m8.a_2.a(u7.f_2::class.java, th)
                    }
                }
            }
            else -> {
                (target as CopyOnWriteArraySet<w1.j_2<Any?>>).forEach {
                    // Listeners whose d is set are skipped; each remaining one gets c set and is
                    // passed to the payload callback.
                    if (!it.d) {
                        // -1 means there is no flag to record for this event.
                        if (arg != -1) it.b.c(arg)
                        it.c = true
                        (payload as w1.h_2<Any?>).invoke(it.a)
                    }
                }
            }
        }
    }
}
