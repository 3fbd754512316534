/*
 * Keeps the progress overlay's visibility in step with a Boolean. setProgress, or setVariable with
 * BR.progress, stores the value, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits and writes VISIBLE or GONE to the root FrameLayout. The constructor
 * calls invalidateAll, so the first pass writes a visibility even if setProgress is never called,
 * which leaves the overlay gone. After construction mDirtyFlags is read and written only inside
 * synchronized(this) blocks.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvitra.pixelart.BR;

/**
 * Binding for layout_progress: the root overlay is shown while progress is true and gone
 * otherwise, a null progress included.
 */
public class LayoutProgressBindingImpl extends LayoutProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: only the root is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // mapBindings located the root through its data binding tag; the tag is cleared once the
        // view is captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets a later lookup on the same root view find this binding instead of
        // building a new one.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    // flag 0x1: progress, 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing: 0x2 alone triggers every binding because
                // executeBindings tests the mask 0x3, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state unchanged and is reported by returning false.
        if (BR.progress == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException. Null passes
            // the cast, and the overlay is then hidden.
            setProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // 0x1 marks progress as changed; executeBindings handles it the same way as a full
            // rebind, since both fall under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable progress property are told before the rebind is queued.
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here; progress is a plain variable set by the including
        // binding.
        switch (localFieldId) {
        }
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock. A setProgress that arrives during the
            // pass sets fresh bits and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean progress = mProgress;
        int progressViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgress = false;

        // Example: a null or false progress makes safeUnbox return false, so visibility is GONE
        // (8); a true progress gives VISIBLE (0).
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                androidxDatabindingViewDataBindingSafeUnboxProgress = androidx.databinding.ViewDataBinding.safeUnbox(progress);

                // read safeUnbox(progress) ? View.VISIBLE : View.GONE
                progressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(progressViewVISIBLEViewGONE);
        }
    }
}
