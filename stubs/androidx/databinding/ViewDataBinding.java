// Stand-in for androidx.databinding:databinding-runtime: not served by the registry; only the
// members this app calls.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Base of the generated data bindings: maps a layout's views and re-runs its bindings. */
public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Root view to the binding that owns it (what the runtime keeps in the root's tag). */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private static final Handler sUiThreadHandler = new Handler(Looper.getMainLooper());

    private final View mRoot;

    protected final DataBindingComponent mBindingComponent;

    private boolean mPendingRebind = false;

    private final List<PropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored in this stub, while the library sizes its table of observed-field
     * listeners from it, so no field is observed here.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /** Applies the dirty variables to the views. */
    protected abstract void executeBindings();

    /** Marks every variable dirty and schedules a pass. */
    public abstract void invalidateAll();

    /** Whether a variable changed since the last pass. */
    public abstract boolean hasPendingBindings();

    /** Sets a layout variable by its BR id; a binding without such a variable returns false. */
    public boolean setVariable(int variableId, Object value) {
        // This stub gives false. In the library setVariable is abstract, and each generated
        // binding supplies it.
        return false;
    }

    /** Told when an observed field changes; returns whether the binding must rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is abstract in the library too, and nothing in this stub calls it.
        return false;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now, on the calling (UI) thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executePendingBindings on the UI thread once, however often it is asked. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sUiThreadHandler.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, this);
        }
    }

    /** Tells the property callbacks that a bindable property changed. */
    public void notifyPropertyChanged(int fieldId) {
        for (PropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public void addOnPropertyChangedCallback(PropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(PropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Callback for notifyPropertyChanged. */
    public interface PropertyChangedCallback {
        void onPropertyChanged(ViewDataBinding sender, int propertyId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the layout from root and puts each bound view into its slot: a view tagged
     * "binding_N" (or the root, tagged "layout/name_0") by its tag, another by its id through
     * viewsWithIds. Slot 0 is the root.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored in this stub, while the library also maps the views of
        // included layouts.
        mapBindings(bindingComponent, root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        synchronized (sRootBindings) {
            if (sRootBindings.get(view) != null) {
                return; // already bound by another binding
            }
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int tagIndex = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(bindingComponent, viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** The item at index, or null when the list is null or too short. */
    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** A null Boolean reads as false. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    /** The layouts included in a binding's layout; the app's bindings include none. */
    protected static class IncludedLayouts {
    }
}
