/*
 * Names three slots, Tabs, Divider and Indicator, with ordinals 0, 1 and 2 in that order.
 */
package eu.ralravik.core.ui.compose.custom;

enum TabSlots {
	Tabs, Divider, Indicator
}
