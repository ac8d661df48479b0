/*
 * Builds the H2H view data of an event from feed callbacks, keeping all progress in the event's
 * H2H DataModel. startFeed resets that state. parse maps each ident to a key and then does one of
 * three things: opens a new tab with its own item list, appends a header or apology item, or sets
 * a field of the row in progress. endRow appends that row to the current tab's list, and endFeed
 * hands the tab-to-list map and the menu to the model. Calls must keep that order, because a row,
 * tab or group title stays current until a row end, new tab or new group replaces it.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.h2h.ApologyRow;
import eu.ralravik.RalraVik_cz.data.event.h2h.DataModel;
import eu.ralravik.RalraVik_cz.data.event.h2h.HeaderRow;
import eu.ralravik.RalraVik_cz.data.event.h2h.Participant;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModelFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EventH2HParser {

    /**
     * Maps feed idents to the fields this parser understands. The lookup table is built from all
     * constants, and parse drops any ident whose lookup returns null.
     */
    private enum ParsedKeys implements IdentAble<String> {
        TAB_NAME("KA"),
        GROUP_LABEL("KB"),
        START_TIME("KC"),
        HOME_PARTICIPANT("KJ"),
        AWAY_PARTICIPANT("KK"),
        WL_ICON_TYPE("KN"),
        APOLOGY("KO"),
        EVENT_ID("KP"),
        HOME_PARTICIPANT_IMAGE("EC"),
        AWAY_PARTICIPANT_IMAGE("ED"),
        RESULT_HOME("KU"),
        RESULT_AWAY("KT"),
        STAGE_ID("AC"),
        HOME_COUNTRY_ID("CA"),
        AWAY_COUNTRY_ID("CB");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(values(), null);
        private String ident;

        private ParsedKeys(String ident) {
            this.ident = ident;
        }

        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }

    private static WinLoseIconModelFactory winLoseIconModelFactory = new WinLoseIconModelFactory();

    /**
     * Appends to the list the latest tab opened, or to the startFeed list when no tab has come
     * yet; with no list set, the item is dropped.
     */
    private static void addItemToActualTab(DataModel dataModel, TabListableInterface item) {
        if (dataModel.parsedDataList != null) {
            dataModel.parsedDataList.add(item);
        }
    }

    public static void endFeed(EventModel model) {
        // With no tab in the feed, the startFeed list is stored under a null key, which HashMap
        // accepts. When tabs exist, items added before the first tab stay in that list and are not
        // in the map.
        if (model.getH2hModel().parsedDataMenuList.isEmpty()) {
            model.getH2hModel().parsedDataMenuList.put(null, model.getH2hModel().parsedDataList);
        }
        model.getH2hModel().updateDataProvider(model.getH2hModel().parsedDataMenuList);
        model.getH2hModel().menu = model.getH2hModel().parsedMenu;
    }

    public static void endRow(EventModel model) {
        // parsedRow is set only when some row key arrived since the last endRow, so an empty row
        // adds nothing. Clearing it keeps the next row's fields from merging into this one.
        if (model.getH2hModel().parsedRow != null) {
            addItemToActualTab(model.getH2hModel(), model.getH2hModel().parsedRow);
        }
        model.getH2hModel().parsedRow = null;
    }

    private static Menu getMenuOrNew(DataModel dataModel) {
        // Created on the first tab, so a feed without tabs leaves the menu null and endFeed copies
        // that null to the model.
        if (dataModel.parsedMenu == null) {
            dataModel.parsedMenu = MenuFactory.make();
        }
        return dataModel.parsedMenu;
    }

    private static DataModel.Row getRowOrNew(DataModel dataModel) {
        if (dataModel.parsedRow == null) {
            dataModel.parsedRow = dataModel.new Row();
        }
        return dataModel.parsedRow;
    }

    public static void parse(String ident, String data, EventModel model) {
        ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
        if (parsedKey == null) {
            return;
        }

        switch (parsedKey) {
            case TAB_NAME:
                // An empty tab name opens no tab, and later items keep going to the previous list.
                if ("".equals(data)) {
                    return;
                }
                model.getH2hModel().parsedMenuTab = TabFactory.make(data);
                model.getH2hModel().parsedMenuTab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_H2H);
                getMenuOrNew(model.getH2hModel()).addTabWithDefault(model.getH2hModel().parsedMenuTab);
                model.getH2hModel().parsedDataList = new ArrayList<>();
                model.getH2hModel().parsedDataMenuList.put(model.getH2hModel().parsedMenuTab, model.getH2hModel().parsedDataList);

                model.getH2hModel().parsedCurrentTabTitle = data;
                break;
            case GROUP_LABEL:
                HeaderRow headerRow = new HeaderRow();
                headerRow.title = data;
                addItemToActualTab(model.getH2hModel(), headerRow);

                model.getH2hModel().parsedCurrentGroupTitle = data;
                break;
            case APOLOGY:
                ApologyRow apologyRow = new ApologyRow();
                apologyRow.title = data;
                addItemToActualTab(model.getH2hModel(), apologyRow);
                break;
            case START_TIME:
                getRowOrNew(model.getH2hModel()).startTimeDateModel = new MgIconOrDateModel.DateModel(NumberUtils.parseIntSafe(data));
                break;
            case HOME_PARTICIPANT:
                // A star anywhere in the name marks the participant bold, and every star is
                // removed: for example, "Team A*" gives the name "Team A" with bold true.
                boolean bold = data.contains("*");
                getRowOrNew(model.getH2hModel()).homeParticipant = new Participant(data.replace("*", ""), bold);
                break;
            case AWAY_PARTICIPANT:
                bold = data.contains("*");
                getRowOrNew(model.getH2hModel()).awayParticipant = new Participant(data.replace("*", ""), bold);

                // The row ident is set when the away participant arrives, using the tab and group
                // titles current at that moment.
                setIdent(model.getH2hModel());
                break;
            case WL_ICON_TYPE:
                getRowOrNew(model.getH2hModel()).wlIconModel = winLoseIconModelFactory.createFromH2HIconType(data);
                break;
            case EVENT_ID:
                getRowOrNew(model.getH2hModel()).eventId = data;
                break;
            case HOME_PARTICIPANT_IMAGE:
                getRowOrNew(model.getH2hModel()).homeParticipantImage =
                        new ParticipantImageModelImpl(model.sport, data, model.hasFourParticipants());
                break;
            case AWAY_PARTICIPANT_IMAGE:
                getRowOrNew(model.getH2hModel()).awayParticipantImage =
                        new ParticipantImageModelImpl(model.sport, data, model.hasFourParticipants());
                break;
            case RESULT_HOME:
                getRowOrNew(model.getH2hModel()).resultHome = data;
                break;
            case RESULT_AWAY:
                getRowOrNew(model.getH2hModel()).resultAway = data;
                break;
            case STAGE_ID:
                getRowOrNew(model.getH2hModel()).stageId = NumberUtils.parseIntSafe(data);
                break;
            case HOME_COUNTRY_ID:
                // Requires HOME_PARTICIPANT_IMAGE earlier in the same row; otherwise the image is
                // null and this call throws NullPointerException.
                getRowOrNew(model.getH2hModel())
                        .homeParticipantImage
                        .setCountryId(NumberUtils.parseIntSafe(data));
                break;
            case AWAY_COUNTRY_ID:
                // Likewise requires AWAY_PARTICIPANT_IMAGE earlier in the same row.
                getRowOrNew(model.getH2hModel())
                        .awayParticipantImage
                        .setCountryId(NumberUtils.parseIntSafe(data));
                break;
            default:
                break;
        }
    }

    private static void setIdent(DataModel dataModel) {
        // Nothing is set before the first group label. The ident joins the tab and group titles
        // with an underscore: tab "Overall" and group "Home" give "Overall_Home", and a missing
        // tab title gives "_Home".
        if (dataModel != null && dataModel.parsedCurrentGroupTitle != null) {
            String tabIdent = dataModel.parsedCurrentTabTitle != null ? dataModel.parsedCurrentTabTitle : "";
            getRowOrNew(dataModel).ident = tabIdent + "_" + dataModel.parsedCurrentGroupTitle;
        }
    }

    public static void startFeed(EventModel model) {
        // Each feed starts with a fresh list and map, so data from an earlier feed on the same
        // model is not reused.
        model.getH2hModel().parsedDataList = new ArrayList<>();
        model.getH2hModel().parsedDataMenuList = new HashMap<>();
        model.getH2hModel().parsedRow = null;
        model.getH2hModel().parsedMenu = null;
        model.getH2hModel().parsedMenuTab = null;
        model.getH2hModel().parsedCurrentTabTitle = null;
        model.getH2hModel().parsedCurrentGroupTitle = null;
    }
}
