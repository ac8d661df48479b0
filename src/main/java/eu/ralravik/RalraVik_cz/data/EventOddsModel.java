/*
 * Holds the data for an event's odds comparison tab: a tab menu, maps from each tab to its list
 * items, and a few public slots named for parsing. Header and Row are inner classes, so every
 * instance is tied to one EventOddsModel and must be created through it. Their fillView calls go
 * back to that model's two convert view managers, which the constructor fixes. Headers use the
 * header manager and rows use the row manager. Each item is passed to the manager as its own
 * header or row model.
 */
package eu.ralravik.RalraVik_cz.data;

import android.view.View;

import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailTabOddsRowLayoutBinding;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.IOddsHeaderModel;
import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds.IOddsRowModel;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Model for odds comparison tab in event detail.
 *
 * View filler uses the data from this entity filled by parsers
 * to fill actual table based on data
 */

public class EventOddsModel {

    public Menu menu;
    public Menu parsedMenu;
    public Tab parsedMenuTab;
    public Tab keyParsedMenuTab;
    public Row parsedRow;
    public Header oddsGroupHeader;
    /**
     * Each map pairs a Tab with its ordered list items; neither map is created here, so both stay
     * null until assigned.
     */
    public HashMap<Tab, ArrayList<TabListableInterface>> dataList;
    public HashMap<Tab, ArrayList<TabListableInterface>>  parsedDataList;
    /**
     * Fixed by the constructor and shared by every Header and Row built from this model; fillView
     * reads them through EventOddsModel.this.
     */
    private final ConvertViewManagerImpl<FragmentEventDetailTabOddsRowLayoutBinding, IOddsRowModel> oddsRowConvertViewManager;
    private final ConvertViewManagerImpl<FragmentEventDetailTabOddsHeaderLayoutBinding, IOddsHeaderModel> oddsHeaderConvertViewManager;

    public EventOddsModel(ConvertViewManagerImpl<FragmentEventDetailTabOddsRowLayoutBinding, IOddsRowModel> oddsRowConvertViewManager, ConvertViewManagerImpl<FragmentEventDetailTabOddsHeaderLayoutBinding, IOddsHeaderModel> oddsHeaderConvertViewManager) {
        this.oddsRowConvertViewManager = oddsRowConvertViewManager;
        this.oddsHeaderConvertViewManager = oddsHeaderConvertViewManager;
    }

    /**
     * The label starts as an empty string, so a header cell read before parsing is never null.
     */
    public static class HeaderCell {
        public String label = "";
    }

    /**
     * A new cell starts with an empty value, an empty imagePrefix and active set to true.
     */
    public static class OddsCell {
        public String value = "";
        public String imagePrefix = "";
        public boolean active = true;

        /**
         * Package-private; Row's field initializers use it to give each row three default cells.
         */
        OddsCell() {
        }

        /**
         * The prefix is kept only when value is not exactly the string "1.00": ("p", "1.00")
         * leaves imagePrefix empty, while ("p", "1.0") keeps "p". A null value also keeps the
         * prefix, because "1.00".equals(null) is false.
         */
        public OddsCell(String imagePrefix, String value) {
            if (!"1.00".equals(value)) {
                this.imagePrefix = imagePrefix;
            }
            this.value = value;
        }
    }

    /**
     * This is an inner class, so it has to be built from an outer model, for example model.new
     * Header(). That outer model supplies the header convert view manager.
     */
    public class Header implements TabListableInterface, IOddsHeaderModel {
        /**
         * The three cells exist from construction, so getters never return null cells; title stays
         * null until set.
         */
        public HeaderCell firstCell = new HeaderCell();
        public HeaderCell secondCell = new HeaderCell();
        public HeaderCell thirdCell = new HeaderCell();
        public String title;

        @Override
        public HeaderCell getFirstCell() {
            return firstCell;
        }

        @Override
        public HeaderCell getSecondCell() {
            return secondCell;
        }

        @Override
        public HeaderCell getThirdCell() {
            return thirdCell;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public View fillView(DetailTabSettings data) {
            return EventOddsModel.this.oddsHeaderConvertViewManager.getView(data.context(), data.parent(), data.convertView(), this);
        }

        @Override
        public ViewType getViewType() {
            // ODDS_HEADER, set against Row's ODDS_ROW, lets the list tell the two item kinds
            // apart.
            return ViewType.ODDS_HEADER;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }

    /**
     * Like Header, this is an inner class whose views come from the enclosing model, here through
     * the row manager; build it with model.new Row().
     */
    public class Row implements TabListableInterface, IOddsRowModel {
        /**
         * Each row gets three default cells, so cell getters never return null; bonus and
         * bookmakerName stay null and the ids stay 0 until assigned.
         */
        public OddsCell oddsCellFirst = new OddsCell();
        public OddsCell oddsCellSecond = new OddsCell();
        public OddsCell oddsCellThird = new OddsCell();
        public String bonus;
        public String bookmakerName;
        public int bookmakerId;
        public int sportId;

        @Override
        public String getBonus() {
            return bonus;
        }

        @Override
        public String getBookmakerName() {
            return bookmakerName;
        }

        @Override
        public int getBookmakerId() {
            return bookmakerId;
        }

        @Override
        public OddsCell getOddsCellFirst() {
            return oddsCellFirst;
        }

        @Override
        public OddsCell getOddsCellSecond() {
            return oddsCellSecond;
        }

        @Override
        public OddsCell getOddsCellThird() {
            return oddsCellThird;
        }
        @Override
        public int getSportId() {
            return sportId;
        }

        @Override
        public View fillView(DetailTabSettings data) {
            // Hands the settings' context, parent and convertView, plus this row as the model, to
            // the outer model's row manager.
            return EventOddsModel.this.oddsRowConvertViewManager.getView(data.context(), data.parent(), data.convertView(), this);
        }

        @Override
        public ViewType getViewType() {
            return ViewType.ODDS_ROW;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException("Unimplemented");
        }
    }

}
