/*
 * Maps the duel_detail_header_with_tabs layout to typed fields, so callers reach its views without
 * their own findViewById calls. Either inflate overload loads the layout and passes the root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one it cannot
 * find, and throws a NullPointerException that names that id. Only when every lookup succeeds does
 * bind call the private constructor, so each instance holds a non-null reference in every field.
 * The league_row child is not kept as a raw view but is wrapped in its own nested binding during
 * the same pass.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;
import eu.ralravik.core.ui.adverts.AdvertZone;
import eu.ralravik.core.ui.motionLayout.MotionLayoutSavingState;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class DuelDetailHeaderWithTabsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the passed view to LinearLayout, and a root
   * of another type fails with ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other child, so a layout without an advert_zone view cannot be bound by
   * this class at all.
   */
  @NonNull
  public final AdvertZone advertZone;

  @NonNull
  public final AppCompatTextView awayInfo;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Typed as a plain View although the other barriers are Barrier, so callers get only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View collapsedBarrier;

  @NonNull
  public final Button eventDetailHeaderInfoTextButton;

  @NonNull
  public final AppCompatTextView eventInfo;

  @NonNull
  public final AppCompatTextView eventInfoMatch;

  @NonNull
  public final LinearLayout fragmentEventDetailImageViewAwayImageContainer;

  @NonNull
  public final ImageView fragmentEventDetailImageViewAwayImageService;

  @NonNull
  public final LinearLayout fragmentEventDetailImageViewHomeImageContainer;

  @NonNull
  public final ImageView fragmentEventDetailImageViewHomeImageService;

  /**
   * Typed as TextView rather than AppCompatTextView like its text neighbours, so any TextView
   * subclass with this id is accepted.
   */
  @NonNull
  public final TextView fragmentEventDetailTextViewAddedTime;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewAwayName;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewAwayResultCurrent;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewEventStage;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewHomeName;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewHomeResultCurrent;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewScoreBox;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewScoreDelimiter;

  @NonNull
  public final AppCompatTextView fragmentEventDetailTextViewStartTime;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final AppCompatTextView homeInfo;

  /**
   * A nested binding rather than a view: bind finds the league_row child and hands it to that
   * binding's own bind, so the row's inner views are reached through this field.
   */
  @NonNull
  public final LeagueLayoutWithBottomDelimiterAndArrowBinding leagueRow;

  @NonNull
  public final MotionLayoutSavingState motionLayout;

  @NonNull
  public final MyTeamsIconViewLegacy myTeamsAwayButton;

  @NonNull
  public final MyTeamsIconViewLegacy myTeamsHomeButton;

  @NonNull
  public final Barrier participantInfoBarrier;

  @NonNull
  public final Barrier resultBarrier;

  @NonNull
  public final View rowDelimiter;

  /**
   * The pager and the tab strip below are only stored here; this class sets no adapter and does
   * not link the tabs to the pager.
   */
  @NonNull
  public final ViewPager2 tabContent;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private and called only from bind after every lookup returned non-null, which is what makes
   * the NonNull marks on the fields hold.
   */
  private DuelDetailHeaderWithTabsBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertZone advertZone, @NonNull AppCompatTextView awayInfo,
      @NonNull Barrier bottomBarrier, @NonNull View collapsedBarrier,
      @NonNull Button eventDetailHeaderInfoTextButton, @NonNull AppCompatTextView eventInfo,
      @NonNull AppCompatTextView eventInfoMatch,
      @NonNull LinearLayout fragmentEventDetailImageViewAwayImageContainer,
      @NonNull ImageView fragmentEventDetailImageViewAwayImageService,
      @NonNull LinearLayout fragmentEventDetailImageViewHomeImageContainer,
      @NonNull ImageView fragmentEventDetailImageViewHomeImageService,
      @NonNull TextView fragmentEventDetailTextViewAddedTime,
      @NonNull AppCompatTextView fragmentEventDetailTextViewAwayName,
      @NonNull AppCompatTextView fragmentEventDetailTextViewAwayResultCurrent,
      @NonNull AppCompatTextView fragmentEventDetailTextViewEventStage,
      @NonNull AppCompatTextView fragmentEventDetailTextViewHomeName,
      @NonNull AppCompatTextView fragmentEventDetailTextViewHomeResultCurrent,
      @NonNull AppCompatTextView fragmentEventDetailTextViewScoreBox,
      @NonNull AppCompatTextView fragmentEventDetailTextViewScoreDelimiter,
      @NonNull AppCompatTextView fragmentEventDetailTextViewStartTime,
      @NonNull View headerBackground, @NonNull AppCompatTextView homeInfo,
      @NonNull LeagueLayoutWithBottomDelimiterAndArrowBinding leagueRow,
      @NonNull MotionLayoutSavingState motionLayout,
      @NonNull MyTeamsIconViewLegacy myTeamsAwayButton,
      @NonNull MyTeamsIconViewLegacy myTeamsHomeButton,
      @NonNull Barrier participantInfoBarrier, @NonNull Barrier resultBarrier,
      @NonNull View rowDelimiter, @NonNull ViewPager2 tabContent, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.advertZone = advertZone;
    this.awayInfo = awayInfo;
    this.bottomBarrier = bottomBarrier;
    this.collapsedBarrier = collapsedBarrier;
    this.eventDetailHeaderInfoTextButton = eventDetailHeaderInfoTextButton;
    this.eventInfo = eventInfo;
    this.eventInfoMatch = eventInfoMatch;
    this.fragmentEventDetailImageViewAwayImageContainer = fragmentEventDetailImageViewAwayImageContainer;
    this.fragmentEventDetailImageViewAwayImageService = fragmentEventDetailImageViewAwayImageService;
    this.fragmentEventDetailImageViewHomeImageContainer = fragmentEventDetailImageViewHomeImageContainer;
    this.fragmentEventDetailImageViewHomeImageService = fragmentEventDetailImageViewHomeImageService;
    this.fragmentEventDetailTextViewAddedTime = fragmentEventDetailTextViewAddedTime;
    this.fragmentEventDetailTextViewAwayName = fragmentEventDetailTextViewAwayName;
    this.fragmentEventDetailTextViewAwayResultCurrent = fragmentEventDetailTextViewAwayResultCurrent;
    this.fragmentEventDetailTextViewEventStage = fragmentEventDetailTextViewEventStage;
    this.fragmentEventDetailTextViewHomeName = fragmentEventDetailTextViewHomeName;
    this.fragmentEventDetailTextViewHomeResultCurrent = fragmentEventDetailTextViewHomeResultCurrent;
    this.fragmentEventDetailTextViewScoreBox = fragmentEventDetailTextViewScoreBox;
    this.fragmentEventDetailTextViewScoreDelimiter = fragmentEventDetailTextViewScoreDelimiter;
    this.fragmentEventDetailTextViewStartTime = fragmentEventDetailTextViewStartTime;
    this.headerBackground = headerBackground;
    this.homeInfo = homeInfo;
    this.leagueRow = leagueRow;
    this.motionLayout = motionLayout;
    this.myTeamsAwayButton = myTeamsAwayButton;
    this.myTeamsHomeButton = myTeamsHomeButton;
    this.participantInfoBarrier = participantInfoBarrier;
    this.resultBarrier = resultBarrier;
    this.rowDelimiter = rowDelimiter;
    this.tabContent = tabContent;
    this.tabs = tabs;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * LayoutParams; use the three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static DuelDetailHeaderWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuelDetailHeaderWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies LayoutParams for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.duel_detail_header_with_tabs, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child turns out to be missing the exception leaves the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root view, inflated here or elsewhere; findChildViewById is generic, so a view
   * that has the right id but the wrong class fails with ClassCastException at its assignment, not
   * as a missing view.
   */
  @NonNull
  public static DuelDetailHeaderWithTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this block with id still holding the id just tried; the
    // success path returns from inside the block, so falling past it always means a view was
    // missing.
    missingId: {
      id = R.id.advert_zone;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant has the id.
      AdvertZone advertZone = ViewBindings.findChildViewById(rootView, id);
      if (advertZone == null) {
        break missingId;
      }

      id = R.id.away_info;
      AppCompatTextView awayInfo = ViewBindings.findChildViewById(rootView, id);
      if (awayInfo == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.collapsed_barrier;
      // Fetched as a plain View, so any view type carrying this id passes the check.
      View collapsedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (collapsedBarrier == null) {
        break missingId;
      }

      id = R.id.event_detail_header_info_text_button;
      Button eventDetailHeaderInfoTextButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailHeaderInfoTextButton == null) {
        break missingId;
      }

      id = R.id.event_info;
      AppCompatTextView eventInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.event_info_match;
      AppCompatTextView eventInfoMatch = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoMatch == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_imageView_awayImageContainer;
      LinearLayout fragmentEventDetailImageViewAwayImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailImageViewAwayImageContainer == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_imageView_awayImage_service;
      ImageView fragmentEventDetailImageViewAwayImageService = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailImageViewAwayImageService == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_imageView_homeImageContainer;
      LinearLayout fragmentEventDetailImageViewHomeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailImageViewHomeImageContainer == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_imageView_homeImage_service;
      ImageView fragmentEventDetailImageViewHomeImageService = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailImageViewHomeImageService == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_addedTime;
      TextView fragmentEventDetailTextViewAddedTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewAddedTime == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_awayName;
      AppCompatTextView fragmentEventDetailTextViewAwayName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewAwayName == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_awayResultCurrent;
      AppCompatTextView fragmentEventDetailTextViewAwayResultCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewAwayResultCurrent == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_eventStage;
      AppCompatTextView fragmentEventDetailTextViewEventStage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewEventStage == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_homeName;
      AppCompatTextView fragmentEventDetailTextViewHomeName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewHomeName == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_homeResultCurrent;
      AppCompatTextView fragmentEventDetailTextViewHomeResultCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewHomeResultCurrent == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_score_box;
      AppCompatTextView fragmentEventDetailTextViewScoreBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewScoreBox == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_scoreDelimiter;
      AppCompatTextView fragmentEventDetailTextViewScoreDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewScoreDelimiter == null) {
        break missingId;
      }

      id = R.id.fragment_event_detail_textView_startTime;
      AppCompatTextView fragmentEventDetailTextViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDetailTextViewStartTime == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.home_info;
      AppCompatTextView homeInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeInfo == null) {
        break missingId;
      }

      id = R.id.league_row;
      // Fetched as a plain View because only its presence is checked here before it is wrapped.
      View leagueRow = ViewBindings.findChildViewById(rootView, id);
      if (leagueRow == null) {
        break missingId;
      }
      // The nested row is bound mid-pass, before motion_layout and the later ids are checked;
      // anything that inner bind throws is not caught here and escapes before this method's own
      // message is built.
      LeagueLayoutWithBottomDelimiterAndArrowBinding binding_leagueRow = LeagueLayoutWithBottomDelimiterAndArrowBinding.bind(leagueRow);

      id = R.id.motion_layout;
      MotionLayoutSavingState motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.myTeamsAwayButton;
      MyTeamsIconViewLegacy myTeamsAwayButton = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsAwayButton == null) {
        break missingId;
      }

      id = R.id.myTeamsHomeButton;
      MyTeamsIconViewLegacy myTeamsHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (myTeamsHomeButton == null) {
        break missingId;
      }

      id = R.id.participant_info_barrier;
      Barrier participantInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (participantInfoBarrier == null) {
        break missingId;
      }

      id = R.id.result_barrier;
      Barrier resultBarrier = ViewBindings.findChildViewById(rootView, id);
      if (resultBarrier == null) {
        break missingId;
      }

      id = R.id.row_delimiter;
      View rowDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (rowDelimiter == null) {
        break missingId;
      }

      id = R.id.tab_content;
      ViewPager2 tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the LinearLayout cast of the root comes last in
      // the method, after every child was found.
      return new DuelDetailHeaderWithTabsBinding((LinearLayout) rootView, advertZone, awayInfo,
          bottomBarrier, collapsedBarrier, eventDetailHeaderInfoTextButton, eventInfo,
          eventInfoMatch, fragmentEventDetailImageViewAwayImageContainer,
          fragmentEventDetailImageViewAwayImageService,
          fragmentEventDetailImageViewHomeImageContainer,
          fragmentEventDetailImageViewHomeImageService, fragmentEventDetailTextViewAddedTime,
          fragmentEventDetailTextViewAwayName, fragmentEventDetailTextViewAwayResultCurrent,
          fragmentEventDetailTextViewEventStage, fragmentEventDetailTextViewHomeName,
          fragmentEventDetailTextViewHomeResultCurrent, fragmentEventDetailTextViewScoreBox,
          fragmentEventDetailTextViewScoreDelimiter, fragmentEventDetailTextViewStartTime,
          headerBackground, homeInfo, binding_leagueRow, motionLayout, myTeamsAwayButton,
          myTeamsHomeButton, participantInfoBarrier, resultBarrier, rowDelimiter, tabContent, tabs);
    }
    // Worked example: if advert_zone is found but away_info is not, the block breaks with id equal
    // to R.id.away_info, getResourceName returns a name of the form package:id/away_info, and the
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes up through either inflate overload to the caller without any throws
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
