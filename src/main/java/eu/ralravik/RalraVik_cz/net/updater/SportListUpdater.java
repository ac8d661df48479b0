/*
 * Fetches the sport list from the project data URL, followed by mc2_ and the current time zone
 * offset in hours, and parses it into one SportListEntity on an AsyncTask. Every response is
 * parsed into that same entity; once the first parse finishes, ready is set and the finished
 * callbacks get the entity.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.parser.SportListParser;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.multiplatform.time.TimeZoneResolver;

class SportListUpdater extends AbstractUpdater<SportListEntity> {

    private AsyncTask<Void, Void, Void> task;
    private final SportListEntity sportListEntity;
    private boolean ready;

    SportListUpdater(SportListEntity sportListEntity) {
        this.sportListEntity = sportListEntity;
    }

    @Override
    protected void refreshImpl() {
        // A refresh starts a new request only when no parse task exists or the last one has
        // finished; a refresh arriving during a parse is dropped.
        if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            runFeed();
        }
    }

    @Override
    protected void onFeedReady(Response feed) {
        task = new ParseTask(new SportListParser(sportListEntity), feed.getFeed()).execute();
    }

    @Override
    protected SportListEntity getData() {
        // Null until the first parse completes; ready is never cleared, so later calls return the
        // entity even while a newer parse is running.
        return ready ? sportListEntity : null;
    }

    @Override
    protected void pauseImpl() {

    }

    @Override
    protected void resumeImpl() {

    }

    @Override
    protected void startImpl() {
        runFeed();
    }

    @Override
    protected void stopImpl() {

    }

    private void runFeed() {
        Request request = new Request.Builder(Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() + "mc2_" +
                TimeZoneResolver.INSTANCE.getTimeZoneOffsetHoursNow(ServerTime.INSTANCE)).build();
        makeRequest(request);
    }

    private class ParseTask extends AsyncTask<Void, Void, Void> {

        private final SportListParser sportListParser;
        private final String feed;

        public ParseTask(SportListParser sportListParser, String feed) {
            this.sportListParser = sportListParser;
            this.feed = feed;
        }

        @Override
        protected Void doInBackground(Void... params) {
            SimpleParser.parse(sportListParser, feed, null);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            ready = true;
            runOnFinishedCallbacks(sportListEntity);
        }
    }
}
