package eu.ralravik.javalib.data.participant;

/**
 * A team a participant (player) plays for, as the participant feed gives it.
 */
public class TeamInfoModel {

    public String teamId;
    public String teamName;
    public String teamImage;
    public int participantTypeId;
}
