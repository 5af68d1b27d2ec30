// Stand-in for androidx.databinding:databinding-runtime: not served by the registry; only the
// members this app calls.
package androidx.databinding;

/**
 * Holder of binding-adapter instances handed to generated bindings. This app's adapters are all
 * static, so the component carries no members.
 */
public interface DataBindingComponent {
}
