package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;

import eu.ralravik.javalib.net.parser.ParseTaskFactory;

/**
 * Parses downloaded data (a response or its text) on an AsyncTask background thread and hands the result to the
 * listener on the main thread. Each task runs once.
 */
public class ParseTaskFactoryImpl<D, T> implements ParseTaskFactory<D, T> {

    @Override
    public ParseTask<D, T> makeParseTask() {
        return new ParseTaskImpl<>();
    }

    private static class ParseTaskImpl<D, T> extends AsyncTask<Void, Void, T> implements ParseTask<D, T> {

        private D data;
        private ParseTaskListener<D, T> listener;

        @Override
        public void execute(D data, ParseTaskListener<D, T> listener) {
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
