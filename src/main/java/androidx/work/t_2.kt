/*
 * Stateless helpers live in a companion object and are exposed as static methods. Some map small
 * integer codes to fixed names or values, one rescales a float and one mixes a long's hash with a
 * seed. The rest assemble strings or maps from their arguments and hand the text to a logger or
 * another helper. No state is shared between the methods, so they can be called in any order.
 */
package androidx.work

import kotlin.jvm.internal.w_2
import java.util.HashMap
import java.util.concurrent.TimeUnit

abstract class t_2 {
    companion object {

        // Name of a JSON token type.
        @JvmStatic
        fun A(type: Int): String = when (type) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }

        /**
         * True only for codes 3, 4 and 6; every other value, including out-of-range ones, gives
         * false.
         */
        @JvmStatic
        fun a(type: Int): Boolean = type == 3 || type == 4 || type == 6

        /**
         * Mode 1 gives byte 0x01 and mode 2 gives 0x02; any other mode throws NullPointerException
         * instead of falling back to a default.
         */
        @JvmStatic
        fun b(mode: Int): Byte = when (mode) {
            1 -> 0x01
            2 -> 0x02
            else -> throw NullPointerException()
        }

        /**
         * Takes the same two modes as b and gives 16 and 32, so for a valid mode c is 16 times b:
         * mode 2 gives 32 = 16 × 0x02. Other modes throw NullPointerException.
         */
        @JvmStatic
        fun c(mode: Int): Int = when (mode) {
            1 -> 16
            2 -> 32
            else -> throw NullPointerException()
        }

        // Audience name for a sharing level; level 1 has none.
        @JvmStatic
        fun d(level: Int): String? = when (level) {
            // Only level 1 returns null, and values outside 1 to 4 throw, so a null result always
            // means level 1.
            1 -> null
            2 -> "only_me"
            3 -> "friends"
            4 -> "everyone"
            else -> throw NullPointerException()
        }

        /**
         * Shifts by min, scales, then adds offset: value 5, min 2, scale 3, offset 1 gives (5 - 2)
         * * 3 + 1 = 10. Nothing is clamped, so with a positive scale a value below min gives a
         * result below offset.
         */
        @JvmStatic
        fun e(value: Float, min: Float, scale: Float, offset: Float): Float = (value - min) * scale + offset

        // Name of a network type constraint.
        @JvmStatic
        fun y(type: Int): String = when(type) {
            // Codes 1 to 6; unknown codes return the text "null".
            1 -> "NOT_REQUIRED"
            2 -> "CONNECTED"
            3 -> "UNMETERED"
            4 -> "NOT_ROAMING"
            5 -> "METERED"
            6 -> "TEMPORARILY_UNMETERED"
            else -> "null"
        }

        /**
         * Long.hashCode XORs the two 32-bit halves, so value 1 hashes to 1, and with seed 2 and
         * multiplier 3 the result is (1 + 2) * 3 = 9. The Int sum and product wrap silently on
         * overflow.
         */
        @JvmStatic
        fun f(value: Long, seed: Int, multiplier: Int): Int =
            (value.hashCode() + seed) * multiplier

        // Name of a code challenge method.
        @JvmStatic
        fun x(method: Int): String = when(method) {
            // Only 1 and 2 are valid; other values throw NullPointerException, unlike y and z,
            // which return "null".
            1 -> "S256"
            2 -> "PLAIN"
            else -> throw NullPointerException()
        }

        // Name of a work state.
        @JvmStatic
        fun z(state: Int): String = when(state) {
            // Codes 1 to 6; other codes return the text "null".
            1 -> "ENQUEUED"
            2 -> "RUNNING"
            3 -> "SUCCEEDED"
            4 -> "FAILED"
            5 -> "BLOCKED"
            6 -> "CANCELLED"
            else -> "null"
        }

        /**
         * Wall-clock milliseconds since the epoch, read fresh on every call, so the result follows
         * any change to the device clock.
         */
        @JvmStatic
        fun g(): Long = java.util.Date().time

        @JvmStatic
        fun h(
            key: String?,
            duration: Long,
            unit: TimeUnit
        ): com.applovin.impl.sdk.c.b_2 {
            // TimeUnit.toMillis converts before the handoff, so 2 with SECONDS becomes 2000; very
            // large durations saturate at Long.MAX_VALUE instead of wrapping.
            val ms = unit.toMillis(duration)
            return com.applovin.impl.sdk.c.b_2.d(key, ms)
        }

        @JvmStatic
        fun i(
            info: com.applovin.impl.mediation.g_2?,
            builder: StringBuilder,
            separator: String?,
            bundle: android.os.Bundle?
        ): String {
            // Appends to the caller's builder, so any earlier content stays at the front and the
            // builder still holds the new text after return; a null separator or bundle is
            // appended as the text "null".
            builder.append(com.applovin.impl.mediation.g_2.d(info))
            builder.append(separator)
            builder.append(bundle)
            return builder.toString()
        }

        @JvmStatic
        fun j(value: Any?, prefix: String): String {
            // The prefix comes first; a null value is appended as "null".
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun k(prefix: String, value: Long, suffix: String?): String {
            // Joins prefix, decimal value and suffix in that order: "id=", 42, ";" gives "id=42;".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun l(helper: w_2, type: Class<*>?, builder: StringBuilder): String {
            // Mutates the caller's builder and returns its whole content, not just the appended
            // part.
            builder.append(helper.b(type))
            return builder.toString()
        }

        @JvmStatic
        fun m(
            builder: StringBuilder,
            text: String?,
            other: StringBuilder,
            newText: String
        ): StringBuilder {
            // After text is appended, the whole of builder is copied into other. Builder is not
            // cleared, and the returned builder is new and holds only newText.
            builder.append(text)
            other.append(builder.toString())
            return StringBuilder(newText)
        }

        @JvmStatic
        fun n(key: String, value: String): HashMap<String, String> {
            // Returns a fresh mutable map with one entry, so callers may add more keys.
            val map = HashMap<String, String>()
            map[key] = value
            return map
        }

        @JvmStatic
        fun o(value: Int, prefix: String, tag: String?) {
            // The message is the prefix followed by the decimal value, so "count: " and 3 give
            // "count: 3".
            val sb = StringBuilder(prefix)
            sb.append(value)
            com.applovin.exoplayer2.l.q_2.h(tag, sb.toString())
        }

        @JvmStatic
        fun p(
            value: Int,
            map: HashMap<String, Any>,
            key: String,
            otherValue: Int,
            otherKey: String
        ) {
            // Key is written before otherKey, so when both names are equal the map keeps only
            // otherValue; existing entries under either name are replaced.
            map[key] = value
            map[otherKey] = otherValue
        }

        @JvmStatic
        fun q(
            prefix: String,
            suffix: String?,
            logger: com.applovin.impl.sdk.x_2,
            tag: String?
        ) {
            // Joins prefix and suffix, with a null suffix becoming "null", before passing the text
            // and tag to the logger.
            val sb = StringBuilder(prefix)
            sb.append(suffix)
            logger.f(tag, sb.toString())
        }

        @JvmStatic
        fun r(
            prefix: String,
            suffix: String?,
            tag: String?
        ) {
            // Builds the message the same way as q, but passes it to the same static call that o
            // uses.
            val sb = StringBuilder(prefix)
            sb.append(suffix)
            com.applovin.exoplayer2.l.q_2.h(tag, sb.toString())
        }

        @JvmStatic
        fun s(
            first: String,
            second: String?,
            third: String?,
            logger: com.applovin.impl.sdk.x_2,
            tag: String?
        ) {
            // Concatenates the three parts in argument order with no separators.
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            logger.f(tag, sb.toString())
        }

        @JvmStatic
        fun t(
            builder: StringBuilder,
            listener: com.applovin.mediation.MaxAdListener?,
            logger: com.applovin.impl.sdk.x_2,
            tag: String?
        ) {
            // Appends the listener's string form, or "null", to the caller's builder, which keeps
            // the added text after the call.
            builder.append(listener)
            logger.f(tag, builder.toString())
        }

        @JvmStatic
        fun u(
            map: HashMap<String, Any?>,
            key: String,
            value: Int?,
            otherValue: Int,
            otherKey: String
        ) {
            // Works like p, except that the first value may be null and is then stored as a null
            // entry.
            map[key] = value
            map[otherKey] = otherValue
        }

        @JvmStatic
        fun v(
            validator: validation.Validator?,
            key: String?,
            value: config.ConfigKey?,
            otherKey: String?,
            otherValue: config.ConfigKey?
        ): Boolean {
            kotlin.jvm.internal.k.f(validator, key)
            kotlin.jvm.internal.k.f(value, otherKey)
            // The result depends only on whether the validator matches otherValue; key, value and
            // otherKey are used only by the two calls above. A null validator makes the !! throw
            // NullPointerException.
            return validator!!.matches(otherValue)
        }

        @JvmStatic
        fun w(
            template: com.bytedance.sdk.component.adexpress.dynamic.b.h_2,
            id: String?
        ): Boolean {
            // TextUtils.equals treats two nulls as equal, so a null id matches when the template's
            // value is also null.
            return android.text.TextUtils.equals(template.j().b(), id)
        }
    }
}
