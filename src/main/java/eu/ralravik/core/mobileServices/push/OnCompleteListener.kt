package eu.ralravik.core.mobileServices.push

fun interface OnCompleteListener {
    /**
     * exception is null when the operation succeeded.
     */
    fun onComplete(exception: Exception?)
}
