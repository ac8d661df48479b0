/*
 * Turns the match-history feed, delivered as ident/value pairs, into per-tab lists of group
 * headers, delimiters and score rows. startFeed must run first, because it creates the
 * parsedDataList map that parse writes into. TAB_NAME opens the list that later items go to,
 * GROUP_LABEL appends a header, and the score keys fill one lazily created Row. endRow appends
 * that row to the current tab's list and clears it. endFeed then publishes the list map and the
 * menu. All in-progress state lives on the EventMatchHistoryModel, so calls for one feed must not
 * be interleaved with another's.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventMatchHistoryModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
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

/**
 * Parser for match history. Parsed data is saved to its model.
 */
public class EventMatchHistoryParser {

	public static void parse (final String ident, final String data, final EventModel unparsedModel) {
		final ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
		if (parsedKey != null) {
			switch (parsedKey) {
				case TAB_NAME:
					// Only sports with a submenu get a real tab. Otherwise parsedMenuTab keeps its
					// value, which is null after startFeed, and the list below is keyed by null,
					// which HashMap accepts.
					if (unparsedModel.sport.hasMatchHistorySubMenu()) {
						unparsedModel.getMatchHistoryModel().parsedMenuTab = TabFactory.make(data);
						unparsedModel.getMatchHistoryModel().parsedMenuTab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_MATCH_HISTORY);
						getMenuOrNew(unparsedModel.getMatchHistoryModel()).addTabWithDefault(unparsedModel.getMatchHistoryModel().parsedMenuTab);
					}
					unparsedModel.getMatchHistoryModel().parsedDataList.put(unparsedModel.getMatchHistoryModel().parsedMenuTab, new ArrayList<TabListableInterface>());
					break;
				case GROUP_LABEL:
					// A TAB_NAME must come before any group label; otherwise get returns null
					// here. A delimiter is added only when the tab already has items, so groups A
					// then B give [A, delim, …rows, delim, B, delim].
					if (!unparsedModel.getMatchHistoryModel().parsedDataList.get(unparsedModel.getMatchHistoryModel().parsedMenuTab).isEmpty()) {
						addItemToActualTab(unparsedModel.getMatchHistoryModel(), DelimiterFactoryImpl.INSTANCE.makeForDetail());
					}
					final EventMatchHistoryModel.Header groupHeader = unparsedModel.getMatchHistoryModel().new Header();
					groupHeader.title = data;
					addItemToActualTab(unparsedModel.getMatchHistoryModel(), groupHeader);
					addItemToActualTab(unparsedModel.getMatchHistoryModel(), DelimiterFactoryImpl.INSTANCE.makeForDetail());
					break;
				case HOME_RESULT:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).homeScore = data;
					break;
				case AWAY_RESULT:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).awayScore = data;
					break;
				case HOME_RESULT_TI:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).homeScoreTi = data;
					break;
				case AWAY_RESULT_TI:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).awayScoreTi = data;
					break;
				case SERVING:
				// Both keys set the serving value, and only SERVING_CURRENT_GAME also marks the
				// row as the current game.
				case SERVING_CURRENT_GAME:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).serving = NumberUtils.parseIntSafe(data);
					if (parsedKey.equals(ParsedKeys.SERVING_CURRENT_GAME)) {
						getRowOrNew(unparsedModel.getMatchHistoryModel()).isCurrentGame = true;
					}
					break;
				case LOST_SERVE:
					// The value is ignored; the key's presence alone sets the flag.
					getRowOrNew(unparsedModel.getMatchHistoryModel()).lostServe = true;
					break;
				case TIEBREAK_BALL:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).tiebreakBall = data;
					break;
				case HOME_AHEAD:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).homeAhead = data;
					break;
				case AWAY_AHEAD:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).awayAhead = data;
					break;
				case LAST_SCORED:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).lastScored = NumberUtils.parseIntSafe(data);
					break;
				case FIFTEENS_CONTENT_CURRENT_GAME:
				case FIFTEENS_CONTENT:
					getRowOrNew(unparsedModel.getMatchHistoryModel()).fifteensContent = data;
					break;
			}
		}
	}

	/**
	 * The row is always cleared, even when it is rejected, so the next row's keys start on a fresh
	 * Row.
	 */
	public static void endRow (final EventModel unparsedModel) {
		if (validateParsedRow(unparsedModel)) {
			addItemToActualTab(unparsedModel.getMatchHistoryModel(), unparsedModel.getMatchHistoryModel().parsedRow);
		}
		unparsedModel.getMatchHistoryModel().parsedRow = null;
	}

	/**
	 * The working map and menu are assigned by reference, so the next startFeed builds new objects
	 * rather than clearing published ones.
	 */
	public static void endFeed(EventModel unparsedModel) {
		unparsedModel.getMatchHistoryModel().dataList = unparsedModel.getMatchHistoryModel().parsedDataList;
		unparsedModel.getMatchHistoryModel().menu = unparsedModel.getMatchHistoryModel().parsedMenu;
	}

	public static void startFeed(EventModel unparsedModel) {
		unparsedModel.getMatchHistoryModel().parsedDataList = new HashMap<>();
		unparsedModel.getMatchHistoryModel().parsedRow = null;
		unparsedModel.getMatchHistoryModel().parsedMenu = null;
		unparsedModel.getMatchHistoryModel().parsedMenuTab = null;
	}

	/**
	 * A row is accepted only if one was started and the current tab has a list. For submenu sports
	 * the tab must also be non-null; without a submenu the null-keyed list counts.
	 */
	private static boolean validateParsedRow(EventModel model) {
		return model.getMatchHistoryModel().parsedRow != null &&
				model.getMatchHistoryModel().parsedDataList.containsKey(model.getMatchHistoryModel().parsedMenuTab) && (
				!model.sport.hasMatchHistorySubMenu() || (
						model.sport.hasMatchHistorySubMenu() && model.getMatchHistoryModel().parsedMenuTab != null
				)
		);
	}

	/**
	 * The first score key of a row creates it; later keys in the same row reuse it until endRow
	 * clears it.
	 */
	private static EventMatchHistoryModel.Row getRowOrNew (EventMatchHistoryModel model) {
		if (model.parsedRow == null) {
			model.parsedRow = model.new Row();
		}
		return model.parsedRow;
	}

	/**
	 * The menu exists only once a submenu tab is parsed; for other sports endFeed publishes null.
	 */
	private static Menu getMenuOrNew (EventMatchHistoryModel model) {
		if (model.parsedMenu == null) {
			model.parsedMenu = MenuFactory.make();
		}
		return model.parsedMenu;
	}

	/**
	 * Assumes the current tab already has a list, which TAB_NAME creates.
	 */
	private static void addItemToActualTab (EventMatchHistoryModel model, TabListableInterface tli) {
		model.parsedDataList.get(model.parsedMenuTab).add(tli);
	}

	/**
	 * Each key is identified by a two-letter feed code; parse skips idents for which getByIdent
	 * gives null.
	 */
	private enum ParsedKeys implements IdentAble<String> {
		TAB_NAME("HA"),
		GROUP_LABEL("HB"),
		HOME_RESULT("HC"),
		HOME_RESULT_TI("HD"),
		AWAY_RESULT("HE"),
		AWAY_RESULT_TI("HF"),
		SERVING("HG"),
		LOST_SERVE("HH"),
		HOME_AHEAD("HI"),
		AWAY_AHEAD("HJ"),
		LAST_SCORED("HK"),
		FIFTEENS_CONTENT("HL"),
		TIEBREAK_BALL("HM"),
		SERVING_CURRENT_GAME("HN"),
		FIFTEENS_CONTENT_CURRENT_GAME("HO")
		;

		private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), null);
		private String ident;

		ParsedKeys(String ident) {
			this.ident = ident;
		}

		@Override
		public String getIdent() {
			return ident;
		}

		public static ParsedKeys getByIdent(final String ident) {
			return keysByIdent.getKey(ident);
		}

	}

}
