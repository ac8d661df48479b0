/*
 * Hands the feed to the shared PlayerTransfersParser, built with its list factory and its model
 * and team builders. The parser is wrapped in ParserWrapper and then SimpleParsableWrapper so that
 * SimpleParser can drive it, and its parsed model is returned as the transfer list.
 */
package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.parser.ParserWrapper;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferListFactory;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransfersParser;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModelBuilder;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferTeamBuilder;

/**
 * Parses a player's transfers feed (plt_) into its transfer list.
 */
public class PlayerPageTransferModelParser implements DataParser<PlayerTransferList> {

    private final String feed;

    public PlayerPageTransferModelParser(String feed) {
        this.feed = feed;
    }

    @Override
    public PlayerTransferList parse() {
        PlayerTransfersParser parser = new PlayerTransfersParser(
                new PlayerTransferListFactory(), new TransferModelBuilder(), new TransferTeamBuilder());
        SimpleParser.parse(new SimpleParsableWrapper<>(new ParserWrapper<>(parser)), feed, null);
        return parser.getParsedModel();
    }
}
