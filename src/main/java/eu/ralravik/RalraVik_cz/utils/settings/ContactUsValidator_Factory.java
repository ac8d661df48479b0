/*
 * Builds ContactUsValidator instances for Dagger injection: get() pulls an EmailValidator and a
 * Translate from the two held providers and hands them to newInstance, which calls the constructor
 * directly.
 */
package eu.ralravik.RalraVik_cz.utils.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.lsid.EmailValidator;
import eu.ralravik.core.translate.Translate;

public final class ContactUsValidator_Factory implements Factory<ContactUsValidator> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<Translate> translateProvider;

  public ContactUsValidator_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<Translate> translateProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.translateProvider = translateProvider;
  }

  @Override
  public ContactUsValidator get() {
    // Nothing is cached, so every get() constructs a new validator from whatever the providers
    // return at that moment.
    return newInstance(emailValidatorProvider.get(), translateProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static ContactUsValidator_Factory create(
      Provider<EmailValidator> emailValidatorProvider, Provider<Translate> translateProvider) {
    return new ContactUsValidator_Factory(emailValidatorProvider, translateProvider);
  }

  public static ContactUsValidator newInstance(EmailValidator emailValidator,
      Translate translate) {
    return new ContactUsValidator(emailValidator, translate);
  }
}
