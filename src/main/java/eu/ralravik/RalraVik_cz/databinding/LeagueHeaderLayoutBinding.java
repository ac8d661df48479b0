/*
 * Gives typed access to the league header's views: a country flag, a country name and an included
 * participant header that has its own binding. inflate adds the layout straight into the parent,
 * then bind looks the views up under that parent, so the parent becomes the root. bind checks each
 * id in turn and fails on the first one that is missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for league_header_layout, a merge layout: the root is the parent its views were added to.
 */
public final class LeagueHeaderLayoutBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView countryFlag;

  public final AppCompatTextView countryName;

  public final HeaderParticipantBinding header;

  private LeagueHeaderLayoutBinding(View rootView, AppCompatImageView countryFlag,
      AppCompatTextView countryName, HeaderParticipantBinding header) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.header = header;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required: the merge layout's views are added straight into it.
   */
  public static LeagueHeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.league_header_layout, parent);
    return bind(parent);
  }

  public static LeagueHeaderLayoutBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing view's
    // id. The exception after the block turns that id into its resource name, so a missing
    // country_name reports country_name and not country_flag.
    missingId: {
      id = R.id.country_flag;
      AppCompatImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      AppCompatTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is an included layout, so HeaderParticipantBinding binds its own views
      // from that view.
      HeaderParticipantBinding binding_header = HeaderParticipantBinding.bind(header);

      return new LeagueHeaderLayoutBinding(rootView, countryFlag, countryName, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
