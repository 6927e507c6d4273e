/*
 * Holds an int type tag, an int size and an untyped data slot, and the constructor used decides
 * what each one means. Each method casts data to the shape it expects, such as a char or long
 * buffer, a list, a scratch buffer, a codec info array, a compress format or a key/IV source. It
 * reads size as a length, count, cursor, quality or limit. Calling a method that does not match
 * how the instance was built fails with ClassCastException. Synchronized methods guard size and
 * the list against concurrent use on the same instance.
 */
package app.media

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import android.view.View
import androidx.work.t_2
import buffer.ScratchBuffer
import bytes.BytesResource
import codec.CodecFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import crypto.KeyIvSource
import extractor.ExtractorInput
import java.io.ByteArrayOutputStream
import java.util.Arrays
import java.util.Collections
import load.Options
import pool.BufferPool
import resource.Resource
import response.HeaderSource
import response.ResponseBody
import response.ResponseData
import transcode.ViewSource
import ui.ViewHandler
import util.Checks

class MediaBuffer : KeyIvSource, CodecFilter, ViewSource, ViewHandler {
    /**
     * Chooses the preset in the byte-marker constructor, and in toString the value 5 renders the
     * char buffer.
     */
    @JvmField
    var type = 0
    @JvmField
    var size = 0
    @JvmField
    var data: Any? = null

    /**
     * Leaves size at 0 and data null, so codec lookups later build MediaCodecList(0) lazily, which
     * is the regular-codecs list.
     */
    constructor(types: Int, marker: Char) {
        type = types
    }

    constructor(size: Int, types: Int, data: Any?) {
        this.type = types
        this.data = data
        this.size = size
    }

    constructor(data: Any?, types: Int) {
        type = types
        this.data = data
        size = 2
    }

    constructor(datas: Array<Any?>, size: Int, types: Int) {
        type = types
        this.size = size
        data = datas
    }

    /**
     * Type 10 gets an 8-byte scratch buffer (64 / 8), which fits a prefix byte plus up to seven
     * payload bytes for readVarLong. Type 14 gets 32 longs with count 0, type 15 an empty list
     * capped at 128 entries, and type 16 JPEG output at quality 100.
     */
    constructor(marker: Byte, types: Int) {
        type = types
        when (types) {
            10 -> data = ScratchBuffer(java.lang.Long.SIZE / java.lang.Byte.SIZE)
            14 -> data = LongArray(32)
            15 -> {
                data = ArrayList<Any>()
                size = 128
            }
            16 -> {
                this.data = Bitmap.CompressFormat.JPEG
                this.size = 100
            }
            else -> size = 0
        }
    }

    constructor(capacity: Int) {
        type = 14
        data = LongArray(capacity)
    }

    constructor(datas: ArrayList<Any?>) {
        type = 9
        data = datas
    }

    constructor(marker: Boolean, types: Boolean) {
        type = 8

        // Size serves as a flag here: 1 if either argument is true, else 0.
        size = if (marker || types) 1 else 0
    }

    override fun supportsFeature(
        name: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        return capabilities.isFeatureSupported(name)
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun requiresFeature(
        name: String,
        capabilities: MediaCodecInfo.CodecCapabilities,
    ): Boolean {
        return capabilities.isFeatureRequired(name)
    }

    override fun getCodecCount(): Int {
        // The first call caches the codec array in data, and size picks the MediaCodecList kind.
        if (data == (null)) {
            data = MediaCodecList(size).codecInfos
        }
        return (data as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if (data == (null)) {
            data = MediaCodecList(size).codecInfos
        }

        return (data as Array<MediaCodecInfo>)[index]
    }

    override val iv: ByteArray
        get() {
            // The IV must be exactly 12 bytes long. A size of 0 throws before the length is
            // checked.
            val requestedIv = (data as KeyIvSource).iv
            if (size == 0) {
                throw NullPointerException()
            }
            MediaBuffer.checkLength(
                "IV",
                12,
                requestedIv
            )
            return requestedIv
        }

    override val key: ByteArray
        get() {
            val masterKey = (data as KeyIvSource).key
            // The expected key length is derived from size through the helper, and a mismatch
            // throws.
            checkLength("Key", t_2.c(size), masterKey)
            return masterKey
        }

    fun appendText(text: String) {
        val readLength = text.length
        if (readLength == 0) {
            return
        }
        // Example: size 10, capacity 16, adding 7 chars needs 17. The buffer grows to max(2 × 10,
        // 17) = 20 before the copy.
        ensureCapacity(size, readLength)

        text.toCharArray(data as CharArray, size, 0, text.length)
        size += readLength
    }

    fun appendLong(element: Long) {
        // When the buffer is full its capacity doubles, for example from 32 to 64.
        if (size == (data as LongArray).size) {
            data = Arrays.copyOf(data as LongArray, size * 2)
        }
        (data as LongArray)[size++] = element
    }

    fun appendLongs(longs: LongArray) {
        val newSize = size + longs.size
        // The buffer grows to the larger of double the capacity and the needed length. Example: 30
        // used of 32 plus 10 more needs 40, so the capacity becomes max(64, 40) = 64.
        if (newSize > (data as LongArray).size) {
            data = Arrays.copyOf(data as LongArray, Math.max(
                (data as LongArray).size * 2,
                newSize
            ))
        }
        longs.copyInto(data as LongArray, size, 0, longs.size)
        size = newSize
    }

    @Synchronized
    fun increment() {
        size++
    }

    fun getLong(index: Int): Long {
        // Bounds are checked against the logical count, not the array capacity, so slots past size
        // are never read.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return (data as LongArray)[index]
    }

    @Synchronized
    fun getItems(): List<Any> {
        // Copies the list under the lock, so later changes do not show in the returned view.
        return Collections.unmodifiableList(ArrayList<Any>(data as ArrayList<Any>))
    }

    fun hasMore(): Boolean {
        // Size works as a read cursor into the list.
        return size < (data as List<*>).size
    }

    fun toResponse(): ResponseData {
        val rawHeaders = (data as HeaderSource).getHeaders()
        val codeByte = ResponseBody(size)
        val response = ResponseData()
        // The headers must be empty, otherwise checkState fails before the response is built.
        Checks.checkState(rawHeaders.isEmpty())
        response.headers = rawHeaders
        response.body = codeByte
        return response
    }

    @Synchronized
    fun decrementAndRun() {
        val totalSize = --size
        // Runs the stored Runnable once the count drops to zero or below. A null data slot is
        // skipped.
        if (totalSize <= 0) {
            val cancellable = data as Runnable?
            cancellable?.run()
        }
    }

    override fun toString(): String {
        return when (type) {
            5 -> String(data as CharArray, 0, size)
            else -> super.toString()
        }
    }

    // Grows the char buffer, keeping its content, so that it holds more than readLength + requiredLength chars.
    fun ensureCapacity(readLength: Int, requiredLength: Int) {
        // When growth is needed the new capacity is max(2 × readLength, the required total).
        val startIdx = requiredLength + readLength
        if ((data as CharArray).size <= startIdx) {
            val minCapacity = readLength * 2
            data = Arrays.copyOf(data as CharArray, if (startIdx < minCapacity) minCapacity else startIdx)
        }
    }

    fun readVarLong(extractor: ExtractorInput): Long {
        val buffer = data as ScratchBuffer
        // Read the prefix byte.
        val bytes = buffer.data
        extractor.peekFully(bytes, 0, 1, false)
        val prefix = buffer.data[0].toInt() and 0xFF
        // A zero prefix has no marker bit, so Long.MIN_VALUE is returned as a sentinel and size is
        // left unchanged.
        if (prefix == 0) {
            return Long.MIN_VALUE
        }
        // Count the leading zero bits to get the number of extra bytes, and clear the marker bit.
        var i = 0
        var mask = 0x80
        // Example: prefix 0x41 fails 0x80, then matches 0x40 with i = 1, so value = 0x41 & ~0x40 =
        // 1. A following byte 0x02 then gives 0x102 = 258.
        while (prefix and mask == 0) {
            mask = mask shr 1
            i++
        }
        var value = (prefix and mask.inv()).toLong()

        // Read the payload.
        extractor.peekFully(buffer.data, 1, i, false)

        for (j in 0 until i) {
            value = value shl 8 or (buffer.data[1 + j].toLong() and 0xffL)
        }
        // The input is only peeked, so size keeps a running total of the bytes consumed, which is
        // 1 + i per value.
        size += 1 + i
        return value
    }

    override fun compressBitmap(toCompress: Resource<Bitmap>?, option: Options?): Resource<ByteArray> {
        val os = ByteArrayOutputStream()
        // Compresses using the format stored in data and size as the quality, then recycles the
        // source resource.
        toCompress!!.get().compress(data as Bitmap.CompressFormat, size, os)
        toCompress.recycle()
        return BytesResource(os.toByteArray())
    }

    override fun collapseSheet(sheet: View): Boolean {
        val bottomSheetBehavior: BottomSheetBehavior<View> =
            data as BottomSheetBehavior<View>
        // Passes size to the behaviour held in data and always reports the sheet as handled.
        bottomSheetBehavior.H(size)
        return true

    }

    /**
     * Returns the char array to the shared pool if the pool has room for it.
     */
    fun recycleArray() {
        val packed = data as CharArray
        // Locking BufferPool keeps its byte count and deque consistent with each other. An array
        // that would bring the total to maxSize or above is dropped instead of pooled.
        synchronized(BufferPool) {
            val curSize = BufferPool.currentSize
            if (curSize + packed.size < BufferPool.maxSize) {
                BufferPool.currentSize += packed.size
                BufferPool.pool.addLast(packed)
            }
        }
    }

    @Synchronized
    fun replaceAll(rolloutsState: List<Any?>): Boolean {
        var rolloutsState: List<Any?>? = rolloutsState
        (data as ArrayList<Any?>).clear()
        if (rolloutsState!!.size > size) {
            Log.w(
                "FirebaseCrashlytics",
                "Ignored "
                        + 0
                        + " entries when adding rollout assignments. Maximum allowable: "
                        + size,
                null
            )
            rolloutsState = rolloutsState.subList(0, size)
        }
        return (data as ArrayList<Any?>).addAll(rolloutsState)
    }

    companion object {
        @JvmStatic
        fun checkLength(label: String, size: Int, data: ByteArray) {
            // Throws IllegalStateException naming the label whenever the length differs from the
            // expected size.
            if (data.size != size) {
                throw IllegalStateException("$label should be $size bytes long but is ${data.size}")
            }
        }
    }
}
