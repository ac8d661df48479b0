/*
 * Turns a competition search item into a TournamentResultItemModel and passes it to the listener.
 * It reads the optional default country and picks an image source. It then collects the stage ids
 * and the optional top league key, and hands every value to the model factory. The name, the sport
 * id and each stage id are read without a has check. The country, the image, the template, the
 * tournament and the top league key are all guarded, so they may be absent.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ResultItemModelFactory;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A found competition: its second line is its country; without an image it shows its country's
 * flag, or the default logo when the app has no flag for the country.
 */
public class TournamentResultItemParserImpl implements ResultItemParser {

    private final OnNewItemListener<TournamentResultItemModel> listener;
    private final TournamentResultItemModelFactory modelFactory;
    private final ResultItemModelFactory resultItemModelFactory;
    private final FlagIdValidator flagIdValidator;
    private final String defaultLogo;

    public TournamentResultItemParserImpl(OnNewItemListener<TournamentResultItemModel> listener, TournamentResultItemModelFactory modelFactory,
                                          ResultItemModelFactory resultItemModelFactory, FlagIdValidator flagIdValidator, String defaultLogo) {
        this.listener = listener;
        this.modelFactory = modelFactory;
        this.resultItemModelFactory = resultItemModelFactory;
        this.flagIdValidator = flagIdValidator;
        this.defaultLogo = defaultLogo;
    }

    @Override
    public void parse(JSONObject item) throws JSONException {
        // Both country values go through optStringInObject, so an item without defaultCountry
        // still parses. The id text is turned into an int by NumberUtils.parseIntSafe.
        int countryId = NumberUtils.parseIntSafe(SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_COUNTRY, SearchFeedParser.KEY_ID));
        String countryName = SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_COUNTRY, SearchFeedParser.KEY_NAME);
        String imagePath = SearchFeedParser.firstImagePath(item);
        // Image sources are tried in order. First comes a URL built from the first image path.
        // Next is the country id as text, used when the validator accepts it as a flag id. Last is
        // the default logo. For example, an item with no images and an accepted country 42 gets
        // the image "42".
        String image;
        if (imagePath != null) {
            image = resultItemModelFactory.makeImageUrl(imagePath);
        } else if (flagIdValidator.isValid(countryId)) {
            image = String.valueOf(countryId);
        } else {
            image = defaultLogo;
        }
        // Stage ids keep their order from the JSON, and the list stays empty when the key is
        // absent. No has check guards a stage's id, so each stage needs an id that getString can
        // read.
        List<String> stageIds = new ArrayList<>();
        if (item.has(SearchFeedParser.KEY_TOURNAMENT_STAGES)) {
            for (JSONObject stage : item.getJSONObjectList(SearchFeedParser.KEY_TOURNAMENT_STAGES)) {
                stageIds.add(stage.getString(SearchFeedParser.KEY_ID));
            }
        }
        // An absent top league key is passed to the factory as null.
        String topLeagueKey = item.has(SearchFeedParser.KEY_TOP_LEAGUE_KEY) ? item.getString(SearchFeedParser.KEY_TOP_LEAGUE_KEY) : null;
        // A missing country name becomes an empty second line rather than null. The template id
        // and the tournament id stay null when their objects or ids are absent.
        listener.onNewItem(modelFactory.make(
                item.getString(SearchFeedParser.KEY_NAME),
                countryName == null ? "" : countryName,
                image,
                NumberUtils.parseIntSafe(item.getStringInObject(SearchFeedParser.KEY_SPORT, SearchFeedParser.KEY_ID)),
                countryId,
                topLeagueKey,
                SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_TOURNAMENT_TEMPLATE, SearchFeedParser.KEY_ID),
                SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_TOURNAMENT, SearchFeedParser.KEY_ID),
                stageIds));
    }
}
