/*
 * Wraps a layout whose root LinearLayout holds one required text view. inflate creates the tree
 * and calls bind, which looks that view up by ID. If the view is absent, bind throws instead of
 * returning, so an instance always has it.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_event_detail_tab_live_comments_highlight_provider_note_row_layout, whose
 * root is a LinearLayout. Each field is a required view looked up by ID.
 */
public final class FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView highlightProviderNote;

  private FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding(
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView highlightProviderNote) {
    this.rootView = rootView;
    this.highlightProviderNote = highlightProviderNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no layout parameters derived from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is left to addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(
        R.layout.fragment_event_detail_tab_live_comments_highlight_provider_note_row_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding bind(
      @NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.highlight_provider_note;
      AppCompatTextView highlightProviderNote = ViewBindings.findChildViewById(rootView, id);
      if (highlightProviderNote == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // has already succeeded.
      return new FragmentEventDetailTabLiveCommentsHighlightProviderNoteRowLayoutBinding(
          (LinearLayout) rootView, highlightProviderNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the note view is missing, the message ends in a name of the form
    // package:id/highlight_provider_note.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
