package eu.ralravik.RalraVik_cz.view.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a row layout. With a container id and a child layout, the child layout is inflated into
 * the container of the row.
 */
public class InflaterViewFactory implements ViewFactory {
    private final int layout;
    private final int containerId;
    private final int childLayout;

    public InflaterViewFactory(int layout) {
        this(layout, 0, 0);
    }

    public InflaterViewFactory(int layout, int containerId, int childLayout) {
        this.layout = layout;
        this.containerId = containerId;
        this.childLayout = childLayout;
    }

    @Override
    public View makeView(Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layout, parent, false);
        if (containerId != 0 && childLayout != 0) {
            ViewGroup container = view.findViewById(containerId);
            if (container != null) {
                inflater.inflate(childLayout, container, true);
            }
        }
        return view;
    }
}
