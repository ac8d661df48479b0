package eu.ralravik.javalib.net.parser;

/**
 * Runs parse work away from the main thread: doInBackground parses E into T, onPostExecute gets
 * T back on the main thread.
 */
public interface ParseTaskFactory<E, T> {

    interface ParseTaskListener<E, T> {
        T doInBackground(E data);

        void onPostExecute(T result);
    }

    interface ParseTask<E, T> {
        void execute(E data, ParseTaskListener<E, T> listener);
    }

    ParseTask<E, T> makeParseTask();
}
