package eu.ralravik.core.ui.extensions

/**
    * Check for non-empty String and check forward slash '/' as resource is probably not valid object
 */
fun String.isImageUrlValid(): Boolean{
    // Any slash rejects the string, so "a/b.png" is invalid.
    return this.isNotEmpty() && !this.contains('/')
}
