// Stand-in for the ironSource SDK's image loader interface that c_2 implements: its one member.
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable

interface d_2 {
    fun a(url: String): Result<Drawable>
}
