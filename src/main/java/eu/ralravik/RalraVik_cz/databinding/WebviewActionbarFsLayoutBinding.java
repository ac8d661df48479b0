/*
 * Binds the views of webview_actionbar_fs_layout. inflate creates the detached tree, attaches it
 * to parent only on request, and hands it to bind. bind finds the close button, the title text and
 * the toolbar by ID, in that order. The first ID that is absent stops binding with a
 * NullPointerException that names it, so the three public fields are never null once an instance
 * exists.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for webview_actionbar_fs_layout, whose root is a LinearLayout. Each field is a required
 * view looked up by ID.
 */
public final class WebviewActionbarFsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView newsTitleText;

  @NonNull
  public final Toolbar webViewActionbar;

  private WebviewActionbarFsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull AppCompatTextView newsTitleText,
      @NonNull Toolbar webViewActionbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.newsTitleText = newsTitleText;
    this.webViewActionbar = webViewActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActionbarFsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActionbarFsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that addView below controls attachment and the returned view is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.webview_actionbar_fs_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActionbarFsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // A break from this labelled block skips the return and leaves id set to the lookup that
    // failed, which the message below turns into a resource name.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.news_title_text;
      AppCompatTextView newsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleText == null) {
        break missingId;
      }

      id = R.id.web_view_actionbar;
      Toolbar webViewActionbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewActionbar == null) {
        break missingId;
      }

      // Assumes rootView is this layout's LinearLayout root; another view type throws
      // ClassCastException.
      return new WebviewActionbarFsLayoutBinding((LinearLayout) rootView, closeButton,
          newsTitleText, webViewActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
