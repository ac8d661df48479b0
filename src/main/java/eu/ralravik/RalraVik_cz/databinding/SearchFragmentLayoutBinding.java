/*
 * Wraps the search_fragment_layout resource in a typed holder for its clear icon, filter tabs,
 * text input and results list. Inflation always goes through bind, which checks the four children
 * in a fixed order and builds the instance only when all are present. The holder stores references
 * to the views; it creates no state of its own.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import eu.ralravik.RalraVik_cz.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for search_fragment_layout, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class SearchFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearSearchField;

  @NonNull
  public final TabLayout searchFilter;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView searchResults;

  private SearchFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearSearchField, @NonNull TabLayout searchFilter,
      @NonNull AppCompatEditText searchInput, @NonNull RecyclerView searchResults) {
    this.rootView = rootView;
    this.clearSearchField = clearSearchField;
    this.searchFilter = searchFilter;
    this.searchInput = searchInput;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // If any lookup fails, control jumps past the return to the throw below, and id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.clear_search_field;
      AppCompatImageView clearSearchField = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchField == null) {
        break missingId;
      }

      id = R.id.search_filter;
      TabLayout searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      // The action bar binding looks up the same search_input ID. Each lookup searches only below
      // its own rootView, so the two bindings find different views.
      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // therefore fails with ClassCastException, and only when no child is missing.
      return new SearchFragmentLayoutBinding((LinearLayout) rootView, clearSearchField,
          searchFilter, searchInput, searchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
