/*
 * Binds the daily quest screen: a close icon whose click reaches the view model's navigator, and
 * an included progress layout whose progress flag follows the view model's progress LiveData.
 * executeBindings reads that LiveData and registers it as local field 0, so value changes set bit
 * 0 through onFieldChange. It passes the value to the included binding and then runs that
 * binding's pending pass at once. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to the included binding as well, so the two stay in step.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that one OnClickListener object can route clicks back here by
 * source id.
 */
public class FragmentDailyQuestBindingImpl extends FragmentDailyQuestBinding implements com.jalvitra.pixelart.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; index 0 is the root that holds the include, and the included layout's
        // binding lands in slot 2 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {com.jalvitra.pixelart.R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.linearLayout2, 3);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.title, 4);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.jalvitra.pixelart.databinding.LayoutProgressBinding mboundView01;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentDailyQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDailyQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the progress LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalvitra.pixelart.databinding.LayoutProgressBinding) bindings[2];
        // Marks the included binding as contained, so it is rebound as part of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalvitra.pixelart.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    // flag 0x1: viewModel.progress, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit and invalidates the included layout too, so its views
                // are redone in the same pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jalvitra.pixelart.BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jalvitra.pixelart.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes on the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the progress bit; a change to any other field id is ignored.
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
        com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressGetValue = null;

        // Any of the three bits rereads the progress; for example, a new view model (0x2) rereads
        // and re-registers it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Passing null when there is no view model drops the earlier registration, so an
                // old model's progress no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind; it reads mViewModel at click time,
            // so swapping the view model does not require attaching it again.
            this.close.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or a LiveData with no value passes null to the included layout.
            this.mboundView01.setProgress(viewModelProgressGetValue);
        }
        // Runs the included binding's pending work within this pass, after its progress has been
        // handed over.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel viewModel = mViewModel;
        // viewModel.getNavigator() != null
        boolean viewModelGetNavigatorJavaLangObjectNull = false;

        // sourceId is not checked, since 1 is the only callback; a missing view model or navigator
        // makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.getNavigator()
            com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestNavigator viewModelGetNavigator = viewModel.getNavigator();
            viewModelGetNavigatorJavaLangObjectNull = (viewModelGetNavigator) != (null);
            if (viewModelGetNavigatorJavaLangObjectNull) {

                viewModelGetNavigator.close();
            }
        }
    }
}
