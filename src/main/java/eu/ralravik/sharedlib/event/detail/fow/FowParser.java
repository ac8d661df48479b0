/*
 * Turns a keyed fall-of-wickets feed into tabs of wicket models. An FOB key starts a pending
 * wicket and later keys fill its fields. The wicket is stored when the next FOB or FOA arrives,
 * when a row ends, or when the feed ends. Tabs go to a TabsListBuilder created for each feed, and
 * endFeed keeps the built model for getParsedModel.
 */
package eu.ralravik.sharedlib.event.detail.fow;

import eu.ralravik.sharedlib.event.detail.TabFactory;
import eu.ralravik.sharedlib.event.detail.TabsListBuilder;
import eu.ralravik.sharedlib.event.detail.TabsListModel;
import eu.ralravik.sharedlib.event.detail.TabsListModelFactory;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Cricket fall-of-wickets feed: FOA opens a tab (an innings), FOB starts a wicket, and the keys
 * after it fill that wicket.
 */
public final class FowParser implements Parser<TabsListModel<WicketModel>> {

    private final TabsListModelFactory<WicketModel> tabsListModelFactory;
    private final WicketModelFactory wicketModelFactory;
    private final TabFactory tabFactory;

    private TabsListBuilder<WicketModel> tabsListBuilder;
    private TabsListModel<WicketModel> parsedModel;

    /**
     * True from an FOB key until storeWicket adds that wicket. It stops storeWicket from adding
     * the same wicket twice, or adding one before any FOB.
     */
    private boolean hasWicket;
    private String name;
    private int countryId;
    private String status;
    private String runsAndWickets;
    private String oversAndBalls;

    public FowParser(TabsListModelFactory<WicketModel> tabsListModelFactory, WicketModelFactory wicketModelFactory,
                     TabFactory tabFactory) {
        this.tabsListModelFactory = tabsListModelFactory;
        this.wicketModelFactory = wicketModelFactory;
        this.tabFactory = tabFactory;
    }

    @Override
    public void startFeed() {
        tabsListBuilder = new TabsListBuilder<>(tabFactory, tabsListModelFactory);
        parsedModel = null;
        hasWicket = false;
    }

    /**
     * Nothing to reset here, because field values are reset when an FOB starts a wicket, not when
     * a row starts.
     */
    @Override
    public void startRow() {
    }

    @Override
    public void parse(String key, String body) {
        switch (ParsedKeys.getByIdent(key)) {
            case TAB_NAME:
                // The pending wicket is stored first, so it stays in the tab it was read in rather
                // than the one being opened.
                storeWicket();
                tabsListBuilder.startTab(body);
                break;
            case NAME:
                storeWicket();
                hasWicket = true;
                name = body;
                // Defaults for fields the feed may omit, so a wicket never inherits values from
                // the one before it.
                countryId = 0;
                status = "";
                runsAndWickets = "";
                oversAndBalls = "";
                break;
            // Flag, status, runs and overs keys that arrive before an FOB only set fields that the
            // next FOB resets, so their values are lost.
            case PARTICIPANT_FLAG_ID:
                countryId = NumberUtils.parseIntSafe(body);
                break;
            case STATUS:
                status = body;
                break;
            case RUNS_AND_WICKETS:
                runsAndWickets = body;
                break;
            case BALLS_AND_OVERS:
                oversAndBalls = body;
                break;
            default:
        }
    }

    private void storeWicket() {
        if (hasWicket) {
            tabsListBuilder.addRow(wicketModelFactory.make(name, countryId, status, runsAndWickets, oversAndBalls));
            hasWicket = false;
        }
    }

    @Override
    public void endRow() {
        // A wicket's fields must arrive in the same row as its FOB. endRow stores the wicket, and
        // keys after that are overwritten by the next FOB's reset.
        storeWicket();
    }

    @Override
    public void endFeed() {
        // Stores a wicket still pending when the feed ends without a final endRow, before the open
        // tab is closed.
        storeWicket();
        parsedModel = tabsListBuilder.build();
    }

    /**
     * Available after endFeed.
     */
    @Override
    public TabsListModel<WicketModel> getParsedModel() {
        return parsedModel;
    }

    private enum ParsedKeys implements IdentAble<String> {
        TAB_NAME("FOA"),
        NAME("FOB"),
        PARTICIPANT_FLAG_ID("FOC"),
        STATUS("FOD"),
        RUNS_AND_WICKETS("FOE"),
        BALLS_AND_OVERS("FOF"),
        UNKNOWN("");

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
