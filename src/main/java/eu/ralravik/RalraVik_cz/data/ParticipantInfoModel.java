/*
 * A plain data holder for a participant page, with public fields filled in by
 * ParticipantInfoParser. It has no methods; callers read and write the fields directly.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.javalib.data.participant.TeamInfoModel;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.HashSet;
import java.util.Set;

public class ParticipantInfoModel {

    public String id;
    public String name;
    public String shortName;
    public String parentName;
    public String typeName;
    public String countryName;
    public String rankText;
    public int typeId;
    public int genderId;
    public int countryId;
    public int birthdayTime;
    public int deathTime;
    public MultiResolutionImage participantImages;

    public String layout;
    /**
     * Has no initializer, so it stays null until the parser's startFeed sets it to an empty set.
     */
    public Set<Integer> sportIds;
    public String tableType;
    public String tournamentId;
    public String tournamentStageId;

    /**
     * The parser sets this to a team whose participant type is the player type, if any.
     */
    public TeamInfoModel teamInfoModel;

    /**
     * Starts as an empty set; duplicate tabs collapse into one entry.
     */
    public Set<ParticipantPageTabs> tabs = new HashSet<>();

    /**
     * Fixed strings; tableType itself keeps whatever string the parser read, unchecked.
     */
    public static final String TABLE_TYPE_DRAW = "draw";
    public static final String TABLE_TYPE_TABLE = "table";



}
