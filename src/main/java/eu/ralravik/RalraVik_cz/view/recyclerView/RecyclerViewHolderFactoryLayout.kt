/*
 * Builds holders by inflating a layout resource into the parent without attaching it, then passing
 * that view to the holder class's constructor.
 */
package eu.ralravik.RalraVik_cz.view.recyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.lang.reflect.Constructor

class RecyclerViewHolderFactoryLayout<HOLDER : RecyclerViewHolderLayout> (
    @param:LayoutRes private val layoutRes: Int,
    classHolder: Class<HOLDER>
) : RecyclerViewHolderFactory<HOLDER> {

    /**
     * The constructor is looked up once by reflection; getConstructor throws if HOLDER has no
     * public constructor taking a View.
     */
    val constructorHolder: Constructor<HOLDER> = classHolder.getConstructor(View::class.java)

    override fun makeHolder(parent: ViewGroup): HOLDER {
        return constructorHolder.newInstance(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)).apply { setViews() }
    }

}
