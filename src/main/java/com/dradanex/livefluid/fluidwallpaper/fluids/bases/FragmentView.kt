/*
 * Extends BaseView with fragment navigation for screens that host fragments. The replaceFragment
 * overloads differ in what the caller supplies: a FragmentManager, a container layout id, whether
 * to add instead of replace, whether to push a back-stack entry, and an animation or a
 * shared-element transition. The popBackStack overloads pop either without arguments or by tag,
 * and can take an explicit, nullable manager.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface FragmentView : BaseView {
    fun replaceFragment(
        fragment: Fragment,
        layout: Int,
        addBackStack: Boolean
    )

    fun replaceFragment(
        fragment: Fragment,
        layout: Int,
        isAdd: Boolean,
        addBackStack: Boolean
    )

    /**
     * These overloads take no container id, so the implementation picks the container.
     */
    fun replaceFragment(fragment: Fragment, isAdd: Boolean, addBackStack: Boolean)

    fun replaceFragment(fragment: Fragment, addBackStack: Boolean)

    fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        res: Int,
        isAdd: Boolean,
        addBackStack: Boolean,
        addAnimation: Boolean
    )

    /**
     * The shared view and transitionName form the pair that a shared-element transition matches.
     */
    fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        res: Int,
        isAdd: Boolean,
        addBackStack: Boolean,
        shareElement: View,
        transitionName: String
    )

    fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        isAdd: Boolean,
        addBackStack: Boolean,
        addAnimation: Boolean
    )

    fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        isAdd: Boolean, addBackStack: Boolean
    )

    fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment, layout: Int, isAdd: Boolean, addBackStack: Boolean
    )

    fun popBackStack()

    fun popBackStack(tag: String)

    fun popBackStack(manager: FragmentManager?,
                     tag: String)

    fun popBackStack(manager: FragmentManager?)

    /**
     * Clears the back stack; only the name states this.
     */
    fun clearBackStack()

}
