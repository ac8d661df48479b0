/*
 * Declares the single hook that fills a LoginDialogFragment's injected members.
 */
package eu.ralravik.login;

public interface LoginDialogFragment_GeneratedInjector {
  void injectLoginDialogFragment(LoginDialogFragment loginDialogFragment);
}
