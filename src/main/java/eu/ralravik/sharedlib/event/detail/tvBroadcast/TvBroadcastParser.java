/*
 * Collects TV broadcast data from a keyed feed into one TvBroadcastModel. startFeed makes a fresh
 * builder, each parse call routes a key/body pair to it by the key's ident, and getParsedModel
 * builds the result. startFeed must run before parse or getParsedModel, because the builder field
 * stays null until then.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

public final class TvBroadcastParser implements Parser<TvBroadcastModel> {

    private TvBroadcastModelBuilder tvBroadcastModelBuilder;

    /**
     * Passed to each new builder made in startFeed; the parser itself never reads it.
     */
    private final boolean bookmakersAllowed;

    public TvBroadcastParser(boolean bookmakersAllowed){
        this.bookmakersAllowed = bookmakersAllowed;
    }


    @Override
    public void endFeed() {
        // do nothing
    }

    @Override
    public void endRow() {
        // do nothing
    }

    @Override
    public void parse(String key, String body) {
        // UNKNOWN_KEY is the lookup's default and has no case here, so a key that resolves to it
        // changes nothing.
        ParsedKeys parsedKey = ParsedKeys.getByIdent(key);
        switch (parsedKey){
            case BROADCASTS_BOOKMAKERS:
                // Empty bookmaker bodies are dropped, while TV channel and geo-restriction bodies
                // reach the builder as they are, even when empty.
                if(!body.isEmpty()){
                    tvBroadcastModelBuilder.addBookmaker(body);
                }
                break;
            case BROADCASTS_TV:
                tvBroadcastModelBuilder.addTvChannel(body);
                break;
            case GEO_BETTING_RESTRICTIONS:
                tvBroadcastModelBuilder.setGeoRestrictionsInfo(body);
                break;
        }
    }

    @Override
    public TvBroadcastModel getParsedModel() {
        return tvBroadcastModelBuilder.build();
    }



    @Override
    public void startFeed() {
        // Each feed starts from a new builder, so nothing from an earlier feed carries over.
        tvBroadcastModelBuilder = new TvBroadcastModelBuilder(bookmakersAllowed);
    }

    @Override
    public void startRow() {
        // do nothing
    }

    private enum ParsedKeys implements IdentAble<String> {

        BROADCASTS_BOOKMAKERS("TVB"),
        BROADCASTS_TV("TVT"),
        GEO_BETTING_RESTRICTIONS("II"),
        UNKNOWN_KEY("");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), UNKNOWN_KEY);

        String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
