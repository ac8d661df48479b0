/*
 * Searches the holder class's constructors by reflection on every call and builds the holder with
 * one that accepts the row view, and its parent if it takes two arguments. ConvertViewManagerImpl
 * later calls isHolderValid to decide whether the holder in a view's tag came from this class.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/**
 * Makes holders of one class through its (View) or (View, ViewGroup) constructor.
 */
public class ClassViewHolderFactory<HOLDER> implements ViewHolderFactory<HOLDER> {
    private final Class<HOLDER> holderClass;

    public ClassViewHolderFactory(Class<HOLDER> holderClass) {
        this.holderClass = holderClass;
    }

    @Override
    public HOLDER makeViewHolder(View view, ViewGroup parent) {
        try {
            // Constructors are tried in declared order and the first match wins; a two-argument
            // constructor is accepted for any second type when the parent is null.
            for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(view)) {
                    constructor.setAccessible(true);
                    // setAccessible lets the factory call a non-public constructor too.
                    return holderClass.cast(constructor.newInstance(view));
                }
                if (types.length == 2 && types[0].isInstance(view)
                        && (parent == null || types[1].isInstance(parent))) {
                    constructor.setAccessible(true);
                    return holderClass.cast(constructor.newInstance(view, parent));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make holder " + holderClass.getName(), e);
        }
        throw new IllegalStateException("No (View) constructor in " + holderClass.getName());
    }

    @Override
    public boolean isHolderValid(Object holder) {
        // Only an exact class match counts: an instance of a subclass of the holder class is not
        // valid.
        return holder.getClass() == holderClass;
    }
}
