/*
 * Fills the injectable fields of a MyFSNewsFragment from five providers. The constructor or create
 * stores the providers once; injectMembers then resolves every provider at that moment and writes
 * the results straight into the fragment's fields. The Translate and CustomKeysLogger fields
 * belong to the LsFragment part of the fragment and are written through
 * LsFragment_MembersInjector. The other three are written by the static inject methods here, which
 * can also be called on their own with ready values.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository;
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsAdapterListBuilder;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class MyFSNewsFragment_MembersInjector implements MembersInjector<MyFSNewsFragment> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<MyTeamsRepository> myTeamsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MyFsNewsAdapterListBuilder> myFsNewsAdapterListBuilderProvider;

  public MyFSNewsFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MyFsNewsAdapterListBuilder> myFsNewsAdapterListBuilderProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.myTeamsRepositoryProvider = myTeamsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.myFsNewsAdapterListBuilderProvider = myFsNewsAdapterListBuilderProvider;
  }

  /**
   * Writes the two LsFragment fields before the fragment's own three, so the inherited part is
   * filled first. Each provider's get runs once per injection, and if one throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(MyFSNewsFragment instance) {
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectMyTeamsRepository(instance, myTeamsRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMyFsNewsAdapterListBuilder(instance, myFsNewsAdapterListBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the injector through the MembersInjector
   * interface, with arguments forwarded in the same order.
   */
  public static MembersInjector<MyFSNewsFragment> create(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<MyTeamsRepository> myTeamsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MyFsNewsAdapterListBuilder> myFsNewsAdapterListBuilderProvider) {
    return new MyFSNewsFragment_MembersInjector(translateProvider, customKeysLoggerProvider, myTeamsRepositoryProvider, analyticsProvider, myFsNewsAdapterListBuilderProvider);
  }

  /**
   * Assigns the field directly, so MyFSNewsFragment.analytics must be visible from this package;
   * the annotation names the field the method writes.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSNewsFragment.analytics")
  public static void injectAnalytics(MyFSNewsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the builder the fragment uses for its news list; only injectMembers calls it here, but
   * it needs no other injection step first.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSNewsFragment.myFsNewsAdapterListBuilder")
  public static void injectMyFsNewsAdapterListBuilder(MyFSNewsFragment instance,
      MyFsNewsAdapterListBuilder myFsNewsAdapterListBuilder) {
    instance.myFsNewsAdapterListBuilder = myFsNewsAdapterListBuilder;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.myFs.fragment.MyFSNewsFragment.myTeamsRepository")
  public static void injectMyTeamsRepository(MyFSNewsFragment instance,
      MyTeamsRepository myTeamsRepository) {
    instance.myTeamsRepository = myTeamsRepository;
  }
}
