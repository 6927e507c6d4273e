package com.dradanex.livefluid.fluidwallpaper.fluids.bases

import androidx.viewbinding.ViewBinding

/** The view-binding activity base is BaseActivity itself. */
typealias BaseVBActivity<B> = BaseActivity<B>
