package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.parser.ParseTaskFactory;

/**
 * Parses a downloaded response on an AsyncTask background thread and hands the result to the
 * listener on the main thread. Each task runs once.
 */
public class ParseTaskFactoryImpl<T> implements ParseTaskFactory<Response, T> {

    @Override
    public ParseTask<Response, T> makeParseTask() {
        return new ParseTaskImpl<>();
    }

    private static class ParseTaskImpl<T> extends AsyncTask<Void, Void, T> implements ParseTask<Response, T> {

        private Response data;
        private ParseTaskListener<Response, T> listener;

        @Override
        public void execute(Response data, ParseTaskListener<Response, T> listener) {
            this.data = data;
            this.listener = listener;
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override
        protected T doInBackground(Void... voids) {
            return listener.doInBackground(data);
        }

        @Override
        protected void onPostExecute(T result) {
            listener.onPostExecute(result);
        }
    }
}
