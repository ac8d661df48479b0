/*
 * Binds the actionbar_item_sub_section_with_icon layout: a ConstraintLayout root with a title text
 * view plus title_image and title_triangle image views. inflate creates the tree and hands it to
 * bind, which casts the root, finds the three children by id in that order and builds the binding
 * only when every one is present; the first absent one is named in a thrown NullPointerException.
 * actionbarContainer and getRoot return the same root.
 */
package eu.ralravik.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.core.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionbarItemSubSectionWithIconBinding implements ViewBinding {
  /** The root view. */
  private final ConstraintLayout rootView;

  /** The main container. */
  public final ConstraintLayout actionbarContainer;

  /** The title text view. */
  public final AppCompatTextView title;

  /** The title image view. */
  public final AppCompatImageView titleImage;

  /** The title triangle image view. */
  public final AppCompatImageView titleTriangle;

  private ActionbarItemSubSectionWithIconBinding(ConstraintLayout rootView,
      ConstraintLayout actionbarContainer, AppCompatTextView title,
      AppCompatImageView titleImage, AppCompatImageView titleTriangle) {
    this.rootView = rootView;
    this.actionbarContainer = actionbarContainer;
    this.title = title;
    this.titleImage = titleImage;
    this.titleTriangle = titleTriangle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionbarItemSubSectionWithIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionbarItemSubSectionWithIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true the root is added to
    // parent just after, so parent must be non-null.
    View root = inflater.inflate(R.layout.actionbar_item_sub_section_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarItemSubSectionWithIconBinding bind(View rootView) {
    ConstraintLayout actionbarContainer = (ConstraintLayout) rootView;
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Each lookup sets id first, so after a break id names the failed child; e.g. a tree with
    // title and title_image but no title_triangle reports the resource name of
    // R.id.title_triangle.
    missingId: {
      id = R.id.title;
      // A child with a matching id but another view type throws ClassCastException on this cast.
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_triangle;
      AppCompatImageView titleTriangle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleTriangle == null) {
        break missingId;
      }

      return new ActionbarItemSubSectionWithIconBinding((ConstraintLayout) rootView, actionbarContainer,
          title, titleImage, titleTriangle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
