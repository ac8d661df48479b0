/*
 * Declares navigation to a Destination, back-press handling and a check for whether exiting is
 * allowed.
 */
package eu.ralravik.core.ui.compose.navigation;

import eu.ralravik.multiplatform.navigation.Destination;

public interface ComposeNavigatorFragment {
	void navigateTo(Destination destination, boolean addToBackStack);

	boolean handleBackPress();

	boolean canExit();
}
