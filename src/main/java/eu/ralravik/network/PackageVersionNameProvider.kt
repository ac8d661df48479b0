package eu.ralravik.network

/**
 * Gives the app's version name, sent as the X-Version header.
 */
interface PackageVersionNameProvider {
    fun get(): String
}
