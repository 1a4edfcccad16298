/*
 * Gives typed access to the views of the case_fragment_material_layout layout through Android data
 * binding. The inflate methods build a new view tree and binding through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a view that is already inflated.
 * The short overloads only add DataBindingUtil.getDefaultComponent() and delegate to the longer
 * ones. This abstract class just holds the view references, which a concrete subclass finds in the
 * tree and hands to the protected constructor.
 */
package com.belrerio.gxcourt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;

public abstract class CaseFragmentMaterialLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it can be used as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvMaterial;

  /**
   * Subclasses pass in the views they found; _localFieldCount goes unchanged to ViewDataBinding as
   * its number of observed fields.
   */
  protected CaseFragmentMaterialLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RecyclerView rvMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvMaterial = rvMaterial;
  }

  @NonNull
  public static CaseFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static CaseFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseFragmentMaterialLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_material_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CaseFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<CaseFragmentMaterialLayoutBinding>inflateInternal(inflater, R.layout.case_fragment_material_layout, null, false, component);
  }

  public static CaseFragmentMaterialLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaseFragmentMaterialLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view was inflated from this same layout.
    return (CaseFragmentMaterialLayoutBinding)bind(component, view, R.layout.case_fragment_material_layout);
  }
}
