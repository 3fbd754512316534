/*
 * Exposes the views and view model slot of the fragment_daily_quest layout's binding, with static
 * factories that inflate that layout or attach to a view already inflated from it. The subclass
 * implements setViewModel and passes the views in through the protected constructor.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.settings.dailyquest.DailyQuestViewModel;

public abstract class FragmentDailyQuestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    @Bindable
    protected DailyQuestViewModel mViewModel;

    /**
     * _localFieldCount sizes the LiveData observer slots in ViewDataBinding, and each view
     * argument is stored in its final field.
     */
    protected FragmentDailyQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, LinearLayout linearLayout2, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DailyQuestViewModel viewModel);

    @Nullable
    public DailyQuestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDailyQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailyQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyQuestBinding>inflateInternal(inflater, R.layout.fragment_daily_quest, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDailyQuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailyQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDailyQuestBinding>inflateInternal(inflater, R.layout.fragment_daily_quest, null, false, component);
    }
    @NonNull
    public static FragmentDailyQuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDailyQuestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDailyQuestBinding)bind(component, view, R.layout.fragment_daily_quest);
    }
}
