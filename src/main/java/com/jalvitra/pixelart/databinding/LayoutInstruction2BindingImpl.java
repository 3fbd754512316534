/*
 * Keeps the tutorial coloring screen's pixel counter, progress bar and color list in step with a
 * ColorViewModel. Setting the view model, or a change in one of its three LiveData values, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * rereads only what the set bits need. It re-registers the observed LiveData and writes the
 * results into the views. Fields for id-only views come from slots of the array mapBindings fills,
 * and this class writes nothing into them after construction.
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

/**
 * Binding for layout_instruction_2. Like fragment_color it binds the pixel counter, its progress
 * bar and the palette (slots 1-3); slots 4-14 are id-only views handed to the parent as fields.
 */
public class LayoutInstruction2BindingImpl extends LayoutInstruction2Binding  {

    /**
     * null means mapBindings has no included layouts to bind into separate bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings knows where to store
        // each view it finds while walking the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_surface_view, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.gift_progress, 7);
        sViewsWithIds.put(R.id.skip, 8);
        sViewsWithIds.put(R.id.horizontalScrollView, 9);
        sViewsWithIds.put(R.id.bonus_panel, 10);
        sViewsWithIds.put(R.id.colors_layout, 11);
        sViewsWithIds.put(R.id.scale_tip, 12);
        sViewsWithIds.put(R.id.color_tip, 13);
        sViewsWithIds.put(R.id.hold_tip, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    // bits 0-2: colors, totalPixels, totalColoredPixels; bit 3: viewModel; bit 4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the root once and collect every view into the array that the private
     * constructor unpacks by index.
     */
    public LayoutInstruction2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot used (14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutInstruction2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0-2 in onFieldChange. Each array
        // index comes from sViewsWithIds; for example, bindings[10] is the view with
        // R.id.bonus_panel. recyclerView comes from slot 3, which has no entry in sViewsWithIds.
        super(bindingComponent, root, 3
                , (com.jalvitra.pixelart.ui.color.color.BonusPanel) bindings[10]
                , (com.jalvitra.pixelart.ui.color.color.ColorSurfaceView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.jalvitra.pixelart.views.giftprogress.GiftProgressView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.HorizontalScrollView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the bound views carried once they are in their slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask tested in executeBindings includes 0x10, so
                // any other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // that is not a ColorViewModel makes the cast throw.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.color.color.ColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.color.color.ColorViewModel ViewModel) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // model. A null model is allowed and makes executeBindings drop its LiveData observations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask that writes a view except the animator step, so a new
            // model refreshes the text, both progress values and the list.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of the @Bindable viewModel property see the new value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for colors, 1 for
        // totalPixels, 2 for totalColoredPixels. Any other slot returns false.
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
            // A LiveData change arrives as BR._all. Only that case marks the slot dirty and
            // returns true, which tells ViewDataBinding to schedule a rebind.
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
            // Marks bit 0x2, which reaches the text and the progress bar's max in executeBindings.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotalColoredPixels(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalColoredPixels, int fieldId) {
        switch (fieldId) {
            // Marks bit 0x4, which reaches the text and the progress value in executeBindings.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving while the views are
        // written sets bits again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvitra.pixelart.ui.color.color.ColorViewModel viewModel = mViewModel;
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

        // 0x1f covers all five bits, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind, viewModel or colors. A pixel-count change alone therefore never
            // rereads the color list.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                    // read viewModel.selectColor
                    viewModelSelectColor = viewModel.getSelectColor();
                }
                // With a null viewModel this registers null in slot 0, which ends observation of
                // any previous colors LiveData.
                updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }
            }
            // 0x1e is full rebind, viewModel, totalPixels or totalColoredPixels. Both counts are
            // reread together because the text needs both even when only one changed.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPixels
                    viewModelTotalPixels = viewModel.getTotalPixels();
                    // read viewModel.totalColoredPixels
                    viewModelTotalColoredPixels = viewModel.getTotalColoredPixels();
                }
                // Both slots are re-registered, so a replaced model moves observation to its
                // LiveData and a null model stops it.
                updateLiveDataRegistration(1, viewModelTotalPixels);
                updateLiveDataRegistration(2, viewModelTotalColoredPixels);


                // safeUnbox below turns a null value into 0. For example, 120 colored of 400 gives
                // "120/400 px", while a missing model gives "0/0 px".
                if (viewModelTotalPixels != null) {
                    // read viewModel.totalPixels.getValue()
                    viewModelTotalPixelsGetValue = viewModelTotalPixels.getValue();
                }
                if (viewModelTotalColoredPixels != null) {
                    // read viewModel.totalColoredPixels.getValue()
                    viewModelTotalColoredPixelsGetValue = viewModelTotalColoredPixels.getValue();
                }

                // read safeUnbox(viewModel.totalPixels.getValue())
                viewModelTotalPixelsInt0 = ViewDataBinding.safeUnbox(viewModelTotalPixelsGetValue);
                // read safeUnbox(viewModel.totalColoredPixels.getValue())
                viewModelTotalColoredPixelsInt0 = ViewDataBinding.safeUnbox(viewModelTotalColoredPixelsGetValue);
                // "colored/total px"
                totalPixelsText = String.valueOf(viewModelTotalColoredPixelsInt0) + "/" + String.valueOf(viewModelTotalPixelsInt0) + " px";
            }
        }
        // The text depends on both counts, so the mask is the same as the block that builds it.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, totalPixelsText);
        }
        // 0x1a is full rebind, viewModel or totalPixels; a change in colored pixels alone leaves
        // the max untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setMax(viewModelTotalPixelsInt0);
        }
        // 0x1c is full rebind, viewModel or totalColoredPixels; the progress is set after the max
        // when both are dirty.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setProgress(viewModelTotalColoredPixelsInt0);
        }
        // Only a full rebind reaches this. The item animator is cleared once, and later model or
        // LiveData changes skip it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }

        // Runs under the same 0x19 mask as the colors read. With no model, Base.setColors receives
        // a null list and a null callback.
        if ((dirtyFlags & 0x19L) != 0) {
            Base.setColors(this.recyclerView, viewModelColorsGetValue, viewModelSelectColor);
        }
    }
}
