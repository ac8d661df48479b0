/*
 * Tracks app use in private shared preferences and decides when to show a dialog asking the user
 * to rate the app. appResumed counts each resume through incrementCount, which first calls
 * checkVersion. If the first dot-separated part of the version name differs from the stored one,
 * checkVersion resets every counter and that resume is not counted a second time.
 * tryToShowRateAlert asks ratingConditionsHaveBeenMet and then showPrompt, which builds a dialog.
 * Its buttons either open the store page and mark the version as rated, or push the reminder time
 * forward. The prefs object and a single editor are static and shared by all methods.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.config.core.AppNameHelper;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.extensions.IntExtKt;

public class AppRater {
	
	/**
	 * Package id appended to the store URI in rateApp; it stays null until setAppPackage is
	 * called.
	 */
	protected static String _appPackage;
	/**
	 * When true, ratingConditionsHaveBeenMet returns true at once, and the tracked version and use
	 * count are logged.
	 */
	protected static boolean _debug;
	/**
	 * Days added to the current time when the user taps the remind button.
	 */
	protected static int _daysBeforeReminding = 1;
	protected static int _daysUntilPrompt = 30;
	/**
	 * The stored use count must be greater than this, so the default 20 needs a 21st counted use.
	 */
	protected static int _usesUntilPrompt = 20;
	
	protected static final String PREFS = "APPRATER_PREFS"; 
	
	/**
	 * REMINDERREQUESTDATE holds an absolute epoch-millis time before which no prompt is shown; 0
	 * means no reminder is pending.
	 */
	protected static final String CURRENTVERSION = "CURRENTVERSION";
	protected static final String FIRSTUSE = "FIRSTUSE";
	protected static final String USECOUNT = "USECOUNT";
	protected static final String RATEDCURRENTVERSION = "RATEDCURRENTVERSION";
	protected static final String DECLINETORATE = "DECLINETORATE";
	protected static final String REMINDERREQUESTDATE = "REMINDERREQUESTDATE";

	/**
	 * Opened when the class loads, so App.getContext() must already work the first time AppRater
	 * is touched. Every write goes through the one editor below and takes effect only at commit.
	 */
	protected static SharedPreferences prefs = App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	protected static SharedPreferences.Editor editor = prefs.edit();
	

	/**
	 * Settings
	 */
	
	public static void setDebug(boolean debug) {
		_debug = debug;
	}
	
	public static void setUsesUntilPrompt(int count) {
		_usesUntilPrompt = count;
	}
	
	public static void setDaysUntilPrompt(int daysCount) {
		_daysUntilPrompt = daysCount;
	}
	
	public static void setDaysBeforeReminding(int daysCount) {
		_daysBeforeReminding = daysCount;
	}
	
	public static void setAppPackage(String Package) {
		_appPackage = Package;
	}

	/**
	 * Set actual version if there are no values yet in preference,
	 * reset the counters when the major version has changed
	 * @return true if the tracked version is the current one
	 */
	protected static boolean checkVersion() {
		String versionNum = "";
		// Only the text before the first dot is tracked, e.g. "3.2.1" gives "3". A name made only
		// of dots splits to an empty array and falls back to "0".
		String[] packageVersion = App.getInstance().getPackageVersion().getName().split("\\.");
		if (packageVersion.length > 0) {
			versionNum = packageVersion[0];
		}
		else {
			versionNum = "0";
		}
		String trackingVersion = prefs.getString(CURRENTVERSION, null);
		// On the very first run the current version is stored; it is committed together with the
		// later edits.
		if (trackingVersion == null) {
			trackingVersion = versionNum;
			editor.putString(CURRENTVERSION, trackingVersion);
		}
		if (_debug) {
			final String finalTrackingVersion = trackingVersion;
			Kocka.log(Level.DEBUG, new LogCallback() {
				@Override
				public void onEnabled(LogManager self) {
					self.log(String.format("APPRATER Tracking version: %s", finalTrackingVersion));
				}
			});
		}

		if (trackingVersion.equals(versionNum)) {
			// 0 is the default for a missing key, so FIRSTUSE is written only once per tracked
			// version.
			if (Long.valueOf(prefs.getLong(FIRSTUSE, 0)) == 0) {
				Long timeNow = Long.valueOf(System.currentTimeMillis());
				editor.putLong(FIRSTUSE, timeNow);
			}
			editor.commit();
			return true;
		}
		else {
			// When the version changes, tracking restarts with this resume counted as use 1, the
			// rated and declined flags cleared and no reminder pending. Returning false stops
			// incrementCount from adding another use.
			editor.putString(CURRENTVERSION, versionNum);
			editor.putLong(FIRSTUSE, System.currentTimeMillis());
			editor.putInt(USECOUNT, 1);
			editor.putBoolean(RATEDCURRENTVERSION, false);
			editor.putBoolean(DECLINETORATE, false);
			editor.putLong(REMINDERREQUESTDATE, 0);

			editor.commit();
			return false;
		}
	}

	/**
	 * 	Increment counter of start/resume actions
	 */
	protected static void incrementCount() {

		final int useCount;
		if (checkVersion()) {
			// Counted only when the version is unchanged, e.g. a stored 20 becomes 21 and passes
			// the default threshold.
			useCount = prefs.getInt(USECOUNT, 0) + 1;
			editor.putInt(USECOUNT, useCount);
			editor.commit();

			if (_debug) {
				Kocka.log(Level.DEBUG, new LogCallback() {
					@Override
					public void onEnabled(LogManager self) {
						self.log(String.format("APPRATER Use count: %d", useCount));
					}
				});
			}
		}
	
	}
	
	/**
	 * Open app in GooglePlay
	 * @param activity
	 */
	public static void rateApp(Activity activity) {
		try {
		    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+_appPackage)));
		} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				Kocka.log(Level.ERROR, new LogCallback() {
					@Override
					public void onEnabled(LogManager self) {
						self.log(String.format("Uri not found: %s", Uri.parse("market://details?id="+_appPackage)));
					}
				});
		}
	}

	/**
	 * Check if app is prepared to show rate alert
	 * @return true if the rate alert may be shown
	 */
	protected static boolean ratingConditionsHaveBeenMet() {
		// Debug mode skips every check below, including the rated and declined flags.
		if (_debug)
			return true;
		
		if (userHasDeclinedToRate()) {
			return false;
		}
		
		if (userHasRatedCurrentVersion()) {
			return false;
		}

		// With the default 30 days: 30 × 86,400,000 = 2,592,000,000 ms. The 24L keeps the product
		// in long, so large day counts do not overflow int.
		long approximateMillisecondsBeforePrompting = _daysUntilPrompt * 24L * 60 * 60 * 1000;
		if (timeSinceFirstLaunch() < approximateMillisecondsBeforePrompting) {
			return false;
		}

		if (prefs.getInt(USECOUNT, 0) <= _usesUntilPrompt) {
			return false;
		}

		// A reminder time still in the future blocks the prompt; the default 0 never does.
		if (Long.valueOf(prefs.getLong(REMINDERREQUESTDATE, 0)) >= System.currentTimeMillis()) {
			return false;
		}

		return true;
	}

	/**
	 * Show the rate alert unless the user declined to rate or already rated the current version
	 * @param activity
	 */
	protected static void showPrompt(Activity activity) {
		// Checked again so that a rated or declined user never sees the dialog, even when debug
		// mode bypassed the conditions.
		if (userHasDeclinedToRate() || userHasRatedCurrentVersion()) {
			return;
		}
		else {
			showRatingAlert(activity);
		}
	}
	 
  protected static void showRatingAlert(final Activity activity) {
    final Dialog dialog = new Dialog(activity);
    dialog.setTitle(activity.getString(new AppNameHelper().getAppNameResId()));

    LinearLayout ll = new LinearLayout(activity);
    ll.setOrientation(LinearLayout.VERTICAL);

    TextView tv = new TextView(activity);
    // Whole days since FIRSTUSE, by integer division: 2.5 days of milliseconds shows as 2.
    tv.setText(String.format(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_RATE_QUESTION_1), (AppRater.timeSinceFirstLaunch() / (24 * 60 * 60 * 1000))) + "\n\n" + Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_RATE_QUESTION_2));
    int padding = IntExtKt.getDpToPx(10);
    tv.setPadding(padding, padding, padding, padding);
    ll.addView(tv);

    Button b1 = new Button(activity);
    b1.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_RATE_ANSWER_OK));
    b1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppRater.rateApp(activity);
        // Set after the store is launched; it blocks further prompts until a version change clears
        // it.
        editor.putBoolean(RATEDCURRENTVERSION, true);
        editor.commit();
        dialog.dismiss();
      }
    });
    ll.addView(b1);

    Button b2 = new Button(activity);
    b2.setText(Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_RATE_ANSWER_REMIND));
    b2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With the default of 1 day this stores now + 86,400,000 ms. Closing the dialog any other
        // way stores nothing, so it may appear again on the next call.
        editor.putLong(REMINDERREQUESTDATE, (System.currentTimeMillis() + (_daysBeforeReminding * 24L * 60 * 60 * 1000)));
        editor.commit();
        dialog.dismiss();
      }
    });
    ll.addView(b2);

    dialog.setContentView(ll);        
    dialog.show();
  }
  
  public static void tryToShowRateAlert(Activity activity) {
    if (ratingConditionsHaveBeenMet()) {
      showPrompt(activity);
    }
  }

	/**
	 * Call on each start or resume; it is the path that updates USECOUNT, FIRSTUSE and the tracked
	 * version.
	 */
	public static void appResumed() {
		incrementCount();
	}

	/**
	 * Get difference between nowTime and firstLaunchTime
	 * @return Milliseconds since first launch
	 */
	protected static long timeSinceFirstLaunch() {
		// If FIRSTUSE is unset (0), this returns the whole current epoch time, which passes any
		// day threshold.
		return System.currentTimeMillis() - prefs.getLong(FIRSTUSE, 0);
	}

	/**
	 * Getter (prefs)
	 * @return User rated current version
	 */
	protected static boolean userHasRatedCurrentVersion() {
		return prefs.getBoolean(RATEDCURRENTVERSION, false);
	}
	
	/**
	 * Getter
	 * @return User decline to rate
	 */
	protected static boolean userHasDeclinedToRate() {
		return prefs.getBoolean(DECLINETORATE, false);
	}
	
}
