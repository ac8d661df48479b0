/*
 * Binds the news web view screen: a frame, a progress bar, a ViewStub for the web view and two
 * included action bar layouts, one fs and one news, each wrapped in its own binding. inflate
 * builds the tree, and bind resolves every id in order, stopping at the first absent one with a
 * NullPointerException naming it.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsWebViewBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Holds the stub itself; inflating it replaces the stub in the hierarchy, so the inflated web
   * view has to be taken from ViewStub.inflate rather than from this field.
   */
  @NonNull
  public final ViewStub webView;

  @NonNull
  public final WebviewActionbarFsLayoutBinding webviewActionbarFs;

  @NonNull
  public final WebviewActionbarNewsLayoutBinding webviewActionbarNews;

  private ActivityNewsWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ProgressBar webProgressBar, @NonNull ViewStub webView,
      @NonNull WebviewActionbarFsLayoutBinding webviewActionbarFs,
      @NonNull WebviewActionbarNewsLayoutBinding webviewActionbarNews) {
    this.rootView = rootView;
    this.frame = frame;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
    this.webviewActionbarFs = webviewActionbarFs;
    this.webviewActionbarNews = webviewActionbarNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsWebViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so the message after the labeled block names the missing view.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      ViewStub webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_actionbar_fs;
      // Included action bars are found as plain Views and then bound by their own classes, and
      // both are required here.
      View webviewActionbarFs = ViewBindings.findChildViewById(rootView, id);
      if (webviewActionbarFs == null) {
        break missingId;
      }
      WebviewActionbarFsLayoutBinding binding_webviewActionbarFs = WebviewActionbarFsLayoutBinding.bind(webviewActionbarFs);

      id = R.id.webview_actionbar_news;
      View webviewActionbarNews = ViewBindings.findChildViewById(rootView, id);
      if (webviewActionbarNews == null) {
        break missingId;
      }
      WebviewActionbarNewsLayoutBinding binding_webviewActionbarNews = WebviewActionbarNewsLayoutBinding.bind(webviewActionbarNews);

      return new ActivityNewsWebViewBinding((ConstraintLayout) rootView, frame, webProgressBar,
          webView, binding_webviewActionbarFs, binding_webviewActionbarNews);
    }
    // Reached only via break, with id still holding the failed lookup, for example R.id.web_view
    // if the stub was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
