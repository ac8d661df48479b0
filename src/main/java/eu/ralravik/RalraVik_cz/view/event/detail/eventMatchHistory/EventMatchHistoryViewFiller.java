/*
 * Turns EventMatchHistoryModel headers and rows into list views. fillRowView picks one of two
 * layouts by whether the row is the game in progress. It writes the sport and that sport's service
 * icon from the duel config into the holder, then leaves the row's content to
 * EventMatchHistoryRowViewFiller. Holders live in view tags, and a convert view is reused only
 * when its tag is of the exact kind needed, so header, current and finished rows never share a
 * view. The class keeps no state; every method is static.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.eventMatchHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventMatchHistoryModel;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabStatisticsHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.config.Settings;

/**
 * Draws the rows of an event's match history (point by point): group headers, finished games and
 * the game in progress. A convert view is reused when its tag holds a holder of the same kind;
 * otherwise the row's layout is inflated and its holder kept in the tag.
 */
public final class EventMatchHistoryViewFiller {

    private EventMatchHistoryViewFiller() {
    }

    /**
     * Views of a finished game row; the sport, its service icon and the default score colour are
     * set again on every fill, since a row may be reused for another event.
     */
    static class RowViewHolder {
        /**
         * Unlike the final views, sport, iconResource and defaultColor are rewritten by
         * fillRowView before each fill and read by EventMatchHistoryRowViewFiller.
         */
        Sport sport;
        int iconResource;
        int defaultColor;
        final TextView homeScore;
        final TextView awayScore;
        final TextView homeScoreTi;
        final TextView awayScoreTi;
        final ImageView homeService;
        final ImageView awayService;
        final TextView homeLostService;
        final TextView awayLostService;
        final TextView homeAhead;
        final TextView awayAhead;
        final TextView homeTiBall;
        final TextView awayTiBall;
        final TextView fifteens;

        /**
         * The ids are looked up once per inflated view, so later fills of a reused row skip
         * findViewById.
         */
        RowViewHolder(View view) {
            homeScore = view.findViewById(R.id.match_history_home_score);
            awayScore = view.findViewById(R.id.match_history_away_score);
            homeScoreTi = view.findViewById(R.id.match_history_home_score_ti);
            awayScoreTi = view.findViewById(R.id.match_history_away_score_ti);
            homeService = view.findViewById(R.id.match_history_home_service);
            awayService = view.findViewById(R.id.match_history_away_service);
            homeLostService = view.findViewById(R.id.match_history_home_lost_service);
            awayLostService = view.findViewById(R.id.match_history_away_lost_service);
            homeAhead = view.findViewById(R.id.match_history_home_ahead);
            awayAhead = view.findViewById(R.id.match_history_away_ahead);
            homeTiBall = view.findViewById(R.id.match_history_home_ti_ball);
            awayTiBall = view.findViewById(R.id.match_history_away_ti_ball);
            fifteens = view.findViewById(R.id.match_history_fifteens);
        }
    }

    /**
     * Views of the game in progress.
     */
    static class RowCurrentViewHolder {
        /**
         * The current-game holder gets only the sport and icon; it keeps no default score colour.
         */
        Sport sport;
        int iconResource;
        final TextView currentText;
        final ImageView homeService;
        final ImageView awayService;
        final TextView fifteens;

        RowCurrentViewHolder(View view) {
            currentText = view.findViewById(R.id.match_history_current_text);
            homeService = view.findViewById(R.id.match_history_home_service);
            awayService = view.findViewById(R.id.match_history_away_service);
            fifteens = view.findViewById(R.id.match_history_fifteens);
        }
    }

    /**
     * The row holders never pass this instanceof check, so a game row handed in as convert view is
     * replaced by a fresh header.
     */
    public static View fillHeaderView(LayoutInflater inflater, View convertView, ViewGroup parent, EventMatchHistoryModel.Header header) {
        View view = convertView;
        FragmentEventDetailTabStatisticsHeaderLayoutBinding binding;
        if (view != null && view.getTag() instanceof FragmentEventDetailTabStatisticsHeaderLayoutBinding) {
            binding = (FragmentEventDetailTabStatisticsHeaderLayoutBinding) view.getTag();
        } else {
            binding = FragmentEventDetailTabStatisticsHeaderLayoutBinding.inflate(inflater, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        }
        binding.header.setText(header.title);
        return view;
    }

    public static View fillRowView(LayoutInflater inflater, View convertView, ViewGroup parent, EventMatchHistoryModel.Row row) {
        // The icon is resolved before the branch because both holder kinds need it. It is looked
        // up on every call, even for reused views.
        Sport sport = row.getSport();
        int iconResource = getServiceIcon(sport);
        View view = convertView;
        if (row.isCurrentGame) {
            RowCurrentViewHolder holder;
            // A view tagged with the finished-game holder fails this check and is not reused; a
            // new current-game row is inflated instead.
            if (view != null && view.getTag() instanceof RowCurrentViewHolder) {
                holder = (RowCurrentViewHolder) view.getTag();
            } else {
                view = inflater.inflate(R.layout.fragment_event_detail_tab_match_history_current_game_row, parent, false);
                holder = new RowCurrentViewHolder(view);
                view.setTag(holder);
            }
            holder.sport = sport;
            holder.iconResource = iconResource;
            EventMatchHistoryRowViewFiller.fillRowCurrent(holder, row);
        } else {
            RowViewHolder holder;
            // The same applies the other way: a current-game view is never refilled as a finished
            // game, since its layout lacks most of these ids.
            if (view != null && view.getTag() instanceof RowViewHolder) {
                holder = (RowViewHolder) view.getTag();
            } else {
                view = inflater.inflate(R.layout.fragment_event_detail_tab_match_history_game_row, parent, false);
                holder = new RowViewHolder(view);
                view.setTag(holder);
            }
            holder.sport = sport;
            holder.iconResource = iconResource;
            // The colour is read from the view's own context on each fill, so the holder always
            // carries the textColorPrimary value.
            holder.defaultColor = ContextCompat.getColor(view.getContext(), R.color.textColorPrimary);
            EventMatchHistoryRowViewFiller.fillRow(holder, row);
        }
        return view;
    }

    /**
     * The sport id selects the duel settings, and the incidents resources of that config give the
     * service icon resource id.
     */
    private static int getServiceIcon(Sport sport) {
        return ConfigResolver.INSTANCE.forSettings(Settings.Companion.getForDuel(sport.getId())).getResources()
                .getIncidents().getServiceIcon();
    }
}
