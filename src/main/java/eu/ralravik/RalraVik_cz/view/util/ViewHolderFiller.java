package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;

/**
 * Writes a model into an already built holder (a view binding, a view or a holder class).
 */
public interface ViewHolderFiller<HOLDER, MODEL> {
    void fillHolder(Context context, HOLDER holder, MODEL model);
}
