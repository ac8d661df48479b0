/*
 * Holds the home and away info strings for a team header. Its setters fill them, and recycle
 * clears both back to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

final public class TeamInfoModelImpl implements TeamInfoModel {

    private String awayInfo;
    private String homeInfo;

    public void recycle(){
        homeInfo = awayInfo = null;
    }

    @Override
    public String getAwayInfo() {
        return awayInfo;
    }

    @Override
    public String getHomeInfo() {
        return homeInfo;
    }

    public void setAwayInfo(String awayInfo) {
        this.awayInfo = awayInfo;
    }

    public void setHomeInfo(String homeInfo) {
        this.homeInfo = homeInfo;
    }
}
