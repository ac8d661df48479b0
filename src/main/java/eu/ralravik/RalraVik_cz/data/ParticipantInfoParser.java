/*
 * Builds a ParticipantInfoModel from key and value pairs in a feed. startFeed creates a fresh
 * model, and parse writes each known key into it. Team keys build TeamInfoModel entries one after
 * another. Keys with no ParsedKeys match go to the multi-image parser instead. endFeed then picks
 * a team whose participant type is the player type. getParsedModel returns the model built here,
 * not the object passed to the callbacks.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.javalib.data.participant.TeamInfoModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.multiplatform.feed.image.MultiImageKey;
import eu.ralravik.multiplatform.feed.image.MultiImageParser;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Set;

public class ParticipantInfoParser implements Parser<ParticipantInfoModel> {

    /**
     * This holds the current team: TEAM_ID opens a new one, and later team keys write into it.
     */
    private ParticipantInfoModel model;
    private TeamInfoModel parsedTeam;
    private Set<TeamInfoModel> parsedTeams;
    private final MultiImageParser multiImageParser = new MultiImageParser();


    @Override
    public void startFeed(ParticipantInfoModel dataMutable) {
        // Ignores dataMutable and starts over with a new model and empty sets, so one parser
        // instance can be reused across feeds.
        model = new ParticipantInfoModel();
        model.tabs = new HashSet<>();
        model.sportIds = new HashSet<>();
        parsedTeams = new HashSet<>();
    }

    @Override
    public void endFeed(ParticipantInfoModel dataMutable) {
        // parsedTeams is a HashSet, so if several teams have the player type, the one chosen
        // depends on the set's iteration order, not feed order. With no player team, teamInfoModel
        // keeps its previous value, which is null for a fresh model.
        for (TeamInfoModel teamInfoModel : parsedTeams) {
            // Participant type 2 is PLAYER
            if(teamInfoModel.participantTypeId == PARTICIPANT_TYPE_PLAYER) {
                model.teamInfoModel = teamInfoModel;
                break;
            }
        }
    }

    @Override
    public void startRow(ParticipantInfoModel data) {

    }

    @Override
    public void endRow(ParticipantInfoModel data) {

    }

    @Override
    public void parse(ParticipantInfoModel dataMutable, String key, String data) {

        // A null lookup result means the key is not one of ParsedKeys, and only then is it tried
        // as a multi-image key; keys matching neither are ignored.
        ParsedKeys parsed = ParsedKeys.getByIdent(key);
        if (parsed == null) {
            MultiImageKey multiKey = MultiImageKey.Companion.getByIndex(key);
            if(multiKey != null) {
                // The callback's own parameter is named model, so the outer field is reached as
                // this.model. Each call rebuilds the image set from all images in the map it is
                // given and replaces any earlier participantImages.
                multiImageParser.parse(multiKey, data, (modelKey, model) -> {
                    MultiResolutionImage.Builder imageBuilder = new MultiResolutionImage.Builder();
                    for(Image image : model.values()) {
                        imageBuilder.addImage(image);
                    }
                    this.model.participantImages = imageBuilder.build();
                    return null;
                });
            }
        }else {
            switch (parsed) {
                case ID:
                    model.id = data;
                    break;
                case SHORT_NAME:
                    model.shortName = data;
                    break;
                case GENDER_ID:
                    model.genderId = NumberUtils.parseIntSafe(data);
                    break;
                case COUNTRY_ID:
                    model.countryId = NumberUtils.parseIntSafe(data);
                    break;
                case NAME:
                    model.name = data;
                    break;
                case BIRTHDAY_TIME:
                    model.birthdayTime = NumberUtils.parseIntSafe(data);
                    break;
                case DEATH_TIME:
                    model.deathTime = NumberUtils.parseIntSafe(data);
                    break;
                case TYPE_ID:
                    model.typeId = NumberUtils.parseIntSafe(data);
                    break;
                case TYPE_NAME:
                    model.typeName = data;
                    break;
                case PARENT_NAME:
                    model.parentName = data;
                    break;
                case LAYOUT:
                    model.layout = data;
                    break;
                case COUNTRY_NAME:
                    model.countryName = data;
                    break;
                case RANK_TEXT:
                    model.rankText = data;
                    break;
                case SPORT_ID:
                    // The parsed id is added to a set, so repeated SPORT_ID keys accumulate and
                    // duplicates collapse.
                    int sportId = NumberUtils.parseIntSafe(data);
                    model.sportIds.add(sportId);
                    break;
                case TEAM_ID:
                    // Each TEAM_ID starts a new team and makes it current; TEAM_IMAGE, TEAM_NAME
                    // and TEAM_PARTICIPANT_TYPE must follow it, because they write into
                    // parsedTeam.
                    parsedTeam = new TeamInfoModel();
                    parsedTeams.add(parsedTeam);
                    parsedTeam.teamId = data;
                    break;
                case TEAM_IMAGE:
                    parsedTeam.teamImage = data;
                    break;
                case TEAM_NAME:
                    parsedTeam.teamName = data;
                    break;
                case TEAM_PARTICIPANT_TYPE:
                    parsedTeam.participantTypeId = NumberUtils.parseIntSafe(data);
                    break;
                case ACTUAL_TOURNAMENT_TYPE:
                    model.tableType = data;
                    break;
                case ACTUAL_TOURNAMENT_TOURNAMENT_ID:
                    model.tournamentId = data;
                    break;
                case ACTUAL_TOURNAMENT_TOURNAMENT_STAGE_ID:
                    model.tournamentStageId = data;
                    break;
                case TABS:
                    // One TABS value can name several tabs, separated by commas.
                    addTabToModel(data);
                    break;
                default:
                    break;
            }
        }

    }

    private void addTabToModel(String data) {
        // Each comma-separated ident is looked up on its own, and unknown idents are skipped. For
        // example, "x,y,x" adds at most two tabs, since the set holds each tab once.
        String[] splitedPackedTabs = data.split(",");
        for(String inKeyTab : splitedPackedTabs) {
            ParticipantPageTabs tab = ParticipantPageTabs.findByTabIdent(inKeyTab);
            if(tab != null) {
                model.tabs.add(tab);
            }
        }
    }

    @Override
    public ParticipantInfoModel getParsedModel() {
        return model;
    }

    private static final int PARTICIPANT_TYPE_PLAYER = 2;

    enum ParsedKeys implements IdentAble<String> {
        ID("PAA"),
        SHORT_NAME("PAB"),
        GENDER_ID("PAC"),
        COUNTRY_ID("PAD"),
        NAME("PAH"),
        BIRTHDAY_TIME("PAI"),
        DEATH_TIME("DEA"),
        TYPE_ID("PAJ"),
        TYPE_NAME("PAO"),
        PARENT_NAME("PAK"),
        LAYOUT("PAL"),
        COUNTRY_NAME("PAM"),
        RANK_TEXT("PAN"),
        SPORT_ID("PAE"),

        TEAM_ID("TID"),
        TEAM_IMAGE("TIM"),
        TEAM_NAME("TIN"),
        TEAM_PARTICIPANT_TYPE("TPT"),

        ACTUAL_TOURNAMENT_TYPE("TRA"),
        ACTUAL_TOURNAMENT_TOURNAMENT_ID("TRB"),
        ACTUAL_TOURNAMENT_TOURNAMENT_STAGE_ID("TRC"),


        TABS("TAB");
        String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * The lookup is built once from every ParsedKeys constant and is shared by all parser
         * instances.
         */
        private static final ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null);

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
