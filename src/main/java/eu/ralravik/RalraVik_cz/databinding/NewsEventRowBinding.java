/*
 * Wraps an inflated news_event_row view tree and keeps direct references to its sixteen required
 * child views, so callers read fields instead of searching by ID. Both inflate overloads lead into
 * bind, which looks the children up one at a time and passes them to the private constructor. Only
 * bind calls that constructor. Binding is all or nothing: either every view is found and a fully
 * filled binding is returned, or a NullPointerException names the first ID that was absent. The
 * instance holds no state beyond these final references.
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
 * Binding for news_event_row, whose root is a ConstraintLayout. Each field is a required view
 * looked up by ID.
 */
public final class NewsEventRowBinding implements ViewBinding {
  /**
   * The view that bind received, kept with its ConstraintLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsEventRowLogoAway;

  @NonNull
  public final AppCompatImageView newsEventRowLogoAway2;

  @NonNull
  public final AppCompatImageView newsEventRowLogoHome;

  @NonNull
  public final AppCompatImageView newsEventRowLogoHome2;

  @NonNull
  public final AppCompatTextView newsEventRowNameAway;

  @NonNull
  public final AppCompatTextView newsEventRowNameHome;

  @NonNull
  public final View playerBackgroundBorderAway;

  @NonNull
  public final View playerBackgroundBorderAway2;

  @NonNull
  public final View playerBackgroundBorderHome;

  @NonNull
  public final View playerBackgroundBorderHome2;

  @NonNull
  public final AppCompatTextView scoreAway;

  @NonNull
  public final AppCompatTextView scoreDelimiter;

  @NonNull
  public final AppCompatTextView scoreFinal;

  @NonNull
  public final AppCompatTextView scoreHome;

  @NonNull
  public final AppCompatTextView stageInfo;

  @NonNull
  public final AppCompatTextView startTime;

  /**
   * Only stores the references and does no lookup or check of its own. Every argument must already
   * be non-null, which bind ensures by breaking out before it reaches the constructor call.
   */
  private NewsEventRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsEventRowLogoAway,
      @NonNull AppCompatImageView newsEventRowLogoAway2,
      @NonNull AppCompatImageView newsEventRowLogoHome,
      @NonNull AppCompatImageView newsEventRowLogoHome2,
      @NonNull AppCompatTextView newsEventRowNameAway,
      @NonNull AppCompatTextView newsEventRowNameHome, @NonNull View playerBackgroundBorderAway,
      @NonNull View playerBackgroundBorderAway2, @NonNull View playerBackgroundBorderHome,
      @NonNull View playerBackgroundBorderHome2, @NonNull AppCompatTextView scoreAway,
      @NonNull AppCompatTextView scoreDelimiter, @NonNull AppCompatTextView scoreFinal,
      @NonNull AppCompatTextView scoreHome, @NonNull AppCompatTextView stageInfo,
      @NonNull AppCompatTextView startTime) {
    this.rootView = rootView;
    this.newsEventRowLogoAway = newsEventRowLogoAway;
    this.newsEventRowLogoAway2 = newsEventRowLogoAway2;
    this.newsEventRowLogoHome = newsEventRowLogoHome;
    this.newsEventRowLogoHome2 = newsEventRowLogoHome2;
    this.newsEventRowNameAway = newsEventRowNameAway;
    this.newsEventRowNameHome = newsEventRowNameHome;
    this.playerBackgroundBorderAway = playerBackgroundBorderAway;
    this.playerBackgroundBorderAway2 = playerBackgroundBorderAway2;
    this.playerBackgroundBorderHome = playerBackgroundBorderHome;
    this.playerBackgroundBorderHome2 = playerBackgroundBorderHome2;
    this.scoreAway = scoreAway;
    this.scoreDelimiter = scoreDelimiter;
    this.scoreFinal = scoreFinal;
    this.scoreHome = scoreHome;
    this.stageInfo = stageInfo;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsEventRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against. Use the
    // three-argument overload when the row will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsEventRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is used only to build layout params for the root.
    // The optional attach is done by hand below, which keeps the returned view the row root rather
    // than the parent.
    View root = inflater.inflate(R.layout.news_event_row, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the row has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewsEventRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The labeled block stands in for sixteen nested ifs. Each lookup that returns null jumps past
    // the constructor call to the exception code below, with id still set to the view that failed.
    // For example, if the layout lacks score_away, lookups 1 through 10 succeed, id is set to
    // R.id.score_away, findChildViewById returns null, and the break skips the remaining five
    // lookups.
    missingId: {
      id = R.id.news_event_row_logo_away;
      // The result is assigned straight to the field's type, so a view with this ID of another
      // class fails with ClassCastException rather than reaching the null check.
      AppCompatImageView newsEventRowLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (newsEventRowLogoAway == null) {
        break missingId;
      }

      id = R.id.news_event_row_logo_away2;
      AppCompatImageView newsEventRowLogoAway2 = ViewBindings.findChildViewById(rootView, id);
      if (newsEventRowLogoAway2 == null) {
        break missingId;
      }

      id = R.id.news_event_row_logo_home;
      AppCompatImageView newsEventRowLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (newsEventRowLogoHome == null) {
        break missingId;
      }

      id = R.id.news_event_row_logo_home2;
      AppCompatImageView newsEventRowLogoHome2 = ViewBindings.findChildViewById(rootView, id);
      if (newsEventRowLogoHome2 == null) {
        break missingId;
      }

      id = R.id.news_event_row_name_away;
      AppCompatTextView newsEventRowNameAway = ViewBindings.findChildViewById(rootView, id);
      if (newsEventRowNameAway == null) {
        break missingId;
      }

      id = R.id.news_event_row_name_home;
      AppCompatTextView newsEventRowNameHome = ViewBindings.findChildViewById(rootView, id);
      if (newsEventRowNameHome == null) {
        break missingId;
      }

      id = R.id.player_background_border_away;
      // The border views are typed as plain View, so a view of any class with this ID is accepted.
      View playerBackgroundBorderAway = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundBorderAway == null) {
        break missingId;
      }

      id = R.id.player_background_border_away2;
      View playerBackgroundBorderAway2 = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundBorderAway2 == null) {
        break missingId;
      }

      id = R.id.player_background_border_home;
      View playerBackgroundBorderHome = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundBorderHome == null) {
        break missingId;
      }

      id = R.id.player_background_border_home2;
      View playerBackgroundBorderHome2 = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundBorderHome2 == null) {
        break missingId;
      }

      id = R.id.score_away;
      AppCompatTextView scoreAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreAway == null) {
        break missingId;
      }

      id = R.id.score_delimiter;
      AppCompatTextView scoreDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (scoreDelimiter == null) {
        break missingId;
      }

      id = R.id.score_final;
      AppCompatTextView scoreFinal = ViewBindings.findChildViewById(rootView, id);
      if (scoreFinal == null) {
        break missingId;
      }

      id = R.id.score_home;
      AppCompatTextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }

      id = R.id.stage_info;
      AppCompatTextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view tree whose root is another type throws
      // ClassCastException even when all sixteen children were found.
      return new NewsEventRowBinding((ConstraintLayout) rootView, newsEventRowLogoAway,
          newsEventRowLogoAway2, newsEventRowLogoHome, newsEventRowLogoHome2, newsEventRowNameAway,
          newsEventRowNameHome, playerBackgroundBorderAway, playerBackgroundBorderAway2,
          playerBackgroundBorderHome, playerBackgroundBorderHome2, scoreAway, scoreDelimiter,
          scoreFinal, scoreHome, stageInfo, startTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message reads like "Missing required view with ID:
    // <package>:id/score_away".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
