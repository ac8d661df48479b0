// Stand-in for the survey SDK's user trait (com.survicate:survicate-sdk, not served): a named value
// that describes the user to the survey targeting.
package com.survicate.surveys.traits;

public class UserTrait {
    public final String key;
    public final String value;

    public UserTrait(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
