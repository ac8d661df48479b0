/*
 * Binds a search layout inflated directly into a caller's container, so the container is the
 * binding's root. It exposes an included action bar binding, a TabListContentView for results, a
 * MenuViewImpl filter, a delimiter view and a dialogs frame, all required.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.mvp.view.MenuViewImpl;
import eu.ralravik.RalraVik_cz.mvp.view.TabListContentView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  /**
   * The container given to inflate or bind, not a view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SearchActionbarCustomLayoutBinding actionbar;

  @NonNull
  public final TabListContentView content;

  @NonNull
  public final View delimiterFilter;

  @NonNull
  public final FrameLayout dialogsView;

  @NonNull
  public final MenuViewImpl filter;

  private ActivitySearchLayoutBinding(@NonNull View rootView,
      @NonNull SearchActionbarCustomLayoutBinding actionbar, @NonNull TabListContentView content,
      @NonNull View delimiterFilter, @NonNull FrameLayout dialogsView,
      @NonNull MenuViewImpl filter) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.content = content;
    this.delimiterFilter = delimiterFilter;
    this.dialogsView = dialogsView;
    this.filter = filter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Run-time guard for @NonNull, reported as parent; the layout cannot be inflated without a
    // container.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to root, then binds by searching root for them.
    inflater.inflate(R.layout.activity_search_layout, root);
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block names the missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The action bar include is found as a View and bound through
      // SearchActionbarCustomLayoutBinding; the custom content and filter views are cast directly
      // by the typed lookup.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      SearchActionbarCustomLayoutBinding binding_actionbar = SearchActionbarCustomLayoutBinding.bind(actionbar);

      id = R.id.content;
      TabListContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delimiter_filter;
      View delimiterFilter = ViewBindings.findChildViewById(rootView, id);
      if (delimiterFilter == null) {
        break missingId;
      }

      id = R.id.dialogs_view;
      FrameLayout dialogsView = ViewBindings.findChildViewById(rootView, id);
      if (dialogsView == null) {
        break missingId;
      }

      id = R.id.filter;
      MenuViewImpl filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      return new ActivitySearchLayoutBinding(rootView, binding_actionbar, content, delimiterFilter,
          dialogsView, filter);
    }
    // Only a failed lookup reaches here; for example, id is R.id.filter when the filter menu view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
