/*
 * Each constant ties a push type id to its settings id, its display name, its icon kind, its
 * settings-row grouping and an optional config check. getById looks a type up by its id through a
 * map built once from all entries. Whether a type is offered depends on two things: a runtime
 * switch that setAllowed sets, and the constant's own feature check against Config. Every constant
 * here keeps idSettings equal to its id, and those ids are distinct, so hasIngroupType returns
 * false for each of them.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.Translates
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem
import eu.ralravik.core.config.Config
import eu.ralravik.sharedlib.config.notifications.NotificationType

/**
 * The per-sport notification types. The ids are the type ids of the push settings tags
 * ("sport_<sportId>;<typeId>"), the same ids the pushes carry (NotificationConfig.Setting.Type).
 * A type in a group is shown in one settings row with the other types of that group: SELECT lets
 * one of them be on, GROUP switches them together. Types of no group are plain rows.
 */
enum class Types(
    private val id: Int,
    private val nameResolver: NotificationNameResolver,
    private val iconType: NotificationType,
    private val group: TypesGroup = TypesGroup.NO_GROUP,
    private val itemGroup: NotificationCheckItem.ItemGroup = NotificationCheckItem.ItemGroup.SELECT,
    private val idSettings: Int = id,
    private val featureEnabled: (Config) -> Boolean = { true },
) : Type {
    // The ids are not in declaration order and have gaps, for example 2 followed by 32, so code
    // must look types up by id and not by ordinal.
    START_TIME(1, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_MATCH_START), NotificationType.MATCH_START),
    REMINDER_3H(2, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_3H), NotificationType.MATCH_START, TypesGroup.BEFORE_START_TIME),
    REMINDER_1H(32, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_1H), NotificationType.MATCH_START, TypesGroup.BEFORE_START_TIME),
    REMINDER_30M(33, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_30M), NotificationType.MATCH_START, TypesGroup.BEFORE_START_TIME),
    REMINDER_15M(34, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_15M), NotificationType.MATCH_START, TypesGroup.BEFORE_START_TIME),
    REMINDER_05M(35, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_5M), NotificationType.MATCH_START, TypesGroup.BEFORE_START_TIME),
    FINISHED(3, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_FINAL_RESULT), NotificationType.RESULT),
    SCORE(4, bySport(Translates.TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL), NotificationType.GOAL),
    SCORE_INCIDENT(41, bySport(Translates.TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL_INCIDENT), NotificationType.GOAL),
    EVENT_STAGE_START(51, bySport(Translates.TRANS_NOTIFICATION_DETAILED_SETTINGS_EVENT_STAGE_START), NotificationType.MATCH_START),
    EVENT_STAGE_END(5, bySport(Translates.TRANS_NOTIFICATION_DETAILED_SETTINGS_GAMEPART_SCORE), NotificationType.PERIOD_END),
    LINEUPS(7, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_LINEUPS), NotificationType.LINEUPS),
    RED_CARD(30, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_RED_CARD), NotificationType.RED_CARD),
    WICKET(40, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_WICKET), NotificationType.GOAL),
    HIGHLIGHT(50, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_HIGHLIGHTS), NotificationType.VIDEO),
    RACE_START(60, bySport(Translates.TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_START), NotificationType.RACE_START, TypesGroup.RACE_START, NotificationCheckItem.ItemGroup.GROUP),
    RACE_STAGE_START(61, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_STAGE_START), NotificationType.RACE_START, TypesGroup.RACE_START, NotificationCheckItem.ItemGroup.GROUP),
    RACE_STAGE_END(62, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_STAGE_END), NotificationType.RACE_END, TypesGroup.RACE_END, NotificationCheckItem.ItemGroup.GROUP),
    RACE_END(63, bySport(Translates.TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_END), NotificationType.RACE_END, TypesGroup.RACE_END, NotificationCheckItem.ItemGroup.GROUP),
    NEWS(110, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_NEWS), NotificationType.NEWS,
        featureEnabled = { it.features.pushNotificationNewsEnabled.get() }),
    MATCH_REPORT(111, byRes(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_MATCH_REPORT), NotificationType.NEWS,
        featureEnabled = { it.features.matchReportsEnabled.get() });

    /**
     * Switched off by setAllowed(false) whatever the config says.
     */
    @Volatile
    private var allowed = true

    // The type id used in the push settings tags and carried by pushes.
    override fun getId(): Int = id

    // The id of the settings entry. It defaults to id, so a type writes to its own entry unless a
    // constant passes a different one.
    override fun getIdSettings(): Int = idSettings

    // getName and getTypeName give the same value from one resolver. This can be null when a
    // sport-based resolver was built with NotificationNameResolverImpl.NO_ICON.
    override fun getName(sport: Sport): String? = nameResolver.get(sport)

    override fun getTypeName(sport: Sport): String? = nameResolver.get(sport)

    // Several types share one icon kind, for example START_TIME and all five reminders use
    // MATCH_START.
    override fun getIconType(): NotificationType = iconType

    // Both conditions must hold. NEWS, for example, stays hidden while its switch is on if
    // pushNotificationNewsEnabled is false. Constants without a check default to true and depend
    // only on the switch.
    override fun isAllowed(config: Config): Boolean = allowed && featureEnabled(config)

    // The flag is @Volatile, so a value written on one thread is seen by readers on other threads.
    // It belongs to the enum constant, so it holds for the whole process.
    override fun setAllowed(ifAllowed: Boolean) {
        allowed = ifAllowed
    }

    override fun getGroup(): TypesGroup = group

    // Defaults to SELECT. Only the race start and race end types pass GROUP.
    override fun getItemGroup(): NotificationCheckItem.ItemGroup = itemGroup

    /**
     * True when another type shares this type's settings entry.
     */
    override fun hasIngroupType(): Boolean =
        entries.any { it != this && it.idSettings == idSettings }

    companion object {
        /**
         * Built once when the companion object loads. associateBy keeps the last entry for a
         * repeated key, but the ids here are distinct.
         */
        private val byId: Map<Int, Types> = entries.associateBy { it.id }

        /**
         * Null for a null or unknown id.
         */
        @JvmStatic
        fun getById(id: Int?): Types? = id?.let { byId[it] }
    }
}

/**
 * The name comes from an app string resource, through NotificationNameResolverImpl.
 */
private fun byRes(transRes: Int): NotificationNameResolver = NotificationNameResolverImpl(transRes)

/**
 * The name comes from the sport's own texts, looked up by the Translates key.
 */
private fun bySport(translatesKey: Int): NotificationNameResolver = NotificationNameBySportResolverImpl(translatesKey)
