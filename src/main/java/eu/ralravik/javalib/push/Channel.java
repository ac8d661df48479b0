package eu.ralravik.javalib.push;

/**
 * One push channel (topic) with the tag of the feature that added it. Two channels are equal when
 * both name and tag are equal.
 */
public class Channel {

    private final String channel;
    private final String tag;
    private final boolean permanent;

    public Channel(String channel, String tag) {
        this(channel, tag, false);
    }

    /**
     * A permanent channel stays subscribed when all subscriptions are dropped.
     */
    public Channel(String channel, String tag, boolean permanent) {
        this.channel = channel;
        this.tag = tag;
        this.permanent = permanent;
    }

    public String getChannel() {
        return channel;
    }

    public String getTag() {
        return tag;
    }

    public boolean isPermanent() {
        return permanent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Channel)) return false;
        Channel other = (Channel) o;
        return (channel == null ? other.channel == null : channel.equals(other.channel))
                && (tag == null ? other.tag == null : tag.equals(other.tag));
    }

    @Override
    public int hashCode() {
        int result = channel != null ? channel.hashCode() : 0;
        return 31 * result + (tag != null ? tag.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Channel{" + channel + ", tag=" + tag + (permanent ? ", permanent" : "") + '}';
    }
}
