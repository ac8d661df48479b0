/*
 * Holds a list of Legend entries; differs from the vertical model only by type.
 */
package eu.ralravik.multiplatform.components.footers

data class FootersLegendHorizontalComponentModel(
    val legends: List<FootersLegendComponentModel.Legend>
) : FootersLegendComponentModel
