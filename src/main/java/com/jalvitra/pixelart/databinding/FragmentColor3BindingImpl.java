/*
 * Keeps the color screen's pixel counter text, progress bar and color list in step with a
 * ColorViewModel3. Setting the view model, or a change reported by one of its three observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. onFieldChange maps
 * LiveData slots 0 to 2 to the colors, total pixels and colored pixels handlers, and
 * executeBindings re-registers those same slots each time it reads the view model. Every read and
 * write of the flags happens under the instance lock.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvitra.pixelart.BR;
import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.base.Base;

public class FragmentColor3BindingImpl extends FragmentColor3Binding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slot in the bindings array,
        // slots 4 to 12; slots 0 to 3 hold the root, the text view, the progress bar and the
        // recycler view, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.toolbar_right_icon, 6);
        sViewsWithIds.put(R.id.surfaceLayout, 7);
        sViewsWithIds.put(R.id.gift_progress, 8);
        sViewsWithIds.put(R.id.colors_layout, 9);
        sViewsWithIds.put(R.id.bonus_panel, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
        sViewsWithIds.put(R.id.floating_bonus_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the "colored/total px" counter built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its max is the total pixel count and its progress is the colored pixel count.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    // bits 0-2: colors, totalPixels, totalColoredPixels; bit 3: viewModel; bit 4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 13-slot array, indices 0 to 12, which matches the highest slot
     * registered in sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentColor3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentColor3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, meaning the three LiveData slots 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration; observing another LiveData would need this
        // count raised.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[5]
                , (com.jalvitra.pixelart.ui.color.color.BonusPanel) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (com.jalvitra.pixelart.views.floatingbonus.FloatingBonusView) bindings[12]
                , (com.jalvitra.pixelart.views.giftprogress.GiftProgressView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings find this bound view; the same is done for each of
        // the four views that carry expressions.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit alone and schedules a
        // rebind, so the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 appears in every mask executeBindings
                // tests, so it alone forces all view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings zeroes the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.color.color3.ColorViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.color.color3.ColorViewModel3 ViewModel) {
        // The model is stored before bit 3 is set, so the scheduled rebind reads the new one; null
        // is allowed and leads to "0/0 px" and null arguments to Base.setColors.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result marks the
        // binding dirty and leads to a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPixels((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalColoredPixels((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem>> ViewModelColors, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole LiveData value changed, is handled; bit 0 then
            // selects the colors branch through the 0x19 mask.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalPixels(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalPixels, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 1 is in the 0x1e and 0x1a masks, so the counter text and the
                        // progress bar max are refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalColoredPixels(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalColoredPixels, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 2 is in the 0x1e and 0x1c masks, so the counter text and the
                        // progress value are refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvitra.pixelart.ui.color.color3.ColorViewModel3 viewModel = mViewModel;
        int viewModelTotalColoredPixelsInt0 = 0;
        java.lang.Integer viewModelTotalColoredPixelsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem>> viewModelColors = null;
        java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem> viewModelColorsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalPixels = null;
        kotlin.jvm.functions.Function1<com.jalvitra.pixelart.ui.color.core.ColorItem, kotlin.Unit> viewModelSelectColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalColoredPixels = null;
        java.lang.Integer viewModelTotalPixelsGetValue = null;
        int viewModelTotalPixelsInt0 = 0;
        java.lang.String totalPixelsText = null;

        // 0x1f covers all five bits; when it is clear, every local keeps its null or 0 default.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is colors, viewModel or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelColors = viewModel.getColors();
                    viewModelSelectColor = viewModel.getSelectColor();
                }
                // Called even when viewModelColors is null, so LiveData from a replaced or removed
                // view model stops driving slot 0.
                updateLiveDataRegistration(0, viewModelColors);
                if (viewModelColors != null) {
                    viewModelColorsGetValue = viewModelColors.getValue();
                }
            }
            // 0x1e is either count, viewModel or full rebind; both values are read together
            // because the text needs both.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    viewModelTotalPixels = viewModel.getTotalPixels();
                    viewModelTotalColoredPixels = viewModel.getTotalColoredPixels();
                }
                updateLiveDataRegistration(1, viewModelTotalPixels);
                updateLiveDataRegistration(2, viewModelTotalColoredPixels);
                if (viewModelTotalPixels != null) {
                    viewModelTotalPixelsGetValue = viewModelTotalPixels.getValue();
                }
                if (viewModelTotalColoredPixels != null) {
                    viewModelTotalColoredPixelsGetValue = viewModelTotalColoredPixels.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset value
                // counts as 0.
                viewModelTotalPixelsInt0 = ViewDataBinding.safeUnbox(viewModelTotalPixelsGetValue);
                // Example: 120 colored out of 400 total gives the text "120/400 px", a bar max of
                // 400 and a progress of 120.
                viewModelTotalColoredPixelsInt0 = ViewDataBinding.safeUnbox(viewModelTotalColoredPixelsGetValue);
                // "colored/total px"
                totalPixelsText = String.valueOf(viewModelTotalColoredPixelsInt0) + "/" + String.valueOf(viewModelTotalPixelsInt0) + " px";
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, totalPixelsText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a omits bit 2, so a change to the colored count alone keeps the existing max.
            this.mboundView2.setMax(viewModelTotalPixelsInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c omits bit 1, so a change to the total alone keeps the existing progress value.
            this.mboundView2.setProgress(viewModelTotalColoredPixelsInt0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, after construction or invalidateAll; later list updates
            // keep this setting.
            this.recyclerView.setItemAnimator(null);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Gets the current list and the selectColor callback, both null when viewModel is
            // null.
            Base.setColors(this.recyclerView, viewModelColorsGetValue, viewModelSelectColor);
        }
    }
}
