package com.nmh.base.project.activity.language

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.dradanex.livefluid.fluidwallpaper.fluids.models.LanguageModel

/**
 * The row of small flags of a language group's sub-languages (dialects), shown on the group's row
 * in the language list. Flags load from file:///android_asset/<uri>/<rootName>.webp like the rows'.
 */
class ViewSubLanguage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(lstLanguage: MutableList<LanguageModel>) {
        removeAllViews()
        val size = (resources.displayMetrics.density * 20).toInt()
        val margin = (resources.displayMetrics.density * 2).toInt()
        for (language in lstLanguage) {
            val ivFlag = ImageView(context)
            ivFlag.contentDescription = language.name
            addView(ivFlag, LayoutParams(size, size).apply { marginEnd = margin })
            Glide.with(context).asBitmap()
                .load("file:///android_asset/${language.uri}/${language.rootName}.webp")
                .into(ivFlag)
        }
    }
}
