/*
 * Holds a top-league entry as a key plus a sport id key and converts it to and from text. The
 * string constructor accepts the semicolon form "key;sportIdKey" and an older underscore form,
 * while serialize always writes the semicolon form and toString writes sportIdKey first with an
 * underscore. Equality and hashing use both fields.
 */
package eu.ralravik.javalib.data.league.top;

import java.util.Objects;

public class TopLeagueEntryImpl implements TopLeagueEntry {

    public String key;
    public String sportIdKey;

    public TopLeagueEntryImpl(String key, String sportIdKey) {
        this.key = key;
        this.sportIdKey = sportIdKey;
    }

    public TopLeagueEntryImpl(String serializeEntry) {
        // Example: "12_345;1" splits into key "12_345" and sportIdKey "1". Since String.split
        // drops trailing empty parts, "k;" gives one part and throws.
        if (serializeEntry.contains(";")) { // new serialization
            String[] split = serializeEntry.split(";");
            if (split.length != 2) {
                throw new RuntimeException("Bad serialized entry used! (" + serializeEntry + ")");
            }
            this.key = split[0];
            this.sportIdKey = split[1];
        } else { // old serialization
            // Example: "1_12_345" gives sportIdKey "1" and key "12_345". Any other count of
            // underscores throws.
            String[] split = serializeEntry.split("_");
            if (split.length != 3) {
                throw new RuntimeException("Bad serialized entry used! (" + serializeEntry + ")");
            }
            this.key = split[1] + "_" + split[2];
            this.sportIdKey = split[0];
        }
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getSportIdKey() {
        return sportIdKey;
    }

    @Override
    public String serialize() {
        return key + ";" + sportIdKey;
    }

    @Override
    public String toString() {
        return sportIdKey + "_" + key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof  TopLeagueEntryImpl)) {
            return false;
        }
        TopLeagueEntryImpl o = (TopLeagueEntryImpl) other;
        return Objects.equals(key, o.key) && Objects.equals(sportIdKey, o.getSportIdKey());
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, sportIdKey);
    }
}
