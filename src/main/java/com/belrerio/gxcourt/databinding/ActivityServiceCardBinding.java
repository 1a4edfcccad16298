/*
 * Declares typed references to the views of the card-sales layout: a publish button, a
 * RecyclerView inside a SwipeRefreshLayout, a top bar and three count text views. The static
 * factories inflate R.layout.activity_service_card through ViewDataBinding.inflateInternal, or
 * bind a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * View references for R.layout.activity_service_card: a promoter's card sales: counts per card kind
 * and the sale records.
 */
public abstract class ActivityServiceCardBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btnPublish;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The SwipeRefreshLayout from the androidx swiperefreshlayout library, which handles
     * pull-to-refresh for the content it wraps.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final QMUITopBarLayout topbar;

    @NonNull
    public final TextView tvJincardCount;

    @NonNull
    public final TextView tvTongcardCount;

    @NonNull
    public final TextView tvYincardCount;

    /**
     * The last three parameters are all TextViews (tvJincardCount, tvTongcardCount,
     * tvYincardCount), so passing them out of order compiles but puts each count in the wrong
     * field. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton btnPublish, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout,
            QMUITopBarLayout topbar, TextView tvJincardCount, TextView tvTongcardCount,
            TextView tvYincardCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.topbar = topbar;
        this.tvJincardCount = tvJincardCount;
        this.tvTongcardCount = tvTongcardCount;
        this.tvYincardCount = tvYincardCount;
    }

    @NonNull
    public static ActivityServiceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityServiceCardBinding>inflateInternal(inflater, R.layout.activity_service_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is returned detached and gets no parent-based layout
        // parameters.
        return ViewDataBinding.<ActivityServiceCardBinding>inflateInternal(inflater, R.layout.activity_service_card, null, false, component);
    }

    public static ActivityServiceCardBinding bind(@NonNull View view) {
        // The view should be the root of a layout inflated from R.layout.activity_service_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns to this type.
        return (ActivityServiceCardBinding)bind(component, view, R.layout.activity_service_card);
    }
}
