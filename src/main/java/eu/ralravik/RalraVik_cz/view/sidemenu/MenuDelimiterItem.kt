package eu.ralravik.RalraVik_cz.view.sidemenu

/**
 * The line under each sport row; all delimiters are the same item.
 */
object MenuDelimiterItem : MenuItem(MenuItem.DELIMITER_VIEW_TYPE)
