package eu.ralravik.RalraVik_cz.data.standings

/**
 * A decision note shown under a standings table (e.g. points deducted from a team).
 */
data class PointsMessageInfo(val message: String)
