/*
 * Routes many unrelated callback and adapter interfaces through a single untyped field, `target`,
 * which each method casts to the one type it needs. The constructors fill that field: an explicit
 * object, a preferences instance, a single-count `CountDownLatch`, or nothing. An instance
 * therefore serves only the methods whose cast matches its target, and any other method fails with
 * a cast error. The companion and the cache methods build, find and write cache files under one
 * network cache directory, whose location comes from a `CacheDirProvider` target. The other
 * methods forward events to the target: ad, billing, menu, web message, insets, audio and stream
 * callbacks.
 */
package app.cache

import app.closures.TypeRef

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.ResultReceiver
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebView

import androidx.appcompat.app.g0_2
import androidx.appcompat.app.n0
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import app.task2.ActionTask
import app.task2.FeatureCheck
import app.task2.ProviderFactory
import app.task2.ReplyProxyHolder

import audio.AudioRenderer
import audio.EventTask

import boundary.BoundaryCasts

import clock.TimeSource

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.facebook.login.n_2
import com.facebook.t_2
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.vungle.ads.c1_2
import com.vungle.ads.i3_2
import com.vungle.ads.m0_2
import com.vungle.mediation.VungleInterstitialAdapter

import coordinator.ChildLayoutParams

import defaults.DefaultSettingsTransform

import descriptors.ClassSymbol
import descriptors.Classifier

import disposables.Subscription

import events.EventDispatcher

import functions.Action
import functions.Mapper
import functions.Transformer

import graph.Neighbors

import helpers.SubscriptionHelper

import insets.InsetsImpl
import insets.InsetsListener
import insets.WindowInsetsState

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CountDownLatch

import listeners.Listener

import literals.ClassLiteral

import logging.Logger

import manifest.SegmentUri

import mediation.AppOpenAdWrapper

import menu.MenuCallback
import menu.MenuModel
import menu.PresenterCallback

import metadata.ArgumentVisitor
import metadata.ArrayVisitor

import mirrors.ClassMirror

import names.ClassRef
import names.Identifier

import network.CacheDirProvider

import operators.ItemMapper
import operators.SubscriptionHolder

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import ports.PortHolder

import reactive.Stream
import reactive.StreamObserver
import reactive.StreamSource

import reflection.ClassResolver

import results.ActivityOutcome
import results.OutcomeCallback

import segments.SegmentIndex

import settings.Settings
import settings.SettingsTransform

import strategies.CachedStrategy
import strategies.DefaultStrategy
import strategies.Strategy
import strategies.StrategyProvider

import transforms.VersionedTransform

import visitors.ArgumentCollector

import webmessage.MessageData
import webmessage.MessageListener

/**
 * Callers must pair each instance with the role its target supports. For example, the segment
 * methods and `getNeighbors` are never meant to run on the same instance, because they cast
 * `target` to different types.
 */
class CacheBridge : PAGAppOpenAdInteractionListener, RewardItem, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, PresenterCallback, MenuCallback, WebMessageListenerBoundaryInterface, ProviderFactory,
    Listener, Mapper, Transformer, Action, ArgumentVisitor, SegmentIndex, OutcomeCallback, InsetsListener,
    StrategyProvider, c1_2, Neighbors {
    /**
     * Leaves `target` null, which suits `getStrategy` (it creates its strategy lazily) and little
     * else.
     */
    constructor() {
        target = null
    }

    constructor(mode: Int) {
        // Mode 12 stores a preferences instance opened from the object returned by `t_2.a()` in
        // private mode 0. Mode 23 keeps `target` null. Every other mode stores a latch of count 1
        // for the task completion callbacks.
        when (mode) {
            12 -> {
                val sharedPreferences: SharedPreferences = t_2.a()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }
            23 -> {
            }
            else -> target = CountDownLatch(1)
        }
    }

    /**
     * Wraps an existing object; the nullable type allows null, but most methods then fail on their
     * cast.
     */
    constructor(obj: Any?) {
        target = obj
    }

    /**
     * Shared by every method; it is written after construction only by `getStrategy` when it
     * creates its strategy.
     */
    @JvmField
    var target: Any? = null

    /**
     * `cacheFileName` needs no instance, so `findCachedFile` and `writeTempCacheFile` derive the
     * same name from the same URL.
     */
    companion object {
        // Builds the cache file name; names that are too long are replaced by their MD5 hex digest.
        @JvmStatic
        fun cacheFileName(url: String, extension: FileExtension, temporary: Boolean): String {
            // Temporary names pass ".temp" and the extension to `n_2.l`, so a temporary file and
            // the final file for the same URL get different names.
            var suffix = extension.extension
            if (temporary) {
                suffix = n_2.l(".temp", suffix)
            }
            var name = url.replace(Regex("\\W+"), "")
            // The limit leaves room for the suffix. With a 5-character suffix, any stripped name
            // over 237 characters is replaced.
            val maxLength = 242 - suffix.length
            if (name.length > maxLength) {
                // Without MD5 the name is cut to `maxLength` instead, so long names still fit,
                // though two long URLs with the same prefix then share a file.
                val digest = try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    name = name.substring(0, maxLength)
                    return n_2.m("lottie_cache_", name, suffix)
                }
                // MD5 yields 16 bytes, written as 32 lowercase hex characters. A 300-character
                // name thus becomes a 32-character name, always well under the limit.
                val bytes = digest.digest(name.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                for (b in bytes) {
                    builder.append(String.format("%02x", b))
                }
                name = builder.toString()
            }
            return n_2.m("lottie_cache_", name, suffix)
        }
    }

    override fun getStrategy(type: Int): Strategy? {
        // Type 5 gets the shared `DefaultStrategy.INSTANCE`. Every other type gets one strategy
        // created on first use and then reused, so `target` must be null or a `CachedStrategy`.
        val strategy: Strategy?
        if (type == 5) {
            strategy = DefaultStrategy.INSTANCE
        } else {
            // Any other type reuses one lazily created strategy kept in target.
            if ((target as CachedStrategy?) == null) {
                target = CachedStrategy()
            }
            strategy = target as CachedStrategy
        }
        return strategy
    }

    /**
     * Hands the incoming subscription to `SubscriptionHelper.set` together with the
     * `SubscriptionHolder` target.
     */
    override fun accept(objectArtifact: Any?) {
        val intermediateRepresentation = objectArtifact as Subscription?
        SubscriptionHelper.set(target as SubscriptionHolder, intermediateRepresentation)
    }

    /**
     * Maps each item with `ItemMapper.INSTANCE` first, then lets the target `Transformer` build
     * the resulting source.
     */
    override fun apply(objectArtifact: Any?): Any? {
        val intermediateRepresentation = (objectArtifact as Stream).map(ItemMapper.INSTANCE)
        return (target as Transformer).apply(intermediateRepresentation) as StreamSource?
    }

    /**
     * Passes the closed menu to `r` on the `g0_2` target; `allMenusAreClosing` is not used.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        ((target as g0_2).r(menu))
    }

    /**
     * Together with `getSegmentCount` (1), `getSegmentNum` (0) and `getTimeUs` (0), this describes
     * one segment spanning the whole period. For a 10 000 000 µs period, segment 0 starts at 0 and
     * lasts 10 000 000 µs.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * The factory's raw result is cast to the provider boundary interface so callers get a typed
     * proxy.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Collects a mirror for each supertype of the given class symbol, resolved through the
     * `ClassResolver` target.
     */
    override fun getNeighbors(objectArtifact: Any?): Iterable<*> {
        val classifier: Classifier = objectArtifact as ClassSymbol
        val resolver = target as ClassResolver
        val supertypes: Collection<TypeRef> = classifier.typeConstructor.supertypes
        val list = ArrayList<ClassMirror>()
        for (supertype in supertypes) {
            val declaration: Classifier? = supertype.constructorRef.declaration
            val original: Classifier? = declaration?.original
            // Supertypes whose original declaration is not a class symbol, or that the resolver
            // cannot map, are skipped. A class with no resolvable supertypes yields an empty list.
            val classSymbol = original as? ClassSymbol
            val mirror: ClassMirror? = if (classSymbol != null) resolver.resolve(classSymbol) else null
            if (mirror != null) {
                list.add(mirror)
            }
        }
        return list
    }

    /**
     * Relays a billing proxy activity's result and then closes it.
     */
    override fun onResult(objectArtifact: Any?) {
        val activityResult = objectArtifact as ActivityOutcome
        val activity = target as ProxyBillingActivityV2
        val data: Intent? = activityResult.data
        // The response code is read from the result intent. The receiver, when present, gets that
        // code and the intent extras, or null extras when there is no intent.
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").a
        val resultReceiver: ResultReceiver? = activity.d
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data?.extras)
        }

        // Nothing is logged only when the activity returned `RESULT_OK` (-1) and the response code
        // is 0. For example, result 0 with response code 0 is still logged.
        val resultCode = activityResult.resultCode
        if (resultCode == -1 && responseCode == 0) {
            // No message to be logged
        } else {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " +
                    resultCode +
                    " and billing's responseCode: " +
                    responseCode
            )
        }

        // Runs on every path, so the activity closes even when no receiver was waiting.
        activity.finish()
    }

    override fun visitEnd() {
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0.toLong()
    }

    /**
     * `getAmount` and `getType` read the reward amount and name from the `PAGRewardItem` target.
     */
    override fun getAmount(): Int {
        return (target as PAGRewardItem).rewardAmount
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Reports only these two features, while `getProviderFeatures` reports whatever the wrapped
     * factory supports.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return 0.toLong()
    }

    override fun getType(): String {
        return (target as PAGRewardItem).rewardName
    }

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        // The remaining segment methods return fixed values: first segment 0, one available
        // segment, and this constant for the next availability time.
        return -9223372036854775807L
    }

    /**
     * The single segment's URI is the target itself, whatever segment number is asked for.
     */
    override fun getSegmentUrl(segmentNum: Long): SegmentUri? {
        return target as SegmentUri?
    }

    override fun visitEnum(
        name: Identifier?,
        enumClass: ClassRef?,
        entryName: Identifier?
    ) {
    }

    override fun onMenuItemSelected(menu: MenuModel?, menuItem: MenuItem?): Boolean {
        return false
    }

    override fun visit(
        name: Identifier?,
        value: Any?
    ) {
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0.toLong()
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1.toLong()
    }

    override fun getProviderFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun onAdClicked() {
        (target as AppOpenAdWrapper).adCallback?.reportAdClicked()
    }

    /**
     * Each interstitial event below is forwarded only when `VungleInterstitialAdapter.e` returns
     * non-null for the target adapter; otherwise it is dropped.
     */
    override fun onAdClicked(ad: m0_2) {
        if (VungleInterstitialAdapter.e(target as VungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.e(target as VungleInterstitialAdapter).onAdClicked(
                target as VungleInterstitialAdapter
            )
        }
    }

    override fun onAdDismissed() {
        (target as AppOpenAdWrapper).adCallback?.onAdClosed()
    }

    override fun onAdEnd(ad: m0_2) {
        if (VungleInterstitialAdapter.e(target as VungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.e(target as VungleInterstitialAdapter).onAdClosed(
                target as VungleInterstitialAdapter
            )
        }
    }

    /**
     * The error is converted once, logged, and then passed on with the adapter to the object
     * returned by `e`.
     */
    override fun onAdFailedToLoad(ad: m0_2, error: i3_2) {
        val adError: AdError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
        if (VungleInterstitialAdapter.e(target as VungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.e(target as VungleInterstitialAdapter)
                .onAdFailedToLoad(
                    target as VungleInterstitialAdapter,
                    adError
                )
        }
    }

    /**
     * Play failures are only logged and are not forwarded.
     */
    override fun onAdFailedToPlay(ad: m0_2, error: i3_2) {
        val adError: AdError = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    override fun onAdImpression(ad: m0_2) {
    }

    override fun onAdLeftApplication(ad: m0_2) {
        if (VungleInterstitialAdapter.e(target as VungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.e(target as VungleInterstitialAdapter).onAdLeftApplication(
                target as VungleInterstitialAdapter
            )
        }
    }

    override fun onAdLoaded(ad: m0_2) {
        if (VungleInterstitialAdapter.e(target as VungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.e(target as VungleInterstitialAdapter).onAdLoaded(
                target as VungleInterstitialAdapter
            )
        }
    }

    /**
     * Reports "opened" before "impression", and skips both when no ad callback is set.
     */
    override fun onAdShowed() {
        if ((target as AppOpenAdWrapper).adCallback != null) {
            (target as AppOpenAdWrapper).adCallback.onAdOpened()
            (target as AppOpenAdWrapper).adCallback.reportAdImpression()
        }
    }

    override fun onAdStart(ad: m0_2) {
        if (VungleInterstitialAdapter.e(target as VungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.e(target as VungleInterstitialAdapter).onAdOpened(
                target as VungleInterstitialAdapter
            )
        }
    }

    /**
     * `onCanceled`, `onFailure` and `onSuccess` each count the latch down. With a count of 1, the
     * first completion of any kind releases every waiter, and later calls have no effect.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView,
        messageHandler: InvocationHandler,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxyHandler: InvocationHandler
    ) {
        // Translates a boundary message into `MessageData` plus port holders, then passes it to
        // the `MessageListener` target.
        val message = BoundaryCasts.castTo(
            WebMessageBoundaryInterface::class.java,
            messageHandler
        ) as WebMessageBoundaryInterface

        // Convert support lib ports to WebMessagePorts.
        val boundaryPorts: Array<InvocationHandler> = message.getPorts()
        // Builds one holder per boundary port in the same order, so index i in the delivered data
        // matches port i of the message.
        val ports = arrayOfNulls<PortHolder>(boundaryPorts.size)
        for (i in ports.indices) {
            val dataSource = PortHolder.EMPTY
            val boundaryPort = boundaryPorts[i]
            val port = PortHolder(5, false)
            port.portInterface = BoundaryCasts.castTo(
                WebMessagePortBoundaryInterface::class.java,
                boundaryPort
            ) as WebMessagePortBoundaryInterface?
            ports[i] = port
        }

        // When payloads are unsupported, the plain `getData()` value is used. Otherwise only
        // string and array buffer payloads produce data.
        var messageData: MessageData? = null
        if (FeatureCheck.payload.isSupported()) {
            val messagePayloadBoundaryInterface = BoundaryCasts.castTo(
                WebMessagePayloadBoundaryInterface::class.java, message.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            // Payload type 0 carries a string, type 1 an array buffer.
            val type = messagePayloadBoundaryInterface.getType()
            if (type == 0) {
                messageData = MessageData(messagePayloadBoundaryInterface.getAsString(), ports)
            } else if (type == 1) {
                messageData = MessageData(messagePayloadBoundaryInterface.getAsArrayBuffer(), ports)
            }
        } else {
            messageData = MessageData(message.getData(), ports)
        }

        if (messageData == null) {
            // Any other payload type is not delivered.
            return
        }
        // The reply proxy is cast from its handler before a peer can be looked up.
        val replyProxyBoundaryInterface: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
            JsReplyProxyBoundaryInterface::class.java, replyProxyHandler
        ) as JsReplyProxyBoundaryInterface
        // Asks the proxy for its peer object and supplies an `ActionTask` over the proxy to build
        // one. That peer is what the listener uses to reply.
        val replyProxyHolder = replyProxyBoundaryInterface.getOrCreatePeer(
            ActionTask(
                replyProxyBoundaryInterface, 0
            )
        ) as ReplyProxyHolder?

        (target as MessageListener).onPostMessage(
            view,
            messageData,
            sourceOrigin,
            isMainFrame,
            replyProxyHolder
        )
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun isExplicit(): Boolean {
        return true
    }

    /**
     * Notifies the window callback with feature 108. It returns true even when the window has no
     * callback.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val window = (target as g0_2).l
        val callback: Window.Callback? = window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0.toLong()
    }

    /**
     * Completes the observer held in `target`.
     */
    override fun run() {
        (target as StreamObserver).onComplete()
    }

    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1.toLong()
    }

    /**
     * If `p()` on the target's `a.a` is true, the panel is closed. Otherwise the menu is reported
     * as opened only when `onPreparePanel` on `b` accepts it.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val actionBar = (target as n0)
        if (actionBar.a.a.p()) {
            actionBar.b.onPanelClosed(108, menu)
        } else if (actionBar.b.onPreparePanel(
                0,
                null,
                menu
            )
        ) {
            actionBar.b.onMenuOpened(108, menu)
        }
    }

    /**
     * Lookup order is JSON, then ZIP, then GZIP, and the first existing file wins. It checks only
     * final names, never temporary ones, and returns null when none exists.
     */
    fun findCachedFile(url: String): File? {
        val file = File(cacheDirectory(), cacheFileName(url, FileExtension.JSON, false))
        if (file.exists()) {
            return file
        }
        val zipFile = File(cacheDirectory(), cacheFileName(url, FileExtension.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDirectory(), cacheFileName(url, FileExtension.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    /**
     * Logs first, then posts an `EventTask` to the dispatcher's handler. Without a handler the
     * error is only logged.
     */
    fun onAudioSinkError(error: Exception) {
        Logger.logError("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher: EventDispatcher = (target as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(EventTask(dispatcher, error, 1))
        }
    }

    /**
     * Resolves the cache folder inside the app's cache directory and makes sure it exists as a
     * directory.
     */
    fun cacheDirectory(): File {
        val provider = target as CacheDirProvider
        val file = File(provider.appContext.cacheDir, "lottie_network_cache")
        // A plain file at this path would block `mkdirs`, so it is deleted first. The results of
        // `delete` and `mkdirs` are not checked.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Chooses the transform by "settings_version": 3 selects `VersionedTransform(20)`, and any
     * other version logs an error and uses the default transform. A missing or non-integer version
     * throws `JSONException`.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform()
        } else {
            transform = VersionedTransform(20)
        }
        return transform.buildFromJson(target as TimeSource?, json)
    }

    /**
     * Writes the stream to the temporary name for the URL and extension, and returns that file.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(url: String, stream: InputStream, extension: FileExtension): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(cacheDirectory(), fileName)
        // The nested finally blocks close the output and then the input, even when reading or
        // writing throws.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in chunks of up to 1024 bytes; `read` returning -1 ends the copy.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral?) {
    }

    override fun visitAnnotation(classRef: ClassRef?, name: Identifier?): ArgumentVisitor? {
        return null
    }

    override fun visitArray(name: Identifier?): ArrayVisitor? {
        // Only an array argument named "b" gets a collector; other names are ignored. A null name
        // throws.
        return if ("b" == name!!.asString()) ArgumentCollector(this, 2) else null
    }

    /**
     * Caches the last insets on the layout and offers changed insets to child behaviors.
     */
    override fun onApplyWindowInsets(
        view: View?,
        insets: WindowInsetsState?
    ): WindowInsetsState? {
        val layout = target as CoordinatorLayout
        var result = insets
        // Unchanged insets skip all work and are returned as given, so repeated dispatches with
        // the same insets cause no relayout.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            // A positive top inset turns drawing on. With no top inset and no background, the
            // layout skips drawing.
            val drawTopInset = insets!!.getTopInset() > 0
            layout.o = drawTopInset
            layout.setWillNotDraw(!drawTopInset && layout.background == null)
            val impl: InsetsImpl = insets.impl
            if (!impl.isConsumed()) {
                val childCount: Int = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (ViewCompat.getFitsSystemWindows(child)) {
                        val lp =
                            child.layoutParams as ChildLayoutParams
                        // A behavior may apply the insets first; once they are consumed no
                        // other child gets them.
                        if (lp.behavior != null) {
                            // Each behavior gets the result of the previous one, so insets partly
                            // consumed by an earlier child reach later children already reduced.
                            result = lp.behavior!!.onApplyWindowInsets(layout, child, result!!)
                            if (result.impl.isConsumed()) break
                        }
                    }
                }
            }
            // Runs for every change, including when the first behavior consumes everything.
            layout.requestLayout()
        }
        // This is the last behavior's result, or the incoming insets when none ran.
        return result
    }


}
