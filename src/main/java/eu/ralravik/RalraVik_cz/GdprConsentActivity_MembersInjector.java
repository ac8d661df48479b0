/*
 * Dagger field injector for GdprConsentActivity: it holds a single PrivacyModel provider and, on
 * injectMembers, writes that provider's value into the activity's privacyModel field through the
 * static helper.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.gdpr.PrivacyModel;

public final class GdprConsentActivity_MembersInjector implements MembersInjector<GdprConsentActivity> {
  private final Provider<PrivacyModel> privacyModelProvider;

  public GdprConsentActivity_MembersInjector(Provider<PrivacyModel> privacyModelProvider) {
    this.privacyModelProvider = privacyModelProvider;
  }

  @Override
  public void injectMembers(GdprConsentActivity instance) {
    injectPrivacyModel(instance, privacyModelProvider.get());
  }

  public static MembersInjector<GdprConsentActivity> create(
      Provider<PrivacyModel> privacyModelProvider) {
    return new GdprConsentActivity_MembersInjector(privacyModelProvider);
  }

  /**
   * Direct field write, so privacyModel cannot be private, and no null check is made.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.GdprConsentActivity.privacyModel")
  public static void injectPrivacyModel(GdprConsentActivity instance, PrivacyModel privacyModel) {
    instance.privacyModel = privacyModel;
  }
}
