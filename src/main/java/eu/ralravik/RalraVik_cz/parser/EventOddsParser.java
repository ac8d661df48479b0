/*
 * Turns the odds feed into a two-level tab menu and per-stage lists of group headers and bookmaker
 * rows. BETTING_TYPE adds a top-level tab to parsedMenu, and ODDS_STAGE adds a stage tab to that
 * tab's submenu and creates the list keyed by the stage tab. Group and label keys fill a header
 * that is appended to that list when created. Row keys fill one Row that endRow appends, after
 * which the row and header are cleared. The in-progress tabs, header and row live on the shared
 * EventOddsModel between calls. startFeed must come first, and endFeed publishes the results.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventOddsModel;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parser for event odds feed Gets parsed data from feed, map them into model data as group headers
 * (group title and cell labels) and rows (bookmaker, bonus and odds)
 */
public class EventOddsParser extends EventDetailParser.Parser {

	/**
	 * Parse single element (feed key) depending on key (ident)
	 */
	public static void parse(String ident, String data, final EventModel unparsedModel) {
		final ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
		if (parsedKey != null) {
			switch (parsedKey) {

				case BETTING_TYPE:
					// Clearing the stage key means endRow finds no list for it, and rows are
					// dropped until an ODDS_STAGE registers a list under the new betting type.
					unparsedModel.getOddsModel().parsedMenuTab = TabFactory.make(data);
					manageNewTab(unparsedModel.getOddsModel().parsedMenuTab);
					unparsedModel.getOddsModel().keyParsedMenuTab = null;
					getMenuOrNew(unparsedModel.getOddsModel()).addTabWithDefault(unparsedModel.getOddsModel().parsedMenuTab);
					break;
				case ODDS_STAGE:
					// If no betting type was seen, a parent tab titled with the stage text is
					// created so the stage has a submenu to join. That parent is not added to
					// parsedMenu.
					getMenuTabOrNew(unparsedModel.getOddsModel(), data);
					if (unparsedModel.getOddsModel().parsedMenuTab != null) {
						unparsedModel.getOddsModel().keyParsedMenuTab = TabFactory.make(data);
						manageNewTab(unparsedModel.getOddsModel().keyParsedMenuTab);
						unparsedModel.getOddsModel().parsedDataList.put(unparsedModel.getOddsModel().keyParsedMenuTab, new ArrayList<>());
						unparsedModel.getOddsModel().parsedMenuTab.getMenu().addTabWithDefault(unparsedModel.getOddsModel().keyParsedMenuTab);
					}
					break;
				case ODDS_GROUP:
					// The header is created and appended on the first group or label key of a row,
					// so it sits before the bookmaker rows that follow it.
					getHeaderOrNew(unparsedModel.getOddsModel()).title = data;
					break;
				case BOOKMAKER_NAME:
					getRowOrNew(unparsedModel.getOddsModel()).bookmakerName = data;
					break;
				case BONUS:
					getRowOrNew(unparsedModel.getOddsModel()).bonus = data;
					break;
				case ODDS_AVAILABLE:
					// This sets the flag on the cell objects present now; a later ODD_CELL_* value
					// in the same row replaces the cell, and its flag with it.
					getRowOrNew(unparsedModel.getOddsModel()).oddsCellFirst.active = "1".equals(data);
					getRowOrNew(unparsedModel.getOddsModel()).oddsCellSecond.active = "1".equals(data);
					getRowOrNew(unparsedModel.getOddsModel()).oddsCellThird.active = "1".equals(data);
					break;

		  case ODDS_LABEL_FIRST:
		  case ODDS_LABEL_SECOND:
		  case ODDS_LABEL_THIRD:
			 addHeaderLabel(getHeaderOrNew(unparsedModel.getOddsModel()), parsedKey, data);
		    break;

				case BOOKMAKER_ID:
					getRowOrNew(unparsedModel.getOddsModel()).bookmakerId = NumberUtils.parseIntSafe(data);
					break;
				case ODD_CELL_FIRST:

					// The first character and the rest are stored separately, so "u2.50" gives "u"
					// and "2.50". Empty data makes charAt(0) throw
					// StringIndexOutOfBoundsException.
					getRowOrNew(unparsedModel.getOddsModel()).oddsCellFirst = new EventOddsModel.OddsCell(String.valueOf(data.charAt(0)), data.substring(1));
					break;
				case ODD_CELL_SECOND:
					getRowOrNew(unparsedModel.getOddsModel()).oddsCellSecond = new EventOddsModel.OddsCell(String.valueOf(data.charAt(0)), data.substring(1));
					break;
				case ODD_CELL_THIRD:
					getRowOrNew(unparsedModel.getOddsModel()).oddsCellThird = new EventOddsModel.OddsCell(String.valueOf(data.charAt(0)), data.substring(1));
					break;
			}
		}
	}

	/**
	 * Header get param
	 */
	private static EventOddsModel.Header getHeaderOrNew(EventOddsModel oddsModel) {
		// Requires a list for keyParsedMenuTab; without a prior ODDS_STAGE, get returns null here.
		if (oddsModel.oddsGroupHeader == null) {
			oddsModel.oddsGroupHeader = oddsModel.new Header();
			oddsModel.parsedDataList.get(oddsModel.keyParsedMenuTab).add(oddsModel.oddsGroupHeader);
		}
		return oddsModel.oddsGroupHeader;
	}

	private static void addHeaderLabel (EventOddsModel.Header header, ParsedKeys parsedKey, String data) {
		// Each label key writes only its matching header cell, leaving the others as they are.
		if (header == null) {return;}
		if (parsedKey == ParsedKeys.ODDS_LABEL_FIRST) {
			header.firstCell.label = data;
		} else if (parsedKey == ParsedKeys.ODDS_LABEL_SECOND) {
			header.secondCell.label = data;
		} else if (parsedKey == ParsedKeys.ODDS_LABEL_THIRD) {
			header.thirdCell.label = data;
		}
	}

	/**
	 * Row get param
	 */
	private static EventOddsModel.Row getRowOrNew(EventOddsModel oddsModel) {
		if (oddsModel.parsedRow == null) {
			oddsModel.parsedRow = oddsModel.new Row();
		}
		return oddsModel.parsedRow;
	}

	/**
	 * Tab get param
	 */
	private static Tab getMenuTabOrNew(EventOddsModel oddsModel, String data) {
		// Used only by ODDS_STAGE; once a betting type exists, its tab is returned unchanged.
		if (oddsModel.parsedMenuTab == null) {
			oddsModel.parsedMenuTab = TabFactory.make(data);
			manageNewTab(oddsModel.parsedMenuTab);
		}
		return oddsModel.parsedMenuTab;
	}

	/**
	 * Menu get param
	 */
	private static Menu getMenuOrNew(EventOddsModel oddsModel) {
		// Created on the first BETTING_TYPE; a feed without one publishes a null menu.
		if (oddsModel.parsedMenu == null) {
			oddsModel.parsedMenu = MenuFactory.make();
		}
		return oddsModel.parsedMenu;
	}

	/**
	 * Method is called for end of row in feed, so data from row can be used parsed row is saved to parsedDataList
	 */
	public static void endRow(final EventModel unparsedModel) {
		// A row is saved only when a row, a parent tab and a list for the current stage all exist.
		// sportId is copied onto the row at save time. The row and header are always cleared, so
		// each feed row starts its own header.
		if (unparsedModel.getOddsModel().parsedRow != null && unparsedModel.getOddsModel().parsedMenuTab != null && unparsedModel.getOddsModel().parsedDataList.containsKey(unparsedModel.getOddsModel().keyParsedMenuTab)) {
			unparsedModel.getOddsModel().parsedRow.sportId = unparsedModel.sportId;
			unparsedModel.getOddsModel().parsedDataList.get(unparsedModel.getOddsModel().keyParsedMenuTab).add(unparsedModel.getOddsModel().parsedRow);
		}
		unparsedModel.getOddsModel().parsedRow = null;
		unparsedModel.getOddsModel().oddsGroupHeader = null;
	}

	/**
	 * Method is called for end of all feeds so data from all feeds can be used dataList is filled with prepared data
	 */
	public static void endFeed(EventModel unparsedModel) {
		// Assigned by reference, so the next startFeed builds a new map instead of altering the
		// published one.
		unparsedModel.getOddsModel().dataList = unparsedModel.getOddsModel().parsedDataList;
		unparsedModel.getOddsModel().menu = unparsedModel.getOddsModel().parsedMenu;
	}

	/**
	 * Method is called for start of all feeds so data from all feeds can be used
	 */
	public static void startFeed(EventModel unparsedModel) {
		// Resets every in-progress field, so state from an earlier feed can't leak into this one.
		unparsedModel.getOddsModel().parsedDataList = new HashMap<>();
		unparsedModel.getOddsModel().parsedRow = null;
		unparsedModel.getOddsModel().keyParsedMenuTab = null;
		unparsedModel.getOddsModel().parsedMenu = null;
		unparsedModel.getOddsModel().parsedMenuTab = null;
	}

	private static void manageNewTab(Tab tab) {
		// One leading '*' marks the default tab and is removed: "*Full Time" becomes default "Full
		// Time", while "Half Time" stays non-default. "**X" becomes "*X". The title must not be
		// null.
		String title = tab.getTitle();
		String parsedTitle = title.replaceAll("^\\*", "");
		tab.setIsDefault(title.matches("^\\*.*"));
		tab.setTitle(parsedTitle);
		tab.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_ODDS);
	}

	/**
	 * Class implements key/value pairs to be parsed from feed Every parsable value has its short code
	 */
	private enum ParsedKeys implements IdentAble<String> {
		/**
		 * Feed codes map to keys through keysByIdent; parse skips idents for which getByIdent
		 * gives null.
		 */
		BETTING_TYPE("OA"),
		ODDS_STAGE("OB"),
		ODDS_GROUP("OC"),
		BOOKMAKER_ID("OE"),
		BOOKMAKER_NAME("OD"),
		BONUS("OF"),
		ODDS_AVAILABLE("OG"),
		ODD_CELL_FIRST("XA"),
		ODD_CELL_SECOND("XB"),
		ODD_CELL_THIRD("XC"),
		ODDS_LABEL_FIRST("LX"),
		ODDS_LABEL_SECOND("LY"),
		ODDS_LABEL_THIRD("LZ")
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
