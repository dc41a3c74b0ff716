/*
 * Binds the R.layout.row_device_list layout, exposing its container plus two TextViews for a
 * device name and address. Callers either inflate the layout through the static inflate overloads
 * or wrap an existing view with bind. Every overload without a component argument inserts
 * DataBindingUtil.getDefaultComponent() and defers to a deprecated overload, which gives the
 * layout id to ViewDataBinding. Instances come only from these factories, since the class is
 * abstract.
 */
package com.cyravan.gears.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravan.gears.v1.R;

public abstract class RowDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerDevice;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Hands the component, root and observed-field count to the base class, then keeps the three
   * views in final fields.
   */
  protected RowDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerDevice, TextView tvDeviceAddress, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDevice = containerDevice;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves exactly like the deprecated overload below when
    // that component is passed to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is passed with attachToRoot false, the inflated root takes its layout
    // parameters from that parent without being added to it as a child.
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless variant, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot give the inflated root no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, null, false, component);
  }

  @NonNull
  public static RowDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library lookup for row_device_list, so the passed view should come from that
    // layout.
    return (RowDeviceListBinding)bind(component, view, R.layout.row_device_list);
  }
}
