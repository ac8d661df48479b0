package eu.ralravik.multiplatform.components.headers.detail

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * placeholder of header for building screen
 */

data class HeadersDetailComponentModel(val title: String,
                                val subtitle: String? = null,
                                val pickerA: String? = null,
                                val pickerB: String? = null,
                                val profileId : String? = null,
                                val icons: List<Int>? = null
) : EmptyConfigUIComponentModel
