// Stand-in for the ironSource SDK's default connection factory: reads the URL with java.net.
package df

import java.io.InputStream
import java.net.URL

object a_2 : com.ironsource.sdk.utils.a.a_2 {
    override fun a(url: String): InputStream = URL(url).openStream()
}
