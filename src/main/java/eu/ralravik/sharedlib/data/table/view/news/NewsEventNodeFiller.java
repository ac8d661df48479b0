/*
 * Writes one event row of the team news into its view: event id, start time, stage name, scores,
 * and each side's names and logos. Participant children are split by side. Each side is then
 * joined into one name line and spread over two logo slots. Start time and stage name come from
 * the injected formatter factory, time factory and stage getter; the other fields are read
 * straight from node properties.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.utils.NumberUtils;
import eu.ralravik.sharedlib.utils.time.TimeFactory;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactory;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget;
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills an event row of the team news (ROW_NEWS_EVENT). Its children are the participants, each
 * with its side (PARTICIPANT_SIDE), name, image and kind (TEAM_TYPE); a side has one participant,
 * or two in doubles.
 */
public class NewsEventNodeFiller implements NodeFiller<NewsEventView> {

    private static final String NAMES_SEPARATOR = " / ";
    private static final String SCORE_DELIMITER = "-";

    private final StageNameGetter stageNameGetter;
    private final TimeFactory timeFactory;
    private final TimeFormatterFactory timeFormatterFactory;

    public NewsEventNodeFiller(StageNameGetter stageNameGetter, TimeFactory timeFactory, TimeFormatterFactory timeFormatterFactory) {
        this.stageNameGetter = stageNameGetter;
        this.timeFactory = timeFactory;
        this.timeFormatterFactory = timeFormatterFactory;
    }

    @Override
    public void fill(Node node, NewsEventView view) {
        view.fillEventId(node.getProperty(PropertyType.ID));

        // The start is parsed with 0 as the fallback; any value not above 0 leaves the start text
        // empty.
        long start = NumberUtils.parseLongSafe(node.getProperty(PropertyType.EVENT_START), 0L);
        // The feed value is in seconds and the formatter takes milliseconds, so it is multiplied
        // by 1000, e.g. 90 becomes 90000, and formatted relative to the current local time.
        view.getTextViewStartTime().setText(start > 0
                ? timeFormatterFactory.dateTimeShort().format(start * 1000L, timeFactory.currentTimeLocal())
                : "");
        // The stage id is parsed to an int, and its display name comes from the injected
        // StageNameGetter.
        view.getTextViewStageInfo().setText(stageNameGetter.getName(
                NumberUtils.parseIntSafe(node.getProperty(PropertyType.EVENT_STAGE_ID))));

        String homeScore = node.getProperty(PropertyType.HOME_SCORE);
        String awayScore = node.getProperty(PropertyType.AWAY_SCORE);
        view.getTextViewScoreHome().setText(homeScore);
        view.getTextViewScoreAway().setText(awayScore);
        // The dash shows as soon as either side has a score: home "2" with away "" still shows it,
        // and only two empty scores hide it.
        view.getTextViewScoreDelimiter().setText(homeScore.isEmpty() && awayScore.isEmpty() ? "" : SCORE_DELIMITER);
        view.getTextViewFinalScore().setText(node.getProperty(PropertyType.FINAL_SCORE));

        List<Node> home = new ArrayList<>();
        List<Node> away = new ArrayList<>();
        for (Node child : node.getChildren()) {
            // A child whose side is neither HOME nor AWAY is dropped. Each list keeps feed order,
            // so the first home child fills home slot 1.
            ParticipantType side = ParticipantType.getById(NumberUtils.parseIntSafe(child.getProperty(PropertyType.PARTICIPANT_SIDE)));
            if (side == ParticipantType.HOME) {
                home.add(child);
            } else if (side == ParticipantType.AWAY) {
                away.add(child);
            }
        }
        view.getTextViewParticipantNameHome().setText(names(home));
        view.getTextViewParticipantNameAway().setText(names(away));
        // Example: one home player and two away players leave home logo 2 gone and show both away
        // logos.
        fillLogo(home, 0, view.getImageLogoWidgetHome1(), view.getImageBackgroundWidgetHome1());
        fillLogo(home, 1, view.getImageLogoWidgetHome2(), view.getImageBackgroundWidgetHome2());
        fillLogo(away, 0, view.getImageLogoWidgetAway1(), view.getImageBackgroundWidgetAway1());
        fillLogo(away, 1, view.getImageLogoWidgetAway2(), view.getImageBackgroundWidgetAway2());
    }

    /**
     * Joins names with " / " in list order, e.g. children A and B give "A / B"; an empty side
     * gives an empty string.
     */
    private static String names(List<Node> participants) {
        StringBuilder names = new StringBuilder();
        for (Node participant : participants) {
            if (names.length() > 0) {
                names.append(NAMES_SEPARATOR);
            }
            names.append(participant.getProperty(PropertyType.PARTICIPANT_NAME));
        }
        return names.toString();
    }

    /**
     * The first logo of a side is always shown (empty without a participant); the second only in
     * doubles.
     */
    private static void fillLogo(List<Node> participants, int index, CPImageLogoWidget<?> logo, CPView<?> background) {
        // present is false when the side has fewer than index + 1 participants.
        boolean present = index < participants.size();
        CPView.Visibility visibility = present || index == 0 ? CPView.Visibility.VISIBLE : CPView.Visibility.GONE;
        // Logo and background get the same visibility, so a hidden slot leaves no stray
        // background.
        logo.getImageView().setVisibility(visibility);
        background.setVisibility(visibility);
        // A fresh ImageProperties per call, so one slot's participant kind never carries over to
        // another.
        ImageProperties properties = new ImageProperties();
        if (present) {
            Node participant = participants.get(index);
            // TEAM_TYPE is mapped to a ParticipantKind and passed along with the image URL to the
            // logo widget.
            properties.setParticipantKind(ParticipantKind.getByIdent(participant.getProperty(PropertyType.TEAM_TYPE)));
            logo.setImageLogo(participant.getProperty(PropertyType.PARTICIPANT_IMAGE), properties);
        } else {
            // An absent participant is drawn with the DEFAULT kind and an empty image URL.
            properties.setParticipantKind(ParticipantKind.DEFAULT);
            logo.setImageLogo("", properties);
        }
    }
}
