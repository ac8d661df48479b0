/*
 * Holds the enabled setting types; its Builder toggles types one call at a time and build passes
 * its own set.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.SettingType

data class Settings(val enabled: Set<SettingType>) {

    data class Builder(
        var enabled: MutableSet<SettingType> = mutableSetOf()
    ) {

        fun build(): Settings =
            Settings(enabled)

        /**
         * Passing false removes the type, and removing an absent type changes nothing.
         */
        fun setEnabled(settingType: SettingType, on: Boolean = true): Builder = apply {
            if(on) enabled.add(settingType)
            else enabled.remove(settingType)
        }
    }

}
