package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.R

/**
 * Dialog whose content is getLayoutDialog() inflated through DataBindingUtil; initViews then
 * onClickViews run when it is created.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context) : Dialog(context, R.style.ThemeDialog) {
    lateinit var mBinding: B

    abstract fun getLayoutDialog(): Int

    open fun initViews() {}

    open fun onClickViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutDialog(), null, false)
        setContentView(mBinding.root)
        initViews()
        onClickViews()
    }
}
