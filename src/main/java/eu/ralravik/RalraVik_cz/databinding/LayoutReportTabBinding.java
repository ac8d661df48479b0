/*
 * Binds a report tab laid out as a LinearLayout: a title, body text, an image, and text lines for
 * author, photo source, publication, and a settings adjust entry. Either inflate overload creates
 * the view and calls bind, which can also wrap a view that already exists. bind resolves seven
 * children in a fixed order and builds the binding only when all of them are present. A missing
 * child ends the call with an exception naming it.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_report_tab, whose root is a LinearLayout. Each field is a required view
 * looked up by ID.
 */
public final class LayoutReportTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatTextView photoSource;

  @NonNull
  public final AppCompatTextView published;

  @NonNull
  public final AppCompatImageView reportImage;

  @NonNull
  public final AppCompatTextView reportText;

  @NonNull
  public final AppCompatTextView reportTitle;

  @NonNull
  public final AppCompatTextView settingsAdjust;

  private LayoutReportTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView author,
      @NonNull AppCompatTextView photoSource, @NonNull AppCompatTextView published,
      @NonNull AppCompatImageView reportImage, @NonNull AppCompatTextView reportText,
      @NonNull AppCompatTextView reportTitle, @NonNull AppCompatTextView settingsAdjust) {
    this.rootView = rootView;
    this.author = author;
    this.photoSource = photoSource;
    this.published = published;
    this.reportImage = reportImage;
    this.reportText = reportText;
    this.reportTitle = reportTitle;
    this.settingsAdjust = settingsAdjust;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the tab's LinearLayout that bind expects. A
    // requested attach is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportTabBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The order is author, photo_source, published, report_image, report_text, report_title,
      // settings_adjust. If report_image and settings_adjust were both missing, report_image would
      // be named.
      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.photo_source;
      AppCompatTextView photoSource = ViewBindings.findChildViewById(rootView, id);
      if (photoSource == null) {
        break missingId;
      }

      id = R.id.published;
      AppCompatTextView published = ViewBindings.findChildViewById(rootView, id);
      if (published == null) {
        break missingId;
      }

      id = R.id.report_image;
      AppCompatImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_text;
      AppCompatTextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.report_title;
      AppCompatTextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.settings_adjust;
      AppCompatTextView settingsAdjust = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdjust == null) {
        break missingId;
      }

      // The null checks above have all passed by this point, and the root cast requires a
      // LinearLayout.
      return new LayoutReportTabBinding((LinearLayout) rootView, author, photoSource, published,
          reportImage, reportText, reportTitle, settingsAdjust);
    }
    // id still holds the lookup that broke out, so the message names one specific view of the
    // seven.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
