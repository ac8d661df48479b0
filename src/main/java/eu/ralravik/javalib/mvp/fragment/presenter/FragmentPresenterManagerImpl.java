/*
 * Keeps a fragment presenter's state while the presenter is dropped and replaced.
 * initPresenterState picks the state to hold. onSaveInstanceState has the current presenter write
 * into a fresh state and then releases the presenter. setPresenter hands the held state to a newly
 * attached presenter through onLoad.
 */
package eu.ralravik.javalib.mvp.fragment.presenter;

import eu.ralravik.javalib.dependency.State;

public class FragmentPresenterManagerImpl<S> implements FragmentPresenterManager<S>{
    private State<S> presenterState;
    private final FragmentStateFactory<S> fragmentStateFactory;
    private FragmentPresenter<S> managedPresenter;


    public FragmentPresenterManagerImpl(FragmentStateFactory<S> fragmentStateFactory) {
        this.fragmentStateFactory = fragmentStateFactory;
    }

    /**
     * State already held in memory wins over savedState, and only when neither exists does the
     * factory make an empty state.
     */
    private State<S> getPresenterState(State<S> savedState){
        if(presenterState != null){
            return presenterState;
        } else {
            if (savedState == null){
                return fragmentStateFactory.make();
            } else {
                return savedState;
            }
        }
    }

    @Override
    public State<S> onSaveInstanceState() {
        if (managedPresenter != null) {
            presenterState = fragmentStateFactory.make();
            managedPresenter.onSave(presenterState);
            managedPresenter = null;
        }
        return presenterState != null ? presenterState : fragmentStateFactory.make();
    }

    @Override
    public void setPresenter(FragmentPresenter<S> presenter) {
        FragmentPresenter<S> oldPresenter = managedPresenter;
        managedPresenter = presenter;
        // onLoad runs only when state is held and the new presenter differs from the current one,
        // so setting the same presenter twice does not reload it.
        if (presenterState != null && presenter != null && (oldPresenter == null || oldPresenter != presenter)){
            presenter.onLoad(presenterState);
        }
    }

    @Override
    public FragmentPresenter<S> getPresenter() {
        return managedPresenter;
    }

    @Override
    public void initPresenterState(State<S> savedState) {
        this.presenterState = getPresenterState(savedState);
    }

}
