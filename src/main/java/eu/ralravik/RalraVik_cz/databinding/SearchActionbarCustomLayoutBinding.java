/*
 * Turns the search_actionbar_custom_layout resource into a typed holder for its back button,
 * search text input and speech-to-text button. Both inflate overloads end in bind, which resolves
 * every child by ID before building the instance. Callers that already hold the inflated view can
 * call bind directly. The fields are final, so a binding keeps pointing at the same view objects
 * for its whole life.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for search_actionbar_custom_layout, whose root is a LinearLayout. Each field is a
 * required view looked up by ID.
 */
public final class SearchActionbarCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageButton speechToText;

  private SearchActionbarCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull AppCompatEditText searchInput,
      @NonNull ImageButton speechToText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchInput = searchInput;
    this.speechToText = speechToText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActionbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActionbarCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and the view is then added by hand,
    // so the method returns the layout's own root rather than the parent. Passing parent still
    // lets the inflater build layout params for the root. With attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.search_actionbar_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActionbarCustomLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Lookups run in field order, and the first null ends the block. If back_button and
    // speech_to_text were both absent, the exception would name back_button only.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.speech_to_text;
      ImageButton speechToText = ViewBindings.findChildViewById(rootView, id);
      if (speechToText == null) {
        break missingId;
      }

      return new SearchActionbarCustomLayoutBinding((LinearLayout) rootView, backButton,
          searchInput, speechToText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
