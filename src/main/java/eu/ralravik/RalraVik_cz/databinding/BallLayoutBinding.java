/*
 * Binds a layout that is a single AppCompatTextView with no children, so bind only checks for null
 * and casts the root.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>ball_layout.xml</code>
 */
public final class BallLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private BallLayoutBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches separately after inflating; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static BallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ball_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BallLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check bind would build a binding around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new BallLayoutBinding((AppCompatTextView) rootView);
  }
}
