/*
 * Binds R.layout.activity_start_activity, whose one exposed view is the tvAppVersion TextView.
 * Each overload without a component obtains DataBindingUtil.getDefaultComponent() and defers to a
 * deprecated overload that takes one. Those overloads pass the fixed layout id to ViewDataBinding,
 * either to inflate the layout or to bind an existing view, and cast the result to this type.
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

public abstract class ActivityStartActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppVersion;

  /**
   * The base class receives the component, root view and observed-field count, and then the stored
   * TextView stays final for the binding's lifetime.
   */
  protected ActivityStartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static ActivityStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still shapes the layout parameters but does not
    // take the view as a child.
    return ViewDataBinding.<ActivityStartActivityBinding>inflateInternal(inflater, R.layout.activity_start_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityStartActivityBinding>inflateInternal(inflater, R.layout.activity_start_activity, null, false, component);
  }

  @NonNull
  public static ActivityStartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_start_activity on the given view and narrows it to this
    // class by a cast.
    return (ActivityStartActivityBinding)bind(component, view, R.layout.activity_start_activity);
  }
}
