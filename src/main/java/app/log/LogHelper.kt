/*
 * Bundles several unrelated roles into one object whose behaviour rests on two values: an integer
 * mode and a string tag, both set by the constructors. The tag serves as the SQL text of a query
 * with no bindings and as the text a span match is compared against. It is also the suffix checked
 * in an SSL socket's class name and the prefix of log lines written under the PlayCore log tag.
 * Mode decides between warning and info logging and what toString returns. The companion builds
 * log messages with lenient formatting and produces a hex digest string.
 */
package app.log

import android.os.Process
import android.text.TextUtils
import android.util.Log
import billing.ClientConfig
import debug.DebugTags
import spans.MatchCallback
import spans.SpanAttributes
import sql.SqlProgram
import sql.SqlQuery
import text.TextConcat
import textutil.Strings
import tls.ClassSocketAdapter
import tls.SocketAdapter
import tls.SocketAdapterFactory
import java.security.MessageDigest
import java.util.IllegalFormatException
import java.util.Locale
import javax.net.ssl.SSLSocket

/**
 * Every interface method reads tag, so one instance can act as a SQL query, a span match callback
 * or a socket adapter factory, depending on how it was built.
 */
class LogHelper : MatchCallback, SqlQuery, SocketAdapterFactory {

    /**
     * Fixed at construction; only toString, which treats 4 specially, and logMessage, which treats
     * 0 specially, branch on it.
     */
    @JvmField
    val mode: Int
    /**
     * Stays null after the Int-only constructor, which is why the message builders accept a null
     * tag.
     */
    @JvmField
    var tag: String? = null

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(clientConfig: ClientConfig) : this(2) {
        tag = clientConfig.tag
    }

    /**
     * Mode 7 with a fixed package name as tag, to which matchesSocket prepends a dot.
     */
    constructor() {
        this.mode = 7
        tag = "com.google.android.gms.org.conscrypt"
    }

    /**
     * For mode 4 the tag itself is the string form, so a null tag throws here; any other mode
     * falls back to Object.toString.
     */
    override fun toString(): String {
        when (this.mode) {
            4 -> return this.tag!!
            else -> return super.toString()
        }
    }

    constructor(str: String, i: Int, z: Boolean) : this(i) {
        tag = str
    }

    /**
     * Only mode 6 keeps str as given; every other mode, 9 included, prefixes it with the current
     * process UID and PID inside bracket labels.
     */
    constructor(str: String, i: Int) {
        this.mode = i
        when (i) {
            6 -> this.tag = str
            9 -> this.tag =
                DebugTags.joinNumbers(Process.myUid(), Process.myPid(), "UID: [", "]  PID: [", "] ") + str
            else -> this.tag =
                DebugTags.joinNumbers(Process.myUid(), Process.myPid(), "UID: [", "]  PID: [", "] ") + str
        }
    }

    /**
     * Nothing is bound, so the text from getSql must be complete SQL on its own.
     */
    override fun bindTo(program: SqlProgram) {}

    override fun getSql(): String? {
        return tag
    }

    /**
     * Compares the range s[i, i2) with tag. On a match it keeps flag bits 0 and 1, clears the rest
     * and sets bit 2 (flags 11 becomes 7), then returns false. Otherwise it returns true and
     * leaves t untouched.
     */
    override fun processMatch(s: CharSequence, i: Int, i2: Int, t: SpanAttributes): Boolean {
        if (TextUtils.equals(s.subSequence(i, i2), this.tag)) {
            t.flags = t.flags and 3 or 4
            return false
        }
        return true
    }

    override fun getResult(): Any {
        return this
    }

    /**
     * Decides from the socket's runtime class name alone, checked against a dot followed by tag; a
     * null tag becomes the text null through Kotlin string concatenation.
     */
    override fun matchesSocket(sSLSocket: SSLSocket): Boolean {
        return Strings.matchesPart(sSLSocket.javaClass.name, "." + this.tag, false)
    }

    /**
     * The adapter is built from the first class in the hierarchy named OpenSSLSocketImpl, not from
     * the socket's own class, so subclasses resolve to that same base class.
     */
    override fun createAdapter(sSLSocket: SSLSocket): SocketAdapter {
        val socketClass: Class<*> = sSLSocket.javaClass
        var cls: Class<*> = socketClass
        // Walk up the hierarchy to the OpenSSLSocketImpl class
        while (cls.simpleName != "OpenSSLSocketImpl") {
            // Reaching Object, whose superclass is null, means no such class exists, and this is
            // reported as an AssertionError rather than by returning an adapter.
            cls = cls.superclass
                ?: throw AssertionError("${socketClass}No OpenSSLSocketImpl superclass of socket of type ")
        }
        return ClassSocketAdapter(cls)
    }

    /**
     * Mode 0 logs at warning level through buildLogMessage, any other mode at info level through
     * buildLogMessageFormatted. Each checks Log.isLoggable first, so no formatting happens while
     * the level is disabled.
     */
    fun logMessage(str: String, vararg objArr: Any?) {
        when (mode) {
            0 -> {
                if (Log.isLoggable("PlayCore", 5)) {
                    Log.w("PlayCore", buildLogMessage(tag, str, *objArr))
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", buildLogMessageFormatted(tag, str, *objArr))
                }
            }
        }
    }

    /**
     * Always logs at info level, whatever the mode.
     */
    fun logInfo(str: String, vararg objArr: Any?) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", buildLogMessage(tag, str, *objArr))
        }
    }

    companion object {
        @JvmStatic
        fun md5Hex(str: String): String? {
            var result: String? = ""
            try {
                result = com.ironsource.sdk.utils.c_2.a(str)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    messageDigest.update(str.toByteArray())
                    val digest = messageDigest.digest()
                    val sb = java.lang.StringBuilder()
                    var i = 0
                    while (true) {
                        val b = i
                        if (b >= digest.size) {
                            break
                        }
                        // Masking with 255 maps a negative byte into 0 to 255, so -1 gives ff and
                        // not ffffffff. A byte of 10 gives a, which the loop pads to 0a, so each
                        // byte yields two characters and the 16-byte digest yields 32.
                        var hexString = Integer.toHexString(digest[b].toInt() and 255)
                        while (hexString.length < 2) {
                            hexString = java.lang.StringBuilder().append("0").append(hexString)
                                .toString()
                        }
                        sb.append(hexString)
                        i++
                    }
                    return sb.toString()
                } catch (e2: java.lang.Exception) {
                    e2.printStackTrace()
                    return ""
                }

            }

            return result
        }

        /**
         * Formats only when arguments are given, with Locale.US so output does not vary with the
         * device locale; with no arguments a literal percent sign passes through unformatted.
         */
        @JvmStatic
        fun buildLogMessage(
            str: String?,
            str2: String,
            vararg objArr: Any?
        ): String {
            var str2 = str2
            if (objArr.isNotEmpty()) {
                try {
                    str2 = java.lang.String.format(Locale.US, str2, *objArr)
                } catch (e: IllegalFormatException) {
                    // A bad pattern is not fatal: it is logged, and the raw pattern is kept with
                    // the comma-joined arguments in brackets, so count %d with x becomes count %d
                    // [x].
                    Log.e("PlayCore", "Unable to format $str2", e)
                    str2 = TextConcat.concat4(
                        str2, " [", TextUtils.join(", ", objArr),
                        "]"
                    )
                }

            }
            // The tag comes first, separated from the message by a spaced colon.
            return TextConcat.concat3(str, " : ", str2)
        }

        /**
         * Follows the same steps as buildLogMessage; logMessage uses it for every mode except 0.
         */
        @JvmStatic
        fun buildLogMessageFormatted(
            str: String?,
            str2: String,
            vararg objArr: Any?
        ): String {
            var str2 = str2
            if (objArr.isNotEmpty()) {
                try {
                    str2 = java.lang.String.format(Locale.US, str2, *objArr)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $str2", e)
                    str2 = TextConcat.concat4(
                        str2, " [", TextUtils.join(", ", objArr),
                        "]"
                    )
                }

            }
            return TextConcat.concat3(str, " : ", str2)
        }
    }
}
