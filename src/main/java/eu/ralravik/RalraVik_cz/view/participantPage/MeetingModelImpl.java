/*
 * Mutable holder for a meeting header's title, time text and flag, filled through package-private
 * setters and read through MeetingModel; recycle resets the fields to null and 0 so the instance
 * can be reused.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

public class MeetingModelImpl implements MeetingModel {

    private String title;
    private String time;
    /**
     * MeetingTransformer fills this with the league's country id.
     */
    private int flag;

    void recycle() {
        title = null;
        time = null;
        flag = 0;
    }

    @Override
    public int getFlag() {
        return flag;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getTitle() {
        return title;
    }

    void setFlag(int flag) {
        this.flag = flag;
    }

    void setTime(String time) {
        this.time = time;
    }

    void setTitle(String title) {
        this.title = title;
    }
}
