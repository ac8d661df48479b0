/*
 * Holds one participant's profile (name, country, images, team, tournament context), the sports it
 * belongs to, and its role and order in each event, and attaches itself to events in an event
 * list. Instances are created and updated only through the nested Builder. A builder for a new id
 * fills a fresh model. A builder over an existing model edits a copy, and build() writes the
 * fields back into that same existing instance, so anyone holding the old reference sees the
 * update. appendToEvents attaches the model only to events whose ids were already registered with
 * addEvent.
 */
package eu.ralravik.RalraVik_cz.data

import eu.ralravik.RalraVik_cz.Common
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity
import eu.ralravik.RalraVik_cz.data.participant.ParticipantShareInfo
import eu.ralravik.RalraVik_cz.data.player.page.PlayerShareInfo
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory
import eu.ralravik.RalraVik_cz.sportList.Sport
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageTabsFilter
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.appLinks.AppLinksEntityResolverImpl
import eu.ralravik.javalib.data.participant.MyTeamsParticipant
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.sharedlib.data.participant.ParticipantType

/**
 * The constructor is private, so instances come only from Builder or copy(). For a new id the
 * defaults create empty collections and a new feed from FeedFactory, while copy() passes the
 * existing ones in.
 */
class ParticipantModel private constructor(
    override val id: String,
    private val sportsSet: MutableSet<Sport> = hashSetOf(),
    val feed: MyTeamsFeed = FeedFactory.makeMyTeamsFeed(id),
    private val myTeamsSports: MutableSet<Sport> = hashSetOf(),
    private val eventIdEntryMap: MutableMap<String, EventEntry> = hashMapOf(),
    name: String = "",
    participantType: ParticipantTypeModel = ParticipantTypeModel(),
    multiResolutionImage: MultiResolutionImage = MultiResolutionImage.Builder().build(),
    countryName: String = "",
    countryId: Int = 0,
    nameFull: String = "",
    rank: String? = null,
    birthdayTime: Long = 0,
    deathTime: Long = 0,
    parentName: String? = null,
    teamId: String? = null,
    teamName: String = "",
    teamImage: String? = null,
    actualTournamentStageType: String? = null,
    actualTournamentStageId: String? = null,
    actualTournamentId: String? = null,
    participantPageTabsFilter: ParticipantPageTabsFilter? = null,
    participantPageConfigFactoryType: ParticipantPageConfigFactory.ConfigType = ParticipantPageConfigFactory.ConfigType.EMPTY
) : MyTeamsParticipant {

    // Mutable state is only changed through Builder
    var name: String = name
        private set
    var participantType: ParticipantTypeModel = participantType
        private set
    var multiResolutionImage: MultiResolutionImage = multiResolutionImage
        private set
    var countryName: String = countryName
        private set
    var countryId: Int = countryId
        private set
    var nameFull: String = nameFull
        private set
    var rank: String? = rank
        private set
    var birthdayTime: Long = birthdayTime
        private set
    var deathTime: Long = deathTime
        private set
    var parentName: String? = parentName
        private set
    var teamId: String? = teamId
        private set
    var teamName: String = teamName
        private set
    var teamImage: String? = teamImage
        private set
    var actualTournamentStageType: String? = actualTournamentStageType
        private set
    var actualTournamentStageId: String? = actualTournamentStageId
        private set
    var actualTournamentId: String? = actualTournamentId
        private set
    var participantPageTabsFilter: ParticipantPageTabsFilter? = participantPageTabsFilter
        private set
    var participantPageConfigFactoryType: ParticipantPageConfigFactory.ConfigType = participantPageConfigFactoryType
        private set

    /**
     * The participant's role in one event and its position there, keyed by event id in
     * eventIdEntryMap, so adding the same event id again replaces the earlier entry.
     */
    private data class EventEntry(val type: ParticipantType, val order: Int)

    @Suppress("unused")
    class Builder {

        /**
         * Receives every setter call; when updating, it is a copy of oldParticipantModel.
         */
        private val actualParticipantModel: ParticipantModel
        /**
         * Null for a brand-new participant; otherwise it is the instance that build() writes into
         * and returns.
         */
        private val oldParticipantModel: ParticipantModel?

        constructor(id: String) {
            actualParticipantModel = ParticipantModel(id)
            oldParticipantModel = null
        }

        constructor(oldParticipantModel: ParticipantModel) {
            // copy() hands over the same set and map instances, so addSport and addEvent here
            // change the old model's collections at once, before build(). setParticipantTypeId and
            // setParticipantTypeName likewise change the shared participant type object.
            actualParticipantModel = oldParticipantModel.copy()
            this.oldParticipantModel = oldParticipantModel
        }


        fun addSport(sport: Sport) : Builder{
            actualParticipantModel.sportsSet.add(sport)
            return this
        }

        /**
         * Starts from the current images and adds each given one on top. Returns Unit, so unlike
         * the setters it cannot be chained.
         */
        fun mergeMultiResolutionImage(multiResolutionImage: MultiResolutionImage) {
            val resultBuilder = actualParticipantModel.multiResolutionImage.toBuilder()
            multiResolutionImage.images.forEach { resultBuilder.addImage(it.value) }
            actualParticipantModel.multiResolutionImage = resultBuilder.build()
        }

        /**
         * Replaces all images with the map's values; the Int keys are ignored.
         */
        fun setImage(images: Map<Int, Image>) = apply {
            actualParticipantModel.multiResolutionImage = MultiResolutionImage.Builder().also {
                images.forEach { entry -> it.addImage(entry.value) }
            }.build()
        }

        fun addEvent(eventId: String, type: ParticipantType, order: Int) = apply {
            actualParticipantModel.eventIdEntryMap[eventId] = EventEntry(type, order)
        }

        val id
            get() = actualParticipantModel.id

        /**
         * False while name still holds its empty default.
         */
        fun hasName() = actualParticipantModel.name.isNotEmpty()

        fun setName(name: String) = apply { actualParticipantModel.name = name }

        fun setCountryName(countryName: String) = apply { actualParticipantModel.countryName = countryName }
        fun setCountryId(countryId: Int) = apply { actualParticipantModel.countryId = countryId }
        fun setNameFull(nameFull: String) = apply { actualParticipantModel.nameFull = nameFull }
        fun setRank(rank: String?) = apply { actualParticipantModel.rank = rank }
        fun setBirthdayTime(birthdayTime: Long) = apply { actualParticipantModel.birthdayTime = birthdayTime }
        fun setDeathTime(deathTime: Long) = apply { actualParticipantModel.deathTime = deathTime }
        fun setParentName(parentName: String?) = apply { actualParticipantModel.parentName = parentName }
        fun setTeamId(teamId: String?) = apply { actualParticipantModel.teamId = teamId }
        fun setTeamName(teamName: String) = apply { actualParticipantModel.teamName = teamName }
        fun setTeamImage(teamImage: String?) = apply { actualParticipantModel.teamImage = teamImage }
        fun setParticipantType(participantType: ParticipantTypeModel) = apply { actualParticipantModel.participantType = participantType }
        /**
         * Changes the id inside the current participant type object instead of replacing it, so a
         * later setParticipantType call discards this change.
         */
        fun setParticipantTypeId(participantTypeId: Int) = apply { actualParticipantModel.participantType.id = participantTypeId }
        fun setParticipantTypeName(participantTypeName: String?) = apply { actualParticipantModel.participantType.name = participantTypeName }
        fun setActualTournamentStageType(actualTournamentStageType: String?) = apply { actualParticipantModel.actualTournamentStageType = actualTournamentStageType }
        fun setActualTournamentStageId(actualTournamentStageId: String?) = apply {
            actualParticipantModel.actualTournamentStageId = actualTournamentStageId
        }
        fun setActualTournamentId(actualTournamentId: String?) = apply { actualParticipantModel.actualTournamentId = actualTournamentId }

        fun setParticipantPageTabsFilter(filter: ParticipantPageTabsFilter?) = apply {
            actualParticipantModel.participantPageTabsFilter = filter }

        fun setParticipantPageConfigFactoryType(participantPageConfigFactoryType: ParticipantPageConfigFactory.ConfigType): Builder {
            actualParticipantModel.participantPageConfigFactoryType = participantPageConfigFactoryType
            return this
        }


        /**
         * For a new participant, returns the filled model as is. For an update, copies each field
         * into the old instance and returns that instance. Sports and events are merged with
         * addAll and putAll rather than replaced. The tabs filter is overwritten only when the
         * builder holds a non-null one, so null never clears an existing filter. myTeamsSports and
         * feed need no copying because both instances share them.
         */
        fun build() = oldParticipantModel?.apply {
            name = actualParticipantModel.name
            multiResolutionImage = actualParticipantModel.multiResolutionImage
            countryName = actualParticipantModel.countryName
            countryId = actualParticipantModel.countryId
            sportsSet.addAll(actualParticipantModel.sportsSet)
            nameFull = actualParticipantModel.nameFull
            rank = actualParticipantModel.rank
            birthdayTime = actualParticipantModel.birthdayTime
            deathTime = actualParticipantModel.deathTime
            parentName = actualParticipantModel.parentName
            teamId = actualParticipantModel.teamId
            teamName = actualParticipantModel.teamName
            teamImage = actualParticipantModel.teamImage
            participantType = actualParticipantModel.participantType
            actualTournamentId = actualParticipantModel.actualTournamentId
            actualTournamentStageId = actualParticipantModel.actualTournamentStageId
            actualTournamentStageType = actualParticipantModel.actualTournamentStageType
            actualParticipantModel.participantPageTabsFilter?.let {
                participantPageTabsFilter = it
            }
            participantPageConfigFactoryType = actualParticipantModel.participantPageConfigFactoryType
            eventIdEntryMap.putAll(actualParticipantModel.eventIdEntryMap)
        } ?: actualParticipantModel
    }

    /**
     * Shallow copy for Builder: plain fields take their current values, while the collections,
     * feed and participant type are the very objects this model holds.
     */
    private fun copy() = ParticipantModel(
        id,
        sportsSet,
        feed,
        myTeamsSports,
        eventIdEntryMap,
        name,
        participantType,
        multiResolutionImage,
        countryName,
        countryId,
        nameFull,
        rank,
        birthdayTime,
        deathTime,
        parentName,
        teamId,
        teamName,
        teamImage,
        actualTournamentStageType,
        actualTournamentStageId,
        actualTournamentId,
        participantPageTabsFilter,
        participantPageConfigFactoryType
    )


    /**
     * For each registered event id, looks the event up in the list and, if it is found, adds this
     * participant to it; ids absent from the list are skipped. When the event comes from the
     * my-teams feed, its sport is recorded for isMyTeamsSport.
     */
    fun appendToEvents(eventListEntity: EventListEntity) {
        eventIdEntryMap.forEach {
            eventListEntity.getEvent(it.key)?.apply {
                addParticipant(this@ParticipantModel)
                if (isFromMyTeamsFeed()) {
                    myTeamsSports.add(sport)
                }
            }
        }
    }

    /**
     * Same as Builder.addEvent but on the live model; a repeated event id overwrites the previous
     * type and order.
     */
    fun addEvent(eventId: String, type: ParticipantType, order: Int) {
        eventIdEntryMap[eventId] = EventEntry(type, order)
    }

    /**
     * Builds a new array on every call; the element order follows HashSet iteration and is not
     * fixed.
     */
    val sports: Array<Sport>
        get() = sportsSet.toTypedArray()

    /**
     * A live key view of the event map, so later addEvent calls also show up in a set obtained
     * earlier.
     */
    val eventIds: Set<String>
        get() = eventIdEntryMap.keys

    /**
     * Needs at least one sport, otherwise sports[0] throws. With several sports, which one comes
     * first depends on HashSet iteration order.
     */
    override fun getSportId(): Int = sports[0].id

    val sortKey: String
        get() = name

    val participantTypeId: Int
        get() = participantType.id

    fun isMyTeamsSport(sport: Sport): Boolean =
            myTeamsSports.contains(sport)

    val isNational: Boolean
        get() = participantTypeId == Common.ParticipantType.NATIONAL.id

    /**
     * Returns false for an event id that was never added, instead of throwing as eventOrder does.
     */
    fun isTypeOf(eventId: String, type: ParticipantType): Boolean =
            eventIdEntryMap[eventId]?.let { it.type == type } ?: false

    /**
     * The event id must have been added first, otherwise !! throws NullPointerException.
     */
    fun eventOrder(eventId: String): Int = eventIdEntryMap[eventId]!!.order

    /**
     * All three must be present. For example, a participant with a name and a country but no image
     * is rejected.
     */
    val isValidForMyTeams: Boolean
        get() = name.isNotEmpty()
                && multiResolutionImage.images.isNotEmpty()
                && countryName.isNotEmpty()

    /**
     * Reading participantShareInfo and playerShareInfo here forces their lazy creation, so
     * printing a model also builds both share objects.
     */
    override fun toString(): String {
        return "ParticipantModel(id='$id', sportsSet=$sportsSet, feed=$feed, myTeamsSports=$myTeamsSports, eventIdEntryMap=$eventIdEntryMap, name='$name', participantType=$participantType, multiResolutionImage=$multiResolutionImage, countryName='$countryName', countryId=$countryId, nameFull='$nameFull', rank=$rank, birthdayTime=$birthdayTime, deathTime=$deathTime, parentName=$parentName, teamId=$teamId, teamName='$teamName', teamImage=$teamImage, actualTournamentStageType=$actualTournamentStageType, actualTournamentStageId=$actualTournamentStageId, actualTournamentId=$actualTournamentId, participantPageTabsFilter=$participantPageTabsFilter, participantPageConfigFactoryType=$participantPageConfigFactoryType, sortKey='$sortKey', participantTypeId=$participantTypeId, sports=${sports.contentToString()}, eventIds=$eventIds, isValidForMyTeams=$isValidForMyTeams, isNational=$isNational, participantShareInfo=$participantShareInfo, playerShareInfo=$playerShareInfo)"
    }

    /**
     * Built once, on first access. The translated text and the app-links domain are read at that
     * moment and passed in, so later changes to them do not reach an instance that already exists.
     */
    val participantShareInfo: ShareIconView.ShareInfo by lazy {
        ParticipantShareInfo(
                this,
                Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SHARE_MORE_INFO),
                Config.INSTANCE.network.urls.applinksDomain,
                AppLinksEntityResolverImpl()
        )
    }

    /**
     * Same inputs as participantShareInfo but wrapped as PlayerShareInfo, and likewise created
     * lazily, at most once per model.
     */
    val playerShareInfo: ShareIconView.ShareInfo by lazy {
        PlayerShareInfo(
                this,
                Translate.INSTANCE.get(R.string.PHP_TRANS_PORTABLE_SHARE_MORE_INFO),
                Config.INSTANCE.network.urls.applinksDomain,
                AppLinksEntityResolverImpl()
        )
    }

}
