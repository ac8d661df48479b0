package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.ChannelNamespaceValidator;
import eu.ralravik.javalib.push.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Persists the push user's channels as a JSON array of {channel, tag, permanent}. Channels the
 * validator rejects (a tagged channel outside the project's namespace) are neither stored nor
 * read back.
 */
public class UserDataStorage implements User.DataStorage {

    /**
     * This key string is what is saved, so renaming it loses the stored channels.
     */
    private static final String CHANNELS_KEY = "USER_CHANNELS";
    private static final String FIELD_CHANNEL = "channel";
    private static final String FIELD_TAG = "tag";
    private static final String FIELD_PERMANENT = "permanent";

    private final DataStorage dataStorage;
    private final ChannelNamespaceValidator channelNamespaceValidator;

    public UserDataStorage(DataStorage dataStorage, ChannelNamespaceValidator channelNamespaceValidator) {
        this.dataStorage = dataStorage;
        this.channelNamespaceValidator = channelNamespaceValidator;
    }

    @Override
    public Set<Channel> getChannels() {
        Set<Channel> channels = new HashSet<>();
        JSONArray array = dataStorage.getJSONarray(CHANNELS_KEY, new JSONArray());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            Channel channel = new Channel(item.optString(FIELD_CHANNEL), item.optString(FIELD_TAG), item.optBoolean(FIELD_PERMANENT));
            if (isValid(channel)) {
                channels.add(channel);
            }
        }
        return channels;
    }

    @Override
    public void setChannels(Set<Channel> channels) {
        JSONArray array = new JSONArray();
        for (Channel channel : channels) {
            if (!isValid(channel)) {
                continue;
            }
            try {
                array.put(new JSONObject()
                        .put(FIELD_CHANNEL, channel.getChannel())
                        .put(FIELD_TAG, channel.getTag())
                        .put(FIELD_PERMANENT, channel.isPermanent()));
            } catch (JSONException e) {
                // a channel with an unstorable value is left out
            }
        }
        dataStorage.putJSONarray(CHANNELS_KEY, array);
    }

    private boolean isValid(Channel channel) {
        return channelNamespaceValidator.isValid(channel.getChannel(), channel.getTag());
    }
}
