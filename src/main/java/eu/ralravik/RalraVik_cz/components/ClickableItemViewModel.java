/*
 * Keeps one checked flag in a ViewModel so it survives view re-creation; check writes it and
 * observers read it through getChecked.
 */
package eu.ralravik.RalraVik_cz.components;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ClickableItemViewModel extends ViewModel {

    public static final int $stable = 8;

    /**
     * Created with no value, so observers receive nothing until check is first called.
     */
    private final MutableLiveData<Boolean> checked = new MutableLiveData<>();

    /**
     * LiveData requires setValue on the main thread and throws if it is called from any other
     * thread.
     */
    public final void check(boolean check) {
        checked.setValue(check);
    }

    public final MutableLiveData<Boolean> getChecked() {
        return checked;
    }
}
