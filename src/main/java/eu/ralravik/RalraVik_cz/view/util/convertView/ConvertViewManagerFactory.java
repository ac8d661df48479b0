package eu.ralravik.RalraVik_cz.view.util.convertView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;

/**
 * View managers for rows that show a fixed layout and bind no data.
 */
public final class ConvertViewManagerFactory {

    private ConvertViewManagerFactory() {
    }

    /**
     * Inflates the layout once per row view; a recycled view that came from this manager is
     * reused as it is.
     */
    public static ConvertViewManager<Void> makeLayoutInflateConvertViewManager(final int layoutRes) {
        final InflaterViewFactory viewFactory = new InflaterViewFactory(layoutRes);
        return new ConvertViewManager<Void>() {
            @Override
            public View getView(Context context, ViewGroup parent, View convertView, Void model) {
                if (convertView != null && Integer.valueOf(layoutRes).equals(convertView.getTag())) {
                    return convertView;
                }
                View view = viewFactory.makeView(context, parent);
                view.setTag(layoutRes);
                return view;
            }
        };
    }
}
