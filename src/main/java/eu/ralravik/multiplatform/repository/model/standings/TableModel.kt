/*
 * Assembles a standings table from a series of setter calls into a TableModel. TableModel.Builder
 * keeps one open Group.Builder, which keeps one open Form.Builder, which keeps one open
 * Standing.Builder. Each level is created on first access through its orCreate getter and moved
 * into its parent's list by a store call or by build. The division and group setters decide when
 * the open group is closed. The last stored division type is passed into the next group, so a
 * repeated type marks that group as continuing the same division.
 */
package eu.ralravik.multiplatform.repository.model.standings

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.ParticipantsImagesResolver
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * Holds the finished table, with qualifications kept both in order and indexed by id, and dynamic
 * columns paired with their sizes.
 */
data class TableModel(
    val decisions: List<String>,
    val groups: List<Group>,
    val qualifications: List<Qualification>,
    val qualificationsById: Map<String, Qualification>,
    val columns: List<String>,
    val dynamicColumns: List<Pair<String, Int>>,
    override val metaData: MetaData,
) : HasMetaData, StandingsModel {
    data class Qualification(val id: String, val title: String, val color: String)
    /**
     * isInDivision is set when the group continues the division of an earlier stored group rather
     * than opening its own.
     */
    data class Group(val divisionType: String?, val groupName: String?, val forms: List<Form>, val isInDivision: Boolean) {
        /**
         * previousDivisionType is the last non-null division type the enclosing builder stored, or
         * empty before any has been stored.
         */
        class Builder(private val previousDivisionType: String) {
            private var divisionType: String? = null
            private var groupName: String? = null
            private val forms: MutableList<Form> = ArrayList()
            private var formBuilder: Form.Builder? = null
            private var isInDivision = false
            fun setName(value: String) {
                groupName = value
            }

            fun setDivisionName(groupName: String?) {
                // A division name that arrives before this group has a type, while an earlier
                // division exists, counts as continuing that division. The value overwrites the
                // group name.
                if (divisionType == null && previousDivisionType.isNotEmpty()) {
                    isInDivision = true
                }
                this.groupName = groupName
            }

            fun setDivisionType(divisionType: String?) {
                // A repeated type is not stored, so only the first group of a run carries it. For
                // example, a previous type of "X" followed by "X" again leaves divisionType null
                // and sets isInDivision to true.
                if (previousDivisionType == divisionType) {
                    isInDivision = true
                } else {
                    this.divisionType = divisionType
                }
            }

            /**
             * Moves the open form, if there is one, into forms and clears it, so the next
             * orCreateFormBuilder call starts a fresh form. It does nothing when no form is open.
             */
            fun storeForm() {
                formBuilder?.apply {
                    forms.add(build())
                }
                formBuilder = null
            }

            /**
             * Returns the open form builder, creating and caching one on first access, so repeated
             * calls during one form all write into the same builder.
             */
            val orCreateFormBuilder: Form.Builder
                get() {
                    return formBuilder ?: Form.Builder().apply {
                        formBuilder = this
                    }
                }

            fun build(): Group {
                // Flushes the last open form so it is included in the group.
                storeForm()
                return Group(divisionType, groupName, forms, isInDivision)
            }
        }
    }

    data class Form(val title: String, val standings: List<Standing>) {
        class Builder {
            private var title = ""
            private val standings: MutableList<Standing> = ArrayList()
            private var standingBuilder: Standing.Builder? = null
            fun setTitle(value: String) {
                title = value
            }

            fun storeStanding() {
                standingBuilder?.apply {
                    standings.add(build())
                }
                standingBuilder = null
            }

            /**
             * Uses the same caching as orCreateFormBuilder: a new standing starts only after
             * storeStanding has cleared the current one.
             */
            val orCreateStandingBuilder: Standing.Builder
                get() {
                    return standingBuilder ?: Standing.Builder().apply {
                        standingBuilder = this
                    }
                }

            fun build(): Form {
                // Flushes the last open standing so it is included in the form.
                storeStanding()
                return Form(title, standings)
            }
        }
    }

    data class Standing(
        val rank: String,
        val participantName: String,
        val participantIds: List<String>,
        val participantImage: Image,
        val qualificationId: String?,
        val data: List<String>,
        val liveData: List<String>,
        val isSelected: Boolean,
        val liveEventId: String? = null,
        val livePositionChange: Int? = null,
        val liveScore: String? = null,
        val liveScoreStatus: Int? = null,
    ) {
        /**
         * build requires that setParticipantName and setParticipantIdsAndImage were called,
         * because both values are unwrapped with !! and a missing one throws NullPointerException.
         */
        class Builder {
            private var rank: String = ""
            private var participantName: String? = null
            private val participantIds: MutableList<String> = ArrayList()
            private var participantImage: Image? = null
            private var qualificationId: String? = null
            private var data = emptyList<String>()
            private var liveData = emptyList<String>()
            private var isSelected = false
            private var liveEventId: String? = null
            private var livePositionChange: Int? = null
            private var liveScore: String? = null
            private var liveScoreStatus: Int? = null

            fun setRank(value: String) {
                rank = value
            }

            fun setParticipantName(value: String) {
                participantName = value
            }

            fun setQualificationId(value: String) {
                qualificationId = value
            }

            /**
             * isLive selects which list is replaced, and a later call with the same flag
             * overwrites the earlier list.
             */
            fun setData(value: List<String>, isLive: Boolean) {
                if (isLive) {
                    liveData = value
                } else {
                    data = value
                }
            }

            fun setParticipantIdsAndImage(ids: List<String>, image: Image) {
                // Ids accumulate across calls, while the image is replaced by the latest one.
                participantIds.addAll(ids)
                participantImage = image
            }

            fun setSelected(value: String) {
                // Only the exact string "1" selects the row; any other value, including "true",
                // clears the flag.
                isSelected = "1" == value
            }

            fun build(): Standing {
                return Standing(
                    rank,
                    participantName!!,
                    participantIds,
                    participantImage!!,
                    qualificationId,
                    data,
                    liveData,
                    isSelected,
                    liveEventId,
                    livePositionChange,
                    liveScore,
                    liveScoreStatus
                )
            }

            fun setLiveEventId(value: String) {
                this.liveEventId = value
            }

            fun setLivePositionChange(value: Int) {
                this.livePositionChange = value
            }

            fun setLiveScore(value: String) {
                this.liveScore = value
            }

            fun setLiveScoreStatus(value: Int) {
                this.liveScoreStatus = value
            }
        }

        companion object LiveScoreStatus {
            const val WIN = 1
            const val LOSE = -1
            const val DRAW = 0
        }
    }

    /**
     * The divisionNameWasSet and groupNameWasSet flags detect a second name within the open group,
     * which means a new group has begun.
     */
    class Builder(participantImagePlaceholder: Image.ImagePlaceholder) {
        /**
         * This is public so callers can fill the metadata directly; it is built in build.
         */
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        private val decisions: MutableList<String> = ArrayList()
        private val groups: MutableList<Group> = ArrayList()
        private val qualifications: MutableList<Qualification> = ArrayList()
        private val qualificationsById: MutableMap<String, Qualification> = LinkedHashMap()
        private var columns: List<String> = emptyList()
        private var dynamicColumns = emptyList<String>()
        private var dynamicColumnsWithSizes = emptyList<Pair<String, Int>>()
        private var groupBuilder: Group.Builder? = null
        private var divisionNameWasSet = false
        private var groupNameWasSet = false
        /**
         * This stays empty until a group with a non-null division type has been stored.
         */
        private var previousDivisionType: String = ""
        private val participantsImagesResolver: ParticipantsImagesResolver = ParticipantsImagesResolver(participantImagePlaceholder)
        fun setColumns(values: List<String>) {
            columns = values
        }

        fun setDynamicColumns(values: List<String>) {
            dynamicColumns = values
        }

        fun setDynamicColumnsSizes(values: List<Int>) {
            // Pairs each dynamic column with the size at the same index, so setDynamicColumns must
            // be called first. For example, ["A","B"] with [3,5] gives [("A",3),("B",5)]. Extra
            // sizes are dropped, and fewer sizes than columns throws IndexOutOfBoundsException.
            dynamicColumnsWithSizes = dynamicColumns.mapIndexed { index, s ->
                s to values[index]
            }
        }

        fun addDecisionText(value: String) {
            decisions.add(value)
        }

        fun setDivisionName(value: String) {
            // A second division name closes the open group before the new one starts; the first
            // call only names the group.
            if (divisionNameWasSet) {
                storeGroup()
            }
            divisionNameWasSet = true
            // An empty string is stored as null.
            orCreateGroupBuilder.setDivisionName(if (value.isEmpty()) null else value)
        }

        fun setDivisionType(value: String) {
            // A division type always starts a new group and resets both name flags, so the next
            // division name and group name go into that new group.
            storeGroup()
            divisionNameWasSet = false
            groupNameWasSet = false
            orCreateGroupBuilder.setDivisionType(if (value.isEmpty()) null else value)
        }

        fun setGroupName(value: String) {
            // Follows the same rule as division names, but this flag is reset only by
            // setDivisionType and not by setDivisionName.
            if (groupNameWasSet) {
                storeGroup()
            }
            groupNameWasSet = true
            orCreateGroupBuilder.setName(value)
        }

        fun addParticipantImageId(imageId: String) {
            participantsImagesResolver.setImageParticipantId(imageId)
        }

        fun addParticipantImageUrl(url: String) {
            participantsImagesResolver.setImageUrl(url)
        }

        private fun storeGroup() {
            groupBuilder?.let { builder ->
                val group = builder.build()
                // Tracks the last non-null type. A group that repeated the previous type has a
                // null type and leaves this value unchanged.
                if (group.divisionType != null && previousDivisionType != group.divisionType) {
                    previousDivisionType = group.divisionType
                }
                groups.add(group)
            }
            groupBuilder = null
        }

        val orCreateGroupBuilder: Group.Builder
            get() {
                // The new builder receives the division type current at creation, so storeGroup
                // must run before it for the comparison to see the latest type.
                return groupBuilder ?: Group.Builder(previousDivisionType).apply {
                    groupBuilder = this
                }
            }

        fun build(): TableModel {
            // Closes the last group, which also flushes its open form and standing.
            storeGroup()
            return TableModel(
                decisions,
                groups,
                qualifications,
                qualificationsById,
                columns,
                dynamicColumnsWithSizes,
                metaDataBuilder.build(),
            )
        }

        fun setFormName(value: String) {
            orCreateGroupBuilder.orCreateFormBuilder.setTitle(value)
        }

        fun saveParticipant(ids: List<String>) {
            // Creates the group, form and standing builders as needed. The image is resolved from
            // the first id alone, so an empty ids list throws at ids[0].
            orCreateGroupBuilder.orCreateFormBuilder.orCreateStandingBuilder
                .setParticipantIdsAndImage(
                    ids,
                    participantsImagesResolver.getImage(ids[0]),
                )
        }

        fun addQualification(id: String, title: String, color: String) {
            // A duplicate id adds a second entry to the list, while the map keeps only the latest
            // qualification for that id, at the position where the id was first inserted.
            Qualification(id, title, color).also { qualification ->
                qualifications.add(qualification)
                qualificationsById[id] = qualification
            }
        }
    }
}
