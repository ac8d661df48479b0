/*
 * Legal settings; holds only the additional terms text, a plain String.
 */
package eu.ralravik.core.config

interface Legal {
    val additionalTermsText: String
}
