/*
 * Binds a bookmaker odds row with two odds placeholder views, a bookmaker logo button and a
 * bookmaker name text inside a LinearLayout root. The inflate overloads lead to bind, which looks
 * up the four children in a fixed order and builds the binding only if all are found, otherwise
 * throwing with the first missing ID's name. Its child IDs are the same constants
 * BookmakerInfoOdds1x2Binding uses, minus the third odds slot, so both layouts expose the same IDs
 * for the shared views.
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
import eu.ralravik.RalraVik_cz.view.PlaceholderView;
import eu.ralravik.RalraVik_cz.view.event.summary.BookmakerLogoButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for <code>bookmaker_info_odds_default.xml</code>
 */
public final class BookmakerInfoOddsDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderView fragmentEventDetailTabSummaryBookmakerButtonOdd1;

  @NonNull
  public final PlaceholderView fragmentEventDetailTabSummaryBookmakerButtonOdd2;

  @NonNull
  public final BookmakerLogoButton fragmentEventDetailTabSummaryBookmakerImageviewBookmaker;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTabSummaryBookmakerTextBookmaker;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private BookmakerInfoOddsDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderView fragmentEventDetailTabSummaryBookmakerButtonOdd1,
      @NonNull PlaceholderView fragmentEventDetailTabSummaryBookmakerButtonOdd2,
      @NonNull BookmakerLogoButton fragmentEventDetailTabSummaryBookmakerImageviewBookmaker,
      @NonNull AppCompatTextView fragmentEventDetailTabSummaryBookmakerTextBookmaker) {
    this.rootView = rootView;
    this.fragmentEventDetailTabSummaryBookmakerButtonOdd1 = fragmentEventDetailTabSummaryBookmakerButtonOdd1;
    this.fragmentEventDetailTabSummaryBookmakerButtonOdd2 = fragmentEventDetailTabSummaryBookmakerButtonOdd2;
    this.fragmentEventDetailTabSummaryBookmakerImageviewBookmaker = fragmentEventDetailTabSummaryBookmakerImageviewBookmaker;
    this.fragmentEventDetailTabSummaryBookmakerTextBookmaker = fragmentEventDetailTabSummaryBookmakerTextBookmaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmakerInfoOddsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmakerInfoOddsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches separately after inflating; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bookmaker_info_odds_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmakerInfoOddsDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the first missing view.
    missingId: {
      id = R.id.fragment_event_detail_tab_summary_bookmaker_button_odd1;
      PlaceholderView fragmentEventDetailTabSummaryBookmakerButtonOdd1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTabSummaryBookmakerButtonOdd1 == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_tab_summary_bookmaker_button_odd2;
      PlaceholderView fragmentEventDetailTabSummaryBookmakerButtonOdd2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTabSummaryBookmakerButtonOdd2 == null) {
        break missingId;
      }

      // Follows straight after the second odds slot; this layout has no third one.
      id = R.id.fragment_event_detail_tab_summary_bookmaker_imageview_bookmaker;
      BookmakerLogoButton fragmentEventDetailTabSummaryBookmakerImageviewBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTabSummaryBookmakerImageviewBookmaker == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_tab_summary_bookmaker_text_bookmaker;
      AppCompatTextView fragmentEventDetailTabSummaryBookmakerTextBookmaker = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTabSummaryBookmakerTextBookmaker == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root of another type fails at the
      // LinearLayout cast.
      return new BookmakerInfoOddsDefaultBinding((LinearLayout) rootView,
          fragmentEventDetailTabSummaryBookmakerButtonOdd1,
          fragmentEventDetailTabSummaryBookmakerButtonOdd2,
          fragmentEventDetailTabSummaryBookmakerImageviewBookmaker,
          fragmentEventDetailTabSummaryBookmakerTextBookmaker);
    }
    // The message carries the resource name of the failed ID, e.g. the logo button's ID when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
