/*
 * Binds fragment_league_stages_layout: a RelativeLayout root with an advert zone, an included
 * empty-screen layout and a sticky-header list of league stages. bind finds those three children
 * in that order, wraps the include in a FragmentEventListEmptyScreenLayoutBinding and throws for
 * the first one it cannot find. Both inflate overloads end in bind.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.core.ui.adverts.AdvertZone;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentLeagueStagesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvertZone advertZone;

  @NonNull
  public final FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer;

  @NonNull
  public final StickyListHeadersListView listLeagueStages;

  private FragmentLeagueStagesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvertZone advertZone,
      @NonNull FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer,
      @NonNull StickyListHeadersListView listLeagueStages) {
    this.rootView = rootView;
    this.advertZone = advertZone;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.listLeagueStages = listLeagueStages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueStagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueStagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it and not the parent. When attachToParent
    // is true it is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_league_stages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueStagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If advert_zone and empty_layout_container resolve but
    // listLeagueStages does not, the break leaves id at R.id.listLeagueStages and the message
    // names it.
    missingId: {
      id = R.id.advert_zone;
      AdvertZone advertZone = ViewBindings.findChildViewById(rootView, id);
      if (advertZone == null) {
        break missingId;
      }

      id = R.id.empty_layout_container;
      View emptyLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutContainer == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and can throw its own exception before
      // listLeagueStages is looked up.
      FragmentEventListEmptyScreenLayoutBinding binding_emptyLayoutContainer = FragmentEventListEmptyScreenLayoutBinding.bind(emptyLayoutContainer);

      id = R.id.listLeagueStages;
      StickyListHeadersListView listLeagueStages = ViewBindings.findChildViewById(rootView, id);
      if (listLeagueStages == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new FragmentLeagueStagesLayoutBinding((RelativeLayout) rootView, advertZone,
          binding_emptyLayoutContainer, listLeagueStages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
