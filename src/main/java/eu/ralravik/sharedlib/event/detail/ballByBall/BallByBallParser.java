/*
 * Turns a keyed cricket feed into tabs of over models. The caller must call startFeed, then
 * startRow, parse for each key and endRow for every row, then endFeed, after which getParsedModel
 * returns the result. Row fields stay in parser state until endRow turns them into one over.
 * endRow adds that over through the TabsListBuilder, which groups overs under the latest tab
 * title. A ball's type and value are held as a pending ball, which the next BBF or the end of the
 * row stores.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import eu.ralravik.sharedlib.event.detail.TabFactory;
import eu.ralravik.sharedlib.event.detail.TabsListBuilder;
import eu.ralravik.sharedlib.event.detail.TabsListModel;
import eu.ralravik.sharedlib.event.detail.TabsListModelFactory;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Cricket ball-by-ball feed: BBA opens a tab (an innings), each row is one over, and every BBF
 * opens a ball whose text the next BBG sets.
 */
public final class BallByBallParser implements Parser<TabsListModel<BallByBallModel>> {

    private final TabFactory tabFactory;
    private final TabsListModelFactory<BallByBallModel> tabsListModelFactory;
    private final BallByBallModelFactory ballByBallModelFactory;
    private final BallModelFactory ballModelFactory;

    private TabsListBuilder<BallByBallModel> tabsListBuilder;
    private TabsListModel<BallByBallModel> parsedModel;

    private String overs;
    private String runs;
    private String score;
    private String bowlerToBatsmanInfo;
    private final List<BallModel> balls = new ArrayList<>();
    private BallType ballType;
    private String ballValue;
    /**
     * Set by every over or ball key but not by the tab title or unknown keys, so a row that
     * carries only BBA adds no over.
     */
    private boolean rowHasData;

    public BallByBallParser(TabFactory tabFactory, TabsListModelFactory<BallByBallModel> tabsListModelFactory,
                            BallByBallModelFactory ballByBallModelFactory, BallModelFactory ballModelFactory) {
        this.tabFactory = tabFactory;
        this.tabsListModelFactory = tabsListModelFactory;
        this.ballByBallModelFactory = ballByBallModelFactory;
        this.ballModelFactory = ballModelFactory;
    }

    @Override
    public void startFeed() {
        // A new builder for each feed keeps tabs from an earlier feed out; startFeed must come
        // first, since parse and endRow use this builder.
        tabsListBuilder = new TabsListBuilder<>(tabFactory, tabsListModelFactory);
        parsedModel = null;
        resetRow();
    }

    @Override
    public void startRow() {
        resetRow();
    }

    @Override
    public void parse(String key, String body) {
        switch (ParsedKeys.getByIdent(key)) {
            case TAB_TITLE:
                // The title opens a new tab at once, before endRow, so an over that comes in the
                // same row lands in the new tab.
                tabsListBuilder.startTab(body);
                break;
            case OVERS:
                overs = body;
                rowHasData = true;
                break;
            case RUNS:
                runs = body;
                rowHasData = true;
                break;
            case SCORE:
                score = body;
                rowHasData = true;
                break;
            case BOWLER_TO_BATSMAN_INFO:
                bowlerToBatsmanInfo = body;
                rowHasData = true;
                break;
            case BALL_TYPE:
                // A new ball type first stores the pending ball. For example, BBF four, BBG 4, BBF
                // six, BBG 6 keeps the first ball as FOUR with text 4 before SIX becomes pending.
                storeBall();
                ballType = BallType.getByIdent(body);
                rowHasData = true;
                break;
            case BALL_VALUE:
                // A value without a type before it counts as an ordinary ball.
                if (ballType == null) {
                    ballType = BallType.OTHERS;
                }
                ballValue = body;
                rowHasData = true;
                break;
            default:
        }
    }

    /**
     * Adds the pending ball, if there is one, turning a null value into an empty text, so a BBF
     * with no BBG still gives a ball. It then clears the pending type and value.
     */
    private void storeBall() {
        if (ballType != null) {
            balls.add(ballModelFactory.make(ballType, ballValue == null ? "" : ballValue));
        }
        ballType = null;
        ballValue = null;
    }

    /**
     * A row with over data becomes one over; a row holding only a tab title adds none.
     */
    @Override
    public void endRow() {
        // storeBall runs first so the row's last pending ball is included. The balls are copied
        // because resetRow clears the shared list right after.
        if (rowHasData) {
            storeBall();
            tabsListBuilder.addRow(ballByBallModelFactory.make(overs, runs, score, bowlerToBatsmanInfo, new ArrayList<>(balls)));
        }
        resetRow();
    }

    private void resetRow() {
        overs = null;
        runs = null;
        score = null;
        bowlerToBatsmanInfo = null;
        balls.clear();
        ballType = null;
        ballValue = null;
        rowHasData = false;
    }

    @Override
    public void endFeed() {
        // Closes the open tab. Row data not yet passed through endRow is not flushed here, so the
        // final row must be ended with endRow first.
        parsedModel = tabsListBuilder.build();
    }

    /**
     * Available after endFeed.
     */
    @Override
    public TabsListModel<BallByBallModel> getParsedModel() {
        return parsedModel;
    }

    private enum ParsedKeys implements IdentAble<String> {
        TAB_TITLE("BBA"),
        OVERS("BBB"),
        RUNS("BBC"),
        SCORE("BBD"),
        BOWLER_TO_BATSMAN_INFO("BBE"),
        BALL_TYPE("BBF"),
        BALL_VALUE("BBG"),
        UNKNOWN("");

        /**
         * parse has no case for UNKNOWN, so that key, like any key not listed, falls to the empty
         * default branch.
         */
        private static final ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), UNKNOWN);

        private final String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
