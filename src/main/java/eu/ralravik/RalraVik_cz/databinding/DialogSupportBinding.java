/*
 * Inflates the dialog_support layout and holds typed references to its image, message and title
 * views. Both inflate overloads end in bind. bind looks up the three children by ID and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first missing ID.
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
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_support, whose root is a LinearLayout. Each field is a required view looked
 * up by ID.
 */
public final class DialogSupportBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoaderView supportImage;

  @NonNull
  public final AppCompatTextView supportMessage;

  @NonNull
  public final AppCompatTextView supportTitle;

  private DialogSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoaderView supportImage, @NonNull AppCompatTextView supportMessage,
      @NonNull AppCompatTextView supportTitle) {
    this.rootView = rootView;
    this.supportImage = supportImage;
    this.supportMessage = supportMessage;
    this.supportTitle = supportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent still supply layout params, and the returned view
    // stays the layout root rather than parent, which is what bind must receive. Attaching is done
    // by hand afterward, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was missing. For
    // example, if support_image and support_message resolve but support_title does not, the
    // exception names support_title.
    missingId: {
      id = R.id.support_image;
      ImageLoaderView supportImage = ViewBindings.findChildViewById(rootView, id);
      if (supportImage == null) {
        break missingId;
      }

      id = R.id.support_message;
      AppCompatTextView supportMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportMessage == null) {
        break missingId;
      }

      id = R.id.support_title;
      AppCompatTextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSupportBinding((LinearLayout) rootView, supportImage, supportMessage,
          supportTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
