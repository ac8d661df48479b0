/*
 * Builds ResourceTextAnnotator objects: get() takes a Navigator from the stored provider and hands
 * it to newInstance, which constructs a new annotator on each call; create only wraps a provider
 * in a new factory.
 */
package eu.ralravik.core.ui.compose.utils;

import dagger.internal.Factory;
import eu.ralravik.multiplatform.navigation.Navigator;

import javax.inject.Provider;

public final class ResourceTextAnnotator_Factory implements Factory<ResourceTextAnnotator> {
    private final Provider<Navigator> navigatorProvider;

    public ResourceTextAnnotator_Factory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ResourceTextAnnotator get() {
        // The provider is queried on every call, not cached here.
        return newInstance(navigatorProvider.get());
    }

    public static ResourceTextAnnotator_Factory create(Provider<Navigator> navigatorProvider) {
        return new ResourceTextAnnotator_Factory(navigatorProvider);
    }

    public static ResourceTextAnnotator newInstance(Navigator navigator) {
        return new ResourceTextAnnotator(navigator);
    }
}
