/*
 * Contract for an object that is told to observe and is later handed a loader with its loaded
 * response holder.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public interface MPLoadingObserver<LOADER extends Loader<?>, DATA extends AbstractLoader.ResponseHolder<?>> {

    void observe();

    void setLoadedData(LOADER loader, DATA data);
}
