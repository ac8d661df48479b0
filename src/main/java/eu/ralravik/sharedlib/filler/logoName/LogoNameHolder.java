/*
 * Shows a participant as a name and a logo, handing each to the view or widget given at
 * construction.
 */
package eu.ralravik.sharedlib.filler.logoName;

import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;
import eu.ralravik.sharedlib.viewCP.widgets.CPImageLogoWidget;
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties;

/**
 * A participant shown as logo and name.
 */
public class LogoNameHolder {

    private final CPImageLogoWidget<?> logoWidget;
    private final CPTextView<?> nameView;

    public LogoNameHolder(CPImageLogoWidget<?> logoWidget, CPTextView<?> nameView) {
        this.logoWidget = logoWidget;
        this.nameView = nameView;
    }

    /**
     * An empty or null image name leaves the logo cleared, but the properties still style the
     * view.
     */
    public void fill(String name, String imageName, ImageProperties properties) {
        nameView.setText(name);
        logoWidget.setImageLogo(imageName, properties);
    }
}
