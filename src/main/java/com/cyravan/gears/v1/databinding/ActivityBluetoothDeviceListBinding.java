/*
 * Binds the Bluetooth device list screen from R.layout.activity_bluetooth_device_list, exposing
 * its back container, toolbar, device RecyclerView and title text as final typed fields. Each
 * inflate or bind overload that takes no component fetches DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin, which passes the layout id to ViewDataBinding. Because the
 * class is abstract with a protected constructor, callers obtain instances only through these
 * static factories.
 */
package com.cyravan.gears.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravan.gears.v1.R;

public abstract class ActivityBluetoothDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerBack;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final AppCompatTextView tvAddAddOnTitle;

  /**
   * The base constructor records the binding component, root view and count of observed local
   * fields first, and then the subclass-supplied views are stored in final fields that stay fixed
   * for the binding's life.
   */
  protected ActivityBluetoothDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat containerBack, ConstraintLayout containerToolbar,
      RecyclerView rvDeviceList, AppCompatTextView tvAddAddOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBack = containerBack;
    this.containerToolbar = containerToolbar;
    this.rvDeviceList = rvDeviceList;
    this.tvAddAddOnTitle = tvAddAddOnTitle;
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component so that callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityBluetoothDeviceListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it delegates to the variant below that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root stays unattached and gets no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBluetoothDeviceListBinding>inflateInternal(inflater, R.layout.activity_bluetooth_device_list, null, false, component);
  }

  @NonNull
  public static ActivityBluetoothDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBluetoothDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the lookup for this layout id to yield this binding type, so the view
    // should come from activity_bluetooth_device_list.
    return (ActivityBluetoothDeviceListBinding)bind(component, view, R.layout.activity_bluetooth_device_list);
  }
}
