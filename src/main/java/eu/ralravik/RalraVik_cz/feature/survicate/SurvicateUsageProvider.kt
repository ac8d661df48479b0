/*
 * Keeps per-device usage data in a DataStorage: a random segment id and the accumulated usage time
 * for the current major.minor version. startUsingApp records a start time. stopUsingApp adds the
 * elapsed time, persists it and recomputes the bucketed trait value, so the two are meant to be
 * called in pairs. setActualAppLSVersion clears the accumulated time when the given version
 * differs from the stored one. Clock and randomness come from injected functions, so they can be
 * replaced.
 */
package eu.ralravik.RalraVik_cz.feature.survicate

import android.content.Context

import eu.ralravik.RalraVik_cz.storage.DataStorage
import eu.ralravik.multiplatform.time.DateTimeUtils

import kotlin.random.Random
import javax.inject.Inject

/**
 * Class provides:
 * - Time stopwatch - for calculation how long the application was used by the user
 * - Random generator for Segment X and Y
 * - Version number
 */
class SurvicateUsageProvider(
    private val storage: DataStorage,
    private val timeProvider: () -> Long,
    private val randomProvider: (Int) -> Int,
) {

    /** Create default instance */
    @Inject constructor(context: Context) : this(
        DataStorage("Survicate_usage", context),
        timeProvider = { System.currentTimeMillis() },
        randomProvider = { Random.nextInt(it) }
    )

    private var timeUsingStartMs: Long = 0
    /**
     * Bucket bounds in seconds. Int.MAX_VALUE ends the search in convertTimeToTrait, since no Int
     * is larger.
     */
    private val timeTraitValues = arrayOf(0, 60, 2 * 60 + 30, 5 * 60, 10 * 60, Int.MAX_VALUE)

    private var timeUsingAppMs: Long = 0
    private var timeForTrait: String = "0"

    init {
        timeUsingAppMs = storage.getLong(KEY_TIME_USE_MS, 0)
        timeForTrait = convertTimeToTrait()
    }

    private fun convertTimeToTrait(): String {
        val seconds = DateTimeUtils.getSecondsFromMillis(timeUsingAppMs).toInt()
        var i = 1
        // Returns the highest bound not above the time. For example, 200 s passes 60 and 150,
        // stops at 300 and returns 150, and anything under 60 s returns 0.
        while (seconds >= timeTraitValues[i]) {
            i++
        }
        return timeTraitValues[i - 1].toString()
    }

    /**
     * NOTE:
     * Before change SEGMENT_MAX_COUNT you must clean old segment IDs.
     * Otherwise, you will get non-existent segment IDs.
     */
    val userSegmentId: Int
        get() {
            // -1 means no stored id. The first read draws 0..99 and persists it, so later reads
            // return the same value.
            var id = storage.getInt(KEY_SEGMENT_ID, -1)
            if (id == -1) {
                id = randomProvider(SEGMENT_MAX_COUNT)
                storage.putInt(KEY_SEGMENT_ID, id)
            }
            return id
        }

    fun setActualAppLSVersion(versionMajorMinor: String) {
        val actualVersion = storage.getString(KEY_VERSION, "")

        if(versionMajorMinor != actualVersion) {
            timeUsingAppMs = 0
            timeForTrait = "0"
            storage.putLong(KEY_TIME_USE_MS, 0)
            storage.putString(KEY_VERSION, versionMajorMinor)
        }
    }

    fun stopUsingApp() {
        // Relies on a prior startUsingApp; the start time is 0 until that call sets it.
        timeUsingAppMs += (timeProvider() - timeUsingStartMs)
        timeForTrait = convertTimeToTrait()
        storage.putLong(KEY_TIME_USE_MS, timeUsingAppMs)
    }

    val timeUsingApp: Long
        get() = timeUsingAppMs

    val timeUsingAppForTrait: String
        get() = timeForTrait

    fun startUsingApp() {
        timeUsingStartMs = timeProvider()
    }

    companion object {
        private const val KEY_SEGMENT_ID = "segId"
        private const val KEY_TIME_USE_MS = "timeMs"
        private const val KEY_VERSION = "ver"
        private const val SEGMENT_MAX_COUNT = 100
    }

}
