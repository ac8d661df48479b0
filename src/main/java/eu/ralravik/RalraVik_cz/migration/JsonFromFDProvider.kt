/*
 * Reads all text behind an open file descriptor into one string.
 */
package eu.ralravik.RalraVik_cz.migration

import java.io.FileDescriptor
import java.io.FileReader
import javax.inject.Inject

class JsonFromFDProvider @Inject constructor(){
    fun provide(fileDescriptor: FileDescriptor): String {
        return FileReader(fileDescriptor).readText()
    }
}
