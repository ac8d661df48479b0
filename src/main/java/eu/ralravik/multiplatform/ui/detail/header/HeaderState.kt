/*
 * Pairs a base model and a common model, each with its own type, as one header update.
 */
package eu.ralravik.multiplatform.ui.detail.header

data class HeaderState<BaseModel: Any, CommonModel: Any>(
    val detailBaseModel: BaseModel,
    val detailCommonModel: CommonModel,
)
