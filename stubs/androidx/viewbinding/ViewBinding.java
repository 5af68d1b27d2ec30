// Stand-in for androidx.databinding:viewbinding (androidx.viewbinding.ViewBinding): not served by
// the registry; only the member that Balloon's own generated bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated view binding: the root view of the layout it binds. */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
