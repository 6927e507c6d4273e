package app.fragment

import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Raised when a fragment cannot be added to the given container; the container is kept so callers
 * can see which one.
 */
public class InvalidContainerException : FragmentException {

    @JvmField
    public val container: ViewGroup

    // Kind 1 reports a container that is not a FragmentContainerView, any other kind a <fragment> tag.
    public constructor(fragment: Fragment, container: ViewGroup, isContainerFragment: Int) : super(
        fragment,
        if (isContainerFragment == 1) {
            "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
        } else {
            "Attempting to use <fragment> tag to add fragment $fragment to container $container"
        }
    ) {
        this.container = container
    }
}
