package eu.ralravik.sharedlib.event.detail.view;

import java.util.List;

/**
 * Makes the platform menu of the given tab titles.
 */
public interface MenuFactory<M> {

    M make(List<String> titles);
}
