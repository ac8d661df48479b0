/*
 * Base FrameLayout for MyTeamsIconViewLegacy that triggers Hilt field injection from every
 * constructor, right after the super call. inject takes the component from a lazily built and then
 * reused component manager, treats it as the matching injector and passes this view cast to
 * MyTeamsIconViewLegacy.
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

public abstract class Hilt_MyTeamsIconViewLegacy extends FrameLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;

    /**
     * Becomes true before the injector is called, so inject() does its work only the first time.
     */
    private boolean injected;

    Hilt_MyTeamsIconViewLegacy(Context context) {
        super(context);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Reached only through lazyComponentManager while the field is empty; overriding it changes
     * the single manager the view holds.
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
            ((MyTeamsIconViewLegacy_GeneratedInjector) generatedComponent()).injectMyTeamsIconViewLegacy((MyTeamsIconViewLegacy) UnsafeCasts.unsafeCast(this));
        }
    }

    Hilt_MyTeamsIconViewLegacy(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    Hilt_MyTeamsIconViewLegacy(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * FrameLayout offers this constructor only from API 21, hence the annotation.
     */
    @TargetApi(21)
    Hilt_MyTeamsIconViewLegacy(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        inject();
    }
}
