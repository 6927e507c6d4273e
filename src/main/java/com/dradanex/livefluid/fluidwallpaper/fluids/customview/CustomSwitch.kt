package com.dradanex.livefluid.fluidwallpaper.fluids.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.callback.StatusResultSwitch

/**
 * On/off switch drawn with ic_sw_on / ic_sw_off. A tap flips it and reports the new state through
 * the StatusResultSwitch set with setOnResult; setting isChecked from code reports nothing.
 */
class CustomSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var onResult: StatusResultSwitch? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            setImageResource(if (value) R.drawable.ic_sw_on else R.drawable.ic_sw_off)
        }

    init {
        isChecked = false
        setOnClickListener {
            isChecked = !isChecked
            onResult?.onResult(isChecked)
        }
    }

    fun setOnResult(onResult: StatusResultSwitch) {
        this.onResult = onResult
    }
}
