/*
 * Concrete binding for activity_main. It has no variables or expressions, so its bind cycle only
 * tracks a single dirty bit. The constructor has mapBindings walk the view tree into a five-slot
 * array, using sViewsWithIds to place each id. It then casts the slots into the parent's fields,
 * tags the root, and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock. executeBindings only clears the flags.
 */
package com.jalvitra.pixelart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.jalvitra.pixelart.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * use 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_achievement_layout, 1);
        sViewsWithIds.put(R.id.hostContainer, 2);
        sViewsWithIds.put(R.id.ad_layout, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root in slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds. For example, R.id.ad_layout was put at 3, so
        // bindings[3] becomes adLayout, and bindings[0], the root, becomes container.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (AdView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            , bindings[1] != null ? NotificationAchievementBinding.bind((View) bindings[1]) : null
            );
        // Clears the tag on the root container before setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any non-zero value means
                // a rebind is pending.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only resets the dirty state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
