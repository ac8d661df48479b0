/*
 * Builds a standings list's DataProvider from a league and its stage names through
 * ListDataProviderFactory. The factory gets a real DataProviderBuilderFactoryImpl and a CvmFactory
 * whose view managers hand the view back unchanged. The tests then check the order, kind and
 * content of the rows, with and without a league header.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProviderBuilderFactoryImpl;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

public class ListDataProviderFactoryTest {

    /**
     * These managers never build views; the tests inspect only items and view types, so returning
     * the given view is enough.
     */
    private static final ConvertViewManager<StandingLeagueModel> HEADER_CVM = (context, parent, view, model) -> view;
    private static final ConvertViewManager<String> ROW_CVM = (context, parent, view, model) -> view;
    private static final ConvertViewManager<Void> DELIMITER_CVM = (context, parent, view, model) -> view;

    private final ListDataProviderFactory<String> factory = new ListDataProviderFactory<>(
            new DataProviderBuilderFactoryImpl(),
            new CvmFactory<String>() {
                @Override public ConvertViewManager<StandingLeagueModel> makeForHeaderWithBorder() { return HEADER_CVM; }
                @Override public ConvertViewManager<String> makeForRow() { return ROW_CVM; }
                @Override public ConvertViewManager<Void> makeForDelimiter() { return DELIMITER_CVM; }
            });

    @Test
    public void stagesComeUnderTheLeagueHeaderEachFollowedByADelimiter() {
        // An interface proxy that answers null to every call; only the header item's identity is
        // checked, so no real league data is needed.
        StandingLeagueModel league = (StandingLeagueModel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StandingLeagueModel.class}, (proxy, method, args) -> null);

        DataProvider provider = factory.make(league, Arrays.asList("Group A", "Group B"));

        // The count of 5 traces as: league header, "Group A", delimiter, "Group B", delimiter.
        // Each stage is followed by its own delimiter.
        assertEquals(5, provider.count());
        assertSame(league, provider.getItem(0));
        assertTrue(provider.isHeader(0));
        assertEquals("Group A", provider.getItem(1));
        // A delimiter row carries no model (its view manager is typed Void), so its item is null.
        assertNull(provider.getItem(2));
        assertEquals("Group B", provider.getItem(3));
        assertEquals(ListDataProviderFactory.VIEW_TYPE_DELIMITER, provider.getItemViewType(4));
        assertFalse(provider.isHeader(1));
    }

    @Test
    public void withoutALeagueTheListHasNoHeader() {
        // With a null league no header row is added: one stage plus its delimiter gives 2.
        DataProvider provider = factory.make(null, Collections.singletonList("Premier League"));

        assertEquals(2, provider.count());
        assertFalse(provider.isHeader(0));
        assertEquals("Premier League", provider.getItem(0));
    }
}
