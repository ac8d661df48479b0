package eu.ralravik.RalraVik_cz.mvp.presenter;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.dependency.AdvancedSaveState;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.fragment.presenter.FragmentStateFactory;

/**
 * Fragment presenter states kept in a bundle; each call gives a new, empty one.
 */
public class FragmentStateFactoryImpl implements FragmentStateFactory<Bundle> {

    @Override
    public State<Bundle> make() {
        return new AdvancedSaveState();
    }
}
