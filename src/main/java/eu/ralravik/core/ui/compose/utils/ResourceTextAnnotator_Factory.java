package eu.ralravik.core.ui.compose.utils;

import eu.ralravik.multiplatform.navigation.Navigator;

import xi.a_2;

/**
 * Each get() builds a new ResourceTextAnnotator from the navigator that navigatorProvider gives at
 * that moment, not when the factory is constructed.
 */
public final class ResourceTextAnnotator_Factory implements a_2<ResourceTextAnnotator> {
    private final a_2<Navigator> navigatorProvider;

    public ResourceTextAnnotator_Factory(a_2<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ResourceTextAnnotator get() {
        return newInstance(navigatorProvider.get());
    }

    public static ResourceTextAnnotator_Factory create(a_2<Navigator> navigatorProvider) {
        return new ResourceTextAnnotator_Factory(navigatorProvider);
    }

    /**
     * Skips the provider and wraps the given navigator directly.
     */
    public static ResourceTextAnnotator newInstance(Navigator navigator) {
        return new ResourceTextAnnotator(navigator);
    }
}
