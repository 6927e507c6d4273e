/*
 * Serves as several unrelated helpers that share one kind code, one holder object and one boolean
 * flag, whose meanings depend on the constructor used. It can build comma-separated index lists,
 * close and open menu panels, collect a SparseBooleanArray, choose a media extractor from a MIME
 * type, run a character matcher, write values and escaped JSON strings into a char buffer, post
 * tasks to the main thread and log billing events. Each method casts holder to the type it needs,
 * so a method fits only objects built by a matching constructor. In most methods flag works as a
 * guard or a one-way latch.
 */
package app.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import androidx.appcompat.widget.ActionMenuView
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzlk
import java.util.ArrayList

class JsonValueWriter : o.x_2, yb.i_2 {

    /**
     * kind is only read by toString, where 12 selects a special text.
     */
    var kind: Int
    var holder: Any? = null
    var flag: Boolean = false

    /**
     * Holds the application context, not the passed context itself.
     */
    constructor(context: Context) : super() {
        kind = 0
        holder = context.applicationContext
    }

    /**
     * The boolean is not used, and holder stays null.
     */
    constructor(kind: Int, ignored: Boolean) : super() {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        holder = value
    }

    /**
     * The third argument is ignored, and flag is always set to true.
     */
    constructor(value: Any?, kind: Int, ignored: Boolean) {
        this.kind = kind
        holder = value
        flag = true
    }

    constructor(value: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        holder = value
        this.flag = flag
    }

    constructor(matcher: q0.f_2, fallback: Boolean) {
        kind = 8
        holder = matcher
        flag = fallback
    }

    /**
     * Kind 9 gets a SparseBooleanArray for put and build; every other kind gets a main-looper
     * Handler for post.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
        when (kind) {
            9 -> {
                holder = SparseBooleanArray()
            }
            else -> {
                holder = Handler(Looper.getMainLooper(), n6.b0_2(0))
            }
        }
    }

    /**
     * Appends each index to the StringBuilder holder, and flag marks the next one as first; with
     * flag true, indices 2 then 5 give "2, 5".
     */
    override fun a(descriptor: yb.h_2, index: Int) {
        holder.apply {
            val builder = this as StringBuilder
            // The first element gets no separator.
            if (flag) {
                flag = false
            } else {
                builder.append(", ")
            }
            builder.append(index)
        }
    }

    /**
     * flag makes a nested call return at once while a close is in progress, and it is cleared when
     * the close finishes.
     */
    override fun b(menu: o.m_2, allMenusAreClosing: Boolean) {
        if (flag) return
        flag = true
        val callback = holder as androidx.appcompat.app.n0
        val menuView: ActionMenuView? = callback.a.a.a
        if (menuView != null) {
            val presenter = menuView.t
            if (presenter != null) {
                presenter.j()
                val popup = presenter.t
                if (popup != null && popup.b()) {
                    popup.j.dismiss()
                }
            }
        }
        callback.b.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * After build sets flag, w1.l.j receives false on any later put.
     */
    fun put(value: Int) {
        w1.l.j(!flag)
        (holder as SparseBooleanArray).append(value, true)
    }

    fun build(): t1.l {
        w1.l.j(!flag)
        flag = true
        return t1.l(holder as SparseBooleanArray)
    }

    /**
     * Picks an extractor from the MIME type in format.n, then wraps it with the track type and
     * format.
     */
    fun createExtractor(
        primaryTrackType: Int,
        format: t1.n_2,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: ArrayList<t1.n_2>?,
        emsgTrackOutput: s2.g0_2?
    ): l2.c_2? {
        val str = format.n
        val extractor: s2.n_2
        if (t1.e0_2.m(str)) {
            // Without flag this MIME type gets no extractor at all.
            if (!flag) return null
            extractor = p3.h_2((holder as p3.j_2).k(format), format)
        } else {
            if (str == null || !str.startsWith("video/webm") && !str.startsWith("audio/webm")
                && !str.startsWith("application/webm") && !str.startsWith("video/x-matroska")
                && !str.startsWith("audio/x-matroska") && !str.startsWith("application/x-matroska")
            ) {
                if (str == "image/jpeg") {
                    extractor = a3.a_2(1)
                } else if (str == "image/png") {
                    extractor = o3.a_2(0)
                } else {
                    // Event-message tracks add 4 and a cleared flag adds 0x20, so both together
                    // pass 0x24; a null MIME type also ends up here.
                    val i2 = if (enableEventMessageTrack) 4 else 0
                    val i3 = if (!flag) i2 or 0x20 else i2
                    extractor = m3.i_2(holder as p3.j_2, i3, closedCaptionFormats, emsgTrackOutput)
                }
            } else {
                // Without flag WebM and Matroska extractors get 3, and with it they get 1.
                val i2 = if (!flag) 3 else 1
                extractor = k3.d_2(i2, holder as p3.j_2)
            }
        }
        return l2.c_2(extractor, primaryTrackType, format)
    }


    val isLocked: Boolean
        get() = flag

    fun lock() {
        flag = true
    }

    /**
     * A null sequence, a negative index or an index past the end throws; with no matcher the
     * result is isLocked.
     */
    fun matchesAt(sequence: CharSequence?, i: Int): Boolean {
        if (!(sequence == null || i < 0 || sequence.length - i < 0)) {
            val matcher = holder as q0.f_2?
            if (matcher == null) return isLocked
            val result = matcher.a(sequence, i)
            // A matcher result of 0 means true and 1 means false, and any other value falls back
            // to isLocked.
            return if (result != 0) (if (result != 1) isLocked else false) else true
        } else throw IllegalArgumentException()
    }

    fun unlock() {
        flag = false
    }

    /**
     * Byte, Int and Short values are widened to Long and written as their decimal text.
     */
    fun writeByte(b: Byte) {
        (holder as bk.d_2).r(b.toLong().toString())
    }

    fun writeChar(c: Char) {
        val writer = holder as bk.d_2
        // Writes the char directly at position b and then advances b by one.
        writer.h(writer.b, 1)
        (writer.c as CharArray)[writer.b++] = c
    }

    fun writeInt(i: Int) {
        (holder as bk.d_2).r(i.toLong().toString())
    }

    fun writeLong(l: Long) {
        (holder as bk.d_2).r(l.toString())
    }

    fun writeString(v: String) {
        val string = v
        (holder as bk.d_2).r(string)
    }

    fun writeShort(s: Short) {
        (holder as bk.d_2).r(s.toLong().toString())
    }

    /**
     * Reserves room for the string plus two quotes, copies it in, and scans it for any character
     * that has a nonzero entry in dm.a0_2.b.
     */
    fun writeJsonString(str: String) {
        val str2 = str.length + 2
        val writer = holder as bk.d_2
        writer.h(writer.b, str2)
        val cArr = writer.c as CharArray
        val i = writer.b
        val i2 = i + 1
        // For "ab" at position 10, quotes go at 10 and 13 and b ends at 14 when nothing needs
        // escaping.
        cArr[i] = '"'
        val length = str.length
        str.toCharArray(cArr, i2, 0, length)
        val i3 = length + i2
        var i4 = i2
        // Copy as-is until the first character that needs escaping, then escape the rest.
        while (i4 < i3) {
            if (cArr[i4].code >= dm.a0_2.b.size || dm.a0_2.b[cArr[i4].code].toInt() == 0) {
                i4++
            } else {
                val length2 = str.length
                // i4 - i2 turns the buffer position back into an index in str, so the rest is
                // written again from the first escaped character.
                for (i5 in i4 - i2 until length2) {
                    writer.h(i4, 2)
                    val charAt = str[i5]
                    if (charAt.code < dm.a0_2.b.size && dm.a0_2.b[charAt.code].toInt() != 0) {
                        val b = dm.a0_2.b[charAt.code]
                        // An entry of 1 means a full replacement string from dm.a0_2.a; any other
                        // nonzero entry writes a backslash followed by that value as a char.
                        if (b.toInt() == 1) {
                            val str3 = dm.a0_2.a[charAt.code]!!
                            writer.h(i4, str3.length)
                            val cArr3 = writer.c as CharArray
                            str3.toCharArray(cArr3, i4, 0, str3.length)
                            i4 = str3.length + i4
                            writer.b = i4
                        } else {
                            val cArr4 = writer.c as CharArray
                            cArr4[i4] = '\\'
                            cArr4[i4 + 1] = b.toInt().toChar()
                            i4 += 2
                            writer.b = i4
                        }
                    } else {
                        val cArr5 = writer.c as CharArray
                        cArr5[i4] = charAt
                        i4++
                    }
                }
                // After the escaped part, the closing quote goes at the final position and b moves
                // past it.
                writer.h(i4, 1)
                (writer.c as CharArray)[i4] = '"'
                writer.b = i4 + 1
                return
            }
        }
        cArr[i3] = '"'
        writer.b = i3 + 1
    }

    override fun q(menu: o.m_2): Boolean {
        (holder as androidx.appcompat.app.n0).b.onMenuOpened(108, menu)
        return true
    }

    /**
     * Runs the task inline unless one is already running or forceAsync is set; in either of those
     * cases it is sent to the Handler as message 1.
     */
    @Synchronized
    fun post(task: n6.y_2, forceAsync: Boolean) {
        if (flag || forceAsync) {
            (holder as Handler).obtainMessage(1, task).sendToTarget()
        } else {
            flag = true
            task.b()
            flag = false
        }
    }

    fun reset() {
        flag = false
    }

    fun onStart() {
    }

    fun onStop() {
    }

    override fun toString(): String {
        return when (kind) {
            12 -> {
                // With flag set, kind 12 prints FALL_THROUGH instead of the holder's text.
                if (flag) "FALL_THROUGH" else holder.toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    fun logEvent(entry: zzlk) {
        // flag marks a failed initialization, and then nothing is logged.
        if (flag) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.")
        } else {
            try {
                (holder as i9.u_2).a(f9.a_2(entry, f9.d_2.DEFAULT, null), h6.a_2(5))
            } catch (th: Throwable) {
                // Any failure while logging is caught and written to the log, so logEvent never
                // throws.
                zze.zzl("BillingLogger", "logging failed.")
            }
        }
    }
}
