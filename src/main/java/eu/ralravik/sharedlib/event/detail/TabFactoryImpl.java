/*
 * Builds tabs as anonymous objects that return the captured title and an unmodifiable view of the
 * given list; the list is not copied, so later changes to it show through the tab.
 */
package eu.ralravik.sharedlib.event.detail;

import java.util.Collections;
import java.util.List;

public class TabFactoryImpl implements TabFactory {

    @Override
    public <M> Tab<M> make(final String title, List<M> list) {
        final List<M> rows = Collections.unmodifiableList(list);
        return new Tab<M>() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public List<M> getList() {
                return rows;
            }
        };
    }
}
