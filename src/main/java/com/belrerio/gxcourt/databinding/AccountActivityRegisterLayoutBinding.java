/*
 * Static entry points for the binding of the register layout. It exposes four child views as final
 * public fields: two `FrameLayout`s (`flContent` and `frameLayout`), a `StepView` and a
 * `QMUITopBarLayout`. The protected constructor stores them once, after the subclass has picked
 * and cast each one from the mapped array. The `inflate` overloads build the layout through
 * `inflateInternal`, and `bind` attaches to an inflated view. Overloads without a component
 * argument pass `DataBindingUtil`'s default component to the deprecated forms.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.weiget.StepView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@SuppressWarnings("unchecked")
public abstract class AccountActivityRegisterLayoutBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the `fl_content` slot.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * The subclass fills this from the `frameLayout` slot, so it is a separate `FrameLayout` from
   * `flContent`.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * The parameter order `flContent`, `frameLayout`, `stepView`, `topbar` differs from the slot
   * order, so the subclass's casts must follow these positions.
   */
  protected AccountActivityRegisterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, FrameLayout frameLayout, StepView stepView,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.frameLayout = frameLayout;
    this.stepView = stepView;
    this.topbar = topbar;
  }

  @NonNull
  public static AccountActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with `attachToRoot` false the parent only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which binding class wraps the inflated tree.
    return ViewDataBinding.<AccountActivityRegisterLayoutBinding>inflateInternal(inflater, R.layout.account_activity_register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root's layout attributes apply once it is placed in a
    // container.
    return ViewDataBinding.<AccountActivityRegisterLayoutBinding>inflateInternal(inflater, R.layout.account_activity_register_layout, null, false, component);
  }

  public static AccountActivityRegisterLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityRegisterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's id, so `view` should be this layout's root.
    return (AccountActivityRegisterLayoutBinding)bind(component, view, R.layout.account_activity_register_layout);
  }
}
