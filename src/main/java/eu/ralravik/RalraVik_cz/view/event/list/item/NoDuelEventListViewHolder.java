/*
 * Looks up the views of a no-duel event row once, when the holder is built, and keeps them in
 * package-visible fields for the fillers. Views missing from a given layout stay null, so fillers
 * check the optional ones, such as extraRow, playerFlag and oddsContainer, before using them. Only
 * the first odd view is kept; the other two odd slots are hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;

public class NoDuelEventListViewHolder {

    View contentView;
    MyGamesIconViewLegacy myGamesIcon;
    TextView playerRank;
    TextView playerName;
    TextView extraRow;
    TextView playerPar;
    TextView playerParDiff;
    TextView playerHole;
    ImageView playerFlag;
    TextView odd;
    View oddsContainer;
    /**
     * Wraps the same rank, par and hole views, so the golf results filler writes into the
     * TextViews that the other fillers also use.
     */
    GolfResultsHolder golfResultsHolder;
    final TextView playerIconsContainer;
    TextViewWithIcon textViewWithIcon = new TextViewWithIconImpl();

    public NoDuelEventListViewHolder(View contentView) {
        this.contentView = contentView;
        myGamesIcon = contentView.findViewById(R.id.myGamesButton);
        playerRank = contentView.findViewById(R.id.event_list_result_home);
        playerName = contentView.findViewById(R.id.player_name);
        playerIconsContainer = contentView.findViewById(R.id.player_icons);
        extraRow = contentView.findViewById(R.id.extra_row);
        playerPar = contentView.findViewById(R.id.player_par);
        playerParDiff = contentView.findViewById(R.id.player_par_diff);
        playerHole = contentView.findViewById(R.id.player_hole);
        playerFlag = contentView.findViewById(R.id.player_flag);
        odd = contentView.findViewById(R.id.event_odd1);
        oddsContainer = contentView.findViewById(R.id.event_list_odds);
        // A no-duel row shows at most one odd, so the second and X odd views are hidden. The null
        // check covers layouts that lack them.
        hideOddView(R.id.event_odd2);
        hideOddView(R.id.event_oddX);

        golfResultsHolder = new GolfResultsHolder(playerRank, playerPar, playerHole);
    }

    private void hideOddView(int id) {
        View oddView = contentView.findViewById(id);
        if(oddView != null) {
            oddView.setVisibility(View.GONE);
        }
    }
}
