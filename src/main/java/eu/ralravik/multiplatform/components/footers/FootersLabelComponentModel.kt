package eu.ralravik.multiplatform.components.footers

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * placeholder of footer label for building screen
 */

data class FootersLabelComponentModel(val title: String) : EmptyConfigUIComponentModel
