/*
 * An abstract RecyclerView holder built on a data-binding root, where subclasses implement
 * bindData.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(mBinding: ViewDataBinding) : RecyclerView.ViewHolder(mBinding.root) {

    abstract fun bindData(obj: T)

    /**
     * An empty default, so subclasses override it only when they need click handling.
     */
    open fun onClickViews(obj: T) {

    }
}
