/*
 * Implements the home binding with one live expression: the view model's progress
 * MutableLiveData<Boolean> is passed to the included layout_progress binding. Three dirty bits
 * record what changed: the progress value, the view model, or everything. setViewModel, the
 * LiveData callback through onFieldChange and invalidateAll each set a bit and ask for a rebind.
 * executeBindings then reads the value and pushes it to the include before running the include's
 * own bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * include.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the view model's progress LiveData to the included progress layout that covers the home
 * screen while items load.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots: root 0, the include 1, and twelve id-only views 2 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits under root slot 0 and takes binding slot 1, which the constructor casts
        // to LayoutProgressBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {com.jalvitra.pixelart.R.layout.layout_progress});
        // These ids fill slots 2 to 13, and each index must match the cast at the same position in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.settings, 2);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.view_pager, 3);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.prev_view_pager, 4);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.counter, 5);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.next_view_pager, 6);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.layout_progress_title, 7);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.progress_text, 8);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.progress, 9);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.layout_ad_title, 10);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.layout_power_button, 11);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.layout_add_button, 12);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.jalvitra.pixelart.databinding.LayoutProgressBinding mboundView01;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalvitra.pixelart.databinding.LayoutProgressBinding) bindings[1];
        // Makes this binding the include's container, so a rebind the include requests is handed
        // to this binding and runs in its pass.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    // flag 0x1: viewModel.progress, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0x1 and 0x2. This is harmless, because
                // 0x4 alone passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own expressions are evaluated again in the same
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because that work only runs through
        // executeBindingsOn in this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalvitra.pixelart.BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so it is not lost if a
            // pass is taking the flags at the same moment.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are told of the change, and requestRebind
        // then schedules the pass that reads progress from the new model.
        notifyPropertyChanged(com.jalvitra.pixelart.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding's.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the progress LiveData registered in executeBindings; returning
                // true makes the base request a rebind.
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks only the value as changed, but the pass still calls
                    // viewModel.getProgress() again, because its test uses the full 0x7 mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        com.jalvitra.pixelart.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressGetValue = null;

        // The mask 0x7 covers all three bits, so a new value, a new model or a full invalidate all
        // lead to the same re-read. For example, setViewModel leaves 0x2, and 0x2 & 0x7 is 2, so
        // the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // This is called even when the model is null, so slot 0 moves to the new LiveData
                // or to nothing, and a replaced model's progress no longer drives this binding.
                updateLiveDataRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, no LiveData or no value yet, viewModelProgressGetValue stays
            // null, and null is what the include receives.
            this.mboundView01.setProgress(viewModelProgressGetValue);
        }
        // This runs after setProgress, so the include binds the value just set within this same
        // pass.
        executeBindingsOn(mboundView01);
    }
}
