/*
 * Binds fragment_league_page_layout, a FrameLayout root holding an advert zone, a content wrapper,
 * an included empty screen, a scroll wrapper view with id header_view, a league header container
 * and view, a menu view and a tab content view. The inflate overloads only create the root and
 * hand it to bind. bind resolves the eight children one by one, nesting a
 * FragmentEventListEmptyScreenLayoutBinding for the included empty screen. It either returns a
 * binding with every field set or throws for the first child it cannot find.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeagueHeaderView;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.core.ui.adverts.AdvertZone;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLeaguePageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdvertZone advertZone;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final FragmentEventListEmptyScreenLayoutBinding emptyScreenLayout;

  @NonNull
  public final FragmentScrollWrapperView headerView;

  @NonNull
  public final LinearLayout leagueHeaderContainer;

  @NonNull
  public final LeagueHeaderView leagueHeaderView;

  @NonNull
  public final MenuViewImpl menuView;

  @NonNull
  public final TabListContentView tabsContentView;

  private FragmentLeaguePageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AdvertZone advertZone, @NonNull ConstraintLayout contentWrapper,
      @NonNull FragmentEventListEmptyScreenLayoutBinding emptyScreenLayout,
      @NonNull FragmentScrollWrapperView headerView,
      @NonNull LinearLayout leagueHeaderContainer, @NonNull LeagueHeaderView leagueHeaderView,
      @NonNull MenuViewImpl menuView, @NonNull TabListContentView tabsContentView) {
    this.rootView = rootView;
    this.advertZone = advertZone;
    this.contentWrapper = contentWrapper;
    this.emptyScreenLayout = emptyScreenLayout;
    this.headerView = headerView;
    this.leagueHeaderContainer = leagueHeaderContainer;
    this.leagueHeaderView = leagueHeaderView;
    this.menuView = menuView;
    this.tabsContentView = tabsContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the inflater returns the layout's root rather than
    // the parent. The root is added afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_league_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguePageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure, with id left on the failing
    // entry. If header_view is absent, the later ids from league_header_container to
    // tabs_content_view are never searched and the message names header_view.
    missingId: {
      id = R.id.advert_zone;
      AdvertZone advertZone = ViewBindings.findChildViewById(rootView, id);
      if (advertZone == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.empty_screen_layout;
      View emptyScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenLayout == null) {
        break missingId;
      }
      // Only the include's root is found here. Its children are checked inside the nested bind, so
      // a view missing there throws from that call instead of reaching the message below.
      FragmentEventListEmptyScreenLayoutBinding binding_emptyScreenLayout = FragmentEventListEmptyScreenLayoutBinding.bind(emptyScreenLayout);

      id = R.id.header_view;
      FragmentScrollWrapperView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.league_header_container;
      LinearLayout leagueHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueHeaderContainer == null) {
        break missingId;
      }

      id = R.id.league_header_view;
      LeagueHeaderView leagueHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (leagueHeaderView == null) {
        break missingId;
      }

      id = R.id.menu_view;
      MenuViewImpl menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.tabs_content_view;
      TabListContentView tabsContentView = ViewBindings.findChildViewById(rootView, id);
      if (tabsContentView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new FragmentLeaguePageLayoutBinding((FrameLayout) rootView, advertZone, contentWrapper,
          binding_emptyScreenLayout, headerView, leagueHeaderContainer, leagueHeaderView, menuView,
          tabsContentView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
