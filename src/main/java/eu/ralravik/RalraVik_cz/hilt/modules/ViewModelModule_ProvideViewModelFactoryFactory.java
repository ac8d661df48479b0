/*
 * Supplies the ViewModelProvider.Factory that ViewModelModule.provideViewModelFactory builds from
 * a map of ViewModel classes to providers. The map is itself resolved through providersProvider on
 * each get, so entries contributed under ViewModelKey reach the module method as a whole. An empty
 * map is passed through unchanged by this class. A null factory from the module is rejected with
 * an exception.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final ViewModelModule module;

    /**
     * Holds a provider of the map rather than the map, so the map is resolved lazily when get
     * runs.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

    public ViewModelModule_ProvideViewModelFactoryFactory(ViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        this.module = module;
        this.providersProvider = providersProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideViewModelFactory(module, providersProvider.get());
    }

    public static ViewModelModule_ProvideViewModelFactoryFactory create(ViewModelModule module,
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        return new ViewModelModule_ProvideViewModelFactoryFactory(module, providersProvider);
    }

    public static ViewModelProvider.Factory provideViewModelFactory(ViewModelModule instance,
            Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        return Preconditions.checkNotNull(instance.provideViewModelFactory(providers));
    }
}
