/*
 * Inflates a layout resource and builds a holder of the given class by reflection, passing the
 * inflated view to the class's View constructor. Both are then wrapped in ViewHolderCompat.
 */
package eu.ralravik.core.ui.recyclerView.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Constructor

/**
 * The constructor lookup runs when the factory is built. A holder class without a public View
 * constructor therefore throws NoSuchMethodException here, not when the first row is created.
 */
class ViewHolderFactoryCompat<HOLDER>(
    private val layoutRes: Int,
    classHolder: Class<HOLDER>,
    private val inflateLayoutRes: Int = 0,
    private val inflateIntoViewId: Int = 0,
) : (ViewGroup) -> ViewHolderCompat<HOLDER> {

    // Holder is created reflectively through its (View) constructor
    private val constructorHolder: Constructor<HOLDER> = classHolder.getConstructor(View::class.java)

    override fun invoke(parent: ViewGroup): ViewHolderCompat<HOLDER> {
        val inflater = LayoutInflater.from(parent.context)
        val holderView = inflater.inflate(layoutRes, parent, false)
        // The extra layout is inflated before the holder is built, so the holder's constructor can
        // already find those views.
        if (inflateLayoutRes != 0) {
            (holderView.findViewById<ViewGroup>(inflateIntoViewId))?.also { viewGroup ->
                inflater.inflate(inflateLayoutRes, viewGroup, true)
            }
        }

        val holder = constructorHolder.newInstance(holderView)

        return ViewHolderCompat(holderView, holder)
    }
}
