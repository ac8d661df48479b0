package eu.ralravik.multiplatform.ui.widgetFiller

/**
 * Data to fill serve image views
 * @param canResolveResources if resources can be resolved
 * @param hasServiceHome if home participant has service
 * @param hasServiceAway if away participant has service
 * @param serviceIcon icon of current serve
 * @param batsmanIconResource icon representing batsman
 */
data class ServiceModel(
    val canResolveResources: Boolean,
    val hasServiceHome: Boolean,
    val hasServiceAway: Boolean,
    val serviceIcon: Int?,
    val batsmanIconResource: Int?
)
