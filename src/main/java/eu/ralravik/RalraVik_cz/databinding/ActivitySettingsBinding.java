/*
 * Holds typed references to nineteen child views and one nested binding of the settings screen,
 * under a RelativeLayout root, so callers reach them as fields instead of looking them up
 * repeatedly. Either inflate overload turns the activity_settings layout into views and passes the
 * result to bind. bind finds each required child under the root and builds the object through the
 * private constructor. A child that cannot be found stops binding with a NullPointerException that
 * names its resource, so no half-filled instance is ever returned.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.settings.ContactUsView;
import eu.ralravik.RalraVik_cz.view.settings.DarkMode;
import eu.ralravik.RalraVik_cz.view.settings.EventSortView;
import eu.ralravik.RalraVik_cz.view.settings.OddsView;
import eu.ralravik.RalraVik_cz.view.settings.PrivacyView;
import eu.ralravik.RalraVik_cz.view.settings.RateUsView;
import eu.ralravik.RalraVik_cz.view.settings.SportsPartView;
import eu.ralravik.RalraVik_cz.view.settings.TermsOfUseView;
import eu.ralravik.RalraVik_cz.view.settings.VersionView;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsUserView;
import eu.ralravik.core.ui.text.ArrowTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is final and set once from what bind found.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout there; a root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView changeLanguage;

  @NonNull
  public final ContactUsView contactUs;

  @NonNull
  public final DarkMode darkMode;

  @NonNull
  public final FrameLayout dialogsView;

  @NonNull
  public final EventSortView eventSort;

  @NonNull
  public final ArrowTextView faq;

  @NonNull
  public final ComposeView impressum;

  @NonNull
  public final AppCompatTextView moreHeader;

  /**
   * Typed as plain View, so bind applies no cast here and accepts whatever view class carries this
   * id.
   */
  @NonNull
  public final View moreHeaderDelimiter;

  @NonNull
  public final OddsView oddsPart;

  @NonNull
  public final ComposeView premiumFeatures;

  @NonNull
  public final PrivacyView privacy;

  @NonNull
  public final ComposeView privacyPolicy;

  /**
   * Unlike the other fields this holds a binding, not a view: bind wraps the found child with
   * SettingsPushNotificationLayoutBinding.bind, and its inner views are reached through this
   * object.
   */
  @NonNull
  public final SettingsPushNotificationLayoutBinding pushNotificationsSettingsView;

  @NonNull
  public final RateUsView rateThisApp;

  @NonNull
  public final AppCompatTextView settingsDeveloperOptionsSection;

  @NonNull
  public final SportsPartView sportsPart;

  @NonNull
  public final TermsOfUseView termsOfUse;

  @NonNull
  public final SettingsUserView userView;

  @NonNull
  public final VersionView versionLabel;

  /**
   * Stores the arguments unchanged and checks nothing, relying on bind to have rejected every
   * missing child first.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView changeLanguage, @NonNull ContactUsView contactUs,
      @NonNull DarkMode darkMode, @NonNull FrameLayout dialogsView,
      @NonNull EventSortView eventSort, @NonNull ArrowTextView faq, @NonNull ComposeView impressum,
      @NonNull AppCompatTextView moreHeader, @NonNull View moreHeaderDelimiter,
      @NonNull OddsView oddsPart, @NonNull ComposeView premiumFeatures, @NonNull PrivacyView privacy,
      @NonNull ComposeView privacyPolicy,
      @NonNull SettingsPushNotificationLayoutBinding pushNotificationsSettingsView,
      @NonNull RateUsView rateThisApp,
      @NonNull AppCompatTextView settingsDeveloperOptionsSection,
      @NonNull SportsPartView sportsPart, @NonNull TermsOfUseView termsOfUse,
      @NonNull SettingsUserView userView, @NonNull VersionView versionLabel) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.contactUs = contactUs;
    this.darkMode = darkMode;
    this.dialogsView = dialogsView;
    this.eventSort = eventSort;
    this.faq = faq;
    this.impressum = impressum;
    this.moreHeader = moreHeader;
    this.moreHeaderDelimiter = moreHeaderDelimiter;
    this.oddsPart = oddsPart;
    this.premiumFeatures = premiumFeatures;
    this.privacy = privacy;
    this.privacyPolicy = privacyPolicy;
    this.pushNotificationsSettingsView = pushNotificationsSettingsView;
    this.rateThisApp = rateThisApp;
    this.settingsDeveloperOptionsSection = settingsDeveloperOptionsSection;
    this.sportsPart = sportsPart;
    this.termsOfUse = termsOfUse;
    this.userView = userView;
    this.versionLabel = versionLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and the caller
    // must add it to a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the root gets layout
    // params from it; attaching by hand below keeps the returned view the layout root rather than
    // the parent, which bind needs in order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this block with id still set to the child being looked up,
    // skipping the return and landing on the throw; for example, if change_language is found but
    // contactUs is not, id holds the contactUs id at the break and the message names it.
    missingId: {
      id = R.id.change_language;
      // findChildViewById searches the views below rootView, not rootView itself; because of the
      // cast, a view found under this id with another type fails with ClassCastException rather
      // than the missing-view message.
      ComposeView changeLanguage = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.contactUs;
      ContactUsView contactUs = (ContactUsView) ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.darkMode;
      DarkMode darkMode = (DarkMode) ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.dialogs_view;
      FrameLayout dialogsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogsView == null) {
        break missingId;
      }

      id = R.id.eventSort;
      EventSortView eventSort = (EventSortView) ViewBindings.findChildViewById(rootView, id);
      if (eventSort == null) {
        break missingId;
      }

      id = R.id.faq;
      ArrowTextView faq = (ArrowTextView) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.impressum;
      ComposeView impressum = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (impressum == null) {
        break missingId;
      }

      id = R.id.moreHeader;
      AppCompatTextView moreHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moreHeader == null) {
        break missingId;
      }

      id = R.id.moreHeaderDelimiter;
      View moreHeaderDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (moreHeaderDelimiter == null) {
        break missingId;
      }

      id = R.id.oddsPart;
      OddsView oddsPart = (OddsView) ViewBindings.findChildViewById(rootView, id);
      if (oddsPart == null) {
        break missingId;
      }

      id = R.id.premiumFeatures;
      ComposeView premiumFeatures = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatures == null) {
        break missingId;
      }

      id = R.id.privacy;
      PrivacyView privacy = (PrivacyView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ComposeView privacyPolicy = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.pushNotificationsSettingsView;
      View pushNotificationsSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSettingsView == null) {
        break missingId;
      }
      // The nested layout is bound only after its container is found, so a missing container is
      // reported here under this class's own error message.
      SettingsPushNotificationLayoutBinding binding_pushNotificationsSettingsView = SettingsPushNotificationLayoutBinding.bind(pushNotificationsSettingsView);

      id = R.id.rateThisApp;
      RateUsView rateThisApp = (RateUsView) ViewBindings.findChildViewById(rootView, id);
      if (rateThisApp == null) {
        break missingId;
      }

      id = R.id.settingsDeveloperOptionsSection;
      AppCompatTextView settingsDeveloperOptionsSection = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsDeveloperOptionsSection == null) {
        break missingId;
      }

      id = R.id.sportsPart;
      SportsPartView sportsPart = (SportsPartView) ViewBindings.findChildViewById(rootView, id);
      if (sportsPart == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TermsOfUseView termsOfUse = (TermsOfUseView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.userView;
      SettingsUserView userView = (SettingsUserView) ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.versionLabel;
      VersionView versionLabel = (VersionView) ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a wrong root type with missing
      // children still reports the missing child first.
      return new ActivitySettingsBinding((RelativeLayout) rootView, changeLanguage, contactUs,
          darkMode, dialogsView, eventSort, faq, impressum, moreHeader, moreHeaderDelimiter,
          oddsPart, premiumFeatures, privacy, privacyPolicy, binding_pushNotificationsSettingsView,
          rateThisApp, settingsDeveloperOptionsSection, sportsPart, termsOfUse, userView,
          versionLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
