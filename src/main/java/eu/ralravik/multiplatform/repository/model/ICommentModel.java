/*
 * Read-only view of one comment: its text, time, icon name, a highlight image and three display
 * flags for bold, important and highlighted.
 */
package eu.ralravik.multiplatform.repository.model;

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

public interface ICommentModel {

    String getText();

    MultiResolutionImage getHighlightMultiResolutionImage();

    String getIconName();

    String getTime();

    boolean getBold();

    boolean getImportant();

    boolean getHighlighted();
}
