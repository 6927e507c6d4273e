// Stand-in for androidx.databinding (databinding-runtime, not served): the binding-adapter component type.
package androidx.databinding;

/**
 * Supplies binding adapters to bindings. The app declares no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
