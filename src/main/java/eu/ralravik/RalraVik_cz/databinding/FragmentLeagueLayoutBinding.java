/*
 * Gives typed access to the fragment_league_layout views under a ConstraintLayout root: an advert
 * zone, an empty-screen area bound through its own FragmentEventListEmptyScreenLayoutBinding, a
 * ViewStub and a sticky-header list of leagues. Every route goes through bind, which looks the
 * four children up in a fixed order and fails on the first one absent, so each field of a returned
 * binding is non-null.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.core.ui.adverts.AdvertZone;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvertZone advertZone;

  @NonNull
  public final FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer;

  /**
   * This field holds the stub itself; whatever the stub later inflates into is not tracked by this
   * binding.
   */
  @NonNull
  public final ViewStub infoBoxWebView;

  @NonNull
  public final StickyListHeadersListView listLeagues;

  private FragmentLeagueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvertZone advertZone,
      @NonNull FragmentEventListEmptyScreenLayoutBinding emptyLayoutContainer,
      @NonNull ViewStub infoBoxWebView, @NonNull StickyListHeadersListView listLeagues) {
    this.rootView = rootView;
    this.advertZone = advertZone;
    this.emptyLayoutContainer = emptyLayoutContainer;
    this.infoBoxWebView = infoBoxWebView;
    this.listLeagues = listLeagues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind rather than
    // the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_league_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched, so a break out of this block makes the exception below
    // report exactly that view. If advert_zone is found but empty_layout_container is not, the
    // message names empty_layout_container.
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
      // The included layout's root is bound by its own binding, which applies the same checks to
      // its children and throws on its own if one is missing.
      FragmentEventListEmptyScreenLayoutBinding binding_emptyLayoutContainer = FragmentEventListEmptyScreenLayoutBinding.bind(emptyLayoutContainer);

      id = R.id.infoBoxWebView;
      ViewStub infoBoxWebView = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxWebView == null) {
        break missingId;
      }

      id = R.id.listLeagues;
      StickyListHeadersListView listLeagues = ViewBindings.findChildViewById(rootView, id);
      if (listLeagues == null) {
        break missingId;
      }

      return new FragmentLeagueLayoutBinding((ConstraintLayout) rootView, advertZone,
          binding_emptyLayoutContainer, infoBoxWebView, listLeagues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
