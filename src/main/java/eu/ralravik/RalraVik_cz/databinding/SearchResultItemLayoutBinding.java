/*
 * Binds the views of a search result row layout to typed fields, so callers can reach the country
 * label, participant name, logo, border, flag and the two icon views without doing their own
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * seven child ids in a fixed order and builds the binding only when every one is found. The first
 * absent id stops the lookups and is reported by resource name in a NullPointerException, so the
 * constructor never receives a null view.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.favorites.MyLeaguesIconViewLegacy;
import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultItemLayoutBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. bind casts the root it is given to ConstraintLayout,
     * so a root of any other type throws ClassCastException before a binding exists.
     */
    private final ConstraintLayout rootView;
    public final TextView countryName;
    public final MyLeaguesIconViewLegacy myLeagueIcon;
    public final MyTeamsIconViewLegacy myTeamsIcon;
    public final ImageLoaderView participantLogo;
    public final TextView participantName;
    public final View playerBorder;
    public final ImageView playerCountryFlag;

    private SearchResultItemLayoutBinding(ConstraintLayout rootView, TextView countryName, MyLeaguesIconViewLegacy myLeagueIcon, MyTeamsIconViewLegacy myTeamsIcon, ImageLoaderView participantLogo, TextView participantName, View playerBorder, ImageView playerCountryFlag) {
        this.rootView = rootView;
        this.countryName = countryName;
        this.myLeagueIcon = myLeagueIcon;
        this.myTeamsIcon = myTeamsIcon;
        this.participantLogo = participantLogo;
        this.participantName = participantName;
        this.playerBorder = playerBorder;
        this.playerCountryFlag = playerCountryFlag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the row gets no parent layout params and is not attached
     * anywhere.
     */
    public static SearchResultItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchResultItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from it while
        // leaving attachment to the step below. An attachToParent of true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.search_result_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if country_name and my_league_icon are found but my_teams_icon is not, the two
     * found views are dropped and id still equals R.id.my_teams_icon when the block is left. The
     * exception message then ends with that id's name in package:id/my_teams_icon form.
     */
    public static SearchResultItemLayoutBinding bind(View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.country_name;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when the root is not a ViewGroup. Either way, a null result leads to the missing-id
            // exception.
            TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }
            id = R.id.my_league_icon;
            MyLeaguesIconViewLegacy myLeagueIcon = (MyLeaguesIconViewLegacy) ViewBindings.findChildViewById(rootView, id);
            if (myLeagueIcon == null) {
                break missingId;
            }
            id = R.id.my_teams_icon;
            MyTeamsIconViewLegacy myTeamsIcon = (MyTeamsIconViewLegacy) ViewBindings.findChildViewById(rootView, id);
            if (myTeamsIcon == null) {
                break missingId;
            }
            id = R.id.participant_logo;
            ImageLoaderView participantLogo = (ImageLoaderView) ViewBindings.findChildViewById(rootView, id);
            if (participantLogo == null) {
                break missingId;
            }
            id = R.id.participant_name;
            TextView participantName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (participantName == null) {
                break missingId;
            }
            id = R.id.player_border;
            // Kept as a plain View with no cast, so a view of any type with this id is accepted.
            View playerBorder = ViewBindings.findChildViewById(rootView, id);
            if (playerBorder == null) {
                break missingId;
            }
            id = R.id.player_country_flag;
            ImageView playerCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerCountryFlag == null) {
                break missingId;
            }

            return new SearchResultItemLayoutBinding((ConstraintLayout) rootView, countryName,
                    myLeagueIcon, myTeamsIcon, participantLogo, participantName, playerBorder,
                    playerCountryFlag);
        }
        // id still holds the id of the lookup that failed, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
