/*
 * Lets callers switch a detail screen to the tab named by a DetailTabType.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event;

import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType;

public interface DetailTabSelector {

    void selectTab(DetailTabType tabType);
}
