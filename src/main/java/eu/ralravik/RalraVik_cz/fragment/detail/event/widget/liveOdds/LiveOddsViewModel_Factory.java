package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import androidx.lifecycle.SavedStateHandle;

import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;

import xi.a_2;

public final class LiveOddsViewModel_Factory implements a_2 {
  private final a_2<WidgetRepositoryProvider> repositoryProvider;

  private final a_2<SavedStateHandle> saveStateProvider;

  private final a_2<LiveOddsBookmakerIdProvider> liveOddsBookmakerIdProvider;

  public LiveOddsViewModel_Factory(a_2<WidgetRepositoryProvider> repositoryProvider,
      a_2<SavedStateHandle> saveStateProvider,
      a_2<LiveOddsBookmakerIdProvider> liveOddsBookmakerIdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveStateProvider = saveStateProvider;
    this.liveOddsBookmakerIdProvider = liveOddsBookmakerIdProvider;
  }

  @Override
  public LiveOddsViewModel get() {
    // Every get() fetches the repository, the saved state and the bookmaker id provider anew, then
    // builds a distinct LiveOddsViewModel.
    return newInstance(repositoryProvider.get(), saveStateProvider.get(), liveOddsBookmakerIdProvider.get());
  }

  public static LiveOddsViewModel_Factory create(
      a_2<WidgetRepositoryProvider> repositoryProvider, a_2<SavedStateHandle> saveStateProvider,
      a_2<LiveOddsBookmakerIdProvider> liveOddsBookmakerIdProvider) {
    return new LiveOddsViewModel_Factory(repositoryProvider, saveStateProvider, liveOddsBookmakerIdProvider);
  }

  /**
   * Repository comes before saved state here, unlike the matchHighlights factory. Keep this order
   * matched to the LiveOddsViewModel constructor.
   */
  public static LiveOddsViewModel newInstance(WidgetRepositoryProvider repository,
      SavedStateHandle saveState, LiveOddsBookmakerIdProvider liveOddsBookmakerIdProvider) {
    return new LiveOddsViewModel(repository, saveState, liveOddsBookmakerIdProvider);
  }
}
