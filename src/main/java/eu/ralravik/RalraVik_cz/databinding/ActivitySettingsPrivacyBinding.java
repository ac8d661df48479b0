/*
 * Binds the ConstraintLayout root of the activity_settings_privacy layout and its six children.
 * These are two TextViews, an AnalyticsView, a PersonalisedAdView, a Button and a plain View.
 * Inflation runs without attaching, adds the root to the parent by hand when asked, and then calls
 * bind. bind looks up each child below the root and builds the instance through the private
 * constructor, throwing when a child is absent.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.AnalyticsView;
import eu.ralravik.RalraVik_cz.view.settings.PersonalisedAdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView analyticsExplanation;

  /**
   * bind casts the found view to AnalyticsView, so the layout must place that exact class or a
   * subclass under this id.
   */
  @NonNull
  public final AnalyticsView analyticsSwitch;

  @NonNull
  public final Button btnAgree;

  /**
   * Uses the same id constant as the delimiter in the sport-part binding; no clash arises, because
   * each bind searches only below the root it is given.
   */
  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView personalisedAdExplanation;

  @NonNull
  public final PersonalisedAdView personalisedAdSwitch;

  /**
   * Stores the arguments without checking them, relying on bind having confirmed that each one
   * exists.
   */
  private ActivitySettingsPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView analyticsExplanation, @NonNull AnalyticsView analyticsSwitch,
      @NonNull Button btnAgree, @NonNull View delimiter,
      @NonNull TextView personalisedAdExplanation,
      @NonNull PersonalisedAdView personalisedAdSwitch) {
    this.rootView = rootView;
    this.analyticsExplanation = analyticsExplanation;
    this.analyticsSwitch = analyticsSwitch;
    this.btnAgree = btnAgree;
    this.delimiter = delimiter;
    this.personalisedAdExplanation = personalisedAdExplanation;
    this.personalisedAdSwitch = personalisedAdSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings_privacy, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed. For example, if analyticsExplanation and
    // analyticsSwitch are found but btnAgree is not, the message names btnAgree.
    missingId: {
      id = R.id.analyticsExplanation;
      TextView analyticsExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyticsExplanation == null) {
        break missingId;
      }

      id = R.id.analyticsSwitch;
      AnalyticsView analyticsSwitch = (AnalyticsView) ViewBindings.findChildViewById(rootView, id);
      if (analyticsSwitch == null) {
        break missingId;
      }

      id = R.id.btnAgree;
      Button btnAgree = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.personalisedAdExplanation;
      TextView personalisedAdExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdExplanation == null) {
        break missingId;
      }

      id = R.id.personalisedAdSwitch;
      PersonalisedAdView personalisedAdSwitch = (PersonalisedAdView) ViewBindings.findChildViewById(rootView, id);
      if (personalisedAdSwitch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so missing
      // children are reported before a wrong root type.
      return new ActivitySettingsPrivacyBinding((ConstraintLayout) rootView, analyticsExplanation,
          analyticsSwitch, btnAgree, delimiter, personalisedAdExplanation, personalisedAdSwitch);
    }
    // getResourceName converts id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
