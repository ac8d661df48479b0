package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

/**
 * Builds TopScorersViewModel from two held dependency sources. Every get() asks both sources again
 * and constructs a new view model, so nothing is cached here.
 */
public final class TopScorersViewModel_Factory implements a_2 {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<SavedStateHandle> saveStateProvider;

  public TopScorersViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
  }

  @Override
  public TopScorersViewModel get() {
    return newInstance(repositoryProvider.get(), saveStateProvider.get());
  }

  public static TopScorersViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider) {
    return new TopScorersViewModel_Factory(repositoryProvider, saveStateProvider);
  }

  /**
   * The parameter order matches the TopScorersViewModel constructor, and both values are passed
   * straight through.
   */
  public static TopScorersViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState) {
    return new TopScorersViewModel(repository, saveState);
  }
}
