/*
 * Binds one match entry of a draw round: a participant image, a name and a results frame for each
 * of the away and home sides, plus the wrapper around both results frames. bind looks up seven
 * children in declaration order and returns the binding only after all of them are found. The pair
 * binding calls this bind on each included entry, so a missing view here also stops that outer
 * binding. Callers fill both sides through the fields, and the instance keeps the root, so the
 * same entry can be rebound by calling bind again on getRoot().
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_standing_draw_round_item, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class FragmentStandingDrawRoundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoaderView awayEventParticipantImage;

  @NonNull
  public final AppCompatTextView awayEventParticipantName;

  @NonNull
  public final LinearLayout awayResultsFrame;

  @NonNull
  public final ImageLoaderView homeEventParticipantImage;

  @NonNull
  public final AppCompatTextView homeEventParticipantName;

  @NonNull
  public final LinearLayout homeResultsFrame;

  @NonNull
  public final LinearLayout resultsWrapper;

  private FragmentStandingDrawRoundItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoaderView awayEventParticipantImage,
      @NonNull AppCompatTextView awayEventParticipantName, @NonNull LinearLayout awayResultsFrame,
      @NonNull ImageLoaderView homeEventParticipantImage,
      @NonNull AppCompatTextView homeEventParticipantName, @NonNull LinearLayout homeResultsFrame,
      @NonNull LinearLayout resultsWrapper) {
    this.rootView = rootView;
    this.awayEventParticipantImage = awayEventParticipantImage;
    this.awayEventParticipantName = awayEventParticipantName;
    this.awayResultsFrame = awayResultsFrame;
    this.homeEventParticipantImage = homeEventParticipantImage;
    this.homeEventParticipantName = homeEventParticipantName;
    this.homeResultsFrame = homeResultsFrame;
    this.resultsWrapper = resultsWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingDrawRoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingDrawRoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent given here only shapes layout parameters. Attaching is done by hand below so that
    // root stays the entry's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_standing_draw_round_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingDrawRoundItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.awayEventParticipantImage;
      ImageLoaderView awayEventParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (awayEventParticipantImage == null) {
        break missingId;
      }

      id = R.id.awayEventParticipantName;
      AppCompatTextView awayEventParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (awayEventParticipantName == null) {
        break missingId;
      }

      id = R.id.awayResultsFrame;
      LinearLayout awayResultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (awayResultsFrame == null) {
        break missingId;
      }

      id = R.id.homeEventParticipantImage;
      ImageLoaderView homeEventParticipantImage = ViewBindings.findChildViewById(rootView, id);
      if (homeEventParticipantImage == null) {
        break missingId;
      }

      id = R.id.homeEventParticipantName;
      AppCompatTextView homeEventParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (homeEventParticipantName == null) {
        break missingId;
      }

      id = R.id.homeResultsFrame;
      LinearLayout homeResultsFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeResultsFrame == null) {
        break missingId;
      }

      id = R.id.resultsWrapper;
      LinearLayout resultsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (resultsWrapper == null) {
        break missingId;
      }

      // Every argument is known to be non-null here, because each null check above breaks out
      // before this point. The root cast demands a LinearLayout.
      return new FragmentStandingDrawRoundItemBinding((LinearLayout) rootView,
          awayEventParticipantImage, awayEventParticipantName, awayResultsFrame,
          homeEventParticipantImage, homeEventParticipantName, homeResultsFrame, resultsWrapper);
    }
    // Runs only after a break, so id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
