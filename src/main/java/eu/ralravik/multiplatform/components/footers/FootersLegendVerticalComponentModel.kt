/*
 * Holds a list of Legend entries; differs from the horizontal model only by type.
 */
package eu.ralravik.multiplatform.components.footers

data class FootersLegendVerticalComponentModel(
    val legends: List<FootersLegendComponentModel.Legend>
) : FootersLegendComponentModel
