/*
 * Lets code typed against CPTextView set text on an Android TextView; setText passes the string to
 * the view CPViewImpl holds.
 */
package eu.ralravik.RalraVik_cz.viewCP.basePlatform;

import android.widget.TextView;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;

/**
 * TextView wrapper for the shared fillers.
 */
public class CPTextViewImpl extends CPViewImpl<TextView> implements CPTextView<TextView> {

    public CPTextViewImpl(TextView view) {
        super(view);
    }

    @Override
    public void setText(String text) {
        getView().setText(text);
    }
}
