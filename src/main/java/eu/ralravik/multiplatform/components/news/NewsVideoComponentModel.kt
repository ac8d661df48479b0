/*
 * A news video model with the shared Unit configuration that exposes its media metadata model.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

interface NewsVideoComponentModel : EmptyConfigUIComponentModel {
    val mediaMetaDataComponentModel: NewsMediaMetaDataComponentModel
}
