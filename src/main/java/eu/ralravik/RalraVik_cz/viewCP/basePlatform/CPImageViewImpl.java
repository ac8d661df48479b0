/*
 * Wraps an ImageView so shared code can show a resource icon or clear the image. Icon ids go
 * through an IconResourceResolver before they reach the view. Both setters first dispose any Coil
 * request on the view, so a pending load cannot later overwrite the image just set.
 */
package eu.ralravik.RalraVik_cz.viewCP.basePlatform;

import android.widget.ImageView;

import eu.ralravik.RalraVik_cz.utils.sharedResources.IconResourceResolver;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties;

import coil.util.CoilUtils;

public class CPImageViewImpl extends CPViewImpl<ImageView> implements CPImageView<ImageView> {

    private final IconResourceResolver iconResourceResolver;

    public CPImageViewImpl(ImageView view, IconResourceResolver iconResourceResolver) {
        super(view);
        this.iconResourceResolver = iconResourceResolver;
    }

    @Override
    public void setImageEmpty() {
        // CoilUtils.dispose is called on the view before every image change.
        CoilUtils.dispose(getView());
        // A null drawable leaves the view showing nothing.
        getView().setImageDrawable(null);
    }

    @Override
    public void setImageIcon(int resId, ImageProperties properties) {
        CoilUtils.dispose(getView());
        // resId is translated by the resolver; the ImageView receives only the resolved id, and
        // properties is not consulted here.
        getView().setImageResource(iconResourceResolver.resolve(resId));
    }
}
