package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.LsFragment;
import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;
import eu.ralravik.RalraVik_cz.mvp.presenter.FragmentStateFactoryImpl;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenter;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenterManager;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentPresenterManagerImpl;

/**
 * The main presenter comes from a loader whose result is a presenter factory. Each new presenter
 * is built from the previous view and presenter, so their state can carry over. Action bar state
 * goes through a separate presenter.
 */
public abstract class MVPFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends LsFragment {

    private final static String ARG_PRESENTER_STATE = "ARG_PRESENTER_STATE_FRAGMENT";

    private Presenter<?> actionBarPresenter;
    /**
     * update() replaces this manager with a fresh one each time, so any reference to an older
     * manager goes stale.
     */
    private FragmentPresenterManager<Bundle> presenterManager = new FragmentPresenterManagerImpl<Bundle>(new FragmentStateFactoryImpl());
    private LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<P>> loaderManagerProxyCallbacks = new LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<P>>() {
        @Override
        public boolean hasData() {
            FragmentPresenter presenter = presenterManager.getPresenter();
            return presenter != null && presenter.hasData();
        }

        @Override
        public Loader<AbstractLoader.ResponseHolder<P>> onCreateLoader(int id, Bundle args) {
            // The current presenter and view are cleared before the new loader is created. Until
            // its result arrives, hasData() reports false.
            showLoading();
            // remove previous presenter
            presenterManager.setPresenter(null);
            presenterView = null;
            // get new loader
            Loader<AbstractLoader.ResponseHolder<P>> loader = onCreatePresenterLoader();
            actionBarPresenter = getActionBarPresenter();
            onSetActionBar();
            return loader;
        }

        @Override
        public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<P>> loader) {
            showLoading();
            FragmentPresenter presenter = presenterManager.getPresenter();
            if (presenter != null) {
                presenter.hideContent();
            }
        }

        @Override
        public void onRestartContext() {
            showLoading();
            FragmentPresenter presenter = presenterManager.getPresenter();
            if (presenter != null) {
                presenter.hideContent();
            }
        }

        @Override
        public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<P>> loader, AbstractLoader.ResponseHolder<P> data) {
            // A result that was already handled is skipped only while a presenter with data
            // exists. Once the presenter is gone, for example after onCreateLoader, the same
            // result is applied again.
            if (hasData() && data.isHandled()) {
                // do not notify on finish if presenter with data already exists
                return;
            } else {
                // it is handled right now
                data.markHandled();
            }
            hideLoading();
            FragmentPresenter oldFragmentPresenter = presenterManager.getPresenter();
            // The old view and presenter are captured before being overwritten so the factory can
            // take state from them.
            V oldView = presenterView;
            presenterView = getPresenterView();
            // Without a view from the subclass, no presenter is built. The result still counts as
            // handled, and loading is already hidden.
            if (presenterView == null) {
                return;
            }

            // the presenter factory is the loader result
            FragmentPresenterFactory<V, Bundle> fragmentFactory = data.get();
            FragmentPresenter newPresenter = fragmentFactory.getFragmentPresenter(oldView, presenterView, oldFragmentPresenter);
            presenterManager.setPresenter(newPresenter);
            actionBarPresenter = data.get().getActionBarPresenter();
            // Only the first presenter loads the action bar here. When a presenter is replaced,
            // the new action bar presenter is stored but not loaded.
            if (oldFragmentPresenter == null) {
                onSetActionBar();
            }

            showAdvertZoneAfterAnimation();

        }

        @Override
        public boolean considerAnimation() {
            return true;
        }

        @Override
        public boolean forceLoadDataOnStart() {
            // The loader data is forced on start exactly when the subclass wants it delivered
            // before the animation starts.
            return deliverDataBeforeAnimationStarted();
        }

        @Override
        public Bundle getLoaderArgs() {
            return null;
        }

        @Override
        public int getLoaderId() {
            return getPresenterLoaderId();
        }

        @Override
        public LoaderManager getLoaderManager() {
            return MVPFragment.this.getLoaderManager();
        }

        @Override
        public void onNetworkError(boolean isNetworkAvailable) {
            showNetworkError(isNetworkAvailable);
        }

        @Override
        public void onRefreshContext() {
            showLoading();
        }
    };
    private V presenterView;
        /**
         * Loader manager proxy delegates support version of LoaderManager to calling Fragment
         */
    private LoaderManagerProxy<AbstractLoader.ResponseHolder<P>> loaderManagerProxy = new LoaderManagerProxy<AbstractLoader.ResponseHolder<P>>(loaderManagerProxyCallbacks);

    /**
     * Saves action bar presenter state without storage.
     */
    @Override
    protected final void cleanActionBar() {
        if (actionBarPresenter != null) {
            actionBarPresenter.onSave(null);
        }
    }

    /**
     * Implements fragment behaviour on create. State is loaded by update method
     * which is called from this method.
     *
     * @param savedInstanceState
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateImpl(savedInstanceState);
    }

    protected void onCreateImpl(Bundle savedInstanceState) {
        // Saved state takes precedence over arguments. With no saved state, getArguments() must
        // not be null, because update() reads ARG_PRESENTER_STATE from the bundle.
        update(savedInstanceState == null ? getArguments() : savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter state is saved before the view reference is dropped. The presenter itself
        // stays in the manager.
        this.presenterManager.onSaveInstanceState();
        presenterView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading indicator is shown on every resume until a loader result has produced a
        // presenter.
        if (presenterManager.getPresenter() == null) {
            showLoading();
        }
    }

    /**
     * Saves presenter state to bundle using its own bundle tree structure.
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter state is stored under ARG_PRESENTER_STATE before onSave runs. A subclass
        // writing that key would overwrite it.
        outState.putBundle(ARG_PRESENTER_STATE, (Bundle)this.presenterManager.onSaveInstanceState().getStorage());
        onSave(outState);
    }

    @Override
    protected final void onSetActionBar() {
        if (actionBarPresenter != null) {
            actionBarPresenter.onLoad(null);
        }
    }

    /**
     * Restarts loader if it exists but saves presenter state first.
     */
    protected final void restartLoader() {
        // The state is saved even when no loader exists yet. In that case nothing is restarted.
        this.presenterManager.onSaveInstanceState();
        LoaderManager loaderManager = getLoaderManager();
        Loader<AbstractLoader.ResponseHolder<P>> loader = loaderManager.getLoader(getPresenterLoaderId());
        if (loader != null) {   // if actual loader exists
            loaderManager.restartLoader(getPresenterLoaderId(), null, loaderManagerProxy);
        }

    }

    /**
     * Updates this fragment`s state with given bundle.
     * Loads state for local presenter and then starts loader
     * which should update the presenter.
     * @param params
     */
    @Override
    public final void update(Bundle params) {
        super.update(params);
        // Each update discards the previous presenter. The new manager gets its state from params
        // before any loader runs.
        presenterManager = new FragmentPresenterManagerImpl<>(new FragmentStateFactoryImpl());
        // onLoad runs before the presenter state is initialised from params.
        onLoad(params);
        AdvancedSaveState fragmentState = new AdvancedSaveState(params.getBundle(ARG_PRESENTER_STATE));
        this.presenterManager.initPresenterState(fragmentState);
        // While not resumed, no loader is started or restarted here.
        if (isResumed()) {
            LoaderManager loaderManager = getLoaderManager();
            Loader<AbstractLoader.ResponseHolder<P>> loader = loaderManager.getLoader(getPresenterLoaderId());
            if (loader != null) {   // if actual loader exists
                // restart the loader using the LoaderManagerProxy callbacks
                loaderManager.restartLoader(getPresenterLoaderId(), null, this.loaderManagerProxy);
            } else {
                // we need to init the loader proxy
                this.loaderManagerProxy.initLoader();
            }

        }
    }

    /**
     * Called after restoring presenter state. Here other state objects should be restored
     * such as other presenters that are not created by loader and are not managed by presenter manager.
     * @param params update params
     */
    protected abstract void onLoad(Bundle params);

    /**
     * Called on saving fragment`s state. Here state for other objects should be saved.
     * @param outState
     */
    protected abstract void onSave(Bundle outState);

    /**
     * every x-Fragment should provide its own presenter loader
     * @return loader providing Presenter factory back
     */
    protected abstract Loader<AbstractLoader.ResponseHolder<P>> onCreatePresenterLoader();

    /**
     * @return true, if we need to deliver data before animation is finished
     */
    protected abstract boolean deliverDataBeforeAnimationStarted();

    /**
     * How this fragment calls it`s loader
     * @return unique loader id
     */
    protected abstract int getPresenterLoaderId();

    /**
     * @return view for which we create presenter
     */
    protected abstract V getPresenterView();

    /**
     * @return action bar presenter or null, if actionBar has nothing to do with fragment's presenter
     */
    protected abstract Presenter<?> getActionBarPresenter();

    /**
     * Provides loader manager proxy for other parents
     */
    @Override
    protected final LoaderManagerProxy getLoaderManagerProxy() {
        return loaderManagerProxy;
    }

}
