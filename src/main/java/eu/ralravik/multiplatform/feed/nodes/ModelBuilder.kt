/*
 * Builder contract; setMetaData is a no-op by default, so builders may ignore the sign.
 */
package eu.ralravik.multiplatform.feed.nodes

interface ModelBuilder<M> {
    fun build(): M

    fun setMetaData(sign: String){}
}
