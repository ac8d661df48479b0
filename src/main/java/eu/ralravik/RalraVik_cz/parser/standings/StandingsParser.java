/*
 * Parses downloaded standings feeds into a StandingEntity on a background AsyncTask, then runs a
 * callback. Both factory methods go through parse. A single signs response is wrapped in a
 * one-element list, and tab responses are passed straight through.
 */
package eu.ralravik.RalraVik_cz.parser.standings;

import android.os.AsyncTask;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.parser.EventStandingParser;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.net.updater.standings.StandingsParserFactory;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.ArrayList;
import java.util.Collection;

public class StandingsParser implements StandingsParserFactory {

    private final StandingEntity standingEntity;
    private final String participanId;
    private final int sportId;

    public StandingsParser(StandingEntity standingEntity, int sportId,
                           String participanId) {
        this.standingEntity = standingEntity;
        this.participanId = participanId;
        this.sportId = sportId;
    }

    /**
     * Parses downloaded standings and stores into StandingEntity
     */
    void parse(final Collection<Response> responses, final Runnable onParsed) {
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                // When there are no responses, nothing is parsed, but onPostExecute still runs, so
                // the callback fires either way.
                if (responses == null) {
                    return null;
                }

                for (Response response : responses) {
                    // Each response gets a new EventStandingParser, but all of them write into the
                    // same standingEntity. The feed type is looked up from the request's ident.
                    SimpleParser.parse(new EventStandingParser(standingEntity, sportId, participanId), response.getFeed(),
                            StandingFeeds.getByIdent(response.request.ident()));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // onPostExecute runs on the main thread after every response has been parsed, so
                // the callback may touch the UI.
                onParsed.run();
            }
        }.execute();
    }



    @Override
    public void parseSigns(Response response, Runnable onParsed) {
        Collection<Response> responses = new ArrayList<>(1);
        responses.add(response);
        parse(responses, onParsed);
    }

    @Override
    public void parseTabs(Collection<Response> responses, Runnable onParsed) {
        parse(responses, onParsed);
    }
}
