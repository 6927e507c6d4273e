/*
 * Most methods act on the object held in target, casting it to the type they need, so only the
 * methods that match the constructor used will work. The kind value picks the initial target in
 * the one-argument constructor and the loader made in build; other methods ignore it. The
 * byte-reading methods treat target as an InputStream and the menu callbacks treat it as a menu
 * host or cascading menu. The crash and settings callbacks treat it as crash-reporting objects,
 * and the ad callbacks as SDK callbacks. registerHandler can replace target, and later onEvent
 * calls then read the new value.
 */
package app.adapter

import android.content.ClipDescription
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.adjust.sdk.m0_2
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.ViewTaskRunnable
import com.mbridge.msdk.foundation.same.net.Aa
import com.mbridge.msdk.out.SDKInitStatusListener

import adload.AdLoadListener
import adload.AdRequestKey

import adstate.PendingAd

import adstore.AdStore

import adunit.LoadedAd

import analytics.AnalyticsEventReceiver

import app.render.RendererVisitor

import breadcrumbs.BreadcrumbSource

import content.BasicContentInfo
import content.ContentInfoSource

import crash.BreadcrumbSink
import crash.CrashController
import crash.LogTask

import descriptors.ClassModel

import extractor.PeekableInput

import functions.PairMapper
import functions.SimpleAction
import functions.ValueConsumer
import functions.ValueFilter
import functions.ValueMapper

import header.ByteReader
import header.EndOfStreamException

import holder.SlotHolder

import httploader.UrlLoader

import id3.FrameFilter
import id3.Id3TagDecoder

import inputcontent.PlatformContentInfo

import insets.InsetsListener
import insets.WindowInsetsModel

import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.Collections

import javapackages.JavaPackageFragment

import listutil.ListUtils

import loader.AssetFetcherFactory
import loader.AssetLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.UriFetcherFactory
import loader.UriLoader

import lookup.LookupOrigin

import media.Checks
import media.ParsableBytes

import menu.CascadingMenu
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import menu.SubMenuModel

import menuhost.MenuHost
import menuhost.MenuHostCallback
import menuhost.MenuHoverListener

import metadata.TagMetadata

import names.SimpleName

import org.json.JSONException
import org.json.JSONObject

import packages.PackageLookup

import padding.InsetPadding

import reflectjava.JavaClassRef

import rewarded.RewardedAdHolder

import settings.AppSettings

import settingsflow.SettingsStep

import signals.Signal

import tracking.IndexTracker

/**
 * target is mutable and its type is never checked, so calling a method whose expected target type
 * was not supplied ends in a ClassCastException.
 */
public open class ProxyAdapter(
    @JvmField
    var target: Any?,
    @JvmField
    val kind: Int,
) : CueTimeline, MenuHoverListener, MenuCallback, MenuHostCallback, ContentInfoSource, LoaderFactory,
    AssetFetcherFactory, UriFetcherFactory, InsetsListener, OnUserEarnedRewardListener, ByteReader,
    BreadcrumbSource, AnalyticsEventReceiver, AdLoadListener, SDKInitStatusListener,
    SuccessContinuation<Any?, Any?>, ValueMapper, ValueFilter, SimpleAction {

    /**
     * Leaves target null and does not use flag; hideSoftInput, showSoftInput and onEvent return
     * early on null, while methods that cast to a non-null type fail until target is set.
     */
    public constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * The initial target follows kind: 11 gives the ParsableBytes that peekId3 uses as scratch, 12
     * a RendererVisitor, 16 the IndexTracker that forwardIndex uses, and any other kind a
     * SlotHolder.
     */
    public constructor(kind: Int) : this(
        when (kind) {
            11 -> ParsableBytes(10)
            12 -> RendererVisitor(18)
            16 -> IndexTracker(9)
            else -> SlotHolder(9)
        },
        kind,
    )

    /**
     * Uses the platform-backed content info on API 25 and above and a plain holder below that;
     * kind is always 23 for this constructor.
     */
    public constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            PlatformContentInfo(contentUri, description, linkUri)
        } else {
            BasicContentInfo(contentUri, description, linkUri, 9)
        },
        23,
    )

    public companion object {
        // Copies every bundle entry into a nested parameters object: a bundle {item=5} named "buy"
        // gives {"name":"buy","parameters":{"item":5}}. A JSONException from put reaches the
        // caller.
        @JvmStatic
        @Throws(JSONException::class)
        public fun buildEventJson(bundle: Bundle, name: String?): String {
            val paramsJson = JSONObject()
            for (key in bundle.keySet()) {
                paramsJson.put(key, bundle.get(key))
            }
            val json = JSONObject()
            json.put("name", name)
            json.put("parameters", paramsJson)
            return json.toString()
        }
    }

    /**
     * Copies the left, top and right system insets into the InsetPadding in target and re-applies
     * the padding; the bottom inset is not copied, and the insets are returned as received.
     */
    override fun onApplyInsets(view: View?, insets: WindowInsetsModel): WindowInsetsModel {
        val left = insets.systemLeft()
        val initialPadding = target as InsetPadding
        initialPadding.insetLeft = left
        initialPadding.insetTop = insets.systemTop()
        initialPadding.insetRight = insets.systemRight()
        initialPadding.applyInsets()
        return insets
    }

    /**
     * Kind 6 needs an AssetManager target, and kinds 6 and 7 pass this adapter as the fetcher
     * factory; any other kind expects a RendererVisitor target. The registry argument is not used.
     */
    override fun build(registry: LoaderRegistry?): Loader {
        return when (kind) {
            6 -> AssetLoader(0, target as AssetManager, this)
            7 -> UriLoader(this)
            else -> UrlLoader(target as RendererVisitor)
        }
    }

    /**
     * Stores the sink in target so later onEvent calls send breadcrumbs to it; the debug line is
     * written only when debug level 3 is loggable for that tag.
     */
    override fun registerHandler(analyticsConnector: BreadcrumbSink?) {
        this.target = analyticsConnector
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Unpacks a two-element array into the two arguments of the PairMapper in target; any other
     * length throws IllegalArgumentException, and a non-array argument throws ClassCastException.
     */
    override fun apply(args: Any?): Any? {
        val pair = args as Array<*>
        if (pair.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got ${pair.size}")
        }
        return (target as PairMapper).apply(pair[0], pair[1])
    }

    /**
     * When a submenu closes, the whole tree is closed from its root first, and then the host
     * callback, if any, receives the same arguments.
     */
    override fun onMenuClosed(timeline: MenuModel?, manifestLoadCompleted: Boolean) {
        if (timeline is SubMenuModel) {
            timeline.parentMenu.rootMenu().close(false)
        }
        val callback = (this.target as MenuHost).callback
        callback?.onMenuClosed(timeline, manifestLoadCompleted)
    }

    @Throws(IOException::class)
    override fun readUInt16(): Int {
        // Big-endian, because the left read runs first: bytes 0x01 then 0x02 give 258. Either read
        // throws EndOfStreamException at end of stream.
        return readUInt8().toInt() shl 8 or readUInt8().toInt()
    }

    /**
     * Cancels the delayed hover action that onHoverEnter queued with this menu as its token.
     */
    override fun onHoverExit(timeline: MenuModel?, playbackRunnable: MenuEntry?) {
        (target as CascadingMenu).hoverHandler.removeCallbacksAndMessages(timeline)
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked for, and returns a partial
     * count at end of stream. Asking for 10 bytes when 4 remain returns 4, and the next call
     * throws because nothing was read before -1. A bufferSize of 0 returns 0 without reading.
     */
    @Throws(IOException::class)
    override fun read(bufferSize: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < bufferSize) {
            read = (target as InputStream).read(buffer, total, bufferSize - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return total
    }

    @Throws(IOException::class)
    override fun readUInt8(): Short {
        // A byte comes back as 0..255, and -1 means end of stream, so it is turned into
        // EndOfStreamException instead of being returned as a value.
        val b = (target as InputStream).read()
        if (b == -1) {
            throw EndOfStreamException()
        }
        return b.toShort()
    }

    override fun onEvent(bundle: Bundle, name: String?) {
        // Does nothing until registerHandler has set a sink. The breadcrumb is stamped with the
        // milliseconds since the core's start time and handed to a LogTask on the common worker. A
        // serialization failure drops the event with only a warning.
        val connector = target as BreadcrumbSink? ?: return
        try {
            val breadcrumb = "\$A\$:" + buildEventJson(bundle, name)
            val core = connector.core
            val timestamp = System.currentTimeMillis() - core.startTime
            core.workers.common.submit(LogTask(core, timestamp, breadcrumb, 0))
        } catch (ignored: JSONException) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
        }
    }

    /**
     * Acts as a timeline with a single event at time 0: the cue list in target applies from
     * position 0 onward, and there are no cues before it.
     */
    override fun getCues(positionUs: Long): MutableList<*> {
        return if (positionUs >= 0) {
            target as MutableList<*>
        } else {
            Collections.emptyList<Any>()
        }
    }

    override fun getEventTime(index: Int): Long {
        // Index 0 is the only event, so checkArgument rejects any other index.
        Checks.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        // Before time 0 the next event is index 0; from 0 onward there is none, which -1 signals.
        return if (timeUs < 0) 0 else -1
    }

    override fun fetcherForUri(uri: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * Cancels all pending hover actions, then finds the hovered menu among the showing menus and
     * ignores it if it is not showing. It schedules an m0_2 action 200 ms later with that menu as
     * the token, so onHoverExit can cancel it. The next deeper showing menu, or null when the
     * hovered one is last, is passed along.
     */
    override fun onHoverEnter(timeline: MenuModel?, playbackRunnable: MenuEntry?) {
        val player = target as CascadingMenu
        player.hoverHandler.removeCallbacksAndMessages(null)
        val span = player.showingMenus
        val indexOfTimeline = span.indexOfFirst { timeline === (it as ShownMenu).menu }
        if (indexOfTimeline == -1) return
        val nextSpan = span.getOrNull(indexOfTimeline + 1) as ShownMenu?
        val runnable = m0_2(this, nextSpan, playbackRunnable, timeline, 2)
        val framePresentationTimeMs = SystemClock.uptimeMillis() + 200L
        player.hoverHandler.postAtTime(runnable, timeline, framePresentationTimeMs)
    }

    /**
     * Returns false for the host's own top menu. For a submenu, `!!` throws NullPointerException
     * if it has no item, and otherwise the host callback decides, or false when there is no
     * callback.
     */
    override fun onSubMenuOpened(timeline: MenuModel?): Boolean {
        val host = this.target as MenuHost
        if (timeline === host.menu) {
            return false
        }
        (timeline as SubMenuModel).item!!
        val callback = host.callback
        return callback?.onSubMenuOpened(timeline) ?: false
    }

    /**
     * Hands the shared Signal instance to the ValueConsumer in target.
     */
    override fun run() {
        val signal = Signal.INSTANCE
        (target as ValueConsumer).accept(signal)
    }

    /**
     * The manager and path come from the caller; target is not used here.
     */
    override fun fetcherForAsset(
        manager: AssetManager?,
        uri: String?,
    ): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(manager, uri, 0)
    }

    /**
     * A negative count skips nothing. Because InputStream.skip may return 0 before the end, one
     * read decides: -1 stops, and any other byte counts as skipped. Asking to skip 100 with 30
     * bytes left returns 30.
     */
    @Throws(IOException::class)
    override fun skip(bytes: Long): Long {
        if (bytes < 0) {
            return 0L
        }
        var remaining = bytes
        while (remaining > 0) {
            val skipped = (target as InputStream).skip(remaining)
            if (skipped > 0) {
                remaining -= skipped
            } else if ((target as InputStream).read() == -1) {
                break
            } else {
                remaining--
            }
        }
        return bytes - remaining
    }

    /**
     * True only for instances of the Class in target, so null is always rejected.
     */
    override fun test(t: Any?): Boolean {
        return (target as Class<*>).isInstance(t)
    }

    /**
     * With no settings it only logs. Otherwise it prepares the CrashController held by the
     * SettingsStep, sends reports on the worker's executor, and then completes reportsHandled so
     * waiters can proceed. Every path returns an already-completed task with a null result.
     */
    override fun then(appSettings: Any?): Task<Any?> {
        if ((appSettings as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val step = target as SettingsStep
        CrashController.prepareSend(step.controller as CrashController)

        val settingsData = step.controller as CrashController

        settingsData.reportCoordinator.sendReports(null, settingsData.worker.executor)
        settingsData.reportsHandled.trySetResult(null)

        return Tasks.forResult(null)
    }

    /**
     * The index reaches the IndexTracker only when block is true.
     */
    public fun forwardIndex(bundleSize: Int, block: Boolean) {
        val tracker = target as IndexTracker
        if (block) {
            tracker.track(bundleSize)
        }
    }

    public fun hideSoftInput() {
        // A null target means there is no view, so nothing is hidden.
        val view = target as View? ?: return
        (view.context.getSystemService("input_method") as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Peeks over consecutive ID3 tags at the start of the input without consuming them; only the
     * first tag's header and body are copied and decoded, and later tags are skipped by size. The
     * peek is then reset and advanced past all tags, so two tags with bodies 100 and 50 leave it
     * at 170. Returns null if the input does not start with a tag.
     */
    public fun peekId3(input: PeekableInput, frameFilter: FrameFilter?): TagMetadata? {
        val scratch = target as ParsableBytes
        var metadata: TagMetadata? = null
        var peekedLength = 0
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // Stop at the first header that does not start with the "ID3" marker.
            if (scratch.readUInt24() != 4801587) {
                break
            }
            // Skips the two version bytes and the flags byte, leaving the position at the
            // four-byte size field.
            scratch.skip(3)
            val tagSize = scratch.readSyncSafeInt()
            // The size field excludes the 10-byte header, so the header is added back for the full
            // length.
            val fullLength = tagSize + 10
            if (metadata == null) {
                val tagData = ByteArray(fullLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, tagSize, false)
                metadata = Id3TagDecoder(frameFilter).decode(fullLength, tagData)
            } else {
                input.advancePeek(tagSize, false)
            }
            peekedLength += fullLength
        }
        // Rewinds the peek and re-advances it by the total, so the peek ends right after the last
        // tag whether the loop stopped at a non-tag or at end of input.
        input.peekPosition = 0
        input.advancePeek(peekedLength, false)
        return metadata
    }

    /**
     * Nested classes recurse to their outer class and are then looked up by simple name in the
     * outer class's inner scope. Top-level classes use the first package fragment for their parent
     * package. Returns null when there is no fragment, or when the nested lookup finds nothing or
     * finds something that is not a ClassModel.
     */
    public fun resolveClass(
        javaClass: JavaClassRef,
    ): ClassModel? {
        val classId = javaClass.qualifiedName()

        val klass = javaClass.type

        val outerClass = klass.declaringClass
        val outerRef = if (outerClass != null) JavaClassRef(outerClass) else null
        // Nested classes are looked up through the scope of their outer class.
        if (outerRef != null) {
            val outerClassScope = resolveClass(outerRef)
            val outerClassDeclaration = outerClassScope?.innerScope()
            val nestedClassifier = outerClassDeclaration?.findClassifier(
                SimpleName.of(klass.simpleName),
                LookupOrigin.FROM_JAVA_LOADER
            )

            return nestedClassifier as? ClassModel
        }
        val packageFqName = classId.parent()

        val correspondingPackageFragment =
            ListUtils.firstOrNull((target as PackageLookup).fragments(packageFqName)) as JavaPackageFragment?
        if (correspondingPackageFragment != null) {
            val topLevelName = SimpleName.of(klass.simpleName)
            return correspondingPackageFragment.components.classResolver.resolve(topLevelName, javaClass)
        }
        return null
    }

    /**
     * An editor view, or one in edit mode, takes focus itself; any other view defers to whatever
     * holds focus in its window, falling back to the content view. The task is posted only if that
     * view has window focus.
     */
    public fun showSoftInput() {
        val view = target as View? ?: return

        var focusedView: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focusedView = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focusedView = view
        }

        if (focusedView == null) {
            focusedView = view.rootView.findViewById<View>(android.R.id.content)
        }

        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(ViewTaskRunnable(focusedView, 1))
        }
    }

    override fun onAdLoaded() {
        // Stores the finished ad in the store's ads, keyed by its request id.
        val visitor = this.target as PendingAd
        (visitor.store as AdStore).ads.put((visitor.request as AdRequestKey).id, visitor.ad as LoadedAd)
    }

    /**
     * Wraps the SDK message in an error with code 105, passes its message to the mediation
     * callback and then logs the error.
     */
    override fun onInitFail(message: String?) {
        val error = com.bumptech.glide.c_2.R(105, message)
        (target as InitializationCompleteCallback).onInitializationFailed(error.message)
        Log.w(MintegralMediationAdapter.TAG, error.toString())
    }

    /**
     * Any Throwable from the reflective step is only printed, so the mediation callback is told of
     * success in every case.
     */
    override fun onInitSuccess() {
        try {
            val aa = Aa()
            val method = Aa::class.java.getDeclaredMethod("b", String::class.java)
            method.setAccessible(true)
            method.invoke(aa, "Y+H6DFttYrPQYcIBiQKwJQKQYrN=")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (target as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * Only the holder's callback is notified; the reward item's type and amount are not passed on.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as RewardedAdHolder).callback.onUserEarnedReward()
    }
}
