/*
 * Declares every view of the 3D coloring screen that code reaches by id, including the toolbar
 * icons, bonus panel, floating bonus and gift progress views, and the palette card and list. It
 * also holds the ColorViewModel3 bound to the screen. Subclasses pass the views to the constructor
 * in the order the fields are declared and implement setViewModel. Callers get an instance through
 * inflate, with or without a parent and component, or through bind on an existing fragment_color3
 * root; the overloads without a component use DataBindingUtil's default.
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
import com.jalvitra.pixelart.ui.color.color3.ColorViewModel3;

/**
 * Base binding for fragment_color3. Like fragment_color, but the drawing surface is a FrameLayout
 * the libGDX view is added to, and a seekbar picks the visible layers.
 */
public abstract class FragmentColor3Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.jalvitra.pixelart.ui.color.color.BonusPanel bonusPanel;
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
    public final android.widget.SeekBar seekbar;
    @NonNull
    public final android.widget.FrameLayout surfaceLayout;
    @NonNull
    public final android.widget.ImageView toolbarRightIcon;

    /**
     * Stays null until a subclass's setViewModel stores one; getViewModel returns it as is.
     */
    @Bindable
    protected ColorViewModel3 mViewModel;

    /**
     * _localFieldCount is the number of observed values the subclass registers by local field id;
     * the views follow in field order, and each is stored unchanged.
     */
    protected FragmentColor3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView back, com.jalvitra.pixelart.ui.color.color.BonusPanel bonusPanel,
        androidx.cardview.widget.CardView colorsLayout,
        com.jalvitra.pixelart.views.floatingbonus.FloatingBonusView floatingBonusView,
        com.jalvitra.pixelart.views.giftprogress.GiftProgressView giftProgress,
        android.widget.LinearLayout linearLayout3, androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.SeekBar seekbar, android.widget.FrameLayout surfaceLayout,
        android.widget.ImageView toolbarRightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bonusPanel = bonusPanel;
        this.colorsLayout = colorsLayout;
        this.floatingBonusView = floatingBonusView;
        this.giftProgress = giftProgress;
        this.linearLayout3 = linearLayout3;
        this.recyclerView = recyclerView;
        this.seekbar = seekbar;
        this.surfaceLayout = surfaceLayout;
        this.toolbarRightIcon = toolbarRightIcon;
    }

    /**
     * Each subclass decides whether storing a new model also marks flags and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.jalvitra.pixelart.ui.color.color3.ColorViewModel3 viewModel);

    @Nullable
    public com.jalvitra.pixelart.ui.color.color3.ColorViewModel3 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentColor3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentColor3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the layout is built against root but not added to it.
        return ViewDataBinding.<FragmentColor3Binding>inflateInternal(inflater, R.layout.fragment_color3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentColor3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentColor3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root itself.
        return ViewDataBinding.<FragmentColor3Binding>inflateInternal(inflater, R.layout.fragment_color3, null, false, component);
    }
    @NonNull
    public static FragmentColor3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentColor3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_color3.
        return (FragmentColor3Binding)bind(component, view, R.layout.fragment_color3);
    }
}
