/*
 * Holds one shared Adapters2 instance, exposed to Java as a static field.
 */
package apollo.variables

interface Adapters2 {
    companion object {
        @JvmField
        val scalarAdapter: Adapters2 = DefaultAdapters2
    }
}
