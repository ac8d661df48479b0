/*
 * Picks a loading observer from the adapter class stored in the fragment's arguments, starts it in
 * the constructor, and then passes each loaded result to it. The default factory returns an
 * EventTabLoadingObserver only for EventTabFragmentAdapterImpl, and @JvmOverloads lets Java
 * callers rely on that default.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.loader.content.Loader

import eu.ralravik.RalraVik_cz.loader.AbstractLoader.ResponseHolder
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy.LoaderCallbacks
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventTabFragmentAdapterImpl
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventTabLoadingObserver

import java.io.Serializable

class MPLoadingObserverManager @JvmOverloads constructor(
    fragment: Fragment,
    fragmentAdapter: TabFragmentAdapter<*, Any>,
    loaderProxy: LoaderCallbacks<ResponseHolder<*>>,
    loadingObserverFactory: (Serializable) -> MPLoadingObserver<Loader<ResponseHolder<*>>, ResponseHolder<*>>? = { adapterClass ->
        if (EventTabFragmentAdapterImpl::class.java == adapterClass) {
            EventTabLoadingObserver(
                fragment,
                fragmentAdapter,
                loaderProxy
            )
        } else {
            // Any other adapter class gets no observer, so setLoadedData does nothing for it.
            null
        }
    }
) {

    private var loadingObserver: MPLoadingObserver<Loader<ResponseHolder<*>>, ResponseHolder<*>>? = null

    init {
        fragment.arguments?.getBundle("ARG_ADAPTER_ARGUMENTS")
                ?.getSerializable("ADAPTER_CLASS")?.let {
                    loadingObserver = loadingObserverFactory(it)
                }

        // Without arguments or an ADAPTER_CLASS entry the field stays null and observe is not
        // called.
        loadingObserver?.observe()
    }

    fun setLoadedData(loader: Loader<ResponseHolder<*>>, data: ResponseHolder<*>) {
        loadingObserver?.setLoadedData(loader, data)
    }

}
