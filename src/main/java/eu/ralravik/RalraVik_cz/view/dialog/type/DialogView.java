/*
 * Base view for dialogs: it inflates a layout resource into itself during construction, makes its
 * background transparent, then lets subclasses finish setup through initLayoutHook.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public abstract class DialogView extends RelativeLayout {
    private Context context;
    private LayoutInflater inflater;

    public DialogView(Context context, int layout) {
        super(context);
        this.context = context;

        initLayout(layout);
    }

    /**
     * The inflater is fetched from the system service once and then cached. Every call attaches
     * the inflated layout as children of this view, and an AssertionError is thrown if no inflater
     * is available.
     */
    protected final void initLayout(int layout) {
        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater == null) {
                throw new AssertionError("LayoutInflater not found.");
            }
        }

        inflater.inflate(layout, this, true);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initLayoutHook();
    }

    /**
     * Runs from inside the constructor, before any subclass field initializers have executed.
     */
    protected void initLayoutHook() {
    }
}
