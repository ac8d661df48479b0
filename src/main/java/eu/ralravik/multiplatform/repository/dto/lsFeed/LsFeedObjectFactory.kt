/*
 * Turns a sequence of feed elements into a model by streaming each element into a mutable builder
 * and building once the sequence ends. The create method gets a fresh builder from the factory
 * lambda, sends Value elements to onValue and Anchor elements to onAnchor, then calls buildModel.
 * Subclasses override those hooks. The pass helpers convert a Value's raw text before handing it
 * to a setter lambda.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.core.util.Log
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.feed.FeedElement.Anchor
import eu.ralravik.multiplatform.feed.FeedElement.Value
import eu.ralravik.multiplatform.feed.ObjectFactory
import eu.ralravik.multiplatform.repository.dto.DTOTransformToModelException

abstract class LsFeedObjectFactory<MB, M : Any>(private val modelBuilderFactory: () -> MB) :
    ObjectFactory<M> {

    /**
     * Each call gets its own builder, so calls share no state. An exception from onValue is logged
     * with the element, and the loop moves on, keeping whatever the hook set before failing.
     * Exceptions from onAnchor are not caught here.
     */
    final override fun create(fromFeed: Sequence<FeedElement>): M {
        val modelBuilder = modelBuilderFactory()
        for (element in fromFeed) {
            when (element) {
                is Value -> {
                    try {
                        onValue(modelBuilder, element)
                    } catch (e: Exception) {
                        Log.platformLogger(
                            Log.Level.ERROR,
                            "Parser",
                            "Parsing err, data: $element, err: ${e.message}"
                        )
                    }
                }
                is Anchor -> onAnchor(modelBuilder, element)
            }
        }

        return try {
            buildModel(modelBuilder)
        } catch (e: Exception) {
            val msg = "Can`t create model: ${e.message}"
            Log.platformLogger(Log.Level.ERROR, "Parser", msg)
            // The new exception is built from the message text alone.
            throw DTOTransformToModelException(msg)
        }
    }

    protected fun passString(valueFeedElement: Value, delegate: (String) -> Unit) {
        pass(valueFeedElement, { it }, delegate)
    }

    protected fun passInt(valueFeedElement: Value, delegate: (Int) -> Unit) {
        // Text that does not parse becomes 0, so "12" gives 12 while "x" or "" gives 0.
        pass(valueFeedElement, { it.toIntOrNull() ?: 0 }, delegate)
    }

    /**
     * Each piece is delivered separately. An empty value still yields one call with "".
     */
    protected fun passArray(valueFeedElement: Value, delimiter: String = ",", delegate: (String) -> Unit) {
        valueFeedElement.value.split(delimiter).forEach { delegate.invoke(it) }
    }

    protected fun passBool(valueFeedElement: Value, delegate: (Boolean) -> Unit) {
        // Only text parsing to exactly 1 is true; "0", "2" and "" all give false.
        pass(valueFeedElement, { it.toIntOrNull() == 1 }, delegate)
    }

    protected fun passEntireArray(valueFeedElement: Value, delimiter: String = ",", delegate: (List<String>) -> Unit) {
        delegate.invoke(valueFeedElement.value.split(delimiter))
    }

    protected fun passEntireIntArray(valueFeedElement: Value, delimiter: String = ",", delegate: (List<Int>) -> Unit) {
        // Unparsable pieces become 0, e.g. "3,,5" gives [3, 0, 5].
        delegate.invoke(valueFeedElement.value.split(delimiter).map { it.toIntOrNull() ?: 0 })
    }

    /**
     * Both hooks default to doing nothing, so a subclass overrides only the element kinds it uses.
     */
    protected open fun onValue(modelBuilder: MB, value: Value) {}

    protected open fun onAnchor(modelBuilder: MB, anchor: Anchor) {}

    protected abstract fun buildModel(modelBuilder: MB): M

    /**
     * Shared path for the typed helpers: transform the raw value, then pass the result on.
     */
    protected fun <V> pass(valueFeedElement: Value, transform: (String) -> V, delegate: (V) -> Unit) {
        delegate.invoke(transform.invoke(valueFeedElement.value))
    }

    companion object {
        /**
         * Property key shared by subclasses, which check for it in their own onValue.
         */
        const val SIGNATURE_INDEX = "A1"
    }
}
