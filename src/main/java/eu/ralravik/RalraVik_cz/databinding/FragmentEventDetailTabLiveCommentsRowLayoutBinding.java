/*
 * Gives typed access to a row made of an included card layout, one image view and two text views.
 * inflate builds the row and calls bind. bind finds the card's root by ID, binds it through the
 * card's own binding class, then finds the other three views in order. Any missing view ends bind
 * with a NullPointerException naming its ID; otherwise the private constructor keeps the card as a
 * nested binding, not a bare view.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_live_comments_row_layout, whose root is a
 * ConstraintLayout. Each field is a required view looked up by ID. Included layouts are held as
 * their own bindings.
 */
public final class FragmentEventDetailTabLiveCommentsRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentHighlightImageCardBinding commentHighlightImageCard;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView commentTime;

  private FragmentEventDetailTabLiveCommentsRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentHighlightImageCardBinding commentHighlightImageCard,
      @NonNull AppCompatImageView commentIcon, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView commentTime) {
    this.rootView = rootView;
    this.commentHighlightImageCard = commentHighlightImageCard;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabLiveCommentsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached row whose root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabLiveCommentsRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. The addView below attaches the row when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_detail_tab_live_comments_row_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabLiveCommentsRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // If comment_icon and comment_time are both missing, id holds comment_icon at the break, so
    // only that name is reported.
    missingId: {
      id = R.id.comment_highlight_image_card;
      View commentHighlightImageCard = ViewBindings.findChildViewById(rootView, id);
      if (commentHighlightImageCard == null) {
        break missingId;
      }
      // The card's root is found as a plain View and handed to the card's own bind. Anything that
      // bind throws passes straight out, before comment_icon is ever looked up.
      CommentHighlightImageCardBinding binding_commentHighlightImageCard = CommentHighlightImageCardBinding.bind(
          commentHighlightImageCard);

      id = R.id.comment_icon;
      AppCompatImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_text;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_time;
      AppCompatTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // and the nested bind have succeeded.
      return new FragmentEventDetailTabLiveCommentsRowLayoutBinding((ConstraintLayout) rootView,
          binding_commentHighlightImageCard, commentIcon, commentText, commentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
