package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The screen contract BaseActivity implements: BaseView plus fragment navigation, in the shapes
 * BaseActivity overrides.
 */
interface ActivityView : BaseView {
    fun popBackStack()

    fun popBackStack(tag: String, inclusive: Int)

    fun popBackStack(manager: FragmentManager, tag: String, inclusive: Int)

    fun popBackStack(manager: FragmentManager)

    fun replaceFragment(fragment: Fragment, res: Int, isAdd: Boolean, addBackStack: Boolean)

    fun replaceFragment(fragment: Fragment, isAdd: Boolean, addBackStack: Boolean)

    fun replaceFragment(fragment: Fragment, res: Int, addBackStack: Boolean)

    fun replaceFragment(fragment: Fragment, addBackStack: Boolean)

    fun replaceFragment(manager: FragmentManager, fragment: Fragment, isAdd: Boolean, addBackStack: Boolean)

    fun replaceFragment(manager: FragmentManager, fragment: Fragment, res: Int, isAdd: Boolean, addBackStack: Boolean)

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
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    )

    fun replaceFragment(
        manager: FragmentManager,
        fragment: Fragment,
        res: Int,
        isAdd: Boolean,
        addBackStack: Boolean,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int
    )

    fun onFragmentDetach(fragment: Fragment)

    fun clearBackStack()
}
