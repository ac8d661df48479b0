/*
 * Gives typed access to comment_highlight_image_card: a CardView around a single ImageLoaderView.
 * bind either finds that one view under the card or throws naming its ID.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for comment_highlight_image_card, whose root is a CardView. Each field is a required
 * view looked up by ID.
 */
public final class CommentHighlightImageCardBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as CardView, so card methods need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageLoaderView commentHighlightImage;

  private CommentHighlightImageCardBinding(@NonNull CardView rootView,
      @NonNull ImageLoaderView commentHighlightImage) {
    this.rootView = rootView;
    this.commentHighlightImage = commentHighlightImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHighlightImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout_ attributes are not applied until it is added
    // with parameters of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHighlightImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that bind receives the card itself, not the parent that an
    // attached inflate would return. The card is then added only on request.
    View root = inflater.inflate(R.layout.comment_highlight_image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHighlightImageCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.comment_highlight_image;
      // Only descendants of the card are searched. An ImageLoaderView ID on the card itself would
      // not be found, and a view of another type with this ID throws ClassCastException.
      ImageLoaderView commentHighlightImage = ViewBindings.findChildViewById(rootView, id);
      if (commentHighlightImage == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new CommentHighlightImageCardBinding((CardView) rootView, commentHighlightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
