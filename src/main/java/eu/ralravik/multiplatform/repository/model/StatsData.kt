/*
 * Pairs one statistic kind with its value kept as text.
 */
package eu.ralravik.multiplatform.repository.model

data class StatsData(val type: StatsDataType, val value: String)
