package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of T: each item inflates getItemLayout() through DataBindingUtil and is
 * filled by setData.
 */
abstract class BaseRecyclerView<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    val list: MutableList<T> = mutableListOf()
    var context: Context? = null

    open fun addList(newData: MutableList<T>) {
        list.addAll(newData)
        notifyDataSetChanged()
    }

    abstract fun getItemLayout(): Int

    abstract fun setData(binding: ViewDataBinding, item: T, layoutPosition: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        context = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayout(), parent, false)
        return object : BaseViewHolder<T>(binding) {
            override fun bindData(obj: T) {
                setData(binding, obj, layoutPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bindData(list[position])
        holder.onClickViews(list[position])
    }

    override fun getItemCount(): Int = list.size
}
