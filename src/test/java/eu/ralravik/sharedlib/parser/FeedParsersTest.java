/*
 * Drives feed parsers through the call order a feed reader follows and checks the model each one
 * builds. The parse helper opens the feed, wraps each row's pairs in startRow and endRow, closes
 * the feed and only then asks for the model, so each test also covers the end-of-row and
 * end-of-feed steps. The cases are ident lookup, a filter choosing event ids, transfer rows split
 * into two teams, and a flag that drops bookmakers.
 */
package eu.ralravik.sharedlib.parser;

import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferListFactory;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransfersParser;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModelBuilder;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferTeamBuilder;
import eu.ralravik.sharedlib.event.detail.tvBroadcast.TvBroadcastModel;
import eu.ralravik.sharedlib.event.detail.tvBroadcast.TvBroadcastParser;
import eu.ralravik.sharedlib.mainTabs.MainTabsParser;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FeedParsersTest {

    private static <M> M parse(Parser<M> parser, String[]... rows) {
        parser.startFeed();
        for (String[] row : rows) {
            parser.startRow();
            // Rows alternate key and value: {"YW", "live", "YZ", "2"} gives parse("YW", "live")
            // then parse("YZ", "2"); an odd-length row throws ArrayIndexOutOfBoundsException on
            // its last key.
            for (int i = 0; i < row.length; i += 2) {
                parser.parse(row[i], row[i + 1]);
            }
            parser.endRow();
        }
        parser.endFeed();
        return parser.getParsedModel();
    }

    @Test
    public void identsMapToKeysWithDefaultForUnknown() {
        ParsedKeyByIdent<String, eu.ralravik.sharedlib.data.table.model.NodeType> byIdent =
                new ParsedKeyByIdent<>(eu.ralravik.sharedlib.data.table.model.NodeType.values());
        // ParsedKeyByIdent gives null for an unknown or null ident, while NodeType.getByIdent is
        // expected to fall back to UNKNOWN.
        assertEquals(eu.ralravik.sharedlib.data.table.model.NodeType.TABLE, byIdent.getKey("TA"));
        assertNull(byIdent.getKey("nope"));
        assertNull(byIdent.getKey(null));
        assertEquals(eu.ralravik.sharedlib.data.table.model.NodeType.UNKNOWN,
                eu.ralravik.sharedlib.data.table.model.NodeType.getByIdent("nope"));
    }

    @Test
    public void myTeamsEventsPassingTheFilterAreCollected() {
        // The filter accepts stage type 2 or start 100. Only "live" and "today" are expected:
        // "later" (YZ 1, unreadable YX) passes neither test, and the last row adds nothing because
        // it has no YW id, even with YX 100.
        Set<String> events = parse(new MainTabsParser((stageType, start, end) -> stageType == 2 || start == 100),
                new String[]{"YW", "live", "YZ", "2"},
                new String[]{"YW", "today", "YX", "100", "YY", "200"},
                new String[]{"YW", "later", "YX", "x", "YZ", "1"},
                new String[]{"YX", "100"});
        assertEquals(new java.util.HashSet<>(Arrays.asList("live", "today")), events);
    }

    @Test
    public void transferRowsSplitSourceAndDestinationTeam() {
        PlayerTransferList list = parse(new PlayerTransfersParser(new PlayerTransferListFactory(),
                        new TransferModelBuilder(), new TransferTeamBuilder()),
                new String[]{"PAK", "01.07.2024", "PAJ", "Loan", "PAD", "Old FC", "PAE", "old.png", "PAM", "t2", "PAD", "New FC"},
                new String[]{"PAK", "row without reason"},
                new String[]{"PAJ", "Transfer", "PAM", "t3", "PAD", "Third FC"});

        // Three rows give two transfers, so the row holding only PAK makes none. The assertions
        // read a row this way: PAD and PAE before PAM fill the source team, and the PAD after it
        // fills the destination, whose logo stays null.
        assertEquals(2, list.getTransfers().size());
        TransferModel loan = list.getTransfers().get(0);
        assertEquals("Loan", loan.getTransferReason());
        assertEquals("Old FC", loan.getFromTeam().getName());
        assertEquals("old.png", loan.getFromTeam().getLogo());
        assertEquals("New FC", loan.getToTeam().getName());
        assertNull(loan.getToTeam().getLogo());
        TransferModel second = list.getTransfers().get(1);
        // the builders start empty for every transfer
        assertNull(second.getFromTeam().getName());
        assertEquals("Third FC", second.getToTeam().getName());
    }

    @Test
    public void bookmakersAreDroppedWhereNotAllowed() {
        // The empty TVB value is expected to be skipped, leaving only "Bet"; with the flag false
        // no bookmaker remains, but the channel is still kept.
        String[] row = {"TVT", "Channel 1", "TVB", "Bet", "TVB", "", "II", "18+"};
        TvBroadcastModel allowed = parse(new TvBroadcastParser(true), row);
        assertEquals(Collections.singletonList("Bet"), allowed.getBookmakers());
        assertEquals("18+", allowed.getGeoRestrictionsInfo());

        TvBroadcastModel notAllowed = parse(new TvBroadcastParser(false), row);
        assertTrue(notAllowed.getBookmakers().isEmpty());
        assertEquals(Collections.singletonList("Channel 1"), notAllowed.getTvChannels());
    }
}
