/*
 * Dialog that shows a bitmap in the share layout and closes when the close icon is tapped.
 */
package com.dradanex.livefluid.fluidwallpaper.fluids.dialog

import android.content.Context
import android.graphics.Bitmap
import com.dradanex.livefluid.fluidwallpaper.fluids.R
import com.dradanex.livefluid.fluidwallpaper.fluids.bases.BaseDialog
import com.dradanex.livefluid.fluidwallpaper.fluids.databinding.DialogShareImageBinding

class   DialogShareWallpaper(context: Context, private val bitmap: Bitmap?) :
    BaseDialog<DialogShareImageBinding>(context) {

    override fun getLayoutDialog(): Int = R.layout.dialog_share_image
    override fun initViews() {
        super.initViews()
        // A null bitmap leaves the image view with whatever the layout declares, and the dialog
        // still opens.
        bitmap?.let {
            mBinding.imageShare.setImageBitmap(it)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.imvClose.setOnClickListener {
            dismiss()
        }
    }
}
