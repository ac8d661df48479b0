/*
 * Binds one league row from fragment_league_row under a ConstraintLayout root: country and league
 * names, live and today event counts, a flag image, a stage status text and a stream icon. Both
 * inflate overloads create the row and pass it to bind, which requires all seven children to exist
 * before returning a binding. A row created through inflate with a parent and false gets layout
 * parameters from that parent without being attached to it.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLeagueRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryName;

  @NonNull
  public final AppCompatTextView leagueName;

  @NonNull
  public final AppCompatTextView liveEventsCount;

  @NonNull
  public final ImageView playerCountryFlag;

  @NonNull
  public final AppCompatTextView stageStatus;

  @NonNull
  public final AppCompatImageView streamIcon;

  @NonNull
  public final AppCompatTextView todayEventsCount;

  private FragmentLeagueRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryName, @NonNull AppCompatTextView leagueName,
      @NonNull AppCompatTextView liveEventsCount, @NonNull ImageView playerCountryFlag,
      @NonNull AppCompatTextView stageStatus, @NonNull AppCompatImageView streamIcon,
      @NonNull AppCompatTextView todayEventsCount) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.leagueName = leagueName;
    this.liveEventsCount = liveEventsCount;
    this.playerCountryFlag = playerCountryFlag;
    this.stageStatus = stageStatus;
    this.streamIcon = streamIcon;
    this.todayEventsCount = todayEventsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the row itself, which bind needs. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_league_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being searched. For example, if
    // country_name and league_name resolve but live_events_count does not, id equals
    // R.id.live_events_count and the exception names that entry, while the four later ids are
    // never searched.
    missingId: {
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

      id = R.id.live_events_count;
      AppCompatTextView liveEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (liveEventsCount == null) {
        break missingId;
      }

      id = R.id.player_country_flag;
      // The flag is typed as a plain ImageView, unlike the AppCompat types of the other children,
      // so any ImageView subclass with this id satisfies the lookup.
      ImageView playerCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryFlag == null) {
        break missingId;
      }

      id = R.id.stage_status;
      AppCompatTextView stageStatus = ViewBindings.findChildViewById(rootView, id);
      if (stageStatus == null) {
        break missingId;
      }

      id = R.id.stream_icon;
      AppCompatImageView streamIcon = ViewBindings.findChildViewById(rootView, id);
      if (streamIcon == null) {
        break missingId;
      }

      id = R.id.today_events_count;
      AppCompatTextView todayEventsCount = ViewBindings.findChildViewById(rootView, id);
      if (todayEventsCount == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; another root type throws ClassCastException.
      return new FragmentLeagueRowBinding((ConstraintLayout) rootView, countryName, leagueName,
          liveEventsCount, playerCountryFlag, stageStatus, streamIcon, todayEventsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
