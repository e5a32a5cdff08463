/*
 * Concrete preview binding. It fills an eleven-slot array from the inflated views, with slot 0
 * holding the root ScrollView, and hands the ten named views to the base class in its parameter
 * order. The layout has no variables, so the other overrides only track the dirty flag and never
 * touch the views.
 */
package org.jalritec.dating.single.girl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jalritec.dating.single.girl.R;

public class FragmentPreviewProfileBindingImpl extends FragmentPreviewProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 run from the photo down to the send-message button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAccount, 1);
        sViewsWithIds.put(R.id.nameAccount, 2);
        sViewsWithIds.put(R.id.txtAge, 3);
        sViewsWithIds.put(R.id.txtGender, 4);
        sViewsWithIds.put(R.id.txtHeight, 5);
        sViewsWithIds.put(R.id.txtWeight, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.txtMail, 8);
        sViewsWithIds.put(R.id.bLike, 9);
        sViewsWithIds.put(R.id.bSendMessage, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPreviewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match sViewsWithIds. For example, txtDescription is slot 7 but is passed
     * sixth, and txtWeight is slot 6 but is passed last. A mismatch either hands over the wrong
     * view or throws ClassCastException.
     */
    private FragmentPreviewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag after mapping and then calling setRootTag ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock ends the pending state; nothing is
            // written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
