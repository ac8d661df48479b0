package eu.ralravik.RalraVik_cz.view.event.summary;

/**
 * Where tapping a race stage row leads: that stage's page in its sport. A null or empty stage id
 * means the row leads nowhere.
 */
public interface RaceStageClickListenerModel {

    int getSportId();

    String getTournamentStageId();
}
