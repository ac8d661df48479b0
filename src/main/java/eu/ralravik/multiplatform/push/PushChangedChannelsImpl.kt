/*
 * Collects pending channel additions and removals, letting an add and a remove of the same channel
 * cancel each other, then sends both sets to the subscriber in one call and clears them.
 */
package eu.ralravik.multiplatform.push

internal class PushChangedChannelsImpl(private val pushChannelsSubscriber: PushChannelsSubscriber) : PushChangedChannels {
    private val channelsAdded: MutableSet<String> = mutableSetOf()
    private val channelsRemoved: MutableSet<String> = mutableSetOf()

    override fun addChannel(channel: String) {
        if (channelsRemoved.remove(channel)) return

        channelsAdded.add(channel)
    }

    override fun removeChannel(channel: String) {
        if (channelsAdded.remove(channel)) return

        channelsRemoved.add(channel)
    }

    override fun subscribeChangedChannels() {
        if (channelsAdded.isEmpty() && channelsRemoved.isEmpty()) return

        // Copies are passed because both sets are cleared right after.
        pushChannelsSubscriber.subscribeChannels(channelsAdded.toSet(), channelsRemoved.toSet())

        channelsAdded.clear()
        channelsRemoved.clear()
    }

    override fun setCompletionHandler(handler: () -> Unit) {
        pushChannelsSubscriber.setSubscribeCompletionHandler(handler)
    }
}
