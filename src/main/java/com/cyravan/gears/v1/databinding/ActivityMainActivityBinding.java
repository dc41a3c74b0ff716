/*
 * Binds R.layout.activity_main_activity and exposes its Button bTest and its WebView as final
 * fields. The public factories without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads either inflate the layout, optionally into
 * a parent, or bind a view the caller already has. The class is abstract, so its instances come
 * only from these factories.
 */
package com.cyravan.gears.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravan.gears.v1.R;

public abstract class ActivityMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button bTest;

  @NonNull
  public final WebView webView;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before storing bTest
   * and webView, which cannot be reassigned afterwards.
   */
  protected ActivityMainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bTest, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bTest = bTest;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that a plain inflate call behaves like the deprecated overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument decides both where the layout is attached and which layout parameters the
    // inflated root receives.
    return ViewDataBinding.<ActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to null and false here, so the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_main_activity, null, false, component);
  }

  @NonNull
  public static ActivityMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as this type only when the view was laid out from activity_main_activity, because
    // the result is cast.
    return (ActivityMainActivityBinding)bind(component, view, R.layout.activity_main_activity);
  }
}
