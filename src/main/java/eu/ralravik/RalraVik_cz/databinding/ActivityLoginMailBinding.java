/*
 * Binds the e-mail login layout: a login button, e-mail and password inputs wrapped in their own
 * bindings, and password-recovery and registration text views. inflate builds the tree from
 * R.layout.activity_login_mail, and bind resolves every id, throwing a NullPointerException with
 * the missing resource name when any is absent.
 */
package eu.ralravik.RalraVik_cz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import eu.ralravik.RalraVik_cz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginMailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root; binding any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final InputViewEmailBinding loginEmail;

  @NonNull
  public final InputViewPasswordBinding loginPassword;

  @NonNull
  public final AppCompatTextView recoverPassword;

  @NonNull
  public final AppCompatTextView registerButton;

  private ActivityLoginMailBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull InputViewEmailBinding loginEmail,
      @NonNull InputViewPasswordBinding loginPassword,
      @NonNull AppCompatTextView recoverPassword,
      @NonNull AppCompatTextView registerButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.recoverPassword = recoverPassword;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here; the manual addView below is what attaches, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_login_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error after the labeled block names the id that failed.
    int id;
    missingId: {
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      View loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }
      // The included layout is bound through its own class only after its root view was found, so
      // this bind never passes a null view to it.
      InputViewEmailBinding binding_loginEmail = InputViewEmailBinding.bind(loginEmail);

      id = R.id.loginPassword;
      View loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }
      InputViewPasswordBinding binding_loginPassword = InputViewPasswordBinding.bind(loginPassword);

      id = R.id.recoverPassword;
      AppCompatTextView recoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (recoverPassword == null) {
        break missingId;
      }

      id = R.id.registerButton;
      AppCompatTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, passing the nested bindings rather than the raw
      // included views.
      return new ActivityLoginMailBinding((LinearLayout) rootView, loginButton, binding_loginEmail,
          binding_loginPassword, recoverPassword, registerButton);
    }
    // The message is the prefix followed by the resource name, for example ending in
    // id/loginPassword when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
