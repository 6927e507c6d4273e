/*
 * Binds onboarding pages in a recycler list. Each addList replaces the whole list, and each item's
 * drawable resource is loaded into the item image through Glide.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.guide.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseRecyclerView
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemGuideBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.models.GuideModel
import com.bumptech.glide.request.RequestOptions

class GuideAdapter : BaseRecyclerView<GuideModel>() {
    @SuppressLint("NotifyDataSetChanged")
    override fun addList(newData: MutableList<GuideModel>) {
        // Clears before adding, so repeated calls replace the data instead of appending. The full
        // notify then redraws every row.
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
        // Bindings of any other type are left unbound.
        if (binding is ItemGuideBinding) {
            binding.apply {
                // When context is null, nothing is loaded and the image keeps its previous
                // content.
                context?.let {
                    Glide.with(it)
                        .`as`(Drawable::class.java)
                        .load(context?.getDrawable(item.img))
                        .apply(
                            RequestOptions().diskCacheStrategy(
                                DiskCacheStrategy.DATA
                            )
                        )
                        .into(imgGuide)
                }

            }
        }
    }
}
