/*
 * Tab strip that holds text tabs and a selected index, plus a selection callback that receives the
 * tab number.
 */
package eu.ralravik.multiplatform.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TabLayout {
    void setSelectedTab(int number);

    int getSelectedTab();

    void addTab(String text);

    void onTabSelected(Function1<? super Integer, Unit> onClick);

    void removeOnTabSelectedCallback();

    void removeAllTabs();
}
