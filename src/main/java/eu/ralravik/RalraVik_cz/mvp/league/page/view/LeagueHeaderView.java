/*
 * A constraint layout that shows a league page header: country flag and name, league logo, title,
 * season line and stage line. Both constructors call init, which inflates the layout and binds the
 * child views once, so every setter can rely on the fields being set. The season and stage lines
 * double as tappable entries: each gets an arrow icon when shown and a click listener when a
 * callback is given. The country views become visible as soon as they get data, while the season
 * and stage lines are shown or hidden by their own setters.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.HeaderParticipantBinding;
import eu.ralravik.RalraVik_cz.databinding.LeagueHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public final class LeagueHeaderView extends ConstraintLayout implements eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView {
	protected ImageView countryFlag;
	protected TextView countryName;
	protected ImageLoaderView leagueImage;
	protected TextView leagueName;
	protected TextView leagueSeason;
	protected TextView leagueStage;


	public LeagueHeaderView(Context context) {
		super(context);
		init();
	}

	public LeagueHeaderView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init();
	}

	private void init() {
		// The layout is inflated into this view, so the binding is bound to this view rather than
		// to a separate root.
		inflate(getContext(), R.layout.league_header_layout, this);
		final LeagueHeaderLayoutBinding binding = LeagueHeaderLayoutBinding.bind(this);
		this.countryFlag = binding.countryFlag;
		this.countryName =  binding.countryName;

		// Logo, title and both subtitles come from a nested participant header binding. The season
		// maps to the first subtitle and the stage to the second.
		final HeaderParticipantBinding headerParticipant =  binding.header;
		this.leagueImage =  headerParticipant.logo;
		this.leagueName = headerParticipant.title;
		this.leagueSeason = headerParticipant.subtitle1;
		this.leagueStage = headerParticipant.subtitle2;
	}

	@Override
	public void setCountryId(int countryId) {
		// The resolver maps the country id to a flag drawable resource, and the flag is made
		// visible at once.
		int flagId = CountryFlagResolverImpl.INSTANCE.resolve(countryId);
		this.countryFlag.setImageResource(flagId);
		this.countryFlag.setVisibility(View.VISIBLE);
	}

	@Override
	public void setCountryName(String countryName) {
		this.countryName.setText(countryName);
		this.countryName.setVisibility(View.VISIBLE);
	}

	@Override
	public void setLeagueArchiveVisible(boolean archiveVisible) {
		if (archiveVisible) {
			// The arrow drawable is wrapped and tinted, then placed at the end of the season text.
			// When hidden, the view is GONE so it takes no space; the stage setter repeats the
			// same steps.
			Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(leagueSeason.getContext(), R.drawable.ic_arrow_light));
			drawable.setTint(ContextCompat.getColor(leagueSeason.getContext(), R.color.fs_support_4));
			leagueSeason.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			leagueSeason.setVisibility(View.VISIBLE);
		} else {
			leagueSeason.setVisibility(View.GONE);
		}
	}

	@Override
	public void setLeagueArchiveOnClickCallback(LeagueArchiveOnClickCallback callback) {
		// A null callback leaves any earlier listener in place rather than clearing it.
		if (callback != null){
			this.leagueSeason.setOnClickListener(view -> callback.onClick());
		}
	}

	@Override
	public void setLeagueImage(String leagueImage) {
		// falls back to the default team image
		if (leagueImage == null || leagueImage.isEmpty()) {
			leagueImage = "team";
		}
		// After the check, setImageName always gets a non-empty name: the literal team when none
		// was given.
		this.leagueImage.setImageName(leagueImage);
	}

	@Override
	public void setLeagueName(String leagueName) {
		this.leagueName.setText(leagueName);
	}

	@Override
	public void setLeagueStageArchiveOnClickCallback(eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView.LeagueArchiveOnClickCallback callback) {
		if (callback != null){
			this.leagueStage.setOnClickListener(view -> callback.onClick());
		}
	}

	@Override
	public void setLeagueStageText(String activeStageName) {
		this.leagueStage.setText(activeStageName);
	}

	@Override
	public void setLeagueStageVisibility(boolean visible) {
		if (visible) {
			leagueStage.setVisibility(View.VISIBLE);
			// The context is taken from leagueSeason even though the drawable goes on leagueStage.
			// Both views come from the same bound layout.
			Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(leagueSeason.getContext(), R.drawable.ic_arrow_light));
			drawable.setTint(ContextCompat.getColor(leagueSeason.getContext(), R.color.fs_support_4));
			leagueStage.setCompoundDrawablesWithIntrinsicBounds(null, null,  drawable, null);
		} else {
			leagueStage.setVisibility(View.GONE);
		}
	}

	@Override
	public void setSeason(String season) {
		// Only the text changes here; whether the season line shows is left to
		// setLeagueArchiveVisible.
		this.leagueSeason.setText(season);
	}
}
