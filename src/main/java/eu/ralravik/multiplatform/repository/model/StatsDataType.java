/*
 * Ten kinds of statistic data, with UNDEFINED as the last constant.
 */
package eu.ralravik.multiplatform.repository.model;

public enum StatsDataType {
	RANK,
	TIME,
	DIFF,
	SHOOTING,
	MISSED_SHOT,
	JUMPS,
	POINTS,
	LAPS_DISTANCE,
	INCIDENT,
	UNDEFINED
}
