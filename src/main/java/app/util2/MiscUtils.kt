/*
 * Groups stateless helpers: lock-free saturating updates of AtomicLong counters, overflow-checked
 * addition and unsigned decimal parsing, a next-run-time calculation for scheduled work, tint,
 * clickability and elevation updates for Material views, a request check for an IronSource
 * mediation adapter, and a few type-building helpers. The AtomicLong helpers share one loop: read
 * the value, compute the next one, and retry compareAndSet until no other thread changed it in
 * between, with Long.MAX_VALUE treated as a ceiling that is never left. simplifyType passes each
 * handle and descriptor pair it builds through wrapWithOptionalCheck.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdError
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject

object MiscUtils {
    /**
     * @return old value
     */
    @JvmStatic
    fun AtomicLong.getAndAddSaturated(summand: Long): Long {
        // Retries until compareAndSet wins, so a concurrent change between get and compareAndSet
        // only causes another pass and is never overwritten.
        while (true) {
            val oldValue = get()
            // Long.MAX_VALUE is sticky: once reached, no add changes it.
            if (oldValue == Long.MAX_VALUE) {
                return oldValue
            }

            var newValue = oldValue + summand
            // A negative sum is taken as overflow and clamped, e.g. (Long.MAX_VALUE - 5) + 10
            // wraps negative and becomes Long.MAX_VALUE; this holds only while the old value and
            // summand are not negative.
            if (newValue < 0L) {
                newValue = Long.MAX_VALUE
            }

            if (compareAndSet(oldValue, newValue)) {
                return oldValue
            }
        }
    }

    /**
     * Same saturating retry loop as getAndAddSaturated, without returning the old value.
     */
    @JvmStatic
    fun AtomicLong.addSaturated(summand: Long) {
        while (true) {
            val oldValue = get()
            if (oldValue == Long.MAX_VALUE) {
                return
            }

            var newValue = oldValue + summand
            if (newValue < 0L) {
                newValue = Long.MAX_VALUE
            }

            if (compareAndSet(oldValue, newValue)) {
                return
            }
        }
    }

    /**
     * A helper method to set the tint of a CheckableImageButton icon.
     *
     * @param layout The parent layout that holds the CheckableImageButton. Its drawable state is
     * combined with the icon's to pick the color of a stateful tint.
     * @param iconView The CheckableImageButton to set the tint.
     * @param iconTintList The ColorStateList to apply to the views icon.
     * @param iconTintMode The PorterDuff.Mode used for the views icon tint.
     */
    @JvmStatic
    fun applyIconTint(
        layout: TextInputLayout,
        iconView: CheckableImageButton,
        iconTintList: ColorStateList?,
        iconTintMode: PorterDuff.Mode?
    ) {
        var icon = iconView.drawable
        if (icon != null) {
            // mutate() gives this icon its own drawable state, so the tint does not leak to other
            // users of the same drawable resource.
            icon = icon.mutate()
            if (iconTintList != null && iconTintList.isStateful) {
                // Resolve the tint for the combined states of the layout and the icon
                val layoutState = layout.drawableState
                val iconState = iconView.drawableState
                // The layout's states come first and the icon's states follow them in one array,
                // so a spec matching either view's state can select the color.
                val tintCandidates = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
                System.arraycopy(iconState, 0, tintCandidates, layoutState.size, iconState.size)
                // A stateful list is resolved to one color for the current states; it will not
                // follow later state changes until this method runs again.
                val hintColor = iconTintList.getColorForState(tintCandidates, iconTintList.defaultColor)
                l0.a_2.h(icon, ColorStateList.valueOf(hintColor))
            } else {
                // A non-stateful or null list is passed on unchanged.
                l0.a_2.h(icon, iconTintList)
            }
            if (iconTintMode != null) {
                l0.a_2.i(icon, iconTintMode)
            }
        }
        // setImageDrawable is called only when mutate() returned a new object or the icon was
        // null.
        if (iconView.drawable != icon) {
            iconView.setImageDrawable(icon)
        }
    }

    /**
     * Picks one of four cases in order: a set override with flex support, then the isPeriodic
     * backoff, then flex support alone, then a plain periodStartTime offset. If none applies,
     * Long.MAX_VALUE is returned.
     */
    @JvmStatic
    fun computeNextRunTime(
        isPeriodic: Boolean,
        runAttemptCount: Int,
        backoffPolicy: Int,
        backoffDelay: Long,
        periodStartTime: Long,
        stopReason: Int,
        hasFlexConstraintSupport: Boolean,
        flexDuration: Long,
        flexIntervalStartTime: Long,
        intervalDuration: Long,
        nextScheduleTimeOverride: Long
    ): Long {
        i9.a_2.n(backoffPolicy, "backoffPolicy")
        var nextRunTime: Long = Long.MAX_VALUE

        if (
            (nextScheduleTimeOverride != Long.MAX_VALUE) &&
            hasFlexConstraintSupport
        ) {
            // A non-zero stopReason keeps the override from landing earlier than fifteen minutes
            // after periodStartTime.
            if (stopReason != 0) {
                // Not earlier than fifteen minutes after the period start
                nextRunTime = max(
                    nextScheduleTimeOverride,
                    periodStartTime + 900000L)
            } else {
                nextRunTime = nextScheduleTimeOverride
            }
        } else if (isPeriodic) {
            var backoffDelayDuration: Long
            // Example with backoffDelay 10000 and runAttemptCount 3: policy 2 gives 30000, and any
            // other policy gives 10000 * 2^2 = 40000, both then capped.
            if (backoffPolicy == 2) {
                // Policy 2 grows the delay linearly with the number of attempts
                backoffDelayDuration = backoffDelay * runAttemptCount
            } else {
                // Otherwise the delay doubles with each attempt
                backoffDelayDuration = Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
            }
            // The backoff is capped at five hours
            backoffDelayDuration = min(18000000L, backoffDelayDuration)
            nextRunTime = periodStartTime + backoffDelayDuration
        } else if (hasFlexConstraintSupport) {
            // Example with periodStartTime 1000, flexDuration 200, intervalDuration 500,
            // flexIntervalStartTime 300 and stopReason 0: 1000 + 200 = 1200, then 1200 + (500 -
            // 300) = 1400.
            val currentSystemTime = if (stopReason == 0) {
                periodStartTime + flexDuration
            } else {
                periodStartTime + intervalDuration
            }
            val currentFlexDuration = if (
                flexIntervalStartTime != intervalDuration &&
                stopReason == 0
            ) {
                currentSystemTime + (intervalDuration - flexIntervalStartTime)
            } else {
                currentSystemTime
            }
            nextRunTime = currentFlexDuration
        } else if (periodStartTime != -1L) {
            // -1 is the one periodStartTime value that leaves the result at Long.MAX_VALUE in this
            // case.
            nextRunTime = periodStartTime + flexDuration
        }
        return nextRunTime
    }

    @JvmStatic
    fun checkedAdd(a: Int, b: Int): Int {
        // Summing in Long cannot overflow, so the Int range can be checked afterwards.
        val result = a.toLong() + b
        // Example: Int.MAX_VALUE + 1 is 2147483648 as Long, but -2147483648 after toInt, so the
        // mismatch throws.
        if (result.toInt().toLong() != result) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return result.toInt()
    }

    @JvmStatic
    fun toScaleType(resId: Int): ImageView.ScaleType = when (resId) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        4 -> ImageView.ScaleType.CENTER
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }

    @JvmStatic
    fun normalizeKind(kind: Int): Int {
        i9.a_2.n(kind, "<this>")
        // The value from y.e_2.e is mapped as 0 to 3, 1 to 1 and 2 to 2; any other value throws.
        return when (y.e_2.e(kind)) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> throw a2.t0_2()
        }
    }

    @JvmStatic
    fun wrapWithOptionalCheck(handle: al.u0_2, descriptor: kj.r0_2?): al.u0_2 =
        if (descriptor != null && handle.a() != 1) {
            if (descriptor.v() == handle.a()) {
                if (handle.c()) {
                    al.v0_2(1, al.d0_2(zk.l.e, al.h_2(handle, 25)))
                } else {
                    al.v0_2(handle.b())
                }
            } else {
                al.v0_2(1, nk.a_2(handle, nk.c_2(handle), false, al.m0_2.c))
            }
        } else {
            handle
        }

    @JvmStatic
    fun createStrategy(type: Int): x7.e_2 = when (type) {
        1 -> qa.d_2()
        else -> qa.i_2(0)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun optString(key: String, json: JSONObject): String? =
        if (json.has(key)) json.getString(key) else null

    /**
     * Unlike the add helpers, going below zero is not silent: an IllegalStateException is passed
     * to om.l.p and the value is clamped to 0.
     */
    @JvmStatic
    fun AtomicLong.subtractSaturated(summand: Long) {
        while (true) {
            val oldValue = get()
            if (oldValue == Long.MAX_VALUE) {
                return
            }

            var newValue = oldValue - summand
            if (newValue < 0L) {
                om.l.p(IllegalStateException("More produced than requested: $newValue"))
                newValue = 0L
            }

            if (compareAndSet(oldValue, newValue)) {
                return
            }
        }
    }

    /**
     * A helper method to set a stateful tint on a CheckableImageButton icon.
     *
     * @param layout The parent layout that holds the CheckableImageButton. Its drawable state is
     * combined with the icon's to pick the tint color.
     * @param iconView The CheckableImageButton to set the tint.
     * @param iconTintList The ColorStateList to apply to the views icon.
     */
    @JvmStatic
    fun applyStatefulIconTint(
        layout: TextInputLayout,
        iconView: CheckableImageButton,
        iconTintList: ColorStateList?
    ) {
        val icon = iconView.drawable
        // Does nothing unless there is an icon and a stateful tint; unlike applyIconTint it sets
        // no tint mode and always calls setImageDrawable after tinting.
        if (iconView.drawable != null && iconTintList != null && iconTintList.isStateful) {
            // Resolve the tint for the combined states of the layout and the icon
            val layoutState = layout.drawableState
            val iconState = iconView.drawableState
            val tintCandidates = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
            System.arraycopy(iconState, 0, tintCandidates, layoutState.size, iconState.size)
            val hintColor = iconTintList.getColorForState(tintCandidates, iconTintList.defaultColor)
            val wrappedDrawable = icon.mutate()
            l0.a_2.h(wrappedDrawable, ColorStateList.valueOf(hintColor))
            iconView.setImageDrawable(wrappedDrawable)
        }
    }

    @JvmStatic
    fun createKotlinType(
        classContext: oc.d_2,
        requiredType: bj.w_2,
        rethrowFailure: Boolean
    ): xl.a_2? {
        val simpleName = bm.x0_2.f(requiredType)
        val isNullable = requiredType.d()
        // Any argument whose b is null is rejected with IllegalArgumentException before any type
        // is built.
        val arguments = (requiredType.j() as Iterable<bj.z_2>).map { it.b ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $requiredType") }

        var ktype: xl.a_2? =
            if (arguments.isEmpty()) {
                // With no arguments, the nullability picks which of the two calls is made; a null
                // result is returned as is, because the fallback below needs arguments.
                if (isNullable) xl.i_2.b.b(simpleName) else xl.i_2.a.b(simpleName)
            } else {
                val createRes =
                    if (isNullable) xl.i_2.d.m(simpleName, arguments)
                    else xl.i_2.c.m(simpleName, arguments)
                // With rethrowFailure, an ii.k result becomes null and the fallback below is
                // tried; without it, a failure found by ii.l.a returns null at once.
                if (rethrowFailure) {
                    (if (createRes is ii.k) null else createRes) as xl.a_2?
                } else {
                    if (ii.l.a(createRes) != null) return null
                    createRes as xl.a_2?
                }
            }

        if (ktype != null) {
            return ktype
        }

        if (arguments.isNotEmpty()) {
            // A null from x7.e_2.B ends the whole method with null.
            val args = x7.e_2.B(classContext, arguments, rethrowFailure) ?: return null
            ktype = x7.e_2.y(simpleName, arguments, args)
        }
        // Only the fallback path reaches here with a built type, and only a nullable required type
        // is passed through e6.v_2.n.
        return if (isNullable && ktype != null) e6.v_2.n(ktype) else ktype
    }

    @JvmStatic
    fun updateClickableState(button: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        // Example: with no click listener but a long-click listener, the button is focusable and
        // long-clickable but neither clickable nor pressable.
        val hasOnClickListeners = ViewCompat.hasOnClickListeners(button)
        val hasLongClickListeners = onLongClickListener != null
        val shouldBeLongClickable = hasOnClickListeners || hasLongClickListeners
        button.isFocusable = shouldBeLongClickable
        button.isClickable = hasOnClickListeners
        button.setPressable(hasOnClickListeners)
        button.isLongClickable = hasLongClickListeners
        // The button is important for accessibility only while it reacts to clicks or long clicks
        val importantForAccessibility = if (shouldBeLongClickable) {
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        ViewCompat.setImportantForAccessibility(button, importantForAccessibility)
    }

    @JvmStatic
    fun updateElevation(surfaceView: View, elevationHolder: qa.g_2) {
        val shadow = elevationHolder.a.b
        // Without elevationHolder.a.b, or while its a flag is false, no ancestor is read.
        if (shadow == null || !shadow.a) {
            return
        }
        var elevationSum = 0f
        var currentParent = surfaceView.parent
        // Sums the elevation of every View ancestor and stops at the first parent that is not a
        // View, such as the root of the hierarchy.
        while (currentParent is View) {
            elevationSum += ViewCompat.getElevation(currentParent)
            currentParent = currentParent.parent
        }

        val state = elevationHolder.a
        // n() is called only when the sum changed, so repeated calls with an unchanged hierarchy
        // trigger nothing.
        if (state.m != elevationSum) {
            state.m = elevationSum
            elevationHolder.n()
        }
    }

    @JvmStatic
    fun String.parseUInt(): UInt? {
        wa.b_2.a(10)
        val length = length
        if (length == 0) return null

        val start: Int
        val firstChar = this[0]
        // Any first character below '0' fails except a '+' followed by more text, so "-5" and "+"
        // both give null; other non-digits fail on Character.digit, which also accepts non-ASCII
        // Unicode digits.
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') return null
            start = 1
        } else {
            start = 0
        }

        // Starts as UInt.MAX_VALUE / 36 and is narrowed to the real bound on first need
        var limitBeforeMul = 119304647u
        var result = 0u
        for (i in start until length) {
            val digit = Character.digit(this[i].code, 10)
            if (digit < 0) return null

            // The first time result passes the small bound, the bound is raised to UInt.MAX_VALUE
            // / 10 = 429496729; passing it a second time means the next multiply would overflow.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != 119304647u) return null
                limitBeforeMul = UInt.MAX_VALUE / 10u
                if (result > limitBeforeMul) return null
            }
            val beforeAdding = result * 10u
            result = beforeAdding + digit.toUInt()
            // Example: "4294967295" reaches 429496729 * 10 + 5 and fits, while "4294967296" wraps
            // below 4294967290 and gives null.
            if (result < beforeAdding) return null // Check for overflow
        }
        return result
    }

    @JvmStatic
    fun String.parseULong(): ULong? {
        wa.b_2.a(10)
        val length = length
        if (length == 0) return null

        val start: Int
        val firstChar = this[0]
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') return null
            start = 1
        } else {
            start = 0
        }

        val uradix = 10.toULong()
        // Starts as ULong.MAX_VALUE / 36 and is narrowed to the real bound on first need
        var limitBeforeMul = 512409557603043100uL
        var result = 0uL
        for (i in start until length) {
            val digit = Character.digit(this[i].code, 10)
            if (digit < 0) return null

            if (result > limitBeforeMul) {
                if (limitBeforeMul != 512409557603043100uL) return null
                // ULong.MAX_VALUE / 10 is 1844674407370955161; a 20-digit input above
                // 18446744073709551615 wraps on the add and fails the check below.
                limitBeforeMul = ULong.MAX_VALUE / uradix
                if (result > limitBeforeMul) return null
            }
            val beforeAdding = result * uradix
            result = beforeAdding + digit.toUInt()
            if (result < beforeAdding) return null // Check for overflow
        }
        return result
    }

    @JvmStatic
    fun validateIronSourceRequest(
        context: Context?,
        instanceId: String?
    ): AdError? {
        // A null context is not an Activity either, so it also yields 102; the context is checked
        // before the instance ID, so when both are wrong the result is 102.
        if (context !is Activity) {
            return AdError(
                102,
                "IronSource requires an Activity context to load ads.",
                "com.google.ads.mediation.ironsource"
            )
        }

        // TextUtils.isEmpty treats both null and "" as missing; a null result means the request
        // passed both checks.
        if (TextUtils.isEmpty(instanceId)) {
            return AdError(
                101,
                "Missing or invalid instance ID.",
                "com.google.ads.mediation.ironsource"
            )
        }

        return null
    }

    @JvmStatic
    fun simplifyType(closure: al.y0_2): al.y0_2 = when (closure) {
        is al.x_2 -> al.x_2(
            closure.b,
            closure.c.zip(closure.b).map { (handle, descriptor) ->
                wrapWithOptionalCheck(handle, descriptor)
            }.toTypedArray(),
            true
        )
        else -> nk.d_2(
            closure,
            true
        )
    }
}
