package eu.ralravik.RalraVik_cz.view.participantPage;

/**
 * Header of a race meeting: its name, its dates and its country flag id.
 */
public interface MeetingModel {

    int getFlag();

    String getTime();

    String getTitle();
}
