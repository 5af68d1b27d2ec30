/*
 * Connects a chat screen layout to its base binding class through the data binding library. A
 * static table maps eleven view ids to slots 1 to 11 of the array that mapBindings fills, and slot
 * 0 is read as the root ConstraintLayout. The private constructor casts those slots to their
 * widget types and hands them to the superclass. Binding state is one dirty flag guarded by the
 * object's lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gartanex.consumer.chat.ChatView;
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView;

public class ChatBinding extends ChatBindingBase {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131363973, 1);
        viewIdMap.put(2131363000, 2);
        viewIdMap.put(2131363977, 3);
        viewIdMap.put(2131364378, 4);
        viewIdMap.put(2131362179, 5);
        viewIdMap.put(2131362831, 6);
        viewIdMap.put(2131364037, 7);
        viewIdMap.put(2131366578, 8);
        viewIdMap.put(2131362547, 9);
        viewIdMap.put(2131362545, 10);
        viewIdMap.put(2131365765, 11);
    }
    // Non-zero while bindings are pending.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout DUCalendarToolbarViewBinding;

    public ChatBinding(DataBindingComponent dUCalendarToolbarViewBinding, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped views.
        this(dUCalendarToolbarViewBinding, root, mapBindings(dUCalendarToolbarViewBinding, root, 12, null, viewIdMap));
    }
    private ChatBinding(DataBindingComponent dUCalendarToolbarViewBinding, View root, Object[] bindings) {
        super(dUCalendarToolbarViewBinding, root, 0
            , (AppCompatTextView) bindings[5]
            , (ProgressBar) bindings[10]
            , (ChatView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[4]
            , (ErrorSnackBarMessageView) bindings[11]
            , (View) bindings[8]
            );
        this.DUCalendarToolbarViewBinding = (ConstraintLayout) bindings[0];
        // setRootTag then records this binding on root. invalidateAll runs last, so the first
        // rebind is scheduled only once every field is set.
        this.DUCalendarToolbarViewBinding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to zero is what makes hasPendingBindings return false after a
            // rebind runs.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
