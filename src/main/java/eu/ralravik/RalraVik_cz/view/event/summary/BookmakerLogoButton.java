/*
 * Bookmaker logo button for the event detail: it inflates a logo layout, reports the detail origin
 * for links, and loads the logo image from a URL.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.core.ui.extensions.ImageViewExtKt;

public class BookmakerLogoButton extends AbstractBetButton {

    public BookmakerLogoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BookmakerLogoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookmakerLogoButton(Context context) {
        super(context);
    }


    @Override
    protected BookmakerClickOrigin getOrigin() {
        return BookmakerClickOrigin.ANDROID_DETAIL;
    }

    @Override
    protected void initLayout(LayoutInflater inflater) {
        inflater.inflate(R.layout.bookmaker_logo_button_layout, this, true);
    }

    /**
     * Finds the logo view on each call and passes the URL and placeholder to the image-loading
     * extension.
     */
    public void setImageDrawable(final String url, final String placeholder) {
        final ImageView iv = findViewById(R.id.bookmaker_logo);
        ImageViewExtKt.loadNetImage(iv, url, null, false, placeholder);
    }
}
