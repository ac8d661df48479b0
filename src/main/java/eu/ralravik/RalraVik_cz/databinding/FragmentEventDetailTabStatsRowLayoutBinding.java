/*
 * Binds a LinearLayout root to four text views and one image view. The inflate methods produce the
 * root and call bind. bind can also be called directly on a view that is already inflated. bind
 * resolves each child by ID in order and either returns a fully filled object or throws for the
 * first ID it cannot find.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_stats_row_layout, whose root is a LinearLayout. Each field
 * is a required view looked up by ID.
 */
public final class FragmentEventDetailTabStatsRowLayoutBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type. Any other root class fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView assistance;

  @NonNull
  public final AppCompatImageView nationalityFlag;

  @NonNull
  public final AppCompatTextView playerName;

  @NonNull
  public final AppCompatTextView points;

  @NonNull
  public final AppCompatTextView rebounds;

  /**
   * Private. bind is the only caller and passes it only non-null views.
   */
  private FragmentEventDetailTabStatsRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView assistance, @NonNull AppCompatImageView nationalityFlag,
      @NonNull AppCompatTextView playerName, @NonNull AppCompatTextView points,
      @NonNull AppCompatTextView rebounds) {
    this.rootView = rootView;
    this.assistance = assistance;
    this.nationalityFlag = nationalityFlag;
    this.playerName = playerName;
    this.points = points;
    this.rebounds = rebounds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabStatsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabStatsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_stats_row_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabStatsRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // The order matters only for error reporting. If nationality_flag and points are both absent,
    // nationality_flag is named, because the search stops there.
    missingId: {
      id = R.id.assistance;
      AppCompatTextView assistance = ViewBindings.findChildViewById(rootView, id);
      if (assistance == null) {
        break missingId;
      }

      id = R.id.nationality_flag;
      // This lookup expects an image view. The inferred generic type makes a view with this ID but
      // of another class throw ClassCastException.
      AppCompatImageView nationalityFlag = ViewBindings.findChildViewById(rootView, id);
      if (nationalityFlag == null) {
        break missingId;
      }

      id = R.id.player_name;
      AppCompatTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rebounds;
      AppCompatTextView rebounds = ViewBindings.findChildViewById(rootView, id);
      if (rebounds == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new FragmentEventDetailTabStatsRowLayoutBinding((LinearLayout) rootView, assistance,
          nationalityFlag, playerName, points, rebounds);
    }
    // id keeps the ID of the lookup that broke out. Its resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
