package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.EventSummaryTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.report.ReportFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint;
import eu.ralravik.RalraVik_cz.migration.MigrationActivity_GeneratedInjector;
import eu.ralravik.RalraVik_cz.migration.MigrationDoneFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.migration.MigrationFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.league.stage.view.LeagueStagesFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSEditFavoritesFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesRecyclerFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSMatchesTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSNewsFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.service.notificationQuickSettingsTile.NotificationQuickSettingsTileService_GeneratedInjector;
import eu.ralravik.RalraVik_cz.utils.debug.DebugSendIntentReceiver_GeneratedInjector;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity_GeneratedInjector;
import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.ShareIconView_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.search.SearchFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuCalendarFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment_GeneratedInjector;
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity_GeneratedInjector;
import eu.ralravik.core.ui.ComponentsActivity_GeneratedInjector;
import eu.ralravik.core.ui.adverts.AdvertZone_GeneratedInjector;
import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity_GeneratedInjector;
import eu.ralravik.huawei_mobile_services.push.HmsMessagingService_GeneratedInjector;
import eu.ralravik.login.LoginDialogFragment_GeneratedInjector;
import eu.ralravik.news.NewsFragment_GeneratedInjector;
import eu.ralravik.notification.actions.NotificationDeleteReceiver_GeneratedInjector;
import eu.ralravik.notification.actions.NotificationMuteReceiver_GeneratedInjector;
import eu.ralravik.player.feature.audioComments.AudioCommentsService_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the app's dependency-injection component types as nested classes. The tree runs SingletonC
 * → ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ServiceC under SingletonC
 * and ViewC under ActivityC. A parent exposes each child's builder through an overridden accessor.
 */
public final class App_HiltComponents {
  /**
   * The class only groups the nested types and is never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Root, app-wide component. It injects the App and the broadcast receivers directly. Receivers
   * have no component of their own in this tree, so anything they need must be bound at singleton
   * scope. Activity-retained and service components are created only through the builders returned
   * here.
   */
  public abstract static class SingletonC implements
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent,
      AppUpdatedReceiver_MyPackageReplacedReceiver_GeneratedInjector,
      AppUpdatedReceiver_PackageReplacedReceiver_GeneratedInjector,
      App_GeneratedInjector,
      AggregatorEntryPoint,
      DebugSendIntentReceiver_GeneratedInjector,
      NotificationDeleteReceiver_GeneratedInjector,
      NotificationMuteReceiver_GeneratedInjector {
    /**
     * Multibound set, so a module can contribute the context-fix flag without this class depending
     * on that module. How an empty set, or more than one value, is handled is up to
     * FragmentGetContextFix.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Component for views created inside a fragment. Its builder must be seeded with the View before
   * build(). It is reachable only from FragmentC's viewWithFragmentComponentBuilder, so its
   * bindings can use the fragment's bindings too.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponentBuilder view(View view);

      @Override
      ViewWithFragmentComponent build();
    }
  }

  /**
   * One component per injected fragment, built from ActivityC's fragmentComponentBuilder with the
   * Fragment as its seed. Every fragment injector must be listed here, or that fragment cannot
   * obtain its injector. Two entries use fully qualified names because their simple names clash
   * with imported injectors from other packages.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      LsFragment_GeneratedInjector,
      SlidingCalendarFragment_GeneratedInjector,
      DetailDuelEventFragment_GeneratedInjector,
      DetailNoDuelEventFragment_GeneratedInjector,
      EventBallByBallFragment_GeneratedInjector,
      EventH2HTabFragment_GeneratedInjector,
      EventLineupsTabFragment_GeneratedInjector,
      EventNewsTabFragment_GeneratedInjector,
      EventOddsTabFragment_GeneratedInjector,
      EventReportTabFragment_GeneratedInjector,
      EventStatisticsTabFragment_GeneratedInjector,
      EventSummaryTabFragment_GeneratedInjector,
      FallOfWicketsTabFragment_GeneratedInjector,
      EventLiveCommentsFragment_GeneratedInjector,
      MatchHighlightsTabFragment_GeneratedInjector,
      MatchHistoryTabFragment_GeneratedInjector,
      PlayerStatisticsTabFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      StandingsTabsFragment_GeneratedInjector,
      MigrationDoneFragment_GeneratedInjector,
      MigrationFragment_GeneratedInjector,
      EventListFragment_GeneratedInjector,
      LeagueListFragment_GeneratedInjector,
      LeaguePageFragment_GeneratedInjector,
      LeagueStagesFragment_GeneratedInjector,
      MainTabsFragment_GeneratedInjector,
      RankingListFragment_GeneratedInjector,
      CountryListFragment_GeneratedInjector,
      eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment_GeneratedInjector,
      StageListFragment_GeneratedInjector,
      MyFSEditFavoritesFragment_GeneratedInjector,
      MyFSMatchesRecyclerFragment_GeneratedInjector,
      MyFSMatchesTabFragment_GeneratedInjector,
      MyFSNewsFragment_GeneratedInjector,
      MyFSTabFragment_GeneratedInjector,
      ParentFragment_GeneratedInjector,
      TabFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      LeftMenuCalendarFragment_GeneratedInjector,
      LeftMenuFragment_GeneratedInjector,
      eu.ralravik.eventlist.EventListFragment_GeneratedInjector,
      LoginDialogFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector {
    // Used by views in this fragment to get a ViewWithFragmentC whose parent is this fragment's
    // component.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Supplies the fragment's default ViewModel factory, so ViewModels requested from a fragment
    // resolve through ViewModelC.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);

      @Override
      FragmentComponent build();
    }
  }

  /**
   * Component for views attached directly to an activity. Views listed here can only see
   * activity-level and wider bindings, not fragment ones.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      ShareIconView_GeneratedInjector,
      MyGamesIconViewLegacy_GeneratedInjector,
      MyLeaguesIconViewLegacy_GeneratedInjector,
      MyTeamsIconViewLegacy_GeneratedInjector,
      AdvertZone_GeneratedInjector {
    interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponentBuilder view(View view);

      @Override
      ViewComponent build();
    }
  }

  /**
   * Short-lived component created for each ViewModel construction. Every ViewModel it can create
   * appears in getHiltViewModelMap.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Keyed by String. A ViewModel with no entry here cannot be created through this factory.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * savedStateHandle and viewModelLifecycle must both be set before build(), since ViewModel
     * bindings may depend on either.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

      @Override
      ViewModelComponent build();
    }
  }

  /**
   * One component per injected activity, seeded with the Activity itself. It is the parent for
   * fragment, view and ViewModel builders, so a binding scoped here is shared by all of them
   * within that activity.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      EventListActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      GdprConsentActivity_GeneratedInjector,
      LsFragmentActivity_GeneratedInjector,
      PrivacySettingsActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingsAbstractActivity_GeneratedInjector,
      SettingsSportNotificationsActivity_GeneratedInjector,
      SettingsTextToSpeechActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SportSortActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      MigrationActivity_GeneratedInjector,
      DeveloperOptionsActivity_GeneratedInjector,
      NotificationsDebugActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ComponentsActivity_GeneratedInjector,
      FsNewsTestArticleActivity_GeneratedInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Lets the activity create ViewModelC instances for its own ViewModels and for those of its
     * fragments.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Names the ViewModels this component's factory handles. A ViewModel not named here is not
     * created through getHiltViewModelMap.
     */
    @Override
    public abstract Set<String> getViewModelKeys();

    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC. Its ActivityRetainedLifecycle object outlives
   * individual ActivityC instances, so state kept here can be reused when an activity's component
   * is rebuilt.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lets code register cleanup on the retained lifecycle instead of the activity's own.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no seed instance, unlike the other builders, because it is not bound to a single
     * Activity object.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * One component per injected service, seeded with the Service and built from SingletonC's
   * serviceComponentBuilder. Services can therefore see singleton bindings but nothing
   * activity-scoped.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      NotificationQuickSettingsTileService_GeneratedInjector,
      HmsMessagingService_GeneratedInjector,
      AudioCommentsService_GeneratedInjector {
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponentBuilder service(Service service);

      @Override
      ServiceComponent build();
    }
  }

  /**
   * Each *BuilderModule maps a library builder type to this file's concrete nested Builder. A
   * request for the generic builder then yields the component declared here. A component without
   * its mapping cannot be built through its parent's accessor.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
