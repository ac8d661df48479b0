/*
 * Fills a no-duel list row for one race participant. It first hands the shared no-duel parts to a
 * wrapped filler. Then it writes the time column, the name with optional team and jersey icons,
 * and the text colors, in that order. The time column shows distance, current lap or total time
 * for the leader with rank "1", and a lap gap or time gap for everyone else. The column is hidden
 * whenever its text ends up empty. Only the text size filler is created here; the delegate filler
 * is passed in.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.TextSizeFiller;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.extensions.ContextExtKt;
import eu.ralravik.multiplatform.EventStageType;

public class RacingEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, RaceEventViewModel> {

    /**
     * Fills the shared no-duel columns from model.getNoDuelEventModel(); fillHolder calls it
     * before any racing-specific step, so values written later to the same views end up on screen.
     */
    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;
    /**
     * Takes its size from the racing_column_event_text_size_dp integer resource and is applied
     * only to the time column of a participant with status 0 in a Live or Finished stage.
     */
    private final TextSizeFiller textSizeFiller;



    RacingEventFiller(ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.textSizeFiller = new TextSizeFiller(R.integer.racing_column_event_text_size_dp);
    }

    /**
     * Uses the racer_name_with_team_name string resource only when the short team name is neither
     * null nor ""; otherwise it shows the bare racer name.
     */
    private void addJerseyAndName(Resources resources, NoDuelEventListViewHolder holder, RaceEventViewModel raceEventModelImpl) {
        String playerName;
        if (raceEventModelImpl.raceTeamNameShort() != null && !raceEventModelImpl.raceTeamNameShort().equals("")) {
            playerName = resources.getString(R.string.racer_name_with_team_name, raceEventModelImpl.racerName(), raceEventModelImpl.raceTeamNameShort());
        } else {
            playerName = raceEventModelImpl.racerName();
        }
        holder.playerName.setText(playerName);

        // Rows without an icon container stop after the name, so jerseys are never drawn for them.
        if (holder.playerIconsContainer == null) {
            return;
        }
        // The holder is reused between rows, so earlier icons are cleared before adding new ones;
        // a null jersey list hides the container, while an empty list leaves it visible with no
        // icons.
        holder.textViewWithIcon.clear();
        if (raceEventModelImpl.jerseys() == null) {
            holder.playerIconsContainer.setVisibility(View.GONE);
        } else {
            holder.playerIconsContainer.setVisibility(View.VISIBLE);

            for (Jersey i : raceEventModelImpl.jerseys()) {
                holder.textViewWithIcon.addIcon(ContextExtKt.getDrawableCompat(holder.playerIconsContainer.getContext(), i.getIconResource()));
            }
            // An empty label leaves only the jersey drawables in the built view.
            holder.textViewWithIcon.setLabel("");
            holder.textViewWithIcon.create(holder.playerIconsContainer);
        }
    }

    /**
     * A non-zero status gives rank, name and time column the info color. Status 0 recolors only
     * name and rank. This runs after fillTimeCol, so for a non-zero status its color replaces any
     * color the time column got from setTextAppearance.
     */
    private void colorUpdatedParts(Context context, NoDuelEventListViewHolder holder, RaceEventViewModel raceEventModelImpl) {
        if (raceEventModelImpl.eventParticipantStatus() != 0) {
            int textColor = ContextCompat.getColor(context, R.color.event_list_no_duel_column_info_text);
            holder.playerRank.setTextColor(textColor);
            holder.playerName.setTextColor(textColor);
            holder.playerHole.setTextColor(textColor);
        } else {
            int textColor = ContextCompat.getColor(context, R.color.event_list_no_duel_column_finished_text);
            holder.playerName.setTextColor(textColor);
            holder.playerRank.setTextColor(textColor);
        }
    }


    /**
     * The column is cleared and hidden for null results, a Scheduled stage, a non-zero participant
     * status, or any stage other than Live or Finished.
     */
    private void fillTimeCol(RaceEventViewModel raceEventModelImpl, NoDuelEventListViewHolder holder, Context context) {
        RaceResults raceResults = raceEventModelImpl.raceResults();
        TextView txt = holder.playerHole;
        EventStageType stage = raceEventModelImpl.stageType();
        if (raceResults != null && stage != EventStageType.Scheduled) {
            boolean stageHasRaceResults = stage == EventStageType.Live;
            if (raceEventModelImpl.eventParticipantStatus() == 0 && (stageHasRaceResults || stage == EventStageType.Finished)) {
                // Only the exact value 1 counts as on course; any other value uses the non-live
                // styles.
                boolean onCourse = raceEventModelImpl.eventParticipantOnCourse() == 1;

                // Base style chosen before the text; the leader branch replaces it with a winner
                // style below.
                if (onCourse) {
                    txt.setTextAppearance(R.style.event_list_eventScoreLiveNoDuelCycling);
                } else {
                    txt.setTextAppearance(R.style.event_list_eventScoreNoDuel);
                }

                String rank = raceEventModelImpl.eventParticipantRank();

                // Both checks are required: a row with isFirst true but rank "2" takes the gap
                // branch instead.
                if (
                    raceEventModelImpl.isFirst()
                    &&
                    rank != null
                    &&
                    rank.equals("1")
                ) {
                    String timeInKm = raceResults.getDistance();

                    // Distance wins only while on course; e.g. distance "42.5" gives "42.5 "
                    // followed by the translated km label.
                    if (onCourse && timeInKm != null && !timeInKm.isEmpty()) {
                        setTextToTimeCol(
                            txt,
                            String.format("%s %s", raceResults.getDistance(), Translate.INSTANCE.get(R.string.PHP_TRANS_CYCLING_KM))
                        );
                    } else {
                        String lap = raceResults.getCurrentLap();
                        if (onCourse && lap != null && !lap.isEmpty()) {
                            // The translated lap pattern may contain %d; it is swapped for %s
                            // because the lap is a String and %d with a String argument throws
                            // IllegalFormatConversionException.
                            setTextToTimeCol(
                                txt,
                                String.format(
                                    Translate.INSTANCE.get(R.string.PHP_TRANS_RACE_CURRENT_LAP).replace("%d","%s"),
                                    lap
                                )
                            );
                        } else {
                            String totalTime = raceResults.getTimeTotal();
                            // A null total time is shown as "", which hides the column; an empty
                            // total hides it the same way.
                            if (totalTime != null) {
                                setTextToTimeCol(
                                    txt,
                                    totalTime
                                );
                            } else {
                                setTextToTimeCol(
                                    txt,
                                    ""
                                );
                            }
                        }

                    }

                    // Applied after the text is set, replacing the base style from above with the
                    // winner variant.
                    if (onCourse) {
                        txt.setTextAppearance(R.style.event_list_eventScoreLiveNoDuelCycling_winner);
                    } else {
                        txt.setTextAppearance(R.style.event_list_eventScoreNoDuel_winner);
                    }
                } else {
                    // A lap gap takes priority over a time gap; e.g. lapGap "2" shows "+2 "
                    // followed by the translated short lap label.
                    String lapGap = raceResults.getLapGap();

                    if (lapGap != null && lapGap.length() > 0) {
                        setTextToTimeCol(
                            txt,
                            String.format("+%s %s", lapGap, Translate.INSTANCE.get(R.string.PHP_TRANS_MOTORSPORT_LAP_SHORT))
                        );
                        if (onCourse) {
                            txt.setTextAppearance(R.style.event_list_eventScoreLiveNoDuelCycling);
                        } else {
                            txt.setTextAppearance(R.style.event_list_eventScoreNoDuel);
                        }
                    } else {

                        String timeGap = raceResults.getTimeGap();
                        if (timeGap != null && timeGap.length() > 0) {
                            setTextToTimeCol(
                                txt,
                                timeGap
                            );
                            if (onCourse) {
                                txt.setTextAppearance(R.style.event_list_eventScoreLiveNoDuelCycling);
                            } else {
                                txt.setTextAppearance(R.style.event_list_eventScoreNoDuel);
                            }
                        } else {
                            // With neither gap present the column is hidden and keeps the base
                            // style picked earlier.
                            setTextToTimeCol(
                                txt,
                                ""
                            );
                        }
                    }
                }
                // Runs after every setTextAppearance call in this branch, so the resource size is
                // the last text size applied.
                textSizeFiller.fillHolder(context, txt, null);
            } else {
                setTextToTimeCol(txt, "");
            }
        } else {
            setTextToTimeCol(txt, "");
        }
    }

    /**
     * Hiding with GONE on null or empty text means an empty time column takes no layout space.
     */
    private void setTextToTimeCol(TextView txt, String text) {
        txt.setText(text);

        if (text == null || text.isEmpty()) {
            txt.setVisibility(View.GONE);
        } else {
            txt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order matters: the delegate runs first, the time column is styled before colorUpdatedParts
     * recolors it, and names and icons are written in between.
     */
    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, RaceEventViewModel model) {
        noDuelEventFiller.fillHolder(context, holder, model.getNoDuelEventModel());
        Resources res = context.getResources();
        fillTimeCol(model, holder, context);
        addJerseyAndName(res, holder, model);
        colorUpdatedParts(context, holder, model);
    }
}
