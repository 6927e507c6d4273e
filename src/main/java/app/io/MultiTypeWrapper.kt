/*
 * Bundles many unrelated callback, factory and accessor roles into one class: the integer kind,
 * fixed at construction, picks the role an instance plays, and payload holds the single object
 * that role works on. Each constructor sets kind and usually payload, and each overridden method
 * then casts payload to the type its role expects, so calling a method that does not match the
 * instance's construction fails at that cast. Data flows in through the callback arguments, is
 * applied to or read from payload, and leaves as a return value or a call on payload. Among the
 * methods, only toString, createLoader and onAdLoaded read kind; the others rely on the caller
 * having built the matching variant.
 */
package app.io

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import app.adcache.AdStore
import app.adload.AdLoadListener
import app.adload.AdRequest
import app.adstate.AdLoadState
import app.audio.AudioConfig
import app.binding.Binding
import app.buffers.BufferPool
import app.cancel.CancelState
import app.channels.ChannelProvider
import app.compat.AudioApi29
import app.compat.ContentInfoSource
import app.coroutines.ResumableTask
import app.crash.CrashController
import app.crash.CrashTask
import app.crash.Resource
import app.download.TransferTask
import app.encoding.Encoder
import app.encoding.Options
import app.engine.EngineListener
import app.engine.Holder
import app.engine.ResourceListener
import app.executors.TaskExecutor
import app.fullscreen.FullscreenAd
import app.inject.Provider
import app.lang.PropertyRef
import app.lang.Results
import app.loaders.DataLoader
import app.loaders.DefaultLoaderFactory
import app.loaders.FetcherFactory
import app.loaders.LoaderFactory
import app.loaders.LoaderRegistry
import app.loaders.ModelLoader
import app.loaders.OpenerFactory
import app.loaders.ResourceLoader
import app.loaders.UriLoader
import app.media.DeviceInfo
import app.parts.ComponentBundle
import app.parts.StateListener
import app.pools.ContextCache
import app.pools.ObjectPool
import app.requests.PooledRequest
import app.rewarded.RewardedAd
import app.rewarded.RewardedAdHandler
import app.settings.ReportHandler
import app.text.Preconditions
import app.transfer.LoadCallback
import app.transfer.LoadRequest
import app.transfer.LoadRunner
import app.transfer.RetryAction
import app.util.CharTables
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.out.RewardInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

/**
 * Implements several small callbacks at once; [kind] selects the behaviour and [payload] holds
 * the object the selected behaviour works on.
 */
class MultiTypeWrapper : ChannelProvider, org.chromium.net.c_2, StateListener, LoadCallback, LoaderFactory,
    Encoder, FetcherFactory, AdLoadListener, ContentInfoSource, RewardItem, Provider,
    OnUserEarnedRewardListener, OnCompleteListener<Any?> {

    /**
     * Read by toString (16, 28), createLoader (11, 12) and onAdLoaded (15); other kinds only
     * matter through which constructor set payload.
     */
    val kind: Int

    /**
     * Left null by the (kind, flag) constructor; getValue throws while it is null, and onProgress
     * and onRetry treat null as nothing to notify.
     */
    var payload: Any? = null

    /**
     * flag is not read; payload stays null until assigned.
     */
    constructor(kind: Int, flag: Boolean) : super() {
        this.kind = kind
    }

    /**
     * General form: factory becomes payload and must match the type the chosen kind's methods cast
     * it to.
     */
    constructor(factory: Any?, kind: Int) : super() {
        this.kind = kind
        this.payload = factory
    }

    /**
     * kind 8 holds a ContextCache wrapping the given context.
     */
    constructor(context: Context) : super() {
        this.kind        = 8
        this.payload     = ContextCache(context)
    }

    constructor(attributes: AudioConfig) : super() {
        this.kind        = 18
        // The AudioConfig argument is not read; the builder values are fixed, so every instance
        // built this way carries the same attributes.
        val a = AudioAttributes.Builder()
        val audioAttributes = a.setContentType(0).setFlags(0).setUsage(1)
        // Both API checks run before build(), so their settings land in the built attributes; on
        // API 32 or higher both blocks apply, on 29 to 31 only the first.
        if (DeviceInfo.SDK_LEVEL >= 29) {
            AudioApi29.applyDefaults(audioAttributes)
        }
        if (DeviceInfo.SDK_LEVEL >= 32) {
            com.google.android.gms.internal.ads.a_2.d(audioAttributes)
        }
        this.payload = audioAttributes.build()
    }

    /**
     * kind 11 gets the OpenerFactory that createLoader hands to DataLoader, 29 gets the empty
     * deque that release fills, and any other kind gets an empty CopyOnWriteArrayList.
     */
    constructor(kind: Int) : super() {
        this.kind        = kind
        when (kind) {
            11 -> {
                this.payload = OpenerFactory(7)
            }
            29 -> {
                // Reading the table initialises CharTables.
                val d = CharTables.TABLE
                this.payload = ArrayDeque<Any>(0)
            }
            else -> {
                this.payload = CopyOnWriteArrayList<Any>()
            }
        }
    }

    /**
     * kind 16: toString and the ContentInfo accessors below read this object.
     */
    constructor(parent: android.view.ContentInfo) : super() {
        this.kind        = 16
        this.payload = parent
    }

    /**
     * Acts only when a TransferTask is attached; the cancelled flag is read while holding
     * CancelState.lock. If not cancelled, the task's future fails with an IOException wrapping a
     * ConcurrentModificationException; if cancelled, the task finishes.
     */
    override fun onProgress(request: LoadRequest, totalBytes: Long, bytesTransferred: Long) {
        val context = this.payload as TransferTask?
        if (context != null) {
            val done = synchronized(CancelState.lock) { CancelState.cancelled }
            if (!done) {
                context.future.fail(IOException(ConcurrentModificationException()))
            } else {
                context.finish()
            }
        }
    }

    /**
     * Never retries: the error goes to the task's future when one is attached, and STOP is
     * returned whatever attempt is.
     */
    override fun onRetry(request: LoadRequest, totalBytes: Long, bytesTransferred: Long, error: IOException, attempt: Int): RetryAction {
        val context = this.payload as TransferTask?
        if (context != null) {
            context.future.fail(error)
        }
        return LoadRunner.STOP
    }

    /**
     * kind 16 wraps the ContentInfo's own text; kind 28 prints the value or notes it is unset,
     * matching getValue's null rule; other kinds use the default Object text.
     */
    override fun toString(): String {
        when (kind) {
            16 -> {
                return "ContentInfoCompat{" + this.payload as android.view.ContentInfo + "}"
            }
            28 -> {
                return Preconditions.concat(
                    StringBuilder("NotNullProperty("),
                    if (payload != null) "value=${payload}" else "value not initialized yet",
                    ')'
                )
            }
        }
        return super.toString()
    }

    override fun onTransferEnd(request: LoadRequest, totalBytes: Long, bytesTransferred: Long, isComplete: Boolean) {
    }

    /**
     * kind 11 gives a DataLoader over the OpenerFactory from the kind-11 constructor; 12 needs
     * payload to be Resources; any other kind gives a UriLoader that receives this instance
     * itself.
     */
    override fun createLoader(x: LoaderRegistry): ModelLoader {
        when (kind) {
            11 -> {
                return DataLoader(this.payload as OpenerFactory, 1)
            }
            12 -> {
                val data = DefaultLoaderFactory.INSTANCE
                return ResourceLoader(this.payload as Resources, data)
            }
            else -> {
                return UriLoader(this)
            }
        }
    }

    /**
     * A statSize of -1 means the descriptor is not a regular file; it is closed before throwing so
     * it is not left open. Otherwise the auto-closing stream owns it, so closing the returned
     * channel closes the descriptor.
     */
    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val desc = this.payload as ParcelFileDescriptor
        if (desc.statSize == -1L) {
            desc.close()
            throw IllegalArgumentException("Not a file: $desc")
        } else {
            return android.os.ParcelFileDescriptor.AutoCloseInputStream(desc).channel
        }
    }

    override fun onStatus(n: Int) {
    }

    /**
     * These accessors read straight from the wrapped ContentInfo and fit only kind 16.
     */
    override fun getContentInfo(): android.view.ContentInfo {
        return this.payload as android.view.ContentInfo
    }

    override fun getSource2(): Int {
        return (payload as android.view.ContentInfo).source
    }

    /**
     * Copies the stream into file through a 65536-byte buffer borrowed from the pool and returns
     * true only once end of stream is reached; the input stream is not closed here.
     */
    override fun writeToFile(`object`: Any, file: File, options: Options): Boolean {
        val stream = `object` as InputStream
        val data = this.payload as BufferPool
        val buffer = data.get(65536, ByteArray::class.java) as ByteArray
        var out: OutputStream? = null
        var success = false
        try {
            out = FileOutputStream(file)
            while (true) {
                val j = stream.read(buffer)
                // Closing before setting success means a close failure is caught below and the
                // result stays false.
                if (j == -1) {
                    out.close()
                    success = true
                    break
                }
                out.write(buffer, 0, j)
            }
        } catch (e: IOException) {
            // Read, write and close failures are logged at debug level and reported as false, not
            // thrown.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The repeat close is harmless after success and releases the file after a failure;
            // the borrowed buffer is then handed back to the pool.
            try {
                out?.close()
            } catch (e: IOException) { /* ignored */ }
            data.put(buffer)
        }
        return success
    }

    /**
     * Builds a Holder from seven ComponentBundle parts in a fixed order: the four executors, then
     * the engine listener, resource listener and pool.
     */
    override fun createResult(): Any {
        // Reading DEFAULT initialises the Holder class.
        val d = Holder.DEFAULT
        val data = payload as ComponentBundle
        val u = data.firstExecutor as TaskExecutor
        val c = data.secondExecutor as TaskExecutor
        val v = data.thirdExecutor as TaskExecutor
        val list = data.fourthExecutor as TaskExecutor
        val list0 = data.engineListener as EngineListener
        val taskHandle = data.resourceListener as ResourceListener
        val u1 = data.pool as ObjectPool
        return Holder(u, c, v, list, list0, taskHandle, u1)
    }

    override fun onProgressUpdate(n: Int, a: Float) {
    }

    /**
     * With a RewardInfo payload this gives the reward name; getAmount parses the amount from the
     * same object.
     */
    override fun getType(): String {
        return (this.payload as RewardInfo).rewardName
    }

    override fun getClip2(): android.content.ClipData {
        return (this.payload as android.view.ContentInfo).clip
    }

    override fun openDataFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        val reader = this.payload as ContentResolver
        return com.bumptech.glide.load.data.n_2(1, uri, reader)
    }

    override fun getFlags2(): Int {
        return (this.payload as android.view.ContentInfo).flags
    }

    override fun onStateChange(a: Int) {
    }

    /**
     * Returns payload, or throws naming the property while it is still null; ic is not read.
     */
    fun getValue(pre: PropertyRef, ic: Any?): Any {
        val res = this.payload
        if (res == null) {
            throw IllegalStateException("Property ${pre.name} should be initialized before get.")
        } else {
            return res
        }
    }

    /**
     * Holds the controller's monitor for the whole call, so uncaught exceptions from several
     * threads are handled one at a time. The crash task is chained onto the queue's tail under
     * queue.lock and the tail moves to it, so queued tasks run in order; the thread then blocks on
     * the result, and timeouts and other failures are logged, not rethrown.
     */
    fun handleUncaughtException(lambda: ReportHandler, thread: Thread, ex: Throwable) {
        val owner = this.payload as CrashController
        synchronized(owner) {
            val msg = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", msg, null)
            }
            // Taken before queuing, so the timestamp reflects when the exception was seen, not
            // when it is processed.
            val nowTs = System.currentTimeMillis()
            val queue = owner.taskRunner.queue
            val task = CrashTask(owner, nowTs, ex, thread, lambda)
            var outcome: Task<*>? = null
            synchronized(queue.lock) {
                outcome = queue.tail.continueWithTask(queue.executor, com.vungle.ads.internal.platform.a_2(task, 25))
                queue.tail = outcome!!
            }
            try {
                Resource.await(outcome!!)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (other: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", other)
            }
        }
    }

    /**
     * Clears key and value so a pooled request keeps no references, then puts it back in the
     * kind-29 deque; synchronized because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun release(c: PooledRequest) {
        c.key = null
        c.value = null
        (this.payload as ArrayDeque<PooledRequest>).offer(c)
    }

    /**
     * Delegates to the wrapped Provider and turns a null result into an exception, since the
     * method's result must not be null.
     */
    override fun provide(): Any {
        val e = (this.payload as Provider).provide() as Binding?
        return e ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * The RewardItem itself is ignored; only the handler's callback is told.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (this.payload as RewardedAdHandler).callback.onUserEarnedReward()
    }

    /**
     * Both branches store the ad under the request's key in the store's loaded map; kind 15
     * expects a FullscreenAd, any other kind a RewardedAd.
     */
    override fun onAdLoaded() {
        if (this.kind == 15) {
            val state = this.payload as AdLoadState
            (state.store as AdStore).loaded.put((state.request as AdRequest).key, state.ad as FullscreenAd)
        } else {
            val state = this.payload as AdLoadState
            (state.store as AdStore).loaded.put((state.request as AdRequest).key, state.ad as RewardedAd)
        }
    }

    /**
     * The amount arrives as text: "10" gives 10, while text such as "abc" is logged and gives 0.
     */
    override fun getAmount(): Int {
        return try {
            Integer.parseInt((this.payload as RewardInfo).rewardAmount)
        } catch (e: Exception) {
            Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e)
            0
        }
    }

    /**
     * The exception is checked first: a failed task resumes with a failure result, a cancelled one
     * without an exception cancels the query, and a successful one resumes with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val throwable = task.exception
        val query = this.payload as ResumableTask
        if (throwable == null) {
            if (task.isCanceled()) query.cancel(null) else query.resumeWith(task.result)
        } else {
            query.resumeWith(Results.failure(throwable))
        }
    }
}
