package eu.ralravik.RalraVik_cz.utils.settings;

import eu.ralravik.RalraVik_cz.lsid.EmailValidator;
import eu.ralravik.core.translate.Translate;

import xi.a_2;

/**
 * Each get() call builds a new ContactUsValidator from fresh get() calls on both fields. Nothing
 * is cached here, so the two suppliers decide whether instances are shared.
 */
public final class ContactUsValidator_Factory implements a_2<ContactUsValidator> {
  private final a_2<EmailValidator> emailValidatorProvider;

  private final a_2<Translate> translateProvider;

  public ContactUsValidator_Factory(a_2<EmailValidator> emailValidatorProvider,
      a_2<Translate> translateProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.translateProvider = translateProvider;
  }

  @Override
  public ContactUsValidator get() {
    return newInstance(emailValidatorProvider.get(), translateProvider.get());
  }

  public static ContactUsValidator_Factory create(
      a_2<EmailValidator> emailValidatorProvider, a_2<Translate> translateProvider) {
    return new ContactUsValidator_Factory(emailValidatorProvider, translateProvider);
  }

  /**
   * Bypasses the suppliers. Callers pass the dependencies directly, and a new validator is built
   * on every call.
   */
  public static ContactUsValidator newInstance(EmailValidator emailValidator,
      Translate translate) {
    return new ContactUsValidator(emailValidator, translate);
  }
}
