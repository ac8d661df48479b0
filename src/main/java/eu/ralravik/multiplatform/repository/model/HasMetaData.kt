package eu.ralravik.multiplatform.repository.model

/**
 * A feed model that carries the feed's metadata (its signature).
 */
interface HasMetaData {
    val metaData: MetaData
}
