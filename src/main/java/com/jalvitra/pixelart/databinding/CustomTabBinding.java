/*
 * Abstract data binding for the custom_tab layout that exposes an icon ImageView, the root
 * LinearLayout and a title TextView. The subclass supplies these through the protected
 * constructor. Every overload without a component argument substitutes DataBindingUtil's default
 * component and forwards to the one that takes it. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.custom_tab and cast the result to this
 * type.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;

/**
 * Data binding for the custom_tab layout.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
    
    public final ImageView icon;
    
    /**
     * The root view of the layout, filled from slot 0 by the implementation.
     */
    public final LinearLayout layout;
    
    public final TextView title;
    
    protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout layout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layout = layout;
        this.title = title;
    }
    
    public static CustomTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomTabBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a hierarchy.
        return (CustomTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_tab, null, false, bindingComponent);
    }
    
    public static CustomTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        // Passing attachToParent true lets inflateInternal attach the root to parent.
        return (CustomTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_tab, parent, attachToParent, bindingComponent);
    }
    
    public static CustomTabBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CustomTabBinding bind(View root,
            Object bindingComponent) {
        // The cast holds only if root was inflated from custom_tab.
        return (CustomTabBinding)bind(bindingComponent, root, R.layout.custom_tab);
    }
}
