/*
 * Base class of ShareIconView that runs Hilt field injection as soon as any of its constructors
 * finishes. The component manager is created on first request and then cached. inject() asks the
 * manager for the component, casts it to the injector interface and injects this view, guarded by
 * a flag so that injection happens at most once.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ShareIconView extends AppCompatImageButton implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;

    private boolean injected = false;

    Hilt_ShareIconView(Context context) {
        super(context);
        inject();
    }

    Hilt_ShareIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    Hilt_ShareIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return viewComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return viewComponentManager();
    }

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public final ViewComponentManager viewComponentManager() {
        if (componentManager == null) {
            // Created lazily, so createComponentManager can be overridden and is consulted only
            // once per view.
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected void inject() {
        // The flag makes repeated calls to inject() do nothing after the first one.
        if (!injected) {
            injected = true;
            ShareIconView_GeneratedInjector generatedInjector = (ShareIconView_GeneratedInjector) generatedComponent();
            // The unchecked cast to ShareIconView lets the injector set that subclass's @Inject
            // fields.
            ShareIconView uncheckedView = (ShareIconView) UnsafeCasts.unsafeCast(this);
            generatedInjector.injectShareIconView(uncheckedView);
        }
    }
}
