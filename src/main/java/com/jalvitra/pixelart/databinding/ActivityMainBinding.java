/*
 * Abstract data binding for the activity_main layout that exposes its views as public final
 * fields: an ad container and ad view, the root ConstraintLayout, a fragment host, and the binding
 * of an included achievement notification layout. The concrete subclass fills these fields through
 * the protected constructor. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_main and cast the result to
 * this type.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;
import com.jalvitra.pixelart.R;

/**
 * Data binding for the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    
    public final LinearLayout adLayout;
    
    public final AdView adView;
    
    public final ConstraintLayout container;
    
    public final FragmentContainerView hostContainer;
    
    /**
     * May be null; the implementing constructor passes null when the included layout's view was
     * not found.
     */
    public final NotificationAchievementBinding notificationAchievementLayout;
    
    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the subclass passes 0.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adLayout, AdView adView, ConstraintLayout container,
            FragmentContainerView hostContainer,
            NotificationAchievementBinding notificationAchievementLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.adView = adView;
        this.container = container;
        this.hostContainer = hostContainer;
        this.notificationAchievementLayout = notificationAchievementLayout;
    }
    
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    
    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        // Unlike the view-binding style, attaching is left to inflateInternal through
        // attachToParent.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
    }
    
    public static ActivityMainBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityMainBinding bind(View root,
            Object bindingComponent) {
        // The layout id tells the library which binding to build for root. The cast assumes the
        // result is an ActivityMainBinding, so root must come from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, root, R.layout.activity_main);
    }
}
