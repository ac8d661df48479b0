/*
 * Base layout for AdvertZone that injects the view's dependencies as soon as it is built. Each of
 * the four constructors runs the parent constructor and then inject(), which gets the view's
 * component from a ViewComponentManager that is created lazily on first use. It then passes this
 * view, cast to AdvertZone, to that component's injector. The injected flag turns every call to
 * inject() after the first into a no-op.
 */
package eu.ralravik.core.ui.adverts;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdvertZone extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so dependencies are written into this view at most once.
   */
  private boolean injected = false;

  Hilt_AdvertZone(Context context) {
    super(context);
    inject();
  }

  Hilt_AdvertZone(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AdvertZone(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument View constructor exists only from API level 21, hence the annotation.
   */
  @TargetApi(21)
  Hilt_AdvertZone(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on first access and reused after that, so generatedComponent() always
    // goes through the same instance.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a call to inject() made during injection
      // finds it true and returns at once.
      injected = true;
      ((AdvertZone_GeneratedInjector) generatedComponent()).injectAdvertZone(UnsafeCasts.<AdvertZone>unsafeCast(this));
    }
  }
}
