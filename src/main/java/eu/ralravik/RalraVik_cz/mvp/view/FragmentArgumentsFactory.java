package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

/**
 * Reads a fragment's arguments from a bundle, writes them back and compares them with a bundle.
 */
public interface FragmentArgumentsFactory<T> extends FragmentArgumentsComparator<T> {

    T makeArguments(Bundle holder);

    void saveToHolder(T arguments, Bundle holder);
}
