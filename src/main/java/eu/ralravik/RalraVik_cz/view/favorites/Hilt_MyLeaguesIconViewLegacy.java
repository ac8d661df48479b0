/*
 * Base FrameLayout for MyLeaguesIconViewLegacy whose constructors each call super and then inject,
 * so Hilt fills the subclass fields before any subclass constructor code runs. The injector comes
 * from the component of a component manager that is created on first access and then reused, and
 * the view is passed on cast to MyLeaguesIconViewLegacy.
 */
package eu.ralravik.RalraVik_cz.view.favorites;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyLeaguesIconViewLegacy extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    /**
     * Flipped to true before injecting, which makes inject() run its body at most once per view.
     */
    private boolean injected;

    Hilt_MyLeaguesIconViewLegacy(Context context) {
        super(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Invoked by lazyComponentManager only when no manager is stored yet; an override decides the
     * one manager this view uses.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public final ViewComponentManager lazyComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MyLeaguesIconViewLegacy_GeneratedInjector) generatedComponent()).injectMyLeaguesIconViewLegacy((MyLeaguesIconViewLegacy) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_MyLeaguesIconViewLegacy(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    Hilt_MyLeaguesIconViewLegacy(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * Marked for API 21 because FrameLayout gained this four-argument constructor there.
     */
    @TargetApi(21)
    Hilt_MyLeaguesIconViewLegacy(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        inject();
    }
}
