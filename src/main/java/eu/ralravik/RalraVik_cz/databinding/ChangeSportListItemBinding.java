/*
 * Gives typed access to the six views of change_sport_list_item: four text views, one image view
 * and the menu_content LinearLayout, all under a FrameLayout root. inflate builds the tree and
 * hands its root to bind. bind looks the views up one by one and returns a binding only when every
 * one is found. The first gap stops the search and becomes the exception message.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for change_sport_list_item, whose root is a FrameLayout. Each field is a required view
 * looked up by ID.
 */
public final class ChangeSportListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView liveEventsCount;

  /**
   * The only bound container. Its own children get no fields here, so code that needs them must
   * look them up through it.
   */
  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final AppCompatImageView sportImage;

  @NonNull
  public final AppCompatTextView sportName;

  @NonNull
  public final AppCompatTextView sportNameSubtitle;

  @NonNull
  public final AppCompatTextView todayEventsCount;

  private ChangeSportListItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView liveEventsCount, @NonNull LinearLayout menuContent,
      @NonNull AppCompatImageView sportImage, @NonNull AppCompatTextView sportName,
      @NonNull AppCompatTextView sportNameSubtitle, @NonNull AppCompatTextView todayEventsCount) {
    this.rootView = rootView;
    this.liveEventsCount = liveEventsCount;
    this.menuContent = menuContent;
    this.sportImage = sportImage;
    this.sportName = sportName;
    this.sportNameSubtitle = sportNameSubtitle;
    this.todayEventsCount = todayEventsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, since an attached inflate returns the parent and bind needs this
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.change_sport_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSportListItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Worked example: if sport_image is absent, live_events_count and menu_content are found
    // first. id then holds R.id.sport_image, the break skips sport_name, sport_name_subtitle and
    // today_events_count, and the message names sport_image.
    missingId: {
      id = R.id.live_events_count;
      // The generic lookup is cast to the variable's type. A view with this ID that is not an
      // AppCompatTextView throws ClassCastException rather than breaking out.
      AppCompatTextView liveEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsCount == null) {
        break missingId;
      }

      id = R.id.menu_content;
      LinearLayout menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.sport_image;
      AppCompatImageView sportImage = ViewBindings.findChildViewById(rootView, id);
      if (sportImage == null) {
        break missingId;
      }

      id = R.id.sport_name;
      AppCompatTextView sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sport_name_subtitle;
      AppCompatTextView sportNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sportNameSubtitle == null) {
        break missingId;
      }

      id = R.id.today_events_count;
      AppCompatTextView todayEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (todayEventsCount == null) {
        break missingId;
      }

      // All six views are non-null here; the root must be a FrameLayout or the cast throws.
      return new ChangeSportListItemBinding((FrameLayout) rootView, liveEventsCount, menuContent,
          sportImage, sportName, sportNameSubtitle, todayEventsCount);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/ and the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
