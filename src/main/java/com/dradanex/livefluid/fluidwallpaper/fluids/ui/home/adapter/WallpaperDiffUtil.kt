/*
 * Compares two theme lists for DiffUtil: rows count as the same item when six fields match (type,
 * new flag, selection, image, lock and name), and as the same content by equals.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.ui.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dradanex.livefluid.fluidwallpaper.fluids.models.ThemeModel

/**
 * The constructor takes the new list first and the old list second.
 */
class WallpaperDiffUtil(
    private val newList: List<ThemeModel>,
    private val oldList: List<ThemeModel>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * A change in isSelected or isLock makes DiffUtil treat the rows as different items, reported
     * as a removal plus an insertion rather than as a content change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        return oldList[oldItemPosition].typePresetModel == newList[newItemPosition].typePresetModel &&
                oldList[oldItemPosition].isNew == newList[newItemPosition].isNew &&
                oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected &&
                oldList[oldItemPosition].imagePreset == newList[newItemPosition].imagePreset &&
                oldList[oldItemPosition].isLock == newList[newItemPosition].isLock &&
                oldList[oldItemPosition].name == newList[newItemPosition].name
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
