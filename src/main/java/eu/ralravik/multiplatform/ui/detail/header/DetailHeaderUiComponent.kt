package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.UIComponent

/**
 * The event detail header: takes both detail models at once and reports the header's actions.
 */
interface DetailHeaderUiComponent<BaseModel : Any, CommonModel : Any> :
    UIComponent<HeaderState<BaseModel, CommonModel>, HeaderActions>
