/*
 * Wraps R.layout.activity_error_handle and exposes its single TextView, tvErrorHandle, for callers
 * to fill. The overloads that take no component look up DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated forms. Those forms hand the layout id either to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
 */
package com.cyravan.gears.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravan.gears.v1.R;

public abstract class ActivityErrorHandleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvErrorHandle;

  /**
   * The view arrives from a subclass after the base class has stored the component, root and
   * observed-field count.
   */
  protected ActivityErrorHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorHandle = tvErrorHandle;
  }

  @NonNull
  public static ActivityErrorHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates into or alongside root as attachToRoot
    // decides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true leaves nothing to attach to, so callers pass a real
    // parent when attaching.
    return ViewDataBinding.<ActivityErrorHandleBinding>inflateInternal(inflater, R.layout.activity_error_handle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, no attachment and no layout parameters derived from a parent.
    return ViewDataBinding.<ActivityErrorHandleBinding>inflateInternal(inflater, R.layout.activity_error_handle, null, false, component);
  }

  @NonNull
  public static ActivityErrorHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic lookup result for activity_error_handle to this concrete binding type.
    return (ActivityErrorHandleBinding)bind(component, view, R.layout.activity_error_handle);
  }
}
