/*
 * TeamInfoType maps a detail to a pair of home and away labels, with each entry carrying its own
 * format function. Every entry falls back to empty strings when its data is absent.
 */
package eu.ralravik.multiplatform.config.detail

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

enum class TeamInfoType(val format: (DetailBaseModel, DuelDetailCommonModel) -> Pair<String, String>) {
    /**
     * If the run-rate map exists, each side is looked up separately, so a missing side yields an
     * empty string for that side only.
     */
    CRICKET_RUN_RATE(format = fun(_, detailCommonModel): Pair<String, String> {
        val runRate = detailCommonModel.sportSpecific.cricket?.runRate
        return if (runRate != null) {
            formatRunRate(runRate[TeamSide.HOME]) to formatRunRate(runRate[TeamSide.AWAY])
        } else {
            "" to ""
        }
    }),
    RANKING(
        format = fun(detailBaseModel, _): Pair<String, String> {
            // Ranks are shown only when the home side has exactly one participant, and then the
            // first participant's rank is read on each side.
            return if (hasOnlyOneParticipant(detailBaseModel)) {
                detailBaseModel.homeEventParticipant?.participants?.get(0)?.rank.orEmpty() to
                    detailBaseModel.awayEventParticipant?.participants?.get(0)?.rank.orEmpty()
            } else {
                "" to ""
            }
        }),
    NONE(format = fun(_, _): Pair<String, String> {
        return "" to ""
    });

    companion object {
        private fun hasOnlyOneParticipant(data: DetailBaseModel): Boolean {
            // A null participant list counts as zero participants.
            val size = data.homeEventParticipant?.participants?.size ?: 0
            return size == 1
        }
        private fun formatRunRate(runRate: String?): String {
            // For example, "5.20" becomes "RR 5.20", while null becomes an empty string.
            return runRate?.let { "RR $it" }.orEmpty()
        }

    }
}
