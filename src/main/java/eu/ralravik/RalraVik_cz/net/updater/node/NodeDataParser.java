package eu.ralravik.RalraVik_cz.net.updater.node;

import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.javalib.parser.ParserWrapper;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.data.table.BuilderTree;
import eu.ralravik.sharedlib.data.table.StatsParser;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeFactory;

/**
 * Parses a node feed (TS/TE nodes with ID, OPT and PT/PV properties) into its Node tree with
 * StatsParser; a broken feed gives an empty root node.
 */
public class NodeDataParser implements DataParser<Node> {

    private final String feed;

    public NodeDataParser(String feed) {
        this.feed = feed;
    }

    @Override
    public Node parse() {
        StatsParser statsParser = new StatsParser(new BuilderTree(
                new NodeBuilderPool(new NodeFactory()),
                message -> Kocka.log(Level.ERROR, manager -> manager.log(message))
        ));
        SimpleParser.parse(new SimpleParsableWrapper<>(new ParserWrapper<>(statsParser)), feed, null);
        return statsParser.getParsedModel();
    }
}
