/*
 * Creates a titled tab from a list of rows.
 */
package eu.ralravik.sharedlib.event.detail;

import java.util.List;

public interface TabFactory {

    <M> Tab<M> make(String title, List<M> list);
}
