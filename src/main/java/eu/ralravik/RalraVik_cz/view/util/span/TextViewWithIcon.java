package eu.ralravik.RalraVik_cz.view.util.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds a TextView's text from a label and inline icons. Calls collect the label, icons and
 * settings; create writes them into a view; clear starts over.
 */
public interface TextViewWithIcon {

    /**
     * Makes the span that shows one icon in a view, knowing the icon's index among all icons.
     */
    interface IconSpanFactory {
        ImageSpan make(TextView view, Drawable icon, int index, int iconsTotal);
    }

    void addIcon(Drawable icon);

    /**
     * The label is the text the icon's span covers (for example a count drawn over the icon).
     */
    void addIcon(Drawable icon, String label);

    void addIcon(Drawable icon, String iconLabel, IconSpanFactory imageSpanFactory);

    void clear();

    void create(TextView view);

    void setAppendToStart(boolean append);

    void setIconSeparator(String separator);

    void setIconSpanFactory(IconSpanFactory iconSpanFactory);

    void setLabel(String label);
}
