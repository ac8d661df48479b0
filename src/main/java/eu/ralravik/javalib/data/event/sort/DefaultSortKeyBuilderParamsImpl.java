/*
 * Mutable holder of the parts a default sort key is built from: sport order, sport id part, league
 * category sort, league sort, start time and a top-league flag. Each part is set through its
 * setter and read back unchanged through its getter.
 */
package eu.ralravik.javalib.data.event.sort;

public class DefaultSortKeyBuilderParamsImpl implements DefaultSortKeyBuilderParams {

    /**
     * All fields start unset, so an unset string reads as null and the flag as false. Nothing here
     * validates or formats the values.
     */
    private String sportOrder;
    private String leagueSort;
    private String startTime;
    private String leagueCategorySort;
    private boolean isTopLeague;
    private String sportIdPart;

    @Override
    public Object[] getKeyMembers() {
        return null;
    }

    @Override
    public String getLeagueCategorySort() {
        return leagueCategorySort;
    }

    @Override
    public String getLeagueSort() {
        return leagueSort;
    }

    @Override
    public String getSportIdPart() {
        return sportIdPart;
    }

    @Override
    public String getSportOrder() {
        return sportOrder;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public boolean isTopLeague() {
        return isTopLeague;
    }

    public void setIsTopLeague(boolean isTopLeague) {
        this.isTopLeague = isTopLeague;
    }

    public void setLeagueCategorySort(String leagueCategorySort) {
        this.leagueCategorySort = leagueCategorySort;
    }

    public void setLeagueSort(String leagueSort) {
        this.leagueSort = leagueSort;
    }

    public void setSportIdPart(String sportIdPart) {
        this.sportIdPart = sportIdPart;
    }

    public void setSportOrder(String sportOrder) {
        this.sportOrder = sportOrder;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
