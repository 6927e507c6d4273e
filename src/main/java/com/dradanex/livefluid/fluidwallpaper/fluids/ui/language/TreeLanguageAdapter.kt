/*
 * Shows a list of LanguageModel rows, each with a flag image from the app assets, a name and a
 * check icon. Tapping a row goes through setCurrentChild, which rewrites isCheck on every model so
 * that at most the tapped row stays checked, redraws the whole list, and then reports the model
 * and position to callBackChild. setData replaces the list and redraws it. The models are changed
 * in place, so the caller's list also sees the new check state.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemLanguageChildBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel

class TreeLanguageAdapter(private val context: Context) : RecyclerView.Adapter<TreeLanguageAdapter.LanguageHolder>() {
    /**
     * One percent of the screen width in pixels, set once at construction; on a 1080 px wide
     * screen it is 10.8.
     */
    private var percentWidth: Float = 0f
    var callBackChild: ICallBackItem? = null
    var lstLanguage: List<LanguageModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun changeNotify() {
        notifyDataSetChanged()
    }

    init {
        percentWidth = context.resources.displayMetrics.widthPixels / 100f
    }

    /**
     * Only the model at position ends up checked; a position outside the list leaves none checked.
     * The full redraw is needed because two rows can change, the old choice and the new one.
     */
    fun setCurrentChild(position: Int) {
        lstLanguage.forEachIndexed { index, model ->
            model.isCheck = position == index
        }
        changeNotify()
    }

    fun setData(lstLanguage: List<LanguageModel>) {
        this.lstLanguage = lstLanguage
        changeNotify()
    }

    override fun getItemCount(): Int {
        return if (lstLanguage.isNotEmpty()) lstLanguage.size else 0
    }


    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val itemBinding = ItemLanguageChildBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LanguageHolder(itemBinding)
    }


    inner class LanguageHolder(private val binding: ItemLanguageChildBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Row height is 15.55% of the screen width: on a 1080 px screen, 10.8 × 15.55 =
            // 167.94, which truncates to 167 px.
            binding.root.layoutParams.height = (percentWidth * 15.55f).toInt()
        }

        fun onBind(position: Int) {
            val language = lstLanguage[position]
            // The asset path is built from the model's uri folder and rootName with a .webp
            // extension.
            Glide.with(context).asBitmap().load("file:///android_asset/${language.uri}/${language.rootName}.webp").into(binding.ivFlag)
            binding.tvName.text = language.name
            if (language.isCheck) {
                binding.ivSelect.setImageResource(R.drawable.ic_choose)
            } else {
                binding.ivSelect.setImageResource(R.drawable.ic_un_choose)
            }
            // The listener keeps the position from this bind. Each change in this adapter redraws
            // all rows, so the listeners are bound again with current positions.
            binding.root.setOnClickListener {
                setCurrentChild(position)
                callBackChild?.callBack(language, position)
            }
        }

    }
}
