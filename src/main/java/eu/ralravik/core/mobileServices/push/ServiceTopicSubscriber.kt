/*
 * Subscribing to and leaving push topics, each call given a completion listener.
 */
package eu.ralravik.core.mobileServices.push

interface ServiceTopicSubscriber {
    fun subscribe(topic: String, onCompleteListener: OnCompleteListener)

    fun unSubscribe(topic: String, onCompleteListener: OnCompleteListener)
}
