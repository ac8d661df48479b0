package eu.ralravik.multiplatform

import eu.ralravik.multiplatformnetwork.Reader

// implements the multiplatform Reader by delegating to a java.io.Reader
class JavaReader(val reader: java.io.Reader): Reader {
    override fun close() {
        reader.close()
    }

    /**
     * Returns the next character as an Int, or -1 at end of stream, as java.io.Reader does.
     */
    override fun read(): Int {
        return reader.read()
    }
}
