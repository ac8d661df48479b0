/*
 * Gives typed access to dialog_progress: a LinearLayout with a ProgressBar and two text views,
 * progress_absolute and progress_percent. bind resolves progress_absolute, progress_bar and
 * progress_percent in that order. It either returns a binding holding all three or throws for the
 * first missing.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_progress, whose root is a LinearLayout. Each field is a required view looked
 * up by ID.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView progressAbsolute;

  /**
   * The only field that is not a text view; setting its progress is left to the code using this
   * binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressPercent;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView progressAbsolute, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressPercent) {
    this.rootView = rootView;
    this.progressAbsolute = progressAbsolute;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // it with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind gets the root and not the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.progress_absolute;
      AppCompatTextView progressAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (progressAbsolute == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view under this ID that is not a ProgressBar throws ClassCastException at this
      // assignment, not the missing-view exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Worked example: if only progress_percent is missing, the first two lookups succeed, id
      // holds R.id.progress_percent, and the exception names it.
      id = R.id.progress_percent;
      AppCompatTextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, progressAbsolute, progressBar,
          progressPercent);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the
    // missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
