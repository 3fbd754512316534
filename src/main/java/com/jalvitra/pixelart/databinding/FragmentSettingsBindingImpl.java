/*
 * Keeps the settings screen's three switches and its music list in step with the view model, and
 * sends switch changes back to it. setViewModel and each observed LiveData only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, re-reads just the values the bits select, re-registers the LiveData observers and pushes
 * the values into the views. Each switch listener carries a source id from 1 to 3, and
 * _internalCallbackOnCheckedChanged maps that id to the matching preference.
 */
package com.jalvitra.pixelart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the three preference switches to the view model's LiveData and reports their changes to
 * onBooleanPreferenceChanged; the music list goes through the musics/onClick binding adapter.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.jalvitra.pixelart.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-4 are the bound views (the switches and the music list); 5-13 have ids only.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a position in the bindings array that mapBindings fills, and the
        // constructor below reads each view from its position.
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.premium, 5);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.item_text_1, 6);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.premium_open, 7);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.share, 8);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.review, 9);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.eula, 10);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.privacy_policy, 11);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.support, 12);
        sViewsWithIds.put(com.jalvitra.pixelart.R.id.version_app, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The list view that Base.setMusics fills; it has no public field.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    /**
     * Public entry used when the layout is inflated. mapBindings walks the view tree once and
     * returns the views by slot.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the ScrollView root. Each cast must match the view type in the layout, or
     * construction throws ClassCastException.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData fields: the three preferences and the compositions.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings finds the bound views through their binding tags, and these tags are cleared
        // once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvitra.pixelart.generated.callback.OnCheckedChangeListener(this, 1);
        // Each listener is built with its source id, which is the case
        // _internalCallbackOnCheckedChanged takes for that switch. All three must exist before the
        // first executeBindings attaches them.
        mCallback2 = new com.jalvitra.pixelart.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback3 = new com.jalvitra.pixelart.generated.callback.OnCheckedChangeListener(this, 3);
        // Schedules the first binding pass with only the full-rebind bit set.
        invalidateAll();
    }

    // bits 0-3: musicEnabled, moveWithTwoFingers, vibrationMistake, compositions; bit 4: viewModel;
    // bit 5: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value. 0x20 alone still runs
                // every block in executeBindings, since each mask there (0x31, 0x32, 0x34, 0x38)
                // contains bit 5.
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings; the views are not updated during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout. Any other id is refused with false, so
        // the caller can tell it was not taken.
        if (com.jalvitra.pixelart.BR.viewModel == variableId) {
            setViewModel((com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of every mask in executeBindings, so a new view model re-reads all
            // four fields. For example, the music switch uses 0x31 = 0x20 | 0x10 | 0x1.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that viewModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(com.jalvitra.pixelart.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration order: 0 musicEnabled, 1 moveWithTwoFingers,
        // 2 vibrationMistake, 3 compositions.
        switch (localFieldId) {
            // Each localFieldId is the slot number passed to updateLiveDataRegistration in
            // executeBindings, so these cases and those calls must stay in step.
            case 0 :
                return onChangeViewModelMusicEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMoveWithTwoFingers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVibrationMistake((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCompositions((androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.models.MusicComposition>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusicEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMusicEnabled, int fieldId) {
        // BR._all is the field id sent when the LiveData emits. Only then is bit 0 set, and
        // returning true makes the base class request a rebind.
        if (fieldId == com.jalvitra.pixelart.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoveWithTwoFingers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoveWithTwoFingers, int fieldId) {
        if (fieldId == com.jalvitra.pixelart.BR._all) {
            synchronized(this) {
                    // Bit 1 feeds the 0x32 mask for switch2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVibrationMistake(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVibrationMistake, int fieldId) {
        if (fieldId == com.jalvitra.pixelart.BR._all) {
            synchronized(this) {
                    // Bit 2 feeds the 0x34 mask for switch3.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompositions(androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.models.MusicComposition>> ViewModelCompositions, int fieldId) {
        if (fieldId == com.jalvitra.pixelart.BR._all) {
            synchronized(this) {
                    // Bit 3 feeds the 0x38 mask for the music list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing view model or LiveData still yields a value:
        // unchecked switches and a null list.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMusicEnabled = null;
        java.lang.Boolean viewModelMusicEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMusicEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoveWithTwoFingers = null;
        java.lang.Boolean viewModelMoveWithTwoFingersGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMoveWithTwoFingersGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVibrationMistake = null;
        java.lang.Boolean viewModelVibrationMistakeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVibrationMistakeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.jalvitra.pixelart.models.MusicComposition>> viewModelCompositions = null;
        java.util.List<com.jalvitra.pixelart.models.MusicComposition> viewModelCompositionsGetValue = null;
        kotlin.jvm.functions.Function1<com.jalvitra.pixelart.models.MusicComposition, kotlin.Unit> viewModelSelectComposition = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (musicEnabled), bit 4 (viewModel) and bit 5 (full rebind); any of them
            // re-reads the music preference.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.musicEnabled
                        viewModelMusicEnabled = viewModel.getMusicEnabled();
                    }
                    // Registering in slot 0 observes this LiveData. Passing null when there is no
                    // view model drops the observer from any earlier one.
                    updateLiveDataRegistration(0, viewModelMusicEnabled);


                    if (viewModelMusicEnabled != null) {
                        // read viewModel.musicEnabled.getValue()
                        viewModelMusicEnabledGetValue = viewModelMusicEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.musicEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMusicEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMusicEnabledGetValue);
            }
            // 0x32 selects moveWithTwoFingers (bit 1), a new view model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moveWithTwoFingers
                        viewModelMoveWithTwoFingers = viewModel.getMoveWithTwoFingers();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelMoveWithTwoFingers);


                    if (viewModelMoveWithTwoFingers != null) {
                        // read viewModel.moveWithTwoFingers.getValue()
                        viewModelMoveWithTwoFingersGetValue = viewModelMoveWithTwoFingers.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moveWithTwoFingers.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMoveWithTwoFingersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoveWithTwoFingersGetValue);
            }
            // 0x34 selects vibrationMistake (bit 2), a new view model or a full rebind.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vibrationMistake
                        viewModelVibrationMistake = viewModel.getVibrationMistake();
                    }
                    updateLiveDataRegistration(2, viewModelVibrationMistake);


                    if (viewModelVibrationMistake != null) {
                        // read viewModel.vibrationMistake.getValue()
                        viewModelVibrationMistakeGetValue = viewModelVibrationMistake.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vibrationMistake.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVibrationMistakeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVibrationMistakeGetValue);
            }
            // 0x38 selects compositions (bit 3), a new view model or a full rebind.
            // selectComposition is read here but never observed, so a new value of it reaches the
            // list only when this block runs again.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.compositions
                        viewModelCompositions = viewModel.getCompositions();
                        // read viewModel.selectComposition
                        viewModelSelectComposition = viewModel.getSelectComposition();
                    }
                    // Slot 3 must match case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelCompositions);


                    // The list stays null when there is no view model or the LiveData holds no
                    // value.
                    if (viewModelCompositions != null) {
                        // read viewModel.compositions.getValue()
                        viewModelCompositionsGetValue = viewModelCompositions.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.jalvitra.pixelart.base.Base.setMusics(this.mboundView4, viewModelCompositionsGetValue, viewModelSelectComposition);
        }
        // safeUnbox turned a null value into false, so without a view model switch1 shows
        // unchecked. setChecked skips the call when the state already matches, and a real change
        // also fires the attached listener.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, androidxDatabindingViewDataBindingSafeUnboxViewModelMusicEnabledGetValue);
        }
        // A null InverseBindingListener means no two-way binding, so switch changes reach the view
        // model only through the three callbacks.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            // The listeners never depend on the view model, so they are set only on a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch3, mCallback3, (androidx.databinding.InverseBindingListener)null);
        }
        // Same as switch1, for moveWithTwoFingers.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, androidxDatabindingViewDataBindingSafeUnboxViewModelMoveWithTwoFingersGetValue);
        }
        // Same as switch1, for vibrationMistake.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, androidxDatabindingViewDataBindingSafeUnboxViewModelVibrationMistakeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id each listener was built with, and callbackArg_1 is the switch's new
        // checked state.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A change before a view model is set is not saved.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Switch1 saves the MusicDuringColoring preference.
                    viewModel.onBooleanPreferenceChanged(com.jalvitra.pixelart.repository.Preference.MusicDuringColoring, callbackArg_1);
                }
                break;
            }
            // Source id 2 is switch2; as in case 1, nothing is saved while there is no view model.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Switch2 saves MoveWithTwoFingers.
                    viewModel.onBooleanPreferenceChanged(com.jalvitra.pixelart.repository.Preference.MoveWithTwoFingers, callbackArg_1);
                }
                break;
            }
            // Source id 3 is switch3.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Switch3 saves VibrationMistake.
                    viewModel.onBooleanPreferenceChanged(com.jalvitra.pixelart.repository.Preference.VibrationMistake, callbackArg_1);
                }
                break;
            }
        }
    }
}
