/*
 * Injects seven dependencies into MyFSMatchesTabFragment: an adapter list builder, settings,
 * translations, analytics, the settings repository, the favorites repository and a Context. The
 * constructor and create capture one provider per field. injectMembers calls each provider once
 * and writes the result through the matching static inject method, in a fixed order. The static
 * methods can also set a single field on their own.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment;

import dagger.internal.InjectedFieldSignature;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.myFs.MyFSAdapterListBuilder;
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MyFSMatchesTabFragment_MembersInjector implements MembersInjector<MyFSMatchesTabFragment> {
  private final Provider<MyFSAdapterListBuilder> myFSAdapterListBuilderProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MyFSSettingsRepository> settingsRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Provides the plain Context written to the appContext field; the injector stores whatever this
   * binding returns without checking what kind of Context it is.
   */
  private final Provider<Context> appContextProvider;

  public MyFSMatchesTabFragment_MembersInjector(
      Provider<MyFSAdapterListBuilder> myFSAdapterListBuilderProvider,
      Provider<Settings> settingsProvider, Provider<Translate> translateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MyFSSettingsRepository> settingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Context> appContextProvider) {
    this.myFSAdapterListBuilderProvider = myFSAdapterListBuilderProvider;
    this.settingsProvider = settingsProvider;
    this.translateProvider = translateProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  /**
   * create passes its seven providers to the constructor in the same order; every parameter has a
   * distinct type, so the compiler would reject swapped arguments.
   */
  public static MembersInjector<MyFSMatchesTabFragment> create(
      Provider<MyFSAdapterListBuilder> myFSAdapterListBuilderProvider,
      Provider<Settings> settingsProvider, Provider<Translate> translateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MyFSSettingsRepository> settingsRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<Context> appContextProvider) {
    return new MyFSMatchesTabFragment_MembersInjector(myFSAdapterListBuilderProvider, settingsProvider, translateProvider, analyticsProvider, settingsRepositoryProvider, favoritesRepositoryProvider, appContextProvider);
  }

  @Override
  public void injectMembers(MyFSMatchesTabFragment instance) {
    // Each get happens at injection time rather than at construction, so a provider that builds a
    // new object per call gives every fragment instance its own.
    injectMyFSAdapterListBuilder(instance, myFSAdapterListBuilderProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    // The context is written last; if an earlier provider throws, this field and any remaining
    // ones stay unset, because nothing here catches the exception.
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.myFSAdapterListBuilder")
  public static void injectMyFSAdapterListBuilder(MyFSMatchesTabFragment instance,
      MyFSAdapterListBuilder myFSAdapterListBuilder) {
    // Writes the field directly with no null check, so whatever the provider returned, null
    // included, is stored as is.
    instance.myFSAdapterListBuilder = myFSAdapterListBuilder;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.settings")
  public static void injectSettings(MyFSMatchesTabFragment instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.translate")
  public static void injectTranslate(MyFSMatchesTabFragment instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.analytics")
  public static void injectAnalytics(MyFSMatchesTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.settingsRepository")
  public static void injectSettingsRepository(MyFSMatchesTabFragment instance,
      MyFSSettingsRepository settingsRepository) {
    // The field is typed MyFSSettingsRepository, the same type MyFSMatchesViewModel_Factory
    // requests, so both are filled from whatever that binding supplies.
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.favoritesRepository")
  public static void injectFavoritesRepository(MyFSMatchesTabFragment instance,
      FavoritesRepository favoritesRepository) {
    // Each setter replaces the current field value, so calling injectMembers again overwrites
    // earlier injections with fresh provider results.
    instance.favoritesRepository = favoritesRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment.appContext")
  public static void injectAppContext(MyFSMatchesTabFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}
