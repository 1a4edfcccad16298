/*
 * Gives typed access to the views of home_fragment_sue_step4_layout through nineteen public final
 * fields, each set once by the constructor. Static inflate overloads create new views from that
 * layout through ViewDataBinding.inflateInternal. bind overloads wrap a view that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it. In the shown code, HomeFragmentSueStep4LayoutBindingImpl supplies the concrete
 * views by casting array slots into the protected constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class HomeFragmentSueStep4LayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final QMUIRoundButton btnPrevious;

  @NonNull
  public final ImageView ivPetition;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llAppealMaterial;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final RadioButton rbConfirm;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView rvYuangao;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCreateUserName;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvPetition;

  /**
   * Parameters are in alphabetical order of the field names. A subclass must pass views in exactly
   * this order: there are four LinearLayouts, three RecyclerViews and eight TextViews, so a swap
   * within one type compiles yet points a field at the wrong view. _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected HomeFragmentSueStep4LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnNext, QMUIRoundButton btnPrevious,
      ImageView ivPetition, LinearLayout llAccount, LinearLayout llAppeal,
      LinearLayout llAppealMaterial, LinearLayout llMaterial, RadioButton rbConfirm,
      RecyclerView rvAgent, RecyclerView rvMaterial, RecyclerView rvYuangao, TextView tvAccount,
      TextView tvAccountDetail, TextView tvAccountName, TextView tvAppeal, TextView tvCaseName,
      TextView tvCreateUserName, TextView tvIdLabel, TextView tvPetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivPetition = ivPetition;
    this.llAccount = llAccount;
    this.llAppeal = llAppeal;
    this.llAppealMaterial = llAppealMaterial;
    this.llMaterial = llMaterial;
    this.rbConfirm = rbConfirm;
    this.rvAgent = rvAgent;
    this.rvMaterial = rvMaterial;
    this.rvYuangao = rvYuangao;
    this.tvAccount = tvAccount;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAccountName = tvAccountName;
    this.tvAppeal = tvAppeal;
    this.tvCaseName = tvCaseName;
    this.tvCreateUserName = tvCreateUserName;
    this.tvIdLabel = tvIdLabel;
    this.tvPetition = tvPetition;
  }

  @NonNull
  public static HomeFragmentSueStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // parent supplies layout parameters for the root view; with attachToRoot true the inflated
    // views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSueStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<HomeFragmentSueStep4LayoutBinding>inflateInternal(inflater, R.layout.home_fragment_sue_step4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSueStep4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false. The root element's layout_ attributes are then not
    // applied, and the view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSueStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentSueStep4LayoutBinding>inflateInternal(inflater, R.layout.home_fragment_sue_step4_layout, null, false, component);
  }

  /**
   * Wraps views already inflated from home_fragment_sue_step4_layout instead of creating new ones.
   */
  public static HomeFragmentSueStep4LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentSueStep4LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this type.
    return (HomeFragmentSueStep4LayoutBinding)bind(component, view, R.layout.home_fragment_sue_step4_layout);
  }
}
