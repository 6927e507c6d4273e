/*
 * Shows a list of language rows (flag, name, native name) in a RecyclerView, where rows with a
 * non-null arrLanguage act as groups that expand into a nested list driven by a
 * TreeLanguageAdapter, and the other rows are picked directly. setData swaps in the list, and
 * onBind redraws each row from its model's isCheck, isExpanded and isCreatedTreeView flags. Click
 * handlers change those flags and then call changeNotify, which rebinds every row. A group's child
 * adapter is built on its first expand, cached in lstAdapter and reused on later binds. Picks are
 * reported through callBack for leaf or child choices and through callBackGroup for group taps.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.language

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.ICallBackItem
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.ItemLanguageBinding
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.gone
import com.dradanex.livefluid.fluidwallpaper.fluids.extension.visible
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageTreeModel

class LanguageAdapter(private val context: Context) :
    RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * Stays false until setData finds a checked row or any row is clicked, and while false the row
     * at position 1 shows the tap animation and the selected border.
     */
    private var isSelected = false
    var callBack: ICallBackItem? = null
    var callBackGroup: ICallBackItem? = null

    var lstLanguage = mutableListOf<LanguageTreeModel>()

    @SuppressLint("NotifyDataSetChanged")
    private fun changeNotify() {
        notifyDataSetChanged()
    }

    // child adapters, keyed by the language name of their group
    private val lstAdapter = mutableListOf<Pair<String, TreeLanguageAdapter>>()

    private var percentWidth = context.resources.displayMetrics.widthPixels / 100f

    override fun getItemCount(): Int {
        return if (lstLanguage.isNotEmpty()) lstLanguage.size else 0
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Checks only the row at position and clears the children of every other row, so a child
     * already chosen inside that group keeps its check. A position outside the list unchecks every
     * row.
     */
    fun setCurrent(position: Int) {
        val sizeList = lstLanguage.size
        for (i in 0 until sizeList) {
            lstLanguage[i].isCheck = i == position
            if (i != position) {
                lstLanguage[i].arrLanguage?.let { lstChild ->
                    for (child in lstChild) {
                        child.isCheck = false
                    }
                }
            }
        }
        changeNotify()
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later flag changes made here are
     * visible to the caller.
     */
    fun setData(lstLanguage: MutableList<LanguageTreeModel>) {
        this.lstLanguage = lstLanguage
        isSelected = this.lstLanguage.any { it.isCheck }
        changeNotify()
    }

    inner class LanguageHolder(private val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ctl.layoutParams.apply {
                // Row height is 15.55 percent of screen width, so a 1080 px wide screen gives 10.8
                // × 15.55 = 167.94, which truncates to 167 px.
                height = (percentWidth * 15.55f).toInt()
            }
        }

        fun onBind(@SuppressLint("RecyclerView") pos: Int) {
            val item = this@LanguageAdapter.lstLanguage[pos]

            Glide.with(this@LanguageAdapter.context)
                .asBitmap()
                .load("file:///android_asset/${item.language.uri}/${item.language.rootName}.webp")
                .into(binding.ivFlag)

            binding.tvName.text = item.language.name
            binding.tvDes.text = item.language.nativeName

            if (item.isExpanded) {
                binding.rcvChild.visible()

                // Reattaches the cached child adapter found by group name, because the recycled
                // holder's nested list may still hold another group's adapter. If no name matches,
                // the nested list is left untouched.
                if (item.isCreatedTreeView) {
                    val childAdapter = lstAdapter.find { it.first == item.language.name }?.second
                    childAdapter?.let {
                        binding.rcvChild.adapter = childAdapter
                        binding.rcvChild.layoutManager = LinearLayoutManager(context)
                    }
                }
            } else {
                binding.rcvChild.gone()
            }

            item.arrLanguage?.let {
                binding.ivSelect.setImageResource(R.drawable.ic_arrow_down)
                binding.ctl.setBackgroundResource(R.drawable.border_item_language_un_select)

                binding.vSubLang.visible()
                binding.vSubLang.setData(it)
            } ?: kotlin.run {
                binding.ivSelect.setImageResource(R.drawable.ic_un_choose)
                binding.vSubLang.gone()
            }

            // These background calls run in order and the later one wins, so this block overrides
            // the one set for groups above, and a checked row below overrides both.
            if (pos == 1 && !isSelected) {
                binding.animationTap.visible()
                binding.ctl.setBackgroundResource(R.drawable.border_item_language_select)
            } else {
                binding.animationTap.gone()
                binding.ctl.setBackgroundResource(R.drawable.border_item_language_un_select)
            }

            if (item.isCheck) {
                // The elvis only sets the icon for leaf rows, so a checked group keeps its arrow.
                item.arrLanguage ?: binding.ivSelect.setImageResource(R.drawable.ic_choose)
                binding.animationTap.gone()
                binding.ctl.setBackgroundResource(R.drawable.border_item_language_select)
            } else {
                item.arrLanguage ?: binding.ivSelect.setImageResource(R.drawable.ic_un_choose)
            }

            binding.ctl.setOnClickListener {
                this@LanguageAdapter.isSelected = true
                item.arrLanguage?.let { arrLang ->
                    // tra lai cho cha
                    callBackGroup?.callBack(item, pos)

                    // The views are changed directly here, and the changeNotify after the toggle
                    // then rebinds the row from the updated flags.
                    if (!item.isExpanded) {
                        binding.ivSelect.setImageResource(R.drawable.ic_arrow_down)

                        if (item.isCreatedTreeView) {
                            val childAdapter = lstAdapter.find { it.first == item.language.name }?.second

                            childAdapter?.let {
                                binding.rcvChild.visible()
                                binding.rcvChild.adapter = childAdapter
                                binding.rcvChild.layoutManager = LinearLayoutManager(binding.rcvChild.context)
                            }
                        } else {
                            binding.rcvChild.visible()

                            // A pick inside the child list marks this group as current and
                            // forwards the group item with the child's position, not the group's
                            // position.
                            val childAdapter = TreeLanguageAdapter(binding.rcvChild.context).apply {
                                setData(arrLang)
                                callBackChild = object : ICallBackItem {
                                    override fun callBack(t: Any?, position: Int) {
                                        // tra lai cho cha
                                        this@LanguageAdapter.setCurrent(pos)
                                        this@LanguageAdapter.callBack?.callBack(item, position)
                                    }
                                }
                            }

                            // Entries are only appended, and find returns the first match, so two
                            // groups with the same name would share the first one's adapter.
                            lstAdapter.add(Pair(item.language.name, childAdapter))

                            binding.rcvChild.adapter = childAdapter
                            binding.rcvChild.layoutManager =
                                LinearLayoutManager(binding.rcvChild.context, LinearLayoutManager.VERTICAL, false)
                            item.isCreatedTreeView = true
                        }
                    } else {
                        binding.ivSelect.setImageResource(R.drawable.ic_arrow_right)
                        binding.rcvChild.gone()
                    }

                    // The flag must flip before changeNotify, because onBind decides visibility
                    // from isExpanded.
                    item.isExpanded = !item.isExpanded
                    changeNotify()
                } ?: run {
                    // For a leaf row, selection moves here before the listener hears of it.
                    this@LanguageAdapter.setCurrent(pos)
                    callBack?.callBack(item, pos)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
