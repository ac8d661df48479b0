/*
 * Renders one match incident, such as a goal, card, substitution or penalty, into an
 * IncidentHolder: layout side, time, main and secondary icons, main text and an optional
 * assistance line. fillHolder first loads theme colours into fields. It then switches on the
 * incident type and inspects the model's sub-incidents to choose icons and build styled
 * CharSequences. Helpers add clickable participant names, colours, bold and brackets, and for away
 * incidents the pieces are joined in reverse order. The sport-specific IncidentResourceSet
 * supplies the default and special icons, one string and whether secondary text gets its own line.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.incident;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventIncidentSubType;
import eu.ralravik.multiplatform.data.incidents.EventIncidentType;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.summary.IncidentResourceSet;
import eu.ralravik.RalraVik_cz.view.event.icon.IncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.event.icon.MapIncidentIconResolver;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.span.ClickableSelectingSpan;
import eu.ralravik.core.translate.Translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IncidentFiller implements ViewHolderFiller<IncidentHolder, IncidentModel> {
    /**
     * Static and shared by all instances; maps the four penalty types to drawables and serves both
     * the main icon and the secondary icon taken from sub-incidents.
     */
    private static IncidentIconResolver incidentIconResolverPenalty = new MapIncidentIconResolver.Builder()
            .add(EventIncidentType.MINOR_PENALTY, R.drawable.icon_03_incidents_penalty_2_min)
            .add(EventIncidentType.MAJOR_PENALTY, R.drawable.icon_03_incidents_penalty_5_min)
            .add(EventIncidentType.PERSONAL_FOUL, R.drawable.icon_03_incidents_penalty_10_min)
            .add(EventIncidentType.GAME_MISCONDUCT, R.drawable.icon_03_incidents_penalty_10_min_end)
            .build();

    /**
     * Loaded by init at the start of every fillHolder call; the span helpers read these fields, so
     * no span may be built before init runs.
     */
    private int colorTextMain;
    private int colorTextSecondary;
    private int colorBgSelected;

    /**
     * Sport-specific source of the default, own-goal and goal-disallowed icons, the undefined VAR
     * note string, and the wrap flag that decides where assistance text goes.
     */
    private IncidentResourceSet incidentResourceSet;

    private Translate translate;

    public IncidentFiller(IncidentResourceSet incidentResourceSet, Translate translate) {
        this.incidentResourceSet = incidentResourceSet;
        this.translate = translate;
    }

    /**
     * With reverse set, the varargs array is reversed in place through the list view Arrays.asList
     * returns. For example, (name, " ", bracket) becomes (bracket, " ", name) before
     * TextUtils.concat joins the pieces and keeps their spans.
     */
    private CharSequence concatSpans(boolean reverse, CharSequence ... charSequences) {
        if (reverse) {
            List<CharSequence> reverseList = Arrays.asList(charSequences);
            Collections.reverse(reverseList);
            reverseList.toArray(charSequences);
        }
        return TextUtils.concat(charSequences);
    }

    /**
     * Returns the first sub-incident of the given type in list order, or null when none matches;
     * later ones of that type are ignored.
     */
    private IncidentModel findIncidentByType(EventIncidentType eventIncidentType, List<IncidentModel> list) {
        for (IncidentModel incidentModel : list) {
            if (incidentModel.getType() == eventIncidentType) {
                return incidentModel;
            }
        }
        return null;
    }

    /**
     * Participant name in the main colour followed by the bracketed incident name, flipped for
     * away incidents.
     */
    private CharSequence getDefaultMessage(IncidentModel model) {
        return concatSpans((model.getSide() == Common.EventParticipantType.AWAY),
                getParticipantSpan(model, colorTextMain, false),
                " ",
                getBracketSpan(model.getName()));
    }

    private String getGoalDisallowedIncidentName(IncidentModel model) {
        // -1 marks "no note"; sub-types outside the five cases keep it, so the bare incident name
        // is returned.
        int idNoteStringResId = -1;
        switch(EventIncidentSubType.getById(model.getSubType())) {
            case VAR :
                idNoteStringResId = incidentResourceSet.getStringResourceGoalDisallowedUndefined();
                break;
            case VAR_OFFSIDE:
                idNoteStringResId = R.string.PHP_TRANS_CORRECTION_OFFSIDE;
                break;
            case VAR_HANDBALL:
                idNoteStringResId = R.string.PHP_TRANS_CORRECTION_HANDBALL;
                break;
            case VAR_FOUL:
                idNoteStringResId = R.string.PHP_TRANS_CORRECTION_FOUL;
                break;
            case VIDEO_COACH_CHALLENGE:
                idNoteStringResId = R.string.PHP_TRANS_CORRECTION_COACHS_CHALLENGE;
                break;
        }
        String goalDisallowedIncidentName = model.getName();
        if (idNoteStringResId != -1) {
            // For example, name "X" with sub-type VAR_OFFSIDE becomes "X - " followed by the
            // translated offside string.
            goalDisallowedIncidentName += " - " + translate.get(idNoteStringResId);
        }
        return goalDisallowedIncidentName;
    }

    /**
     * Used when a goal carries a GOAL_UNDER_REVIEW sub-incident. The result is the review's name
     * with its VAR note, plus a bracketed participant in the secondary colour, taken from the
     * review if it names one and otherwise from the goal. With no name on either, only the plain
     * text is returned. The side always comes from the goal.
     */
    private CharSequence getGoalUnderReviewSubIncidentMessage(IncidentModel incidentModel, IncidentModel goalUnderReviewIncidentModel) {
        String goalDisallowedIncidentName = getGoalDisallowedIncidentName(goalUnderReviewIncidentModel);
        if (goalUnderReviewIncidentModel.getParticipantName().isEmpty() && incidentModel.getParticipantName().isEmpty()) {
            return goalDisallowedIncidentName;
        }
        CharSequence bracketText;
        if (!goalUnderReviewIncidentModel.getParticipantName().isEmpty()) {
            bracketText = getParticipantSpan(goalUnderReviewIncidentModel, colorTextSecondary, false);
        } else {
            bracketText = getParticipantSpan(incidentModel, colorTextSecondary, false);
        }
        return concatSpans((incidentModel.getSide() == Common.EventParticipantType.AWAY),
                goalDisallowedIncidentName,
                " ",
                getTextColoredSpan(colorTextSecondary, getBracketSpan(bracketText)));
    }

    /**
     * Same shape for a stand-alone disallowed or under-review incident, using the incident's own
     * participant; an empty participant name yields just the note text.
     */
    private CharSequence getGoalVARMessage(IncidentModel model) {
        String goalDisallowedIncidentName = getGoalDisallowedIncidentName(model);
        if (model.getParticipantName().isEmpty()) {
            return goalDisallowedIncidentName;
        }
        return concatSpans((model.getSide() == Common.EventParticipantType.AWAY),
                goalDisallowedIncidentName,
                " ",
                getTextColoredSpan(colorTextSecondary,
                        getBracketSpan(getParticipantSpan(model, colorTextSecondary, false))));
    }

    /**
     * The name is made clickable only when the sport has player pages enabled and the participant
     * id is non-null and non-empty. Tapping it opens that participant's player page, and the span
     * is drawn with the given text colour and the selected background colour from init.
     */
    private CharSequence getParticipantSpan(IncidentModel model, int textColor, boolean bold) {
        CharSequence result;
        SpannableString participantName = new SpannableString(model.getParticipantName());
        result = participantName;

        final String particpantId = model.getParticipantId();
        final Sport sport = Sports.getById(model.getSportId());
        if (sport.isPlayerPageEnabled() && particpantId != null && !particpantId.isEmpty()) {
            ClickableSelectingSpan watchSpan = new ClickableSelectingSpan(textColor, colorBgSelected) {
                @Override
                public void onClick(View view) {
                    new PlayerPageNavigatorImpl(sport).open(particpantId);
                }
            };
            participantName.setSpan(watchSpan, 0, participantName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            result = makeTextBold(result);
        }
        return result;
    }

    private CharSequence getTextColoredSpan(int color, CharSequence textString) {
        SpannableString spannableString = new SpannableString(textString);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Resolved from the context passed to fillHolder on each call, so the colours follow that
     * context's resources.
     */
    private void init(Context context) {
        colorTextMain = ContextCompat.getColor(context, R.color.textColorPrimary);
        colorTextSecondary = ContextCompat.getColor(context, R.color.fs_support_4);
        colorBgSelected = ContextCompat.getColor(context, R.color.incident_highlight);
    }

    private CharSequence makeTextBold(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void fillHolder(Context context, IncidentHolder holder, IncidentModel model) {
        init(context);

        CharSequence assistance = null;
        CharSequence text = null;
        // 0 means no icon has been chosen yet; after the switch it falls back to the resource
        // set's default. The secondary icon is shown only when it is set to a positive id.
        int iconResourceId = 0;
        int secondaryIconResourceId = 0;

        boolean isAway = model.getSide() == Common.EventParticipantType.AWAY;

        holder.setLayout((isAway) ? IncidentLayout.away : IncidentLayout.home);
        holder.time.setText(model.getTime());

        EventIncidentType type = model.getType();
        IncidentModel m;
        switch (type) {


            case MISSED_PENALTY:
            case MISSED_CONVERSION:
            case MISSED_DROP_GOAL:
            case MISSED_FIELD_GOAL:
            case MISSED_EXTRA_POINT:
            case TWO_POINT_CONVERSION_FAILED:
                text = getDefaultMessage(model);
                iconResourceId = R.drawable.icon_03_incidents_warning;
                break;

            // A red card gets the red icon and bold text. A yellow card with a RED_CARD
            // sub-incident is shown as yellow-red and bold, otherwise as plain yellow.
            case RED_CARD:
            case YELLOW_CARD:
                boolean bold = false;
                if (type == EventIncidentType.RED_CARD) {
                    iconResourceId = R.drawable.icon_03_incidents_red_card;
                    bold = true;
                } else if ((m = findIncidentByType(EventIncidentType.RED_CARD, model.getSubIncidents())) == null) {
                    iconResourceId = R.drawable.icon_03_incidents_yellow_card;
                } else {
                    iconResourceId = R.drawable.icon_03_incidents_yellow_red_card;
                    bold = true;
                }

                text = getParticipantSpan(model, colorTextMain, bold);
                // A NOT_ON_PITCH sub-incident appends its name in brackets, ordered by side.
                m = findIncidentByType(EventIncidentType.NOT_ON_PITCH, model.getSubIncidents());
                if (m != null) {
                    text = concatSpans(isAway, text, " ", getBracketSpan(m.getName()));
                }
                break;

            // With a named SUBSTITUTION_IN sub-incident, the incoming player becomes the main text
            // and the outgoing player (this model) moves to the assistance line in brackets.
            // Otherwise only the outgoing name is shown.
            case SUBSTITUTION_OUT:
                iconResourceId = R.drawable.icon_03_incidents_substitution;
                m = findIncidentByType(EventIncidentType.SUBSTITUTION_IN, model.getSubIncidents());
                if (m != null && m.getParticipantName() != null && !m.getParticipantName().isEmpty()) {
                    text = getParticipantSpan(m, colorTextMain, false);
                    assistance = getTextColoredSpan(colorTextSecondary, getBracketSpan(getParticipantSpan(model, colorTextSecondary, false)));
                } else {
                    text = getParticipantSpan(model, colorTextMain, false);
                }
                break;

            case BEHIND_RUSHED:
                // Shows only the bracketed incident name, with no participant.
                text = getBracketSpan(model.getName());
                iconResourceId = R.drawable.icon_03_incidents_aussie_rules_behind;
                break;

            case BEHIND:
                text = getDefaultMessage(model);
                iconResourceId = R.drawable.icon_03_incidents_aussie_rules_behind;
                break;

            case PENALTY_KICK:
            case PENALTY_SHOT:
                // A scored sub-incident wins over a missed one when both exist. Only a missed
                // penalty switches to the warning icon, while a scored one keeps the default. With
                // neither, text stays null and the row shows no text.
                m = findIncidentByType(EventIncidentType.PENALTY_SCORED, model.getSubIncidents());
                if (m == null) {
                    m = findIncidentByType(EventIncidentType.PENALTY_MISSED, model.getSubIncidents());
                }
                if (m != null && ((m.getType() == EventIncidentType.PENALTY_SCORED) || (m.getType() == EventIncidentType.PENALTY_MISSED))) {
                    if (m.getType() == EventIncidentType.PENALTY_MISSED) {
                        iconResourceId = R.drawable.icon_03_incidents_warning;
                    }
                    String penaltyText = m.getName();
                    // For example, name "X" with sub-name "Y" gives "X, Y" inside the brackets
                    // after the bold participant name.
                    if (m.getSubName() != null) {
                        penaltyText += ", " + m.getSubName();
                    }
                    text = concatSpans(isAway, getParticipantSpan(model, colorTextMain, true), " ", getBracketSpan(penaltyText));
                }
                break;

            case TOUCH_DOWN:
                String touchDownText = model.getName();
                // A defined sub-type appends " - " and the sub-name to the bracketed incident
                // name.
                if (model.getSubType() != EventIncidentSubType.UNDEFINED.getId()) {
                    touchDownText += " - " + model.getSubName();
                }
                text = concatSpans(isAway, getParticipantSpan(model, colorTextMain, true), " ", getBracketSpan(touchDownText));
                break;

            case OWN_GOAL:
            case GOAL:
                // A GOAL_UNDER_REVIEW sub-incident replaces the whole goal rendering, leaving the
                // default icon and no assistance line.
                m = findIncidentByType(EventIncidentType.GOAL_UNDER_REVIEW, model.getSubIncidents());
                if (m != null) {
                    text = getGoalUnderReviewSubIncidentMessage(model, m);
                    break;
                }

                IncidentModel assistanceIncidentModel = findIncidentByType(EventIncidentType.ASSISTANCE, model.getSubIncidents());
                IncidentModel assistanceSecondIncidentModel = findIncidentByType(EventIncidentType.ASSISTANCE_SECOND, model.getSubIncidents());
                // If only the second assistant exists it is promoted to first, so a single name is
                // shown; with both present the line reads e.g. "A + B".
                if (assistanceIncidentModel == null) {
                    assistanceIncidentModel = assistanceSecondIncidentModel;
                    assistanceSecondIncidentModel = null;
                }
                if (model.getSubType() != EventIncidentSubType.UNDEFINED.getId()) {
                    text = concatSpans(isAway,
                            makeTextBold(getParticipantSpan(model, colorTextMain, true)),
                            " ",
                            getBracketSpan(model.getSubName()));
                } else {
                    text = makeTextBold(getParticipantSpan(model, colorTextMain, true));
                }
                // Own goals get the resource set's own-goal icon and their incident name appended
                // in brackets; plain goals keep the default icon.
                if (type == EventIncidentType.OWN_GOAL) {
                    iconResourceId = incidentResourceSet.getIconResourceOwnGoal();
                    text = concatSpans(isAway, text, " ", getBracketSpan(model.getName()));
                }
                if (assistanceIncidentModel != null) {
                    CharSequence assistanceText = getParticipantSpan(assistanceIncidentModel, colorTextSecondary, false);
                    if (assistanceSecondIncidentModel != null) {
                        assistanceText = concatSpans(false,
                                assistanceText,
                                " + ",
                                getParticipantSpan(assistanceSecondIncidentModel, colorTextSecondary, false));
                    }
                    // When sub-incidents are not wrapped, the assistance is bracketed here and
                    // later merged into the main line; when wrapped, it stays unbracketed on its
                    // own line.
                    if (!incidentResourceSet.isWrapSubIncidents()) {
                        assistanceText = getBracketSpan(assistanceText);
                    }
                    assistance = getTextColoredSpan(colorTextSecondary, assistanceText);
                }
                break;

            case MAJOR_PENALTY:
            case PERSONAL_FOUL:
            case GAME_MISCONDUCT:
            case MINOR_PENALTY:
                // The main icon comes from the static map, keyed by this incident's own type.
                iconResourceId = incidentIconResolverPenalty.getByIncidentType(type);

                String penaltySubName;
                // The sub-name of a MINOR_PENALTY sub-incident, or failing that a MAJOR_PENALTY
                // one, replaces the model's own sub-name when it is non-null.
                m = findIncidentByType(EventIncidentType.MINOR_PENALTY, model.getSubIncidents());
                if (m == null) {
                    m = findIncidentByType(EventIncidentType.MAJOR_PENALTY, model.getSubIncidents());
                }
                penaltySubName = model.getSubName();
                if (m != null && m.getSubName() != null) {
                    penaltySubName = m.getSubName();
                }
                // Each penalty-type sub-incident overwrites the previous value, so the last one in
                // list order sets the secondary icon.
                for (IncidentModel incident : model.getSubIncidents()) {
                    EventIncidentType typeInner = incident.getType();
                    if (typeInner.equals(EventIncidentType.MAJOR_PENALTY)
                            || typeInner.equals(EventIncidentType.PERSONAL_FOUL)
                            || typeInner.equals(EventIncidentType.GAME_MISCONDUCT)
                            || typeInner.equals(EventIncidentType.MINOR_PENALTY)) {
                        secondaryIconResourceId = incidentIconResolverPenalty.getByIncidentType(typeInner);
                    }
                }

                // Shows the name plus bracketed sub-name, just the name, or just the bracketed
                // sub-name; with neither present, text stays null.
                if (!model.getParticipantName().isEmpty() && penaltySubName != null && !penaltySubName.isEmpty()) {
                    text = concatSpans(isAway,
                            getParticipantSpan(model, colorTextMain, false),
                            " ",
                            getTextColoredSpan(colorTextSecondary, getBracketSpan(penaltySubName)));
                } else if (!model.getParticipantName().isEmpty()) {
                    text = getParticipantSpan(model, colorTextMain, false);
                } else if (penaltySubName != null && !penaltySubName.isEmpty()) {
                    text = getTextColoredSpan(colorTextSecondary, getBracketSpan(penaltySubName));
                }
                break;

            // Disallowed goals take the resource set's icon, while an under-review goal uses a
            // fixed icon; both share the VAR message layout.
            case GOAL_DISALLOWED:
                iconResourceId = incidentResourceSet.getIconResourceGoalDisallowed();
                text = getGoalVARMessage(model);
                break;

            case GOAL_UNDER_REVIEW:
                text = getGoalVARMessage(model);
                iconResourceId = R.drawable.icon_03_incidents_var_under_review;
                break;

            // Any other type gets the default message and, through the check below, the default
            // icon.
            default:
                text = getDefaultMessage(model);
        }
        if (iconResourceId == 0) {
            iconResourceId = incidentResourceSet.getIconResourceDefault();
        }

        holder.getIconMain().setImageResource(iconResourceId);
        if (secondaryIconResourceId > 0) {
            holder.getIconSecondary().setVisibility(View.VISIBLE);
            holder.getIconSecondary().setImageResource(secondaryIconResourceId);
        } else {
            holder.getIconSecondary().setVisibility(View.GONE);
        }
        // Without wrapping, the assistance is folded into the main text, ordered by side, and
        // cleared so the assistance view is hidden below.
        if (assistance != null && !incidentResourceSet.isWrapSubIncidents()) {
            text = concatSpans(isAway, text, " ", assistance);
            assistance = null;
        }
        holder.text.setText(text);
        // Visibility is set in both branches so a view shown by an earlier call is hidden again
        // when there is no assistance.
        if (assistance != null) {
            holder.assistance.setVisibility(View.VISIBLE);
            holder.assistance.setText(assistance);
        } else {
            holder.assistance.setVisibility(View.GONE);
        }
    }

    /**
     * Puts a space before the opening bracket and after the closing one, so "X" becomes " (X) ".
     */
    private CharSequence getBracketSpan(CharSequence text) {
        return TextUtils.concat(" (", text, ") ");
    }

}
