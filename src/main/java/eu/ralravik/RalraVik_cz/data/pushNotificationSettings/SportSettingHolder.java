/*
 * Pairs a Sport with a notification Type and converts the pair to and from a text tag of the form
 * "sport_<sportId>;<typeId>". getFromTag parses such a tag and resolves both ids, and getTag
 * builds the same format from the held objects.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SportSettingHolder {
    final Sport sport;
    final Type type;
    /**
     * Both id groups match zero or more digits, and the anchors reject any text around the tag.
     */
    static Pattern pattern = Pattern.compile("^sport_([0-9]*);([0-9]*)$");

    SportSettingHolder(Sport sport, Type type) {
        this.sport = sport;
        this.type = type;
    }

    /**
     * Extract SportSettingHolder object from tag string
     * @param tag Tag representing sportSettingHolder e.g. "sport_1;2"
     * @return Extracted SportSettingHolder object or null
     */
    static SportSettingHolder getFromTag(String tag) {
        Matcher m = pattern.matcher(tag);
        // Example: "sport_1;2" gives sportId 1 and typeId 2. If either id resolves to nothing, the
        // method returns null instead of a half-filled holder.
        if (m.find()) {
            int sportId = NumberUtils.parseIntSafe(m.group(1), -1);
            int typeId = NumberUtils.parseIntSafe(m.group(2), -1);
            Types type = Types.Companion.getById(typeId);
            Sport sport = Sports.getById(sportId);
            if (type != null && sport != null) {
                return new SportSettingHolder(sport, type);
            }
        }

        return null;
    }

    public String getTag() {
        return "sport_"+sport.getId()+";"+type.getId();
    }

    public String getTagSettings() {
        // Same layout as getTag, but with the type's settings id instead of its plain id.
        return "sport_"+sport.getId()+";"+type.getIdSettings();
    }
}
