/*
 * Reads migration data from an opened file descriptor. The provider turns it into JSON text, Gson
 * maps that text onto MigrationData, and the processor applies the result, reporting through the
 * view model.
 */
package eu.ralravik.RalraVik_cz.migration

import com.google.gson.Gson
import eu.ralravik.RalraVik_cz.migration.data.MigrationData
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import java.io.FileDescriptor
import javax.inject.Inject

class MigrationModel @Inject constructor(
    private val migrationProcessor: MigrationProcessor,
    private val jsonFromFDProvider: JsonFromFDProvider,
    private val logger: Logger
) {

    fun loadAndProcessMigrationData(fileDescriptor: FileDescriptor, viewModel: MigrationViewModel) {
        logger.log(Level.INFO) { it.log("Migration data received") }
        // A new Gson instance is built on each call, and the parsed object goes straight to the
        // processor.
        val data = Gson().fromJson(jsonFromFDProvider.provide(fileDescriptor), MigrationData::class.java)
        migrationProcessor.process(data, viewModel)
    }

}
