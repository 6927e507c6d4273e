package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.b_2
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseRecyclerView
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemGuideBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.models.GuideModel
import d7.e_2

class GuideAdapter : BaseRecyclerView<GuideModel>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun addList(newData: MutableList<GuideModel>) {
        // Replaces the whole list rather than appending, so a full refresh is needed.
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int {
        return R.layout.item_guide
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setData(
        binding: ViewDataBinding, item: GuideModel, layoutPosition: Int
    ) {
        // Other binding types are left untouched.
        if (binding is ItemGuideBinding) {
            binding.apply {
                // Nothing is loaded while the binding has no context.
                context?.let {
                    b_2.b(it).b(it)
                        .a(Drawable::class.java)
                        .A(context?.getDrawable(item.img))
                        .a(
                            e_2().d(
                                n6.k.c
                            )
                        )
                        .x(imgGuide)
                }

            }
        }
    }
}
