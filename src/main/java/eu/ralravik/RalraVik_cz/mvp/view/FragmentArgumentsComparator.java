package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

/**
 * Tells whether the arguments a fragment shows are the ones held in a bundle.
 */
public interface FragmentArgumentsComparator<T> {

    boolean compare(T arguments, Bundle holder);
}
