package eu.ralravik.javalib.push

/**
 * Class to validate channels, that have namespace in topic name.
 */
public class ChannelNamespaceValidator(private val namespace: String, private val tag: String) {

    private companion object {
        public const val EMAIL_AT_SIGN: String = "@"
    }


    /**
     * Other tags always pass; with namespace "ns" and the configured tag, "ns.x" passes, "ns@x"
     * and "x" fail.
     */
    public fun isValid(channel: String, channelTag: String): Boolean {
        // a tagged channel must start with the namespace and must not contain an e-mail address
        return ((channelTag != tag || !(channel.contains(EMAIL_AT_SIGN) && channel.startsWith(namespace)))
                && (channelTag != tag || channel.startsWith(namespace)))
    }

}
