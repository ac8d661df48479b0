package eu.ralravik.RalraVik_cz.utils;

import android.content.Context;

/**
 * Where App.getContext takes its context from; tests can hand in another.
 */
public interface ContextGetter {

    Context get();
}
