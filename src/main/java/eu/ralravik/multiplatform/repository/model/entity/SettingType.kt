package eu.ralravik.multiplatform.repository.model.entity

import eu.ralravik.multiplatform.repository.dto.graphQL.type.EventSettingsType

/**
 * An event's settings flags (duel, live centre, seven-a-side rugby, playing on sets…): the same
 * set the GraphQL schema names EventSettingsType.
 */
typealias SettingType = EventSettingsType
