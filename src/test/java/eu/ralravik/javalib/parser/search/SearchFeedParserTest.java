/*
 * Feeds JSON arrays to a SearchFeedParser, whose type resolver sends each item to one of three
 * parsers that append to this test's team, player and tournament lists. Each item first passes a
 * filter that allows only sports 1 and 4. The image rules come from the lambdas given in parser():
 * paths get a prefix, and a missing image falls back to a per-type logo, a country flag the app
 * has, or the fixed string "team". The tests then read the models back in the order they were
 * parsed.
 */
package eu.ralravik.javalib.parser.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import eu.ralravik.RalraVik_cz.dependency.JSONWrapper;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ParticipantResultItemModelImpl;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search service's reply as the app reads it: each found item goes to its kind by its type, in order, with its
 * second line and image; items of sports the app lacks and incomplete items are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFeedParserTest {

    /**
     * Each list is filled by the parser's consumer for that kind; every parser built in one test
     * instance adds to the same lists.
     */
    private final List<ParticipantResultItemModel> teams = new ArrayList<>();
    private final List<ParticipantResultItemModel> players = new ArrayList<>();
    private final List<TournamentResultItemModel> tournaments = new ArrayList<>();

    private SearchFeedParser parser() {
        // Builds a plain model that returns exactly the values it was made with.
        TournamentResultItemModelFactory tournamentFactory = (title, team, image, sportId, countryId, topLeagueKey, templateId, tournamentId, stageIds) ->
                new TournamentResultItemModel() {
                    public String getTitle() { return title; }
                    public String getParticipantTeam() { return team; }
                    public String getImage() { return image; }
                    public int getSportId() { return sportId; }
                    public int getCountryId() { return countryId; }
                    public String getTopLeagueKey() { return topLeagueKey; }
                    public String getTemplateId() { return templateId; }
                    public String getTournamentId() { return tournamentId; }
                    public List<String> getTournamentStageIds() { return stageIds; }
                };
        // Sports 1 and 4 are allowed. The two participant parsers differ only in the list they
        // fill, and the tournament parser treats flag id 901 as available and uses "team" as its
        // fallback image.
        return new SearchFeedParser(new JSONWrapper(),
                new ChainResultItemFilter(new ResultItemFilterImpl(new HashSet<>(Arrays.asList(1, 4)))),
                new ResultItemTypeResolver(
                        new ParticipantResultItemParserImpl(teams::add, (typeId, gender) -> "logo" + typeId, ParticipantResultItemModelImpl::new, path -> "https://img/" + path),
                        new ParticipantResultItemParserImpl(players::add, (typeId, gender) -> "logo" + typeId, ParticipantResultItemModelImpl::new, path -> "https://img/" + path),
                        new TournamentResultItemParserImpl(tournaments::add, tournamentFactory, path -> "https://img/" + path, flagId -> flagId == 901, "team")));
    }

    @Test
    public void foundItemsGoToTheirKindByType() {
        // The items are a competition, a team, a player in a team, a player, and a competition
        // from a country with no flag.
        parser().parse("["
                + "{\"id\":\"NlFirst1\",\"name\":\"First League\",\"type\":{\"id\":1},\"sport\":{\"id\":1},\"defaultCountry\":{\"id\":901,\"name\":\"Northland\"},"
                + "\"tournamentTemplate\":{\"id\":\"NlFirst1\"},\"tournament\":{\"id\":\"T1\"},\"tournamentStages\":[{\"id\":\"S1\"},{\"id\":\"S2\"}],\"topLeagueKey\":\"901_NlFirst1\"},"
                + "{\"id\":\"HarbourTown\",\"name\":\"Harbour Town\",\"type\":{\"id\":2,\"name\":\"Team\"},\"sport\":{\"id\":1},\"defaultCountry\":{\"id\":901,\"name\":\"Northland\"},"
                + "\"participantTypes\":[{\"id\":1}],\"images\":[{\"path\":\"\"},{\"path\":\"ht.png\"}]},"
                + "{\"id\":\"p1\",\"name\":\"Owen Brannigan\",\"type\":{\"id\":3,\"name\":\"PlayerInTeam\"},\"sport\":{\"id\":1},\"defaultCountry\":{\"id\":902,\"name\":\"Southland\"},"
                + "\"participantTypes\":[{\"id\":15}],\"teams\":[{\"id\":\"HarbourTown\",\"name\":\"Harbour Town\"}]},"
                + "{\"id\":\"p2\",\"name\":\"Erik Northwood\",\"type\":{\"id\":4},\"sport\":{\"id\":4},\"defaultCountry\":{\"id\":901,\"name\":\"Northland\"}},"
                + "{\"id\":\"IceLeague\",\"name\":\"Ice League\",\"type\":{\"id\":1},\"sport\":{\"id\":4},\"defaultCountry\":{\"id\":77,\"name\":\"Elsewhere\"}}"
                + "]");

        // Only Harbour Town is a team; its second line is its country name, and its participant
        // type id comes from participantTypes.
        assertEquals(1, teams.size());
        assertEquals("Harbour Town", teams.get(0).getTitle());
        assertEquals("Northland", teams.get(0).getParticipantTeam());
        // The first image path is empty, and the result is the second path with the prefix.
        assertEquals("https://img/ht.png", teams.get(0).getImage());
        assertEquals(1, teams.get(0).getParticipantTypeId());

        // A player in a team and a player: the team is the second line, else the country; no image gives the type's logo.
        assertEquals(2, players.size());
        assertEquals("Harbour Town", players.get(0).getParticipantTeam());
        // The player has no images, so the logo lambda is given participant type 15.
        assertEquals("logo15", players.get(0).getImage());
        assertEquals("p1", players.get(0).getParticipantId());
        assertEquals("Northland", players.get(1).getParticipantTeam());
        assertEquals(4, players.get(1).getSportId());

        // A competition without image shows its country's flag when the app has it, else the default logo.
        assertEquals(2, tournaments.size());
        // Country 901 passes the flag check, so the image is that id as text.
        assertEquals("901", tournaments.get(0).getImage());
        assertEquals(Arrays.asList("S1", "S2"), tournaments.get(0).getTournamentStageIds());
        assertEquals("901_NlFirst1", tournaments.get(0).getTopLeagueKey());
        assertEquals("T1", tournaments.get(0).getTournamentId());
        // Country 77 fails the flag check, so the fallback "team" is used.
        assertEquals("team", tournaments.get(1).getImage());
    }

    @Test
    public void itemsOfOtherSportsIncompleteItemsAndNoArrayAreLeftOut() {
        SearchFeedParser parser = parser();
        // Basket Club has sport 3, which is not allowed, y has no name and z has no type, so only
        // Valley Wanderers becomes a team.
        parser.parse("["
                + "{\"id\":\"x\",\"name\":\"Basket Club\",\"type\":{\"id\":2},\"sport\":{\"id\":3}},"
                + "{\"id\":\"y\",\"type\":{\"id\":2},\"sport\":{\"id\":1}},"
                + "{\"id\":\"z\",\"name\":\"No Type\",\"sport\":{\"id\":1}},"
                + "{\"id\":\"w\",\"name\":\"Valley Wanderers\",\"type\":{\"id\":2},\"sport\":{\"id\":1}}"
                + "]");
        // An object in place of an array and an empty string both add nothing and must not throw.
        parser.parse("{\"items\":[]}");
        parser.parse("");

        assertEquals(1, teams.size());
        assertEquals("Valley Wanderers", teams.get(0).getTitle());
        // The item has no country, so its second line is an empty string.
        assertEquals("", teams.get(0).getParticipantTeam());
        assertTrue(players.isEmpty() && tournaments.isEmpty());
    }
}
