package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel

/**
 * What the duel header's result component shows: the header state of a duel.
 */
typealias ResultStateModel = HeaderState<DetailBaseModel, DuelDetailCommonModel>
