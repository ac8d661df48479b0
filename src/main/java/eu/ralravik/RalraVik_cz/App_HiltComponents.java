/*
 * Declares the dependency-injection component tree for the app: Dagger supplies the concrete
 * classes behind these abstract components, and Hilt's managers walk down the tree at runtime.
 * SingletonC is the root and holds the app-wide modules. Through builder modules, it can create
 * ActivityRetainedC and ServiceC. ActivityRetainedC creates ActivityC and ViewModelC, ActivityC
 * creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. Each child sees its
 * parent's bindings and adds the instance passed to its builder (activity, fragment, view, service
 * or saved state). Each component also implements the injector interfaces of the classes it fills,
 * so it must be built before those classes can be injected.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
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
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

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
import eu.ralravik.RalraVik_cz.hilt.modules.ActivityModule;
import eu.ralravik.RalraVik_cz.hilt.modules.AnalyticsModule;
import eu.ralravik.RalraVik_cz.hilt.modules.AppConfigModule;
import eu.ralravik.RalraVik_cz.hilt.modules.ApplicationModule;
import eu.ralravik.RalraVik_cz.hilt.modules.AudioCommentsModule;
import eu.ralravik.RalraVik_cz.hilt.modules.CalendarModule;
import eu.ralravik.RalraVik_cz.hilt.modules.ConfigModule;
import eu.ralravik.RalraVik_cz.hilt.modules.ConstantsModule;
import eu.ralravik.RalraVik_cz.hilt.modules.DatabaseModule;
import eu.ralravik.RalraVik_cz.hilt.modules.DebugModule;
import eu.ralravik.RalraVik_cz.hilt.modules.DispatchersModule;
import eu.ralravik.RalraVik_cz.hilt.modules.EventNewsTabModule;
import eu.ralravik.RalraVik_cz.hilt.modules.FavoritesRepositoryModule;
import eu.ralravik.RalraVik_cz.hilt.modules.FeatureModule;
import eu.ralravik.RalraVik_cz.hilt.modules.GeoIpModule;
import eu.ralravik.RalraVik_cz.hilt.modules.LogModule;
import eu.ralravik.RalraVik_cz.hilt.modules.LsIdModule;
import eu.ralravik.RalraVik_cz.hilt.modules.MobileServicesModule;
import eu.ralravik.RalraVik_cz.hilt.modules.MultiPlatform;
import eu.ralravik.RalraVik_cz.hilt.modules.MyFSModule;
import eu.ralravik.RalraVik_cz.hilt.modules.MyTeamsModule;
import eu.ralravik.RalraVik_cz.hilt.modules.NavigationModule;
import eu.ralravik.RalraVik_cz.hilt.modules.NetworkRequestsConfigModule;
import eu.ralravik.RalraVik_cz.hilt.modules.NotificationModule;
import eu.ralravik.RalraVik_cz.hilt.modules.PushModule;
import eu.ralravik.RalraVik_cz.hilt.modules.RateAppModule;
import eu.ralravik.RalraVik_cz.hilt.modules.SearchModule;
import eu.ralravik.RalraVik_cz.hilt.modules.SettingsModule;
import eu.ralravik.RalraVik_cz.hilt.modules.SportsModule;
import eu.ralravik.RalraVik_cz.hilt.modules.TimeModule;
import eu.ralravik.RalraVik_cz.hilt.modules.UserModule;
import eu.ralravik.RalraVik_cz.hilt.modules.ViewModelModule;
import eu.ralravik.RalraVik_cz.hilt.modules.WorkManagerModule;
import eu.ralravik.RalraVik_cz.hilt.modules.WorkerModule;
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
import eu.ralravik.core.hilt.TranslateModule;
import eu.ralravik.core.ui.ComponentsActivity_GeneratedInjector;
import eu.ralravik.core.ui.adverts.AdvertZone_GeneratedInjector;
import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity_GeneratedInjector;
import eu.ralravik.huawei_mobile_services.push.HmsMessagingService_GeneratedInjector;
import eu.ralravik.login.LoginDialogFragment_GeneratedInjector;
import eu.ralravik.login.di.SocialSiteLoginProviderModule;
import eu.ralravik.network.dagger.NetworkCoreModule;
import eu.ralravik.network.dagger.NetworkModule;
import eu.ralravik.news.NewsFragment_GeneratedInjector;
import eu.ralravik.notification.actions.NotificationDeleteReceiver_GeneratedInjector;
import eu.ralravik.notification.actions.NotificationMuteReceiver_GeneratedInjector;
import eu.ralravik.player.dagger.module.PlayerModule;
import eu.ralravik.player.feature.audioComments.AudioCommentsService_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and builder modules. Its nested class names
 * are the ones the component managers expect to find when they cast a component to an entry point.
 */
public final class App_HiltComponents {
  /**
   * A private constructor, so the holder cannot be instantiated; only the nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component, one instance for the whole application, and the only one built from outside
   * the tree. All app-wide modules listed here are visible to every descendant component, because
   * Dagger subcomponents inherit their parent's bindings. Two builder modules are included here.
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule register the child components that
   * this root can create. Broadcast receivers and the App class are injected directly from this
   * component, since no narrower receiver component exists in the tree. A binding removed from one
   * of these modules disappears for every screen, service and ViewModel below.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ActivityModule.class,
          AnalyticsModule.class,
          AppConfigModule.class,
          ApplicationModule.class,
          AudioCommentsModule.class,
          CalendarModule.class,
          ConfigModule.class,
          ConstantsModule.class,
          DatabaseModule.class,
          DebugModule.class,
          DispatchersModule.class,
          FavoritesRepositoryModule.class,
          FeatureModule.class,
          GeoIpModule.class,
          LogModule.class,
          LsIdModule.class,
          MobileServicesModule.class,
          MultiPlatform.class,
          MyFSModule.class,
          MyTeamsModule.class,
          NavigationModule.class,
          NetworkRequestsConfigModule.class,
          NotificationModule.class,
          PushModule.class,
          RateAppModule.class,
          SearchModule.class,
          SettingsModule.class,
          SportsModule.class,
          TimeModule.class,
          UserModule.class,
          ViewModelModule.class,
          WorkManagerModule.class,
          WorkerModule.class,
          TranslateModule.class,
          PlayerModule.class,
          NetworkModule.class,
          NetworkCoreModule.class,
          SocialSiteLoginProviderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent,
      AppUpdatedReceiver_MyPackageReplacedReceiver_GeneratedInjector,
      AppUpdatedReceiver_PackageReplacedReceiver_GeneratedInjector,
      App_GeneratedInjector,
      AggregatorEntryPoint,
      DebugSendIntentReceiver_GeneratedInjector,
      NotificationDeleteReceiver_GeneratedInjector,
      NotificationMuteReceiver_GeneratedInjector {
    // Satisfies FragmentGetContextFix's entry point. The qualifier marks this as the multibound
    // set into which modules may contribute a Boolean flag. Hilt's fragment support reads this set
    // to decide how a fragment's context behaves after the fragment is detached. With no
    // contributions the set is empty and Hilt's default applies.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    // Hands the ActivityRetainedComponentManager a builder for ActivityRetainedC. The binding
    // comes from ActivityRetainedCBuilderModule, which maps the interface type to
    // ActivityRetainedC.Builder. Without that module in the list above, this method would have no
    // binding to return.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    // Gives ServiceComponentManager a builder for ServiceC, bound through ServiceCBuilderModule. A
    // new ServiceC is built from it for each injected service instance.
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Component for views that are created inside a fragment. It is a child of FragmentC, reached
   * through ViewWithFragmentCBuilderModule, so it can use fragment-scoped bindings as well as
   * activity and singleton ones. It carries the view scope, so a view-scoped binding is shared
   * only within one such view's component. No injector interfaces are listed, so no class is
   * injected through it directly.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder the view component manager obtains via FragmentC.viewWithFragmentComponentBuilder().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Binds the passed View as an instance inside this component, so bindings here may depend on
       * View. The builder type is returned so calls can chain. Dagger's build() fails if this
       * setter was not called first.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);

      /**
       * Creates the component. Each call yields a new instance, so view-scoped objects are not
       * shared between two views.
       */
      @Override
      ViewWithFragmentComponent build();
    }
  }

  /**
   * Fragment-level component, child of ActivityC, so fragment bindings can use anything from the
   * activity, the retained component and the root. It implements one injector interface per
   * fragment class it fills. Two imported simple names repeat:
   * LeagueListFragment_GeneratedInjector and EventListFragment_GeneratedInjector. So the second
   * LeagueListFragment and EventListFragment injectors are written with full package names.
   * Dropping the qualification would make the names ambiguous. Adding a fragment that needs
   * injection requires its injector interface here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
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
    // Supplies FragmentComponentManager's sibling, the view manager, with a builder for
    // ViewWithFragmentC. The binding comes from ViewWithFragmentCBuilderModule listed on this
    // component.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Used by DefaultViewModelFactories to wrap a fragment's default ViewModel factory with Hilt's
    // factory. ViewModels requested from a fragment are then built through ViewModelC when their
    // key is registered.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder that FragmentComponentManager gets from ActivityC.fragmentComponentBuilder(); one
    // FragmentC is built per fragment instance.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
      /**
       * Makes the Fragment itself injectable inside this component. build() cannot succeed until
       * this has been set.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);

      /**
       * Returns a fresh FragmentC. Fragment-scoped objects therefore live exactly as long as the
       * component held for that fragment.
       */
      @Override
      FragmentComponent build();
    }
  }

  /**
   * Component for views that are attached directly to an activity, not to a fragment. It is a
   * child of ActivityC through ViewCBuilderModule. Unlike ViewWithFragmentC it cannot see fragment
   * bindings. The listed injectors are the custom views injected through it; a view that needs
   * fragment-scoped objects would have to go through ViewWithFragmentC instead.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      ShareIconView_GeneratedInjector,
      MyGamesIconViewLegacy_GeneratedInjector,
      MyLeaguesIconViewLegacy_GeneratedInjector,
      MyTeamsIconViewLegacy_GeneratedInjector,
      AdvertZone_GeneratedInjector {
    /**
     * Builder reached through ActivityC.viewComponentBuilder(), used by the view component manager
     * for each view needing injection.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
      /**
       * Binds the View instance for use by bindings in this component. It must be called before
       * build().
       */
      @Override
      ViewComponentBuilder view(@BindsInstance View view);

      /**
       * Builds a new ViewC for one view, keeping view-scoped bindings per view.
       */
      @Override
      ViewComponent build();
    }
  }

  /**
   * Component that builds ViewModels. HiltWrapper_HiltViewModelFactory_ViewModelModule contributes
   * the string-keyed map exposed below. Each BindsModule adds one ViewModel's provider to that
   * map. EventNewsTabModule supplies further bindings visible only to ViewModels. Every ViewModel
   * listed here also has its KeyModule in ActivityRetainedC, in the same order. A ViewModel whose
   * BindsModule is present but whose KeyModule is missing (or the reverse) would not be matched by
   * the Hilt factory. Keep both lists in step.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          EventNewsTabModule.class,
          eu.ralravik.RalraVik_cz.UserDataSyncViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelHeaderViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming.NoDuelMatchStreamingComponentsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary.NoDuelSummaryViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.DuelDetailCommonViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory.EventSummaryMatchHistoryViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.DuelMatchStreamingComponentsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview.EventPreviewViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds.LiveOddsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.PreMatchOddsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TableViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.migration.MigrationViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.mvp.mainTabs.FavoritesCountViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.view.TermsOfUseViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel_HiltModules.BindsModule.class,
          eu.ralravik.RalraVik_cz.view.search.SearchViewModel_HiltModules.BindsModule.class,
          eu.ralravik.login.LoginValidatorViewModel_HiltModules.BindsModule.class,
          eu.ralravik.login.UserViewModel_HiltModules.BindsModule.class,
          eu.ralravik.login.landingScreen.LoginLandingViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.articledetail.NewsArticleDetailViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.articledetail.embeds.SocialEmbedViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.articledetail.video.NewsVideoViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.list.NewsListForMenuViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.list.NewsListViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.menu.NewsMenuViewModel_HiltModules.BindsModule.class,
          eu.ralravik.news.trending.NewsTrendingViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The map from ViewModel class name to provider. The Hilt factory looks up the requested class
    // here and calls get() on the provider to create the instance. A name absent from the map
    // cannot be built by this component.
    @Override
    @HiltViewModelMap
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    // Builder obtained from ActivityC.getViewModelComponentBuilder(); Hilt builds one ViewModelC
    // for each ViewModel it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
      /**
       * Binds the SavedStateHandle for the ViewModel being created, so its constructor can receive
       * it. Each ViewModel gets its own handle because each gets its own component.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      /**
       * Binds the lifecycle object tied to this one ViewModel. It lets view-model-scoped objects
       * react when the ViewModel is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(
          @BindsInstance ViewModelLifecycle viewModelLifecycle);

      /**
       * Builds the component. Both instance setters above must be called first, or Dagger's
       * build() refuses.
       */
      @Override
      ViewModelComponent build();
    }
  }

  /**
   * Per-activity component, child of ActivityRetainedC through ActivityCBuilderModule. It includes
   * the builder modules for FragmentC and ViewC, so fragments and views are created from here.
   * HiltWrapper_ActivityModule binds the Activity-derived types.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule feeds the default ViewModel factory
   * setup. The injector interfaces are for the activities it fills. Some injectors (the first
   * dozen) come from this package without an import. An activity needing injection must have its
   * injector listed here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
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
    // Hands FragmentComponentManager a builder for FragmentC, bound in FragmentCBuilderModule.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Gives the Hilt ViewModel factory a way to build ViewModelC. The builder is bound in
    // ActivityRetainedC's ViewModelCBuilderModule and inherited here, since ViewModelC is a child
    // of the retained component, not of this one.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Builder for ViewC, bound via ViewCBuilderModule, used for views attached straight to the
    // activity.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Lets DefaultViewModelFactories wrap the activity's default factory so registered ViewModels
    // go through Hilt.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Names of all ViewModels that have a KeyModule in ActivityRetainedC. The Hilt factory checks
    // a requested class name against this set before building it through ViewModelC. A name not in
    // the set is passed on to the default factory instead.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Builder reached through ActivityRetainedC.activityComponentBuilder(); one ActivityC is built
    // per activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the Activity so activity-level bindings can depend on it. It is required before
       * build().
       */
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      /**
       * Creates a new ActivityC. Activity-scoped objects are therefore not kept across activity
       * recreation, unlike those in ActivityRetainedC.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * Component that outlives activity recreation and parents both ActivityC and ViewModelC. That
   * parentage is why ViewModels and activities can share retained-scoped objects. It holds each
   * ViewModel's KeyModule, which fill the key set read by ActivityC.getViewModelKeys().
   * HiltWrapper_SavedStateHandleModule and the lifecycle module supply the retained lifecycle and
   * saved state plumbing. It has no injector interfaces, so no class is injected through it
   * directly.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          eu.ralravik.RalraVik_cz.UserDataSyncViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelHeaderViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming.NoDuelMatchStreamingComponentsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary.NoDuelSummaryViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H.EventH2HViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.EventLineupsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventNews.EventNewsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.EventOddsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersScratches.EventPlayersScratchesViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport.EventReportViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsComponentViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.DuelDetailCommonViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory.EventSummaryMatchHistoryViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming.DuelMatchStreamingComponentsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.preview.EventPreviewViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults.SummaryResultsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fsNews.EventFsNewsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments.EventLiveCommentsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds.LiveOddsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory.MatchHistoryViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation.MatchInformationComponentsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.event.widget.preMatchOdds.PreMatchOddsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.report.ReportViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.StandingsTabsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.draw.DrawViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.table.TableViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs.topscorers.TopScorersViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.migration.MigrationViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.mvp.mainTabs.FavoritesCountViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.view.TermsOfUseViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel_HiltModules.KeyModule.class,
          eu.ralravik.RalraVik_cz.view.search.SearchViewModel_HiltModules.KeyModule.class,
          eu.ralravik.login.LoginValidatorViewModel_HiltModules.KeyModule.class,
          eu.ralravik.login.UserViewModel_HiltModules.KeyModule.class,
          eu.ralravik.login.landingScreen.LoginLandingViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.articledetail.NewsArticleDetailViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.articledetail.embeds.SocialEmbedViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.articledetail.video.NewsVideoViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.list.NewsListForMenuViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.list.NewsListViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.menu.NewsMenuViewModel_HiltModules.KeyModule.class,
          eu.ralravik.news.trending.NewsTrendingViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Gives ActivityComponentManager the builder for ActivityC, bound in ActivityCBuilderModule. A
    // new activity component is built on top of the same retained component after a configuration
    // change.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Exposes the lifecycle bound by the ActivityRetainedComponentManager lifecycle module.
    // Retained-scoped objects can use it to learn when this component is cleared for good.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Builder obtained from SingletonC.retainedComponentBuilder(). It takes no instance, since
    // nothing activity-specific can be held across recreation.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Creates a new retained component; the manager keeps the result for as long as the
       * activity's retained state lives.
       */
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Component for Android services, child of SingletonC through ServiceCBuilderModule, so services
   * see only app-wide bindings plus their own. The injector interfaces are the services it fills.
   * A new service that needs injection must add its injector here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      NotificationQuickSettingsTileService_GeneratedInjector,
      HmsMessagingService_GeneratedInjector,
      AudioCommentsService_GeneratedInjector {
    /**
     * Builder handed out by SingletonC.serviceComponentBuilder() to ServiceComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
      /**
       * Binds the Service instance inside the component. It must be set before build().
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);

      /**
       * Builds one ServiceC per service instance, so service-scoped objects are not shared between
       * services.
       */
      @Override
      ServiceComponent build();
    }
  }

  /**
   * Registers ViewWithFragmentC as a child of whichever component lists this module, which here is
   * FragmentC. The install check is disabled because the module is attached by being listed, not
   * by an install annotation.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's builder interface to this component's Builder. A request for
     * ViewWithFragmentComponentBuilder then yields a builder of ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares FragmentC as a child of ActivityC, the component that lists this module. It is exempt
   * from the install check for the same reason as the other builder modules.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentBuilder requests, such as ActivityC.fragmentComponentBuilder(),
     * resolve to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ViewC as a child of ActivityC, which lists this module.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder to ViewC.Builder for ActivityC.viewComponentBuilder().
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewModelC as a child of ActivityRetainedC. ActivityC still reaches the builder
   * because it inherits from that parent.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder, used by
     * ActivityC.getViewModelComponentBuilder().
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Declares ActivityC as a child of ActivityRetainedC, which lists this module.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder, returned by
     * ActivityRetainedC.activityComponentBuilder().
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a child of the root SingletonC. It is listed in the root's
   * modules so the retained component can be built from there.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder for
     * SingletonC.retainedComponentBuilder().
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ServiceC as a child of SingletonC, which lists this module.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder for
     * SingletonC.serviceComponentBuilder(). Without this binding the service manager's entry point
     * would have nothing to return.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
