/*
 * Keeps the set of events whose push notifications are disabled, persists it as JSON under KEY in
 * storage, and mirrors each change as a channel add or remove through the pending-changes
 * collector. On construction the migration runs first so legacy data is under KEY before load
 * reads it. Load keeps only events that still pass the day check and queues channel removal for
 * the rest. Enabling, disabling and toggling each save the set, then subscribe the queued changes
 * at once.
 */
package eu.ralravik.multiplatform.push

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PushEventNotificationsManager internal constructor(
    private val pushChangedChannels: PushChangedChannels,
    private val pushEventChannels: PushEventChannels,
    private val storage: Storage,
    migration: PushNotificationsManagerMigration,
) : EventNotificationsManager {

    constructor(
        pushChannelsSubscriber: PushChannelsSubscriber,
        pushEventChannels: PushEventChannels,
        legacyListGetter: (key: String) -> List<String>,
        storage: Storage,
    ) : this(
        pushChangedChannels = PushChangedChannelsImpl(pushChannelsSubscriber),
        pushEventChannels = pushEventChannels,
        storage = storage,
        migration = PushNotificationsManagerMigration(storage, legacyListGetter),
    )

    private val disabledEvents = mutableSetOf<PushEventEntity>()

    init {
        migration.recoverFromOldVersion()
        load()
    }

    private fun load() {
        val jsonEvents = storage.get(KEY)
        // Relies on the migration having written KEY; decodeFromString throws if the stored text
        // is not a JSON list of entities.
        val events = Json.decodeFromString<List<PushEventEntity>>(jsonEvents)
        events.forEach {
            // Entries failing the day check stay out of the in-memory set, so the next save drops
            // them from storage; their channel removals wait for the next subscribeChangedChannels
            // call.
            if (canDisableForTime(it.startTime, it.endTime)) {
                disabledEvents.add(it)
            } else {
                pushChangedChannels.removeChannel(pushEventChannels.channelName(it.eventId))
            }
        }
    }

    private fun save() {
        val json = Json.encodeToString(disabledEvents.toList())
        storage.set(KEY, json)
    }

    override fun canDisableForMyGamesOrMyTeams(eventId: String, myTeamsParticipantIdList: List<String>): Boolean {
        val isInMyGames = pushEventChannels.isInMyGames(eventId)
        if (isInMyGames) {
            return true
        }

        // An empty list gives false when the event is not in my games.
        return myTeamsParticipantIdList.any { participantId -> pushEventChannels.isInMyTeams(participantId) }
    }

    override fun canDisableForTime(startTime: Int, endTime: Int): Boolean {
        return pushEventChannels.isValidDay(startTime, endTime)
    }

    override fun disableEvent(entity: PushEventEntity) {
        disabledEvents.add(entity)
        save()
        pushChangedChannels.addChannel(pushEventChannels.channelName(entity.eventId))
        pushChangedChannels.subscribeChangedChannels()
    }

    /**
     * Returns channel names built from the disabled event ids, not the ids themselves.
     */
    override fun disabledEvents(): Set<String> {
        val disabledIds = mutableListOf<String>()
        disabledEvents.forEach {
            disabledIds.add(pushEventChannels.channelName(it.eventId))
        }
        return disabledIds.toSet()
    }

    override fun enableEvent(id: String) {
        // Matches on id alone, since entities with the same id but different times are distinct
        // set members.
        disabledEvents.removeAll { it.eventId == id }
        save()
        pushChangedChannels.removeChannel(pushEventChannels.channelName(id))
        pushChangedChannels.subscribeChangedChannels()
    }

    override fun isDisabled(eventId: String): Boolean {
        return disabledEvents.any { it.eventId == eventId }
    }

    override fun setCompletionHandler(handler: () -> Unit) {
        pushChangedChannels.setCompletionHandler(handler)
    }

    override fun togglePushNotifications(entity: PushEventEntity) {
        val eventId = entity.eventId
        if (isDisabled(eventId)) {
            enableEvent(eventId)
        } else {
            disableEvent(entity)
        }
    }

    companion object {
        const val KEY = "eventsSet"
    }
}
