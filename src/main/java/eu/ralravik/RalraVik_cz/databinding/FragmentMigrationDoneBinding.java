/*
 * Binds fragment_migration_done, a ScrollView root with a confirm button, a card with id
 * icon_migration_finished_ok and a message text. bind finds the three children in that order and
 * either returns a binding holding all of them or throws naming the first one missing. Both
 * inflate overloads end there.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMigrationDoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final CardView iconMigrationFinishedOk;

  @NonNull
  public final TextView message;

  private FragmentMigrationDoneBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull CardView iconMigrationFinishedOk, @NonNull TextView message) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.iconMigrationFinishedOk = iconMigrationFinishedOk;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the ScrollView itself. The manual addView
    // afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_migration_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationDoneBinding bind(@NonNull View rootView) {
    int id;
    // With confirm found but icon_migration_finished_ok missing, id is left at
    // R.id.icon_migration_finished_ok and message is never searched.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.icon_migration_finished_ok;
      CardView iconMigrationFinishedOk = ViewBindings.findChildViewById(rootView, id);
      if (iconMigrationFinishedOk == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast needs a ScrollView root.
      return new FragmentMigrationDoneBinding((ScrollView) rootView, confirm,
          iconMigrationFinishedOk, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
