package eu.ralravik.core.ui.extensions

/**
    * Check for non-empty String and check forward slash '/' as resource is probably not valid object
 */
fun String.isImageUrlValid(): Boolean{
    // A trailing slash names no resource, so "https://host/res/image/data/" is invalid.
    return this.isNotEmpty() && !this.endsWith('/')
}
