/*
 * Keeps the builder screen's palette list in step with its view model. setViewModel sets bit 1 and
 * asks for a rebind. executeBindings then reads the view model's colors LiveData and selectColor
 * callback and registers that LiveData as local field 0, so that later value changes set bit 0
 * through onFieldChange. It passes the current list and callback to Base.setColors on the
 * RecyclerView. The item animator is cleared only on a full rebind, which invalidateAll requests
 * and the constructor triggers once.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvitra.pixelart.BR;
import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.base.Base;

/**
 * Binding for fragment_builder3d. Slot 1 is the palette bound through Base.setColors; slots 2-6
 * are id-only views handed to the parent as fields.
 */
public class FragmentBuilder3dBindingImpl extends FragmentBuilder3dBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are the indexes the constructor reads from the bindings array; a wrong index would
        // hand the parent a view of another type and fail its cast.
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.toolbar_right_icon, 4);
        sViewsWithIds.put(R.id.surfaceLayout, 5);
        sViewsWithIds.put(R.id.colors_layout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: colors; bit 1: viewModel; bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBuilder3dBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Each position in bindings follows the slots above, so the cast at a slot must match that
     * view's class in the layout.
     */
    private FragmentBuilder3dBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData field, the colors tracked as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also clears the all-ones start value of the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending bits rather than adding to them, since bit 2
                // already passes the 0x7 mask in executeBindings and redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, which includes the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in so that a pending full rebind or colors change is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem>> ViewModelColors, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks the colors dirty; any other field id is ignored and
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving while the views
            // below are set queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem>> viewModelColors = null;
        java.util.List<com.jalvitra.pixelart.ui.color.core.ColorItem> viewModelColorsGetValue = null;
        kotlin.jvm.functions.Function1<com.jalvitra.pixelart.ui.color.core.ColorItem, kotlin.Unit> viewModelSelectColor = null;

        // Any of the three bits rereads both view model values; for example, a colors change (0x1)
        // and a full rebind (0x4) each give a nonzero result under 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                    // read viewModel.selectColor
                    viewModelSelectColor = viewModel.getSelectColor();
                }
                // Called even with null, so that a replaced or cleared view model stops being
                // observed; registration 0 is the one onFieldChange routes to the colors handler.
                updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // A null item animator means palette updates are not animated; it is set only on a
            // full rebind.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or a LiveData with no value yet, Base.setColors receives null
            // for the missing parts.
            Base.setColors(this.recyclerView, viewModelColorsGetValue, viewModelSelectColor);
        }
    }
}
