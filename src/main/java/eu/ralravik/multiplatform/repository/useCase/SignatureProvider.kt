package eu.ralravik.multiplatform.repository.useCase

/**
 * A model that holds the current signs of content, by sign type; a changed sign means the content
 * changed.
 */
interface SignatureProvider<SIGNATURE_TYPE> {
    /**
     * Null when the model holds no sign of this type.
     */
    fun getSign(forType: SIGNATURE_TYPE): String?
}
