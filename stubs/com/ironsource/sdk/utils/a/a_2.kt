// Stand-in for the ironSource SDK's connection factory that c_2 downloads through: opens a URL's stream.
package com.ironsource.sdk.utils.a

import java.io.InputStream

fun interface a_2 {
    fun a(url: String): InputStream
}
