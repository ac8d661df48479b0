/*
 * Holds typed references to the five required children of a news_item_row view tree, one of which
 * is an ImageLoaderView from this app's view package. The inflate overloads create the view and
 * pass it to bind. bind finds each child in a fixed order and then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first ID not found.
 * A partly filled binding is never returned.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for news_item_row, whose root is a ConstraintLayout. Each field is a required view
 * looked up by ID.
 */
public final class NewsItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstNewsTeamName;

  @NonNull
  public final ImageLoaderView newsImage;

  @NonNull
  public final AppCompatTextView newsTitle;

  @NonNull
  public final AppCompatTextView secondNewsTeamName;

  @NonNull
  public final AppCompatTextView timeAndMediumInfo;

  private NewsItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstNewsTeamName, @NonNull ImageLoaderView newsImage,
      @NonNull AppCompatTextView newsTitle, @NonNull AppCompatTextView secondNewsTeamName,
      @NonNull AppCompatTextView timeAndMediumInfo) {
    this.rootView = rootView;
    this.firstNewsTeamName = firstNewsTeamName;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.secondNewsTeamName = secondNewsTeamName;
    this.timeAndMediumInfo = timeAndMediumInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRowBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups run in field order: first_news_team_name, news_image, news_title,
    // second_news_team_name, time_and_medium_info. If news_title is absent, for example, id holds
    // R.id.news_title when the break fires and the last two views are never searched.
    missingId: {
      id = R.id.first_news_team_name;
      AppCompatTextView firstNewsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (firstNewsTeamName == null) {
        break missingId;
      }

      id = R.id.news_image;
      // The match is by assignment type, so the news_image view must be an ImageLoaderView or a
      // subclass, or the assignment throws ClassCastException.
      ImageLoaderView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_title;
      AppCompatTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.second_news_team_name;
      AppCompatTextView secondNewsTeamName = ViewBindings.findChildViewById(rootView, id);
      if (secondNewsTeamName == null) {
        break missingId;
      }

      id = R.id.time_and_medium_info;
      AppCompatTextView timeAndMediumInfo = ViewBindings.findChildViewById(rootView, id);
      if (timeAndMediumInfo == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if a view tree with a different root
      // is passed to bind directly.
      return new NewsItemRowBinding((ConstraintLayout) rootView, firstNewsTeamName, newsImage,
          newsTitle, secondNewsTeamName, timeAndMediumInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
