/*
 * Turns a summary's team members into a list section: an uppercased team-members header followed
 * by one row per member, carrying the resolved country flag, name and id. When there are no team
 * members, null is returned so the caller can leave the section out.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.summary

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionComponentDefaultModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NoDuelSummaryTeamMembersUseCase : UseCase<NoDuelDetailSummaryModel, List<UIComponentModel<*>>?>, KoinComponent {

    private val resources: Resources by inject()

    private fun getTeamMembers(model: NoDuelDetailSummaryModel): List<UIComponentModel<*>>? {
        // A null list and an empty list both mean no members, so a header without rows is never
        // produced.
        if (model.teamMembers.isNullOrEmpty()) return null
        return buildList {
            // Rows keep the member order of the summary model, and each flag is resolved from the
            // member's countryId.
            model.teamMembers.forEach {
                add(
                    TableParticipantResultTeamMemberComponentModel(
                        resources.drawable.resolveFlagFor(it.countryId),
                        it.name,
                        it.id,
                    ),
                )
            }
        }
    }

    override fun createModel(dataModel: NoDuelDetailSummaryModel): List<UIComponentModel<*>>? {
        val result = getTeamMembers(dataModel)
        // The header is added only when getTeamMembers returned rows; a null result passes
        // straight through to the caller.
        return result?.let {
            buildList {
                add(
                    HeadersListSectionComponentDefaultModel(
                        resources.strings.asString(resources.strings.teamMembers).uppercase(),
                    ),
                )
                addAll(it)
            }
        }
    }
}
