/*
 * One class implements many callback and visitor interfaces at once. Each instance uses only the
 * methods that match the object stored in target, and kind picks the branch where two behaviours
 * share a method (S, k, u). The secondary constructors build target from their argument and fix
 * kind; for example kind 5 stores the Stack that pushRope works on, and kind 14 stores the pd.f_2
 * that l delegates to. Visitor methods whose data is a StringBuilder cast target to g_2, append
 * declaration text through it, and read option flags from r.a to choose which parts appear. The
 * other methods forward events to a ProfileInstallReceiver, a Toolbar or ActionMenuView, a
 * VungleInterstitialAdapter's listener or q2.e_2, and a call on an instance whose target has
 * another type throws ClassCastException at its first cast.
 */
package app.render

import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.WindowInsetsController
import android.widget.EditText
import androidx.appcompat.app.n0
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.x0_2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.work.impl.WorkDatabase
import com.applovin.exoplayer2.m.q_2
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.vungle.ads.b0_2
import com.vungle.ads.i3_2
import com.vungle.ads.m0_2
import com.vungle.mediation.VungleInterstitialAdapter
import id.d_2
import ii.a0_2
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.Arrays
import java.util.EnumMap
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList
import k4.c_2
import k5.u_2
import kj.d0_2
import kj.e_2
import kj.i0_2
import kj.i_2
import kj.l
import kj.l0_2
import kj.r0_2
import kj.t_2
import lk.f_2
import lk.g_2
import nj.h0_2
import nj.k0_2
import nj.t0_2
import nj.w_2
import nj.y_2
import o.k
import o.m_2
import p.x2_2
import pf.b_2
import q2.z_2
import r6.c0_2
import r6.o_2
import r6.r_2
import r6.s_2
import r6.x_2
import s0.p_2

/**
 * Shared implementation of several callbacks and visitors; [kind] selects the behaviour
 * and [target] holds the object the callbacks work on.
 */
class RendererVisitor(val target: Any?, val kind: Int) : b0_2,
    c_2,
    l,
    i7.a_2,
    k,
    d_2,
    z_2,
    s_2,
    r6.a_2,
    r6.b0_2,
    b_2,
    s0.c_2,
    qh.c_2,
    MediaViewListener, ub.a_2 {

    /**
     * Wraps the handler in c2.d0_2 with 1 and stores the result with kind 2.
     */
    constructor(handler: Handler?) : this(c2.d0_2(handler, 1), 2)

    /**
     * Picks target from kind: 5 gives a Stack, which pushRope casts back, 13 an ArrayDeque, 14 the
     * pd.f_2 that l requires, 18 an o_2 built with 500L, and any other kind an empty
     * LinkedHashSet.
     */
    constructor(kind: Int) : this(
        when (kind) {
            5 -> Stack<Any?>()
            13 -> ArrayDeque<Any?>()
            14 -> pd.f_2(0)
            18 -> o_2(500L)
            else -> LinkedHashSet<Any?>()
        },
        kind
    )

    constructor(workDatabase: WorkDatabase) : this(workDatabase, 6)

    /**
     * From API 30 the view goes into a new s0.c0_2 whose c field is set to the view; older
     * versions use m2.c_2 instead, and both cases store kind 23.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = s0.c0_2(view, 10)
            controller.c = view
            controller
        } else {
            m2.c_2(view, 10)
        },
        23
    )

    /**
     * Builds the same s0.c0_2 type with no view and its d field set to the given controller, again
     * under kind 23.
     */
    constructor(insetsController: WindowInsetsController) : this(
        run {
            val controller = s0.c0_2(null, 10)
            controller.d = insetsController
            controller
        },
        23
    )

    /**
     * The check with the message 'editText cannot be null' runs before z5.d_2 wraps the edit text,
     * and kind 1 is stored.
     */
    constructor(editText: EditText?) : this(
        run {
            com.facebook.appevents.h_2.f(editText, "editText cannot be null")
            z5.d_2(editText)
        },
        1
    )

    /**
     * f5.a_2.e builds target from the clip and source, stored with kind 22.
     */
    constructor(clip: ClipData?, source: Int) : this(f5.a_2.e(clip, source), 22)

    /**
     * Appends T's output for packageView.e with the word package, then returns a0_2.a like the
     * other visitor methods here.
     */
    override fun B(descriptor: i0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        val r = target as g_2
        val packageView = descriptor as y_2
        r.T(packageView.e, "package", sb)
        // The ' in context of ' suffix and the P rendering of packageView.d appear only when
        // r.a.debugMode is true.
        if (r.a.debugMode) {
            sb.append(" in context of ")
            r.P(packageView.d, sb, false)
        }
        return a0_2.a
    }

    /**
     * Getters go through renderAccessor, so the accessor policy option decides whether anything is
     * written at all.
     */
    override fun E(descriptor: k0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        renderAccessor(descriptor, sb, "getter")
        return a0_2.a
    }

    override fun H(descriptor: t0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        (target as g_2).f0(
            descriptor,
            true,
            sb,
            true
        )
        return a0_2.a
    }

    /**
     * Writes a constructor signature in a fixed order: z output, optional visibility, J output, an
     * optional keyword, an optional owner name with type parameters, the value parameters, an
     * optional this-delegation clause, and the i0 output.
     */
    override fun I(constructorDescriptor: i_2, data: Any?): Any? {
        val sb = data as StringBuilder
        val r = target as g_2
        r.z(sb, constructorDescriptor, null)
        val options = r.a
        // Visibility is written when option W[13] is on or when Y().m() is not 2;
        // visibilityRendered keeps h0's result because it can force the keyword below.
        val visibilityRendered =
            if ((options.o.a(lk.k.W[13], options) as Boolean) || constructorDescriptor.Y().m() != 2) {
                val visibility = (constructorDescriptor as nj.v_2).visibility
                r.h0(visibility, sb)
            } else {
                false
            }
        r.J(constructorDescriptor, sb)
        // The keyword appears when W[39] is set, when X() is false, or when a visibility was
        // written; with X() true, W[39] off and no visibility, the text runs straight into the
        // owner name or parameters.
        val includeKeyword =
            (options.O.a(lk.k.W[39], options) as Boolean) || !constructorDescriptor.X() || visibilityRendered
        if (includeKeyword) {
            sb.append(r.I("constructor"))
        }
        val containingDeclaration = constructorDescriptor.h()
        if (options.z.a(lk.k.W[24], options) as Boolean) {
            // The space follows only a written keyword, so no blank is inserted before the owner
            // name when the keyword was skipped.
            if (includeKeyword) {
                sb.append(" ")
            }
            r.P(containingDeclaration, sb, true)
            r.d0((constructorDescriptor as nj.v_2).typeParameters, sb, false)
        }
        val constructorImpl = constructorDescriptor as nj.v_2
        val parameters = constructorImpl.C()
        r.g0(parameters, constructorDescriptor.b0(), sb)
        val withDefinedIn =
            (options.q.a(lk.k.W[15], options) as Boolean)
        // The delegation clause needs W[15], X() false, and an e_2 owner whose y() is non-null; it
        // keeps only those parameters of y() whose Z0() is false and whose k_3 is null.
        if (withDefinedIn && !constructorDescriptor.X() && containingDeclaration is e_2) {
            val primaryConstructor = containingDeclaration.y()
            if (primaryConstructor != null) {
                val primaryParameters = (primaryConstructor as nj.v_2).C()
                val delegated = ArrayList<Any?>()
                for (parameter in primaryParameters) {
                    val valueParameter = parameter as t0_2
                    if (!valueParameter.Z0() && valueParameter.k_3 == null) {
                        delegated.add(parameter)
                    }
                }
                if (!delegated.isEmpty()) {
                    sb.append(" : ")
                    sb.append(r.I("this"))
                    sb.append(
                        ji.l.S(delegated, ", ", "(", ")", f_2.c, 24)
                    )
                }
            }
        }
        // W[24] is checked again so that the i0 output appears exactly when the owner name and
        // type parameters were written above.
        if (options.z.a(lk.k.W[24], options) as Boolean) {
            r.i0(sb, constructorImpl.typeParameters)
        }
        return a0_2.a
    }

    override fun J(descriptor: w_2, data: Any?): Any? {
        val sb = data as StringBuilder
        sb.append(descriptor.name)
        return a0_2.a
    }

    /**
     * kind 17 wraps target as an AssetManager together with this instance, and kind 19 asks
     * multiFactory for a Uri to InputStream loader and wraps it with target as Resources; any
     * other kind returns c0_2 around this instance.
     */
    override fun S(multiFactory: x_2): r_2 {
        return when (kind) {
            17 -> r6.b_2(0, target as AssetManager, this)
            19 -> {
                // The loader comes from multiFactory on every call, so each result gets the Uri
                // loader that the factory currently provides.
                val uriLoader = multiFactory.b(
                    Uri::class.java,
                    InputStream::class.java
                )
                r6.b_2(target as Resources, uriLoader)
            }
            else -> c0_2(this)
        }
    }

    /**
     * Appends T's output for fragment.f with the word package-fragment; when debugMode is on, it
     * adds ' in ' and the P rendering of h_3().
     */
    override fun a(descriptor: d0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        val r = target as g_2
        val fragment = descriptor as nj.d0_2
        r.T(fragment.f, "package-fragment", sb)
        if (r.a.debugMode) {
            sb.append(" in ")
            r.P(fragment.h_3(), sb, false)
        }
        return a0_2.a
    }

    /**
     * Unpacks exactly two elements and hands them to the qh.a_2 held in target; an array of length
     * 3 throws IllegalArgumentException ending in 'got 3'.
     */
    override fun apply(value: Any?): Any? {
        val values = value as Array<Any?>
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val first = values[0]
        val second = values[1]
        return (target as qh.a_2).apply(first, second)
    }

    /**
     * Maps code to a result name for logging; unlisted codes such as 9 map to an empty string, yet
     * they are still logged and still set as the receiver's result code.
     */
    override fun b(code: Int, data: Serializable?) {
        val result = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those
        // codes data must be a Throwable or null or the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", result)
        } else {
            Log.e("ProfileInstaller", result, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Builds the ContentInfo from the builder in target and wraps it first in ka.b_2 and then in
     * s0.f_2.
     */
    override fun build(): s0.f_2 {
        return s0.f_2(ka.b_2((target as ContentInfo.Builder).build()))
    }

    /**
     * Nothing happens until n1 holds a surface; then a q_2 task with the timestamp, c1 and the
     * surface is posted if c1's handler is non-null, and q1 becomes true even when no handler
     * exists.
     */
    override fun c() {
        val videoRenderer = target as q2.e_2
        val surface: Surface? = videoRenderer.n1
        if (surface != null) {
            val eventDispatcher = videoRenderer.c1
            val handler: Handler? = eventDispatcher.b as Handler?
            if (handler != null) {
                // The timestamp is taken before posting, so it records when c ran rather than when
                // the handler gets to the task.
                val frameRenderedTimeMs = SystemClock.elapsedRealtime()
                handler.post(
                    q_2(
                        2,
                        frameRenderedTimeMs,
                        eventDispatcher,
                        surface
                    )
                )
            }
            videoRenderer.q1 = true
        }
    }

    /**
     * Uses the same static g_2.o call that renderAccessor uses for the property after its 'for'
     * text.
     */
    override fun d(descriptor: l0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        g_2.o(
            target as g_2,
            descriptor,
            sb
        )
        return a0_2.a
    }

    override fun e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Reads c and d from the b2.l in target, casting them to h7.g_2 and u_2, and builds an n6.i_2
     * from them.
     */
    override fun f(): Any? {
        val holder = target as b2.l
        return n6.i_2(holder.c as h7.g_2, holder.d as u_2)
    }

    /**
     * Setters share the getter path in renderAccessor and differ only in the word written before '
     * for '.
     */
    override fun g(descriptor: nj.l0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        renderAccessor(descriptor, sb, "setter")
        return a0_2.a
    }

    /**
     * Passes the link URI to f5.a_2.m on the ContentInfo.Builder in target; build later reads the
     * same builder, so calls made before build take effect.
     */
    override fun h(uri: Uri?) {
        f5.a_2.m(target as ContentInfo.Builder, uri)
    }

    /**
     * Writes a type alias as z output, visibility, K output, the keyword, the name, type
     * parameters and A output.
     */
    override fun i(descriptor: yk.q_2, data: Any?): Any? {
        val sb = data as StringBuilder
        val r = target as g_2
        r.z(sb, descriptor, null)
        val visibility = descriptor.f
        r.h0(visibility, sb)
        r.K(descriptor, sb)
        sb.append(r.I("typealias"))
        sb.append(" ")
        r.P(descriptor, sb, true)
        val typeParameters = descriptor.l()
        r.d0(typeParameters, sb, false)
        r.A(descriptor, sb)
        // The aliased side comes from a1() rendered by Y, after a ' = ' separator.
        sb.append(" = ").append(r.Y(descriptor.a1()))
        return a0_2.a
    }

    /**
     * Does not read state from this instance beyond target; it returns a new a_2 fetcher for the
     * given resolver and uri.
     */
    override fun j(uri: Uri?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Under kind 11 the event goes to the ActionMenuView's A callback, whose b must be a Toolbar.
     */
    override fun k(menu: m_2?, item: MenuItem?): Boolean {
        when (kind) {
            11 -> {
                val callback = (target as ActionMenuView).A
                var handled = false
                if (callback != null) {
                    val toolbar = (callback as m2.c_2).b as Toolbar
                    val consumed: Boolean
                    // The Toolbar's G gets the first chance; the listener in toolbar.I is asked
                    // only when G did not take the item, and a missing listener counts as not
                    // consumed.
                    if (toolbar.G.a(item)) {
                        consumed = true
                    } else {
                        val listener: x2_2? = toolbar.I
                        consumed = if (listener != null) {
                            ((listener as yc.c_2).b as n0).b.onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (consumed) {
                        handled = true
                    }
                }
                // Returns false when the ActionMenuView has no A callback, as well as when neither
                // G nor the listener consumed the item.
                return handled
            }
            else -> {
                // Any kind other than 11 treats target as a Toolbar and returns true only when O
                // is set and its k returns true.
                val menuCallback = (target as Toolbar).O
                return menuCallback != null && menuCallback.k(menu, item)
            }
        }
    }

    /**
     * Any format other than 15 throws before target is touched, with the name from i9.a_2.q in the
     * message.
     */
    override fun l(contents: String?, format: Int, hints: EnumMap<*, *>?): ld.b_2 {
        if (format != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + i9.a_2.q(format))
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        val ean13Contents = "0$contents"
        // For example, contents 12345678901 are passed on as 012345678901 with format 8 and the
        // unchanged hints.
        return (target as pd.f_2).l(ean13Contents, 8, hints)
    }

    /**
     * Functions share renderFunction with accessors that renderAccessor renders under policy 1.
     */
    override fun m(descriptor: t_2, data: Any?): Any? {
        renderFunction(descriptor, data as StringBuilder)
        return a0_2.a
    }

    override fun n(descriptor: r0_2, data: Any?): Any? {
        val sb = data as StringBuilder
        (target as g_2).b0(
            descriptor,
            sb,
            true
        )
        return a0_2.a
    }

    /**
     * Renders a class-like declaration: a modifier and keyword prefix unless r.s() is true, then
     * the name with special handling for companions, then, except for enum entries, type
     * parameters, primary constructor, supertypes and i0 output.
     */
    override fun o(descriptor: e_2, data: Any?): Any? {
        val sb = data as StringBuilder
        val r = target as g_2
        // A j0() of 4 skips both the visibility and the whole block after the name, which holds
        // type parameters, constructor and supertypes.
        val isEnumEntry = descriptor.j0() == 4
        if (!r.s()) {
            r.z(sb, descriptor, null)
            r.C(sb, descriptor.R())
            if (!isEnumEntry) {
                r.h0(descriptor.visibility, sb)
            }
            // Modality is skipped when j0() is 2 with m() of 4, or when i9.a_2.a(j0()) holds with
            // m() of 1; any other pair writes it through L with g_2.w's value.
            if ((descriptor.j0() != 2 || descriptor.m() != 4) && (
                        !i9.a_2.a(
                            descriptor.j0()
                        ) || descriptor.m() != 1)
            ) {
                val modality = descriptor.m()
                i9.a_2.p(modality, "klass.modality")
                r.L(sb, modality, g_2.w(descriptor))
            }
            r.K(descriptor, sb)
            // Each of the five words needs both its entry in r.r() and the matching flag on the
            // descriptor; N receives false otherwise, so the flag alone does not print it.
            val includeInner =
                lk.h_2.INNER in r.r() && descriptor.u()
            r.N(sb, includeInner, "inner")
            val includeData =
                lk.h_2.DATA in r.r() && descriptor.y0()
            r.N(sb, includeData, "data")
            val includeInline =
                lk.h_2.INLINE in r.r() && descriptor.isInline
            r.N(sb, includeInline, "inline")
            val includeValue =
                lk.h_2.VALUE in r.r() && descriptor.c0()
            r.N(sb, includeValue, "value")
            val includeFun =
                lk.h_2.FUN in r.r() && descriptor.Z()
            r.N(sb, includeFun, "fun")
            // A yk.q_2 gets typealias, and a descriptor with U() true gets companion object,
            // before j0() is consulted; otherwise y.e_2.e(j0()) must be 0 to 5, and any other
            // value throws a2.t0_2.
            val kw =
                if ((descriptor as Any) is yk.q_2) "typealias" else if (descriptor.U()) "companion object" else when (y.e_2.e(
                    descriptor.j0()
                )) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw a2.t0_2()
                }
            sb.append(
                r.I(kw)
            )
        }
        // When mk.d_2.l is false the name follows a g_2.X separator, which is skipped in r.s()
        // mode where no prefix was written.
        val isCompanionObject = mk.d_2.l(descriptor)
        val options = r.a
        if (!isCompanionObject) {
            if (!r.s()) {
                g_2.X(sb)
            }
            r.P(descriptor, sb, true)
        } else {
            // Option W[30] adds the 'of' owner text for a companion, and the literal companion
            // object is written first only in r.s() mode, where the keyword prefix was skipped.
            if (options.F.a(lk.k.W[30], options) as Boolean) {
                if (r.s()) {
                    sb.append("companion object")
                }
                g_2.X(sb)
                val containingDeclaration = descriptor.h_3()
                if (containingDeclaration != null) {
                    sb.append("of ")
                    val name = containingDeclaration.name
                    sb.append(r.O(name, false))
                }
            }
            // The companion's own name is written when r.v() is on or when it differs from
            // jk.h_2.b; otherwise only the optional 'of' text identifies it.
            if (r.v() || descriptor.name != jk.h_2.b) {
                if (!r.s()) {
                    g_2.X(sb)
                }
                val name = descriptor.name
                sb.append(r.O(name, true))
            }
        }
        if (!isEnumEntry) {
            val typeParameters = descriptor.l()
            r.d0(typeParameters, sb, false)
            r.A(descriptor, sb)
            // The primary constructor is shown inline only when W[7] is set, i9.a_2.a(j0()) is
            // false and y() is non-null, and it is written with its annotations, visibility,
            // keyword and parameters.
            if (!i9.a_2.a(descriptor.j0()) && (options.i.a(lk.k.W[7], options) as Boolean)) {
                val primaryConstructor = descriptor.y()
                if (primaryConstructor != null) {
                    sb.append(" ")
                    r.z(sb, primaryConstructor, null)
                    val constructorImpl = primaryConstructor as nj.v_2
                    r.h0(constructorImpl.visibility, sb)
                    sb.append(r.I("constructor"))
                    r.g0(
                        constructorImpl.C(),
                        primaryConstructor.b0(),
                        sb
                    )
                }
            }
            val excludeSuperclassesDescription =
                (options.w.a(lk.k.W[21], options) as Boolean)
            if (!excludeSuperclassesDescription && !hj.i_2.E(
                    descriptor.k()
                )
            ) {
                val supertypes = descriptor.o().i()
                // Supertypes follow ': ' unless W[21] is set, hj.i_2.E(k()) holds, the list is
                // empty, or it holds a single entry accepted by hj.i_2.x; R joins them with ', '
                // and formats each through lk.e_2(r, 2).
                if (!supertypes.isEmpty() && (supertypes.size != 1 || !hj.i_2.x(
                        supertypes.iterator().next() as al.a0_2
                    ))
                ) {
                    g_2.X(sb)
                    sb.append(": ")
                    ji.l.R(
                        supertypes, sb, ", ", null, null, lk.e_2(r, 2), 60
                    )
                }
            }
            // The i0 output uses the typeParameters list read at the top of this block.
            r.i0(sb, typeParameters)
        }
        return a0_2.a
    }

    /**
     * Reports a click as both clicked and opened, in that order, and only when the adapter's
     * listener returned by d is non-null.
     */
    override fun onAdClicked(baseAd: m0_2) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.d(adapter) != null) {
            VungleInterstitialAdapter.d(adapter).onAdClicked(adapter)
            VungleInterstitialAdapter.d(adapter).onAdOpened(adapter)
        }
    }

    override fun onAdEnd(baseAd: m0_2) {}

    /**
     * The error is converted and logged before the null check, so it is logged even when no
     * listener is present.
     */
    override fun onAdFailedToLoad(baseAd: m0_2, vungleError: i3_2) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.d(adapter) != null) {
            VungleInterstitialAdapter.d(adapter).onAdFailedToLoad(adapter, error)
        }
    }

    /**
     * Play failures are only logged, and the listener is not told.
     */
    override fun onAdFailedToPlay(baseAd: m0_2, vungleError: i3_2) {
        val error: AdError = VungleMediationAdapter.getAdError(vungleError)
        Log.w(VungleMediationAdapter.TAG, error.toString())
    }

    override fun onAdImpression(baseAd: m0_2) {}

    override fun onAdLeftApplication(baseAd: m0_2) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.d(adapter) != null) {
            VungleInterstitialAdapter.d(adapter).onAdLeftApplication(adapter)
        }
    }

    /**
     * Puts request.b into the map b of request.d, keyed by the a of request.c.
     */
    override fun onAdLoaded() {
        val request = target as dc.c_2
        (request.d as rf.a_2).b.put((request.c as pf.c_2).a, request.b as sf.f_2)
    }

    override fun onAdStart(baseAd: m0_2) {}

    /**
     * Only completion reaches the mediation callback, and only when the t8.e_2's d is set; the
     * other MediaView events below are ignored.
     */
    override fun onComplete(view: MediaView?) {
        val callback: MediationNativeAdCallback? = (target as t8.e_2).d
        if (callback != null) {
            callback.onVideoComplete()
        }
    }

    override fun onEnterFullscreen(view: MediaView?) {}

    override fun onExitFullscreen(view: MediaView?) {}

    override fun onFullscreenBackground(view: MediaView?) {}

    override fun onFullscreenForeground(view: MediaView?) {}

    override fun onPause(view: MediaView?) {}

    override fun onPlay(view: MediaView?) {}

    override fun onVolumeChange(view: MediaView?, volume: Float) {}

    override fun p(flags: Int) {
        f5.a_2.l(target as ContentInfo.Builder, flags)
    }

    /**
     * Renders the declaration through P with the flag set to true.
     */
    override fun q(data: Any?, descriptor: kj.y_2): Any? {
        val sb = data as StringBuilder
        (target as g_2).P(descriptor, sb, true)
        return a0_2.a
    }

    /**
     * Calls H0(0, 1) only while n1 holds a surface; without one the call does nothing.
     */
    override fun r() {
        val videoRenderer = target as q2.e_2
        if (videoRenderer.n1 != null) {
            videoRenderer.H0(0, 1)
        }
    }

    /**
     * Ignores target and builds a k fetcher straight from the manager and path it receives.
     */
    override fun s(manager: AssetManager?, path: String?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(manager, path, 1)
    }

    override fun setExtras(extras: Bundle?) {
        f5.a_2.n(target as ContentInfo.Builder, extras)
    }

    /**
     * Forwards the bundle to the nb.c_2 in target together with the fixed strings clx and _ae.
     */
    override fun t(params: Bundle?) {
        (target as nb.c_2).a("clx", "_ae", params)
    }

    /**
     * Under kind 11 the menu goes only to the ActionMenuView's v callback, when one is set.
     */
    override fun u(menu: m_2?) {
        when (kind) {
            11 -> {
                val callback: k? = (target as ActionMenuView).v
                if (callback != null) {
                    callback.u(menu)
                }
            }
            else -> {
                val toolbar = target as Toolbar
                val actionMenuPresenter = toolbar.a.t
                // Providers in G.b receive dispatchPrepareOptionsMenu only when there is no action
                // menu presenter or its k() is false; O's u then runs in both cases.
                if (actionMenuPresenter == null || !actionMenuPresenter.k()) {
                    for (provider in toolbar.G.b as CopyOnWriteArrayList<p_2>) {
                        (provider as x0_2).a.dispatchPrepareOptionsMenu(menu)
                    }
                }
                val menuCallback = toolbar.O
                if (menuCallback != null) {
                    menuCallback.u(menu)
                }
            }
        }
    }

    /**
     * Pushes [byteString] onto the stack of prefixes, merging the smaller trees on top of the
     * stack so that the resulting rope stays balanced.
     */
    fun pushRope(byteString: kk.d_2) {
        // When f() is true the piece is pushed as one unit with merging; otherwise it must be a
        // kk.a0_2 whose parts are pushed recursively.
        if (byteString.f()) {
            val size = byteString.size()
            val minLengths = kk.a0_2.h
            var depth = Arrays.binarySearch(minLengths, size)
            // A miss in binarySearch returns the negated insertion point minus one, and the two
            // steps turn that into the insertion point minus one: insertion point 4 gives -5, then
            // -4, then 3. An exact hit keeps its own index.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // The top tree is merged first only when it is shorter than minLengths[depth + 1];
            // otherwise byteString is pushed unmerged.
            val runningLength = minLengths[depth + 1]
            val prefixesStack = target as Stack<kk.d_2>
            if (!prefixesStack.isEmpty() && prefixesStack.peek().size() < runningLength) {
                val smallerLength = minLengths[depth]
                var newTree: kk.d_2 = prefixesStack.pop()
                // Trees shorter than minLengths[depth] are popped and joined in front of newTree,
                // so older content stays on the left and byte order is kept.
                while (!prefixesStack.isEmpty() && prefixesStack.peek().size() < smallerLength) {
                    val left = prefixesStack.pop()
                    newTree = kk.a0_2(left, newTree)
                }
                var rope = kk.a0_2(newTree, byteString)
                // After byteString is attached on the right, each earlier entry is folded in on
                // the left while it is shorter than the bound computed for the growing rope; the
                // first entry at least that long stops the loop.
                while (!prefixesStack.isEmpty()) {
                    val lengths = kk.a0_2.h
                    var ropeDepth = Arrays.binarySearch(lengths, rope.b)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    // The increment takes the entry after the one matching rope.b, so a miss
                    // yields the entry at the insertion point and an exact hit the following one.
                    ropeDepth++
                    val maxLength = lengths[ropeDepth]
                    if (prefixesStack.peek().size() >= maxLength) {
                        break
                    }
                    val left = prefixesStack.pop()
                    rope = kk.a0_2(left, rope)
                }
                prefixesStack.push(rope)
                return
            }
            prefixesStack.push(byteString)
        } else {
            // Anything other than kk.a0_2 reaching here throws IllegalArgumentException with its
            // class name in the message.
            if (byteString !is kk.a0_2) {
                val className = byteString.javaClass.toString()
                val message = f4.a_2.k(
                    StringBuilder(className.length + 49),
                    "Has a new type of ByteString been created? Found ",
                    className
                )
                throw IllegalArgumentException(message)
            }
            // c is pushed before d, so the stack receives the left content first and the result
            // keeps the original byte order.
            pushRope(byteString.c)
            pushRope(byteString.d)
        }
    }

    /**
     * GONE is set only for a view attached to a parent, but a(0) on target runs either way.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as sa.g_2).a(0)
    }

    /**
     * In r.s() mode everything before the name is skipped; option W[5] skips only the modifier
     * part and still writes the fun keyword, the type parameters and the V output.
     */
    fun renderFunction(descriptor: t_2, builder: StringBuilder) {
        val r = target as g_2
        val startFromName = r.s()
        val options = r.a
        if (!startFromName) {
            if (!(options.g.a(lk.k.W[5], options) as Boolean)) {
                r.z(builder, descriptor, null)
                r.C(builder, descriptor.m0())
                r.h0(descriptor.visibility, builder)
                r.M(descriptor, builder)
                // W[42] controls the K output and the tailrec, suspend, inline, infix and operator
                // words; with it off, only suspend can be written.
                if (options.R.a(lk.k.W[42], options) as Boolean) {
                    r.K(descriptor, builder)
                }
                r.S(descriptor, builder)
                if (options.R.a(lk.k.W[42], options) as Boolean) {
                    // operator/infix are rendered only when no overridden function already declares them
                    val isOperator = if (descriptor.isOperator) {
                        // Option W[38] prints the word even when an overridden function already
                        // has it; an operator that overrides another operator shows operator only
                        // with W[38] set.
                        val overriddenDescriptors = descriptor.j()
                        overriddenDescriptors.none { (it as t_2).isOperator } ||
                                (options.N.a(lk.k.W[38], options) as Boolean)
                    } else {
                        false
                    }
                    val isInfix = if (descriptor.isInfix) {
                        val overriddenDescriptors = descriptor.j()
                        overriddenDescriptors.none { (it as t_2).isInfix } ||
                                (options.N.a(lk.k.W[38], options) as Boolean)
                    } else {
                        false
                    }
                    r.N(builder, descriptor.x(), "tailrec")
                    r.N(builder, descriptor.isSuspend, "suspend")
                    r.N(builder, descriptor.isInline, "inline")
                    r.N(builder, isInfix, "infix")
                    r.N(builder, isOperator, "operator")
                } else {
                    r.N(builder, descriptor.isSuspend, "suspend")
                }
                r.J(descriptor, builder)
                // The two marker comments appear only when r.v() is true and q0() or u0() holds.
                if (r.v()) {
                    if (descriptor.q0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.u0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(r.I("fun"))
            builder.append(" ")
            val typeParameters = descriptor.typeParameters
            r.d0(typeParameters, builder, true)
            r.V(builder, descriptor)
        }
        // The name is written in every mode, including r.s() mode where the prefix was skipped.
        r.P(descriptor, builder, true)
        val valueParameters = descriptor.C()
        r.g0(valueParameters, descriptor.b0(), builder)
        r.W(builder, descriptor)
        val returnType = descriptor.returnType
        // Option W[10] drops the return type entirely; otherwise, with W[9] off and a non-null
        // type, the ': type' text is written unless hj.i_2.D matches it against hj.n_2.d.
        if (!(options.l_3.a(lk.k.W[10], options) as Boolean)) {
            // A null return type also takes the else branch, so with W[9] off it still prints ':
            // [NULL]'.
            if (!(options.k_3.a(lk.k.W[9], options) as Boolean) && returnType != null) {
                val builtInName = hj.i_2.e
                if (!hj.i_2.D(returnType, hj.n_2.d)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else r.Y(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else r.Y(returnType))
            }
        }
        // The i0 output receives the type parameters after the parameters and return type have
        // been written.
        val typeParameters = descriptor.typeParameters
        r.i0(builder, typeParameters)
    }

    /**
     * Renders a property accessor either as "getter/setter for <property>" or as a full
     * function, depending on the configured accessor rendering policy.
     */
    fun renderAccessor(descriptor: kj.k0_2, builder: StringBuilder, accessorName: String) {
        val r = target as g_2
        val options = r.a
        // Ordinal 0 writes the K output, then 'getter for ' or 'setter for ' and the property
        // through g_2.o; ordinal 1 renders the accessor as a full function; any higher ordinal
        // writes nothing.
        val policy = (options.G.a(lk.k.W[31], options) as lk.p_2).ordinal
        if (policy != 0) {
            if (policy == 1) {
                renderFunction(descriptor, builder)
            }
        } else {
            r.K(descriptor, builder)
            builder.append("$accessorName for ")
            // The descriptor must also be an h0_2, whose Y0() supplies the property printed after
            // the 'for' text.
            val property = (descriptor as h0_2).Y0()
            g_2.o(r, property, builder)
        }
    }

    /**
     * Passes the adapter in target to the static VungleInterstitialAdapter.i; the baseAd argument
     * is not used.
     */
    override fun onAdLoaded(baseAd: m0_2) {
        VungleInterstitialAdapter.i(target as VungleInterstitialAdapter)
    }
}
