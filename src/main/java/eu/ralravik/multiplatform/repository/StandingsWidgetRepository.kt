/*
 * Builds the data streams behind a standings widget. The signs stream fetches a per-stage
 * signature and is keyed by tournament and stage. The top scorers, table and draw streams are each
 * wrapped by the signed stream factory together with signs. Each wrapped stream gets a function
 * that maps its key to a StandingsKey, a function that picks the SignatureType, and a
 * CompareWithPrevSignRefreshStrategy. Each fetcher builds a request path from its key and runs it
 * through the one request executor.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher
import eu.ralravik.multiplatform.repository.model.standings.DrawModel
import eu.ralravik.multiplatform.repository.model.standings.SignatureType
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatform.repository.model.standings.TableModel
import eu.ralravik.multiplatform.repository.model.standings.TopScorers
import eu.ralravik.multiplatform.repository.useCase.CompareWithPrevSignRefreshStrategy
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamFactory
import eu.ralravik.multiplatform.repository.useCase.SignedDataStreamImpl
import eu.ralravik.multiplatformnetwork.RequestExecutor
import eu.ralravik.multiplatformnetwork.Response
import eu.ralravik.multiplatformnetwork.UrlType

/**
 * Each stream factory receives a fetcher built here and returns the stream that uses it. The
 * project type is read through a function, so it is fetched again each time a request path is
 * built.
 */
class StandingsWidgetRepository(
    requestExecutor: RequestExecutor,
    private val projectTypeProvider: () -> Int,
    signsStreamFactory: (Fetcher<StandingsKey, Response>) -> DataStream<StandingsKey, StandingsSignatureModel>,
    topScorersStreamFactory: (Fetcher<TopScorersKey, Response>) -> DataStream<TopScorersKey, TopScorers>,
    tableModelStreamFactory: (Fetcher<TableKey, Response>) -> DataStream<TableKey, TableModel>,
    drawStreamFactory: (Fetcher<DrawKey, Response>) -> DataStream<DrawKey, DrawModel>,
    signedDataStreamFactory: SignedDataStreamFactory = SignedDataStreamImpl.Factory
) {
    /**
     * Created on first access. Reading any of the three signed streams also creates it, because
     * each one is built with signs. Tournament 5, stage 7 requests "ts_5_7" with the SHARED URL
     * type.
     */
    val signs: DataStream<StandingsKey, StandingsSignatureModel> by lazy {
        signsStreamFactory(object : Fetcher<StandingsKey, Response> {
            override suspend fun fetch(key: StandingsKey): Response =
                requestExecutor.execute(
                    UrlType.SHARED,
                    "ts_${key.tournamentId}_${key.tournamentStageId}",
                    emptyMap(),
                    null
                )
        })
    }

    /**
     * The signature type is always TOP_SCORERS, whatever the key holds.
     */
    val topScorers: SignedDataStream<TopScorersKey, TopScorers, StandingsKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            topScorersStreamFactory(object : Fetcher<TopScorersKey, Response> {
                override suspend fun fetch(key: TopScorersKey): Response =
                    requestExecutor.execute(UrlType.PROJECT, getTopScorersKey(key), emptyMap(), null)
            }),
            signs,
            { StandingsKey(it.tournamentId, it.tournamentStageId) },
            { SignatureType.TOP_SCORERS },
            CompareWithPrevSignRefreshStrategy()
        )
    }

    /**
     * Unlike the other two streams, the signature type here depends on the key, resolved from its
     * table type.
     */
    val table: SignedDataStream<TableKey, TableModel, StandingsKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            tableModelStreamFactory(object : Fetcher<TableKey, Response> {
                override suspend fun fetch(key: TableKey): Response =
                    requestExecutor.execute(UrlType.PROJECT, geTableKey(key), emptyMap(), null)
            }),
            signs,
            { StandingsKey(it.tournamentId, it.tournamentStageId) },
            { StandingsSignatureResolver.INSTANCE.resolve(it.tableType) },
            CompareWithPrevSignRefreshStrategy()
        )
    }

    val drawModel: SignedDataStream<DrawKey, DrawModel, StandingsKey, SignatureType> by lazy {
        signedDataStreamFactory.create(
            drawStreamFactory(object : Fetcher<DrawKey, Response> {
                // The event id is appended only when present. Tournament 5, stage 7 and event 9
                // give "dr_5_7_9", and without an event the path is "dr_5_7".
                override suspend fun fetch(key: DrawKey): Response =
                    requestExecutor.execute(
                        UrlType.PROJECT,
                        "dr_${key.tournamentId}_${key.tournamentStageId}" +
                            (if (key.eventId != null) "_${key.eventId}" else ""),
                        emptyMap(),
                        null
                    )
            }),
            signs,
            { StandingsKey(it.tournamentId, it.tournamentStageId) },
            { SignatureType.DRAW },
            CompareWithPrevSignRefreshStrategy()
        )
    }

    /**
     * The path uses the event id and project type when an event id is present, and tournament and
     * stage otherwise. Table type 16 with no event gives "tl_5_7". Table type 3 with event 9 and
     * project type 2 gives "df_to_2_9_3".
     */
    internal fun geTableKey(key: TableKey): String {
        // table type 16 is the live table
        val isLive = key.tableType == 16
        val base = key.eventId?.let { "df_${getLiveOrNonLivePrefix(isLive)}_${projectTypeProvider()}_$it" }
            ?: "${getLiveOrNonLivePrefix(isLive)}_${key.tournamentId}_${key.tournamentStageId}"
        return base + getSuffix(isLive, key.tableType.toString())
    }

    /**
     * When an event id is present, tournament and stage are ignored. Event 9 with project type 2
     * gives "df_tt_2_9", and without an event the path is "tt_5_7".
     */
    internal fun getTopScorersKey(key: TopScorersKey): String {
        return key.eventId?.let { "df_tt_${projectTypeProvider()}_$it" }
            ?: "tt_${key.tournamentId}_${key.tournamentStageId}"
    }

    private fun getLiveOrNonLivePrefix(isLive: Boolean): String = if (isLive) "tl" else "to"

    /**
     * Live table paths carry no table type, since only type 16 counts as live.
     */
    private fun getSuffix(isLive: Boolean, tableType: String): String = if (isLive) "" else "_$tableType"
}
