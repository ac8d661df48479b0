/*
 * Loads a sport's standing list: it requests the project data feed named by "tan_" plus the sport
 * id, parses the response into the shared entity on a background thread, then marks the data ready
 * and passes the entity to the finished callbacks on the main thread. Until that parse has
 * finished, getData returns null, so consumers see either nothing or the filled entity. Stopping,
 * pausing and resuming do nothing here.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.parser.StandingListParser;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.parser.SimpleParser;

class StandingListUpdater extends AbstractUpdater<StandingListEntity> {

    private final StandingListEntity standingListEntity;
    private final int sportId;
    /**
     * Set only in onPostExecute, on the main thread, after parsing has written into the entity;
     * getData checks it.
     */
    private boolean isReady;

    /**
     * Constructor.
     *
     * @param standingListEntity data entity
     * @param sportId id of sport
     */
    StandingListUpdater(StandingListEntity standingListEntity, int sportId) {
        this.standingListEntity = standingListEntity;
        this.sportId = sportId;
    }

    @Override
    protected void onFeedReady(Response response) {
        // Parsing runs in the task's worker thread; the finished callbacks come later from
        // onPostExecute.
        new ParseTask(response.getFeed(), standingListEntity).execute();
    }

    @Override
    protected void startImpl() {
        // For example, sport id 1 gives the project data URL followed by tan_1.
        makeRequest(new Request.Builder(Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() + "tan_" + sportId).build());
    }

    @Override
    protected void stopImpl() {
        // nothing
    }

    @Override
    protected void pauseImpl() {
        // nothing
    }

    @Override
    protected void resumeImpl() {
        // nothing
    }

    private class ParseTask extends AsyncTask<Void, Void, Void> {

        private final String feed;
        private final StandingListEntity standingListEntity;


        private ParseTask(String feed, StandingListEntity standingListEntity) {
            this.feed = feed;
            this.standingListEntity = standingListEntity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The parser fills the given entity in place, using the sport looked up by id, so
            // nothing needs to be returned to onPostExecute.
            SimpleParser.parse(
                    new StandingListParser(standingListEntity, Sports.getById(sportId)).getSimpleParsable(),
                    feed, null
            );
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            isReady = true;
            runOnFinishedCallbacks(standingListEntity);
        }
    }

    @Override
    protected StandingListEntity getData() {
        return isReady ? standingListEntity : null;
    }

}
