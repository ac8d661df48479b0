/*
 * Binds the participant header, made of a logo image and three text lines: a title and two
 * subtitles. Either inflate overload creates the header and then calls bind, which can also take
 * an existing header view. bind resolves the logo, then subtitle1, subtitle2 and title, and it
 * stops at the first one that is absent. Callers fill the header through these fields once bind
 * has returned.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for header_participant, whose root is a ConstraintLayout. Each field is a required view
 * looked up by ID.
 */
public final class HeaderParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoaderView logo;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView title;

  private HeaderParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoaderView logo, @NonNull AppCompatTextView subtitle1,
      @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that root is the header's ConstraintLayout, which is the
    // view bind casts. Setting attachToParent to true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderParticipantBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if subtitle2 and title are
      // both missing, the exception names subtitle2.
      id = R.id.logo;
      ImageLoaderView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      // Title is checked last, even though it is declared last among the fields only by name
      // order.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, so a view with another root type fails here
      // after all four lookups succeed.
      return new HeaderParticipantBinding((ConstraintLayout) rootView, logo, subtitle1, subtitle2,
          title);
    }
    // Only a break leads here, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
