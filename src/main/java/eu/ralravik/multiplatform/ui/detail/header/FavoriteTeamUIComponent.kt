/*
 * Declares a UI component fed with FavoriteTeamModel, with Void as its action type.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.ui.UIComponent

interface FavoriteTeamUIComponent : UIComponent<FavoriteTeamModel, Void>
