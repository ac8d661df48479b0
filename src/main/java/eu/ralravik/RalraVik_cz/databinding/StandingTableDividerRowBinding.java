/*
 * Wraps the standing_table_divider_row resource, exposing only its root, which may be any View
 * type. bind does no lookup and no cast, so the only way it can fail is on a null root.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for standing_table_divider_row. It exposes no child views, only the root View.
 */
public final class StandingTableDividerRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private StandingTableDividerRowBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StandingTableDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandingTableDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root becomes the whole binding; no child is required.
    View root = inflater.inflate(R.layout.standing_table_divider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandingTableDividerRowBinding bind(@NonNull View rootView) {
    // No child lookup fails first here, so a null rootView is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is applied, so any View type is accepted as the root.
    return new StandingTableDividerRowBinding(rootView);
  }
}
