package eu.ralravik.RalraVik_cz.view.util.span

/**
 * Makes a new span from its style data each time, because one span object set at a second range
 * is moved rather than copied.
 */
interface SpanFactory<in DATA_HOLDER> {
    fun createSpan(dataHolder: DATA_HOLDER): Any
}
