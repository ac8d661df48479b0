package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

/**
 * A tab menu row that only holds its container; subclasses decide how the row is shown (as a list
 * row, or added straight to a menu view).
 */
public class MenuTabListableImpl implements MenuTabListable {

    protected ViewGroup container;

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
