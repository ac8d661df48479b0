/*
 * Holds one attribute-name string constant in its companion object.
 */
package eu.ralravik.multiplatform.util.text

class BBAttr {
    companion object {
        const val IGNORE_CONTENT_ATTR_NAME = "ignoreContent"
    }
}
