/*
 * Adapts a manager that shows TO models so it can serve rows holding FROM models. getView converts
 * the row's model with the transformer, then hands it, with the same context, parent and recycled
 * view, to the wrapped manager and returns that manager's view.
 */
package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.javalib.data.ModelTransformer;

/**
 * Turns the row's model into the model the wrapped manager shows, then lets that manager build the
 * view.
 */
public class ModelTransformConvertViewManager<FROM, TO> implements ConvertViewManager<FROM> {
    private final ModelTransformer<FROM, TO> transformer;
    private final ConvertViewManager<TO> convertViewManager;

    public ModelTransformConvertViewManager(ModelTransformer<FROM, TO> transformer,
                                            ConvertViewManager<TO> convertViewManager) {
        this.transformer = transformer;
        this.convertViewManager = convertViewManager;
    }

    @Override
    public View getView(Context context, ViewGroup parent, View convertView, FROM model) {
        // Transforms the model on every call, whether or not the wrapped manager reuses
        // convertView.
        return convertViewManager.getView(context, parent, convertView, transformer.transform(model));
    }
}
