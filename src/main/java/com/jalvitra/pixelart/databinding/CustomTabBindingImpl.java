/*
 * Concrete binding for custom_tab with no variables or expressions. mapBindings fills a three-slot
 * array: slot 0 is the root LinearLayout, and the icon and title sit at the slots listed in
 * sViewsWithIds. The constructor casts those slots into the parent's fields, clears the root's
 * tag, records the binding on the root, and marks itself dirty. mDirtyFlags is guarded by the
 * object's lock in every method that touches it.
 */
package com.jalvitra.pixelart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;

public class CustomTabBindingImpl extends CustomTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The icon maps to slot 1 and the title to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public CustomTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 is the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the existing tag before setRootTag stores this binding on the root view.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because no variables or fields are tracked.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding is pending from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
