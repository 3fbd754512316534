/*
 * Declares the views and the view model slot that the fragment_color layout's binding exposes, and
 * the static entry points that create it. The inflate overloads inflate R.layout.fragment_color
 * through inflateInternal, and the bind overloads attach to a view that is already inflated. The
 * subclass supplies setViewModel and fills the view fields through the protected constructor.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.color.color.ColorViewModel;

public abstract class FragmentColorBinding extends ViewDataBinding {

    /**
     * Each public view field is final and set once by the constructor, so callers may hold these
     * references for the binding's lifetime.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.jalvitra.pixelart.ui.color.color.BonusPanel bonusPanel;
    @NonNull
    public final com.jalvitra.pixelart.ui.color.color.ColorSurfaceView colorSurfaceView;
    @NonNull
    public final androidx.cardview.widget.CardView colorsLayout;
    @NonNull
    public final com.jalvitra.pixelart.views.floatingbonus.FloatingBonusView floatingBonusView;
    @NonNull
    public final com.jalvitra.pixelart.views.giftprogress.GiftProgressView giftProgress;
    @NonNull
    public final android.widget.LinearLayout linearLayout3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView toolbarRightIcon;

    @Bindable
    protected ColorViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots in ViewDataBinding and has to match the number of
     * LiveData values the subclass registers.
     */
    protected FragmentColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView back, com.jalvitra.pixelart.ui.color.color.BonusPanel bonusPanel,
        com.jalvitra.pixelart.ui.color.color.ColorSurfaceView colorSurfaceView,
        androidx.cardview.widget.CardView colorsLayout,
        com.jalvitra.pixelart.views.floatingbonus.FloatingBonusView floatingBonusView,
        com.jalvitra.pixelart.views.giftprogress.GiftProgressView giftProgress,
        android.widget.LinearLayout linearLayout3, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.ImageView toolbarRightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bonusPanel = bonusPanel;
        this.colorSurfaceView = colorSurfaceView;
        this.colorsLayout = colorsLayout;
        this.floatingBonusView = floatingBonusView;
        this.giftProgress = giftProgress;
        this.linearLayout3 = linearLayout3;
        this.recyclerView = recyclerView;
        this.toolbarRightIcon = toolbarRightIcon;
    }

    public abstract void setViewModel(@Nullable com.jalvitra.pixelart.ui.color.color.ColorViewModel viewModel);

    @Nullable
    public com.jalvitra.pixelart.ui.color.color.ColorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which layout is inflated, and the result is cast to this type.
        return ViewDataBinding.<FragmentColorBinding>inflateInternal(inflater, R.layout.fragment_color, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentColorBinding>inflateInternal(inflater, R.layout.fragment_color, null, false, component);
    }
    @NonNull
    public static FragmentColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentColorBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the matching binding for the view.
        return (FragmentColorBinding)bind(component, view, R.layout.fragment_color);
    }
}
