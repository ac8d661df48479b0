package eu.ralravik.sharedlib.event.detail.fow;

/**
 * One fall of wicket: the batsman out and the team's runs and overs at that moment.
 */
public interface WicketModel {

    String getBatsmanName();

    int getCountryId();

    String getStatus();

    String getRunsAndWickets();

    String getOversAndBalls();
}
