/*
 * Holds a user's channels as a committed set plus pending additions and removals. channelsStrings
 * mirrors the channel names as they will be after commit, so hasChannel already reflects
 * uncommitted edits. notifyPublishFinished folds the pending sets into the committed set and
 * persists it through the data storage.
 */
package eu.ralravik.javalib.push;

import java.util.HashSet;
import java.util.Set;

public class UserImpl implements User {

    private final Set<Channel> channels;
    private final Set<Channel> removedChannels = new HashSet<>();
    private final Set<Channel> addedChannels = new HashSet<>();
    private final DataStorage dataStorage;
    private final Set<String> channelsStrings = new HashSet<>();

    public UserImpl(DataStorage dataStorage) {
        this.dataStorage = dataStorage;
        channels = dataStorage.getChannels();
        fillChannelsStrings();
    }

    private void fillChannelsStrings() {
        channelsStrings.clear();
        for (Channel channel : channels) {
            channelsStrings.add(channel.getChannel());
        }
    }

    private void removeChannelByTag(Set<Channel> chnnls, String tag) {
        for (Channel ch : chnnls) {
            // A null tag matches only channels whose tag is null.
            if ((tag == null && ch.getTag() == null) || (tag != null && tag.equals(ch.getTag()))) {
                removeChannel(ch);
            }
        }
    }

    @Override
    public void addChannel(Channel channel) {
        // Re-adding a pending removal cancels it, and a committed channel is not queued again.
        // Example: committed {A}, then removeChannel(A) and addChannel(A), leaves both pending
        // sets empty.
        removedChannels.remove(channel);
        channelsStrings.add(channel.getChannel());

        if (!channels.contains(channel)) {
            addedChannels.add(channel);
        }
    }

    @Override
    public void notifyPublishFinished() {
        channels.removeAll(removedChannels);
        channels.addAll(addedChannels);
        removedChannels.clear();
        addedChannels.clear();
        dataStorage.setChannels(channels);
        fillChannelsStrings();
    }

    @Override
    public void removeAllChannelByTag(String tag) {
        removeChannelByTag(channels, tag);
        // Iterates a copy because removeChannel deletes from addedChannels during the loop.
        removeChannelByTag(new HashSet<>(addedChannels), tag);
    }

    @Override
    public void removeChannel(Channel channel) {
        addedChannels.remove(channel);
        channelsStrings.remove(channel.getChannel());

        if (channels.contains(channel)) {
            removedChannels.add(channel);
        }
    }

    @Override
    public void setChannels(Set<Channel> chnnls) {
        // Replaces the committed set, then re-applies pending removals and additions to the name
        // index so hasChannel stays consistent with uncommitted edits.
        channels.clear();
        channels.addAll(chnnls);
        fillChannelsStrings();
        for (Channel ch : removedChannels) {
            channelsStrings.remove(ch.getChannel());
        }
        for (Channel ch : addedChannels) {
            channelsStrings.add(ch.getChannel());
        }
    }

    @Override
    public Set<Channel> getAddedChannels() {
        // The getters return copies, so callers cannot change the pending or committed sets.
        return new HashSet<>(addedChannels);
    }

    @Override
    public Set<Channel> getChannels() {
        return new HashSet<>(channels);
    }

    @Override
    public Set<Channel> getRemovedChannels() {
        return new HashSet<>(removedChannels);
    }

    @Override
    public boolean hasChannel(String channel) {
        return channelsStrings.contains(channel);
    }
}
