package eu.ralravik.sharedlib.push;

import java.util.HashSet;
import java.util.Set;

/**
 * An addition and a removal of the same channel cancel each other, so a channel is never in both
 * sets.
 */
public final class PushChangedChannelsImpl implements PushChangedChannels {

    private final PushChangedChannelsCallbacks callbacks;
    private final Set<String> channelsAdded = new HashSet<>();
    private final Set<String> channelsRemoved = new HashSet<>();

    public PushChangedChannelsImpl(PushChangedChannelsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public synchronized void addChannel(String channel) {
        if (!channelsRemoved.remove(channel)) {
            channelsAdded.add(channel);
        }
    }

    @Override
    public synchronized void removeChannel(String channel) {
        if (!channelsAdded.remove(channel)) {
            channelsRemoved.add(channel);
        }
    }

    @Override
    public synchronized void subscribeChangedChannels() {
        if (channelsAdded.isEmpty() && channelsRemoved.isEmpty()) {
            return;
        }
        // Copies are handed over, so clearing the sets leaves the callback's arguments intact.
        callbacks.subscribeChannels(new HashSet<>(channelsAdded), new HashSet<>(channelsRemoved));
        channelsAdded.clear();
        channelsRemoved.clear();
    }
}
