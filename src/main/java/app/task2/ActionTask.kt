/*
 * Wraps one of several unrelated jobs in a Callable, chosen by a kind fixed at construction, with
 * payload holding the object that job works on. Depending on kind, call wraps a JavaScript reply
 * proxy, replays a Replayable, runs a billing service setup handshake, or tears down a client
 * session. It can also snapshot a view as Base64 JPEG text or run a nested Callable while
 * swallowing its errors. Kinds outside 0 to 5 return payload unchanged, and apply returns payload
 * for any input. The billing branch reads and writes the client's state only under
 * task.client.lock. It ends by passing a result to task.complete, except when it finds the client
 * in state 3.
 */
package app.task2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.view.View
import app.cache.LogSender
import billing.BillingResults
import billing.ConnectTask
import billing.ResultUtils
import billing.ServiceListener
import com.adjust.sdk.AdjustFactory
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzke
import com.google.android.gms.internal.play_billing.zzki
import com.google.android.gms.internal.play_billing.zzlo
import com.google.android.gms.internal.play_billing.zzlq
import functions.Mapper
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import reactive.Replayable
import session.ClientSession
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/**
 * call assumes payload has the type its kind implies and casts without checking, so a mismatch
 * throws ClassCastException.
 */
class ActionTask : Callable<Any?>, Mapper<Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?

    constructor(view: View?) : super() {
        // The view is held weakly so a pending snapshot does not keep it alive; call handles a
        // cleared reference.
        kind = 4
        payload = WeakReference(view)
    }

    constructor(context: Any?, kind: Int) {
        this.kind = kind
        payload = context
    }

    /**
     * Ignores its input and returns payload, whatever the kind.
     */
    override fun apply(input: Any?): Any? = payload

    @Throws(IOException::class)
    override fun call(): Any? {
        // Default result for kinds without their own return, including any kind outside 0 to 5.
        var out: Any? = payload
        when (this.kind) {
            0 -> {
                val holder = ReplyProxyHolder()
                holder.proxy = payload as JsReplyProxyBoundaryInterface
                out = holder
            }
            1 -> {
                out = (payload as Replayable).replay()
            }
            2 -> {
                val task = payload as ConnectTask
                // Only the state is read under the lock. State 3 ends the task at once without
                // calling task.complete, and the value seen here later picks the logging path.
                val previousState = synchronized(task.client.lock) {
                    if (task.client.state == 3) {
                        return null
                    }
                    task.client.state
                }
                var setupResponseCode: Int
                var retryable = false
                var errorCode: Int
                var debugMessage: String?
                var extras: Bundle? = null
                if (!TextUtils.isEmpty(null)) {
                    extras = Bundle()
                    extras.putString("accountName", null)
                    zze.zzc(
                        extras, task.client.appId,
                        task.client.extraId
                    )
                }
                try {
                    // The service is taken under the lock but used after the lock is released, so
                    // the remote calls below run without holding it.
                    val service: zzan? = synchronized(task.client.lock) {
                        task.client.service
                    }
                    // With no bound service, state goes to 0 and the task completes as
                    // disconnected, logged with codes 119 and 6.
                    if (service == null) {
                        task.client.setState(0)
                        task.client.logFailure(119, 6, BillingResults.SERVICE_DISCONNECTED)
                        task.complete(BillingResults.SERVICE_DISCONNECTED)
                        return null
                    }
                    val packageName = task.client.context.packageName
                    setupResponseCode = 3
                    // Highest API level from 23 down to 3 that supports subscriptions, 0 if none does
                    var subsLevel = 23
                    // The first level whose check returns 0 wins. For example, if 23 down to 18
                    // fail and 17 returns 0, subsLevel ends at 17 and subscriptionsSupported
                    // becomes true.
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0
                            break
                        }
                        setupResponseCode = if (extras == null) {
                            service.zzy(subsLevel, packageName, "subs")
                        } else {
                            service.zzc(subsLevel, packageName, "subs", extras)
                        }
                        if (setupResponseCode == 0) {
                            zze.zzk("BillingClient", "highestLevelSupportedForSubs: $subsLevel")
                            break
                        }
                        subsLevel--
                    }
                    task.client.subscriptionsSupported = subsLevel >= 3
                    if (subsLevel < 3) {
                        zze.zzk(
                            "BillingClient",
                            "In-app billing API does not support subscription on this device."
                        )
                        // Codes 9 and 1 reach only the failure logging below; the success path
                        // does not read them.
                        errorCode = 9
                    } else {
                        errorCode = 1
                    }
                    // highestInAppLevel is written only when some level returns 0, so if none does
                    // it keeps its prior value. setupResponseCode keeps the last answer (0 on
                    // success, otherwise the answer for level 3), and that value decides success
                    // below.
                    for (level in 23 downTo 3) {
                        setupResponseCode = if (extras == null) {
                            service.zzy(level, packageName, "inapp")
                        } else {
                            service.zzc(level, packageName, "inapp", extras)
                        }
                        if (setupResponseCode == 0) {
                            task.client.highestInAppLevel = level
                            zze.zzk("BillingClient", "mHighestLevelSupportedForInApp: $level")
                            break
                        }
                    }
                    // Each flag means the in-app API reached that level. Level 17 sets the 17, 16,
                    // 15, 14, 9 and 6 flags true and the 19, 20 and 21 flags false.
                    val highestLevelSupportedForInApp: Int = task.client.highestInAppLevel
                    task.client.featureLevel21 = highestLevelSupportedForInApp >= 21
                    task.client.featureLevel20 = highestLevelSupportedForInApp >= 20
                    task.client.featureLevel19 = highestLevelSupportedForInApp >= 19
                    task.client.featureLevel17 = highestLevelSupportedForInApp >= 17
                    task.client.featureLevel16 = highestLevelSupportedForInApp >= 16
                    task.client.featureLevel15 = highestLevelSupportedForInApp >= 15
                    task.client.featureLevel14 = highestLevelSupportedForInApp >= 14
                    task.client.featureLevel9 = highestLevelSupportedForInApp >= 9
                    task.client.featureLevel6 = highestLevelSupportedForInApp >= 6
                    // Code 36 replaces 9 or 1 when in-app level 3 is not reached.
                    if (highestLevelSupportedForInApp < 3) {
                        zze.zzl(
                            "BillingClient",
                            "In-app billing API version 3 is not supported on this device."
                        )
                        errorCode = 36
                    }
                    if (setupResponseCode == 0) {
                        // The lock was released during the remote calls, so state 3 is checked
                        // again before moving to state 2; finding it returns without completing
                        // the task.
                        val listener: ServiceListener? = synchronized(task.client.lock) {
                            if (task.client.state == 3) {
                                return null
                            }
                            // A previous state of 1 makes retryable false, which selects the
                            // logEvent path below.
                            retryable = previousState != 1
                            task.client.setState(2)
                            if (task.client.serviceListener != null) {
                                task.client.serviceListener
                            } else {
                                null
                            }
                        }
                        // The listener is called after the lock is released and receives the
                        // level-21 flag.
                        if (listener != null) {
                            listener.onSupportChecked(task.client.featureLevel21)
                        }
                    } else {
                        // A non-zero in-app answer resets state to 0 and leads to the error path
                        // below.
                        retryable = previousState != 1
                        task.client.setState(0)
                    }
                    debugMessage = null
                } catch (th: Exception) {
                    retryable = previousState != 1
                    zze.zzm("BillingClient", "Exception while checking if billing is supported; try to reconnect", th)
                    // DeadObjectException is tested before RemoteException because it extends it;
                    // in the other order every dead binder would be reported as 100.
                    errorCode = when (th) {
                        is DeadObjectException -> {
                            101
                        }
                        is RemoteException -> {
                            100
                        }
                        is SecurityException -> {
                            102
                        }
                        else -> {
                            42
                        }
                    }
                    // Only the fallback code 42 carries the exception text as a debug message.
                    debugMessage = if (errorCode == 42) ResultUtils.exceptionString(th) else null
                    task.client.setState(0)
                    // Code 6 sends the check below down the error path.
                    setupResponseCode = 6
                }
                // Logging sits in its own try, so a logging failure cannot keep task.complete from
                // running.
                if (setupResponseCode == 0) {
                    try {
                        // When the previous state was 1, a prebuilt event 6 goes through logEvent.
                        // Otherwise an event with response code 0 is built and sent through
                        // clientLogger, whose cast to LogSender throws into the catch below if it
                        // fails.
                        if (!retryable) {
                            try {
                                task.client.logEvent(ResultUtils.createEvent(6))
                            } catch (tw: Throwable) {
                                zze.zzm("BillingClient", "Unable to log.", tw)
                            }
                        } else {
                            val logger = task.client.clientLogger
                            val eventBuilder: zzlo = zzlq.zzc()
                            val clientInfoBuilder: zzke = zzki.zzc()
                            clientInfoBuilder.zzn(0)
                            eventBuilder.zza(clientInfoBuilder)
                            (logger as LogSender).send(eventBuilder.zzf() as zzlq)
                        }
                    } catch (tw: Throwable) {
                        zze.zzm("BillingClient", "Unable to log.", tw)
                    }
                    task.complete(BillingResults.OK)
                } else {
                    val result = BillingResults.ERROR
                    try {
                        // Same split as the success path, but the event carries ERROR's response
                        // code and message, the chosen error code and, when present, the debug
                        // message.
                        if (!retryable) {
                            task.client.logFailureMessage(errorCode, 6, result, debugMessage)
                        } else {
                            val clientInfoBuilder: zzke = zzki.zzc()
                            clientInfoBuilder.zzn(result.responseCode)
                            clientInfoBuilder.zzm(result.debugMessage)
                            clientInfoBuilder.zzo(errorCode)
                            if (debugMessage != null) {
                                clientInfoBuilder.zza(debugMessage)
                            }
                            val logger = task.client.clientLogger
                            val eventBuilder: zzlo = zzlq.zzc()
                            eventBuilder.zzm(clientInfoBuilder.zzf() as zzki)
                            (logger as LogSender).send(eventBuilder.zzf() as zzlq)
                        }
                    } catch (tw2: Throwable) {
                        zze.zzm("BillingClient", "Unable to log.", tw2)
                    }
                    // ERROR is reported whichever error code was chosen; the code reaches only the
                    // logging.
                    task.complete(result)
                }
                return null
            }
            3 -> {
                val session = payload as ClientSession
                // Locking on the session makes disconnect, the retry check and the reset one step;
                // a session with no connection is left as it is.
                synchronized(session) {
                    if (((payload as ClientSession).connection != null)) {
                        (payload as ClientSession).disconnect()
                        // A session that should retry is reset and its retry count is cleared to
                        // 0.
                        if ((payload as ClientSession).shouldRetry()) {
                            (payload as ClientSession).reset()
                            (payload as ClientSession).retryCount = 0
                        }
                    }
                }
                return null
            }
            4 -> {
                // Null once the view has been garbage collected.
                val view = (payload as WeakReference<View>).get()
                // A missing or zero-size view returns an empty string, which also avoids
                // Bitmap.createBitmap, since it throws for a zero width or height.
                if ((view != null) && ((view.width != 0) && ((view.height != 0))))
                {
                    // RGB_565 stores two bytes per pixel with no alpha, half the memory of
                    // ARGB_8888.
                    val x = Bitmap.createBitmap(
                        view
                            .width,
                        view.height, Bitmap.Config.RGB_565
                    )
                    val canvas = Canvas(x)
                    view.draw(canvas)
                    val bs = ByteArrayOutputStream()
                    // Quality 10 keeps the encoded output small at the cost of detail.
                    x.compress(Bitmap.CompressFormat.JPEG, 10, bs)
                    // Flag 2 is Base64.NO_WRAP, so the returned text has no line breaks.
                    return Base64.encodeToString(bs.toByteArray(), 2)
                }
                return ""
            }
            5 -> {
                // Any Throwable from the nested callable is logged with its message and class name
                // through the Adjust logger, and the result becomes null.
                out = try {
                    (payload as Callable<*>).call()
                } catch (th2: Throwable) {
                    AdjustFactory.getLogger().error("Callable error [%s] of type [%s]", th2.message, th2.javaClass.canonicalName)
                    null
                }
            }
        }
        // Kinds 0, 1 and 5 and any unknown kind end here; kinds 2, 3 and 4 return earlier.
        return out
    }
}
