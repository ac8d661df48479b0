/*
 * Wraps the league_header_event_list_layout layout in an object that holds its root, one flag
 * image and two text views, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind finds each child by ID in a fixed order and builds the binding only when all
 * three are found; otherwise it throws. The binding holds no state beyond the view references set
 * once in the constructor.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for league_header_event_list_layout, whose root is a ConstraintLayout. Each field is a
 * required view looked up by ID.
 */
public final class LeagueHeaderEventListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatTextView leagueName;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private LeagueHeaderEventListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView countryFlag, @NonNull AppCompatTextView countryName,
      @NonNull AppCompatTextView leagueName) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.leagueName = leagueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueHeaderEventListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeagueHeaderEventListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets a given parent supply layout params while
    // this method decides on attachment. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.league_header_event_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueHeaderEventListLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The labelled block is the single failure exit: the first null lookup breaks out and skips
    // the constructor. If both country_flag and league_name are absent, only country_flag is
    // reported.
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

      id = R.id.league_name;
      AppCompatTextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LeagueHeaderEventListLayoutBinding((ConstraintLayout) rootView, countryFlag,
          countryName, leagueName);
    }
    // getResourceName turns the integer ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
