/*
 * Base exception that carries the fragment involved along with the message.
 */
package app.fragment

import androidx.fragment.app.Fragment

public abstract class FragmentException(

    @JvmField
    public val fragment: Fragment,

    message: String,

) : RuntimeException(message)
