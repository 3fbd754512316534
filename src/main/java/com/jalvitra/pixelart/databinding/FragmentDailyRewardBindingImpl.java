/*
 * Builds the concrete daily reward binding. The static id table maps four view ids to binding
 * slots 1 to 4, the constructor casts those slots into the base fields, and one flag word tracks
 * pending work. No expression reads anything, so executeBindings only clears the flags, and
 * setViewModel stores the view model without scheduling a rebind.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_daily_reward. The layout has no expressions, so the view model is only stored.
 */
public class FragmentDailyRewardBindingImpl extends FragmentDailyRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast at the same position in the private
        // constructor; slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.day_count, 1);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.reward_layout, 2);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.get_x2, 3);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.just_get, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDailyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root plus the four id views, so the count must exceed the
        // highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDailyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root, and setRootTag then stores
        // this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set. It replaces the all-ones start value with the
        // rebind-everything bit and asks for a first pass.
        invalidateAll();
    }

    // flag 0x1: viewModel, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable id is accepted; any other id returns false, and an object of
        // the wrong type fails at the cast.
        if (com.jalvitra.pixelart.BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.home.dailyreward.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.home.dailyreward.RewardViewModel ViewModel) {
        // No expression reads the view model, so no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a bit set while the pass runs
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
