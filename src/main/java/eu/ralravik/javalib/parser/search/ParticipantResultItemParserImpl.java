/*
 * Turns one JSON search item into a participant model and passes it straight to the listener;
 * nothing is returned or kept. Fields are read with SearchFeedParser's key constants and helpers.
 * The image comes from the result item factory when the item has a path, else from the logo
 * resolver.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ResultItemModelFactory;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.List;

/**
 * A found team or player: its second line is the (first) team of a player, else its country; a
 * participant without an image gets the default logo of its type and gender.
 */
public class ParticipantResultItemParserImpl implements ResultItemParser {

    private final OnNewItemListener<ParticipantResultItemModel> listener;
    private final ParticipantLogoResolver logoResolver;
    private final ParticipantResultItemModelFactory modelFactory;
    private final ResultItemModelFactory resultItemModelFactory;

    public ParticipantResultItemParserImpl(OnNewItemListener<ParticipantResultItemModel> listener, ParticipantLogoResolver logoResolver,
                                           ParticipantResultItemModelFactory modelFactory, ResultItemModelFactory resultItemModelFactory) {
        this.listener = listener;
        this.logoResolver = logoResolver;
        this.modelFactory = modelFactory;
        this.resultItemModelFactory = resultItemModelFactory;
    }

    @Override
    public void parse(JSONObject item) throws JSONException {
        // Without a types list, or with an empty one, the type stays 0. That 0 reaches both the
        // logo resolver and the model.
        int participantTypeId = 0;
        if (item.has(SearchFeedParser.KEY_PARTICIPANT_TYPES)) {
            List<JSONObject> types = item.getJSONObjectList(SearchFeedParser.KEY_PARTICIPANT_TYPES);
            if (!types.isEmpty()) {
                // Only the first participant type counts.
                participantTypeId = types.get(0).getInt(SearchFeedParser.KEY_ID);
            }
        }
        String participantTeam = null;
        if (item.has(SearchFeedParser.KEY_TEAMS)) {
            List<JSONObject> teams = item.getJSONObjectList(SearchFeedParser.KEY_TEAMS);
            if (!teams.isEmpty() && teams.get(0).has(SearchFeedParser.KEY_NAME)) {
                participantTeam = teams.get(0).getString(SearchFeedParser.KEY_NAME);
            }
        }
        // The country name is used only when there is no first team with a name.
        if (participantTeam == null) {
            participantTeam = SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_COUNTRY, SearchFeedParser.KEY_NAME);
        }
        // Example: with an image path, the url is made from it. Without one, a type of 0 and the
        // gender id parsed from the gender object pick the default logo.
        String imagePath = SearchFeedParser.firstImagePath(item);
        String image = imagePath != null
                ? resultItemModelFactory.makeImageUrl(imagePath)
                : logoResolver.resolve(participantTypeId,
                NumberUtils.parseIntSafe(SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_GENDER, SearchFeedParser.KEY_ID)));
        // A missing team and country become the empty string here. The sport and country ids go
        // through parseIntSafe, while the participant id stays a string.
        listener.onNewItem(modelFactory.make(
                item.getString(SearchFeedParser.KEY_NAME),
                participantTeam == null ? "" : participantTeam,
                image,
                NumberUtils.parseIntSafe(item.getStringInObject(SearchFeedParser.KEY_SPORT, SearchFeedParser.KEY_ID)),
                NumberUtils.parseIntSafe(SearchFeedParser.optStringInObject(item, SearchFeedParser.KEY_COUNTRY, SearchFeedParser.KEY_ID)),
                item.getString(SearchFeedParser.KEY_ID),
                participantTypeId));
    }
}
