package eu.ralravik.RalraVik_cz.view.fragment;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

/**
 * A fragment's loader side: which loader it runs, the data it holds, and the arguments it is
 * restored from.
 */
public interface LoaderFragmentAdapter<T> {
    boolean compareArguments(Bundle arguments);

    void onSaveInstanceState(Bundle outState);

    void validateArguments(Bundle arguments);

    int getLoaderId();

    boolean hasData();

    AbstractLoader<T> makeLoader(Context context);

    void setData(T data);
}
