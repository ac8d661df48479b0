/*
 * Holds the display state for one league row as plain mutable fields behind the LeagueViewModel
 * getters. Values arrive through setters, and recycle resets every field to its Java default so
 * one instance can be refilled for the next league. Four setters have package access, so only code
 * in this package can set the round name, the short-name and stage-time flags, and the stage time
 * formatter; the other setters are public.
 */
package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.multiplatform.time.FormattedDateTime;

public class LeagueViewModelImpl implements LeagueViewModel {

    private boolean ignorePopular;
    private String roundName;
    private boolean useShortName;
    private String countryName;
    private boolean isTopLeague;
    private String leagueShortName;
    private String leagueName;
    private boolean useStageTime;
    /**
     * Kept only as a reference and returned by getStageTimeFormatter; nothing in this class
     * formats with it.
     */
    private FormattedDateTime stageTimeFormatter;
    private int countryId;
    /**
     * Stored exactly as given, with no unit conversion applied here.
     */
    private long stageTime;

    /**
     * Identifiers for the league's sport and tournament records; the three tournament IDs are
     * strings and read as null after recycle.
     */
    private int sportId;
    private String tournamentId;
    private String tournamentStageId;
    private String tournamentTemplateId;
    private String imageName;
    private boolean isDuel;

    /**
     * Clears references and zeros numbers and flags so no value from the previous league carries
     * into the next fill. A caller that sets only some fields after recycle sees null, false or 0
     * for the rest.
     */
    public void recycle(){
        ignorePopular = false;
        roundName = null;
        useShortName = false;
        countryName = null;
        isTopLeague = false;
        leagueShortName = null;
        leagueName = null;
        useStageTime = false;
        stageTimeFormatter = null;
        countryId = 0;
        stageTime = 0;
        sportId = 0;
        tournamentId = null;
        tournamentStageId = null;
        tournamentTemplateId = null;
        imageName = null;
        isDuel = false;
    }

    @Override
    public int countryId() {
        return countryId;
    }

    @Override
    public String countryName() {
        return countryName;
    }

    @Override
    public FormattedDateTime getStageTimeFormatter() {
        return stageTimeFormatter;
    }

    @Override
    public boolean ignorePopular() {
        return ignorePopular;
    }

    @Override
    public String imageName() {
        return imageName;
    }

    @Override
    public boolean isDuel() {
        return isDuel;
    }

    @Override
    public boolean isTopLeague() {
        return isTopLeague;
    }

    /**
     * Reports the flag set by setUseShortName; the choice between leagueName and leagueShortName
     * is left to whoever reads the model.
     */
    @Override
    public boolean isUseShortName() {
        return useShortName;
    }

    @Override
    public boolean isUseStageTime() {
        return useStageTime;
    }

    @Override
    public String leagueName() {
        return leagueName;
    }

    @Override
    public String leagueShortName() {
        return leagueShortName;
    }

    @Override
    public String roundName() {
        return roundName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * setDuel and setIsTopLeague write the isDuel and isTopLeague fields, which are read back by
     * isDuel() and isTopLeague().
     */
    public void setDuel(boolean duel) {
        isDuel = duel;
    }

    public void setIgnorePopular(boolean ignorePopular) {
        this.ignorePopular = ignorePopular;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setIsTopLeague(boolean topLeague) {
        isTopLeague = topLeague;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLeagueShortName(String leagueShortName) {
        this.leagueShortName = leagueShortName;
    }

    void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setStageTime(long stageTime) {
        this.stageTime = stageTime;
    }

    void setStageTimeFormatter(FormattedDateTime stageTimeFormatter) {
        this.stageTimeFormatter = stageTimeFormatter;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTournamentStageId(String tournamentStageId) {
        this.tournamentStageId = tournamentStageId;
    }

    public void setTournamentTemplateId(String tournamentTemplateId) {
        this.tournamentTemplateId = tournamentTemplateId;
    }

    void setUseShortName(boolean useShortName) {
        this.useShortName = useShortName;
    }

    void setUseStageTime(boolean useStageTime) {
        this.useStageTime = useStageTime;
    }

    @Override
    public int sportId() {
        return sportId;
    }

    @Override
    public long stageTime() {
        return stageTime;
    }

    @Override
    public String tournamentId() {
        return tournamentId;
    }

    @Override
    public String tournamentStageId() {
        return tournamentStageId;
    }

    @Override
    public String tournamentTemplateId() {
        return tournamentTemplateId;
    }
}
