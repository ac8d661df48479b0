package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import android.view.View;

/**
 * Measures the width a view's content needs when nothing limits it (a text on one line), so a row
 * can tell whether its parts fit side by side before it is laid out.
 */
public class ViewMeasureImpl {

    public int measureWidth(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredWidth();
    }
}
