/*
 * Assembles FeedbackFiller objects for Dagger from ten providers covering translation, text
 * linking, toasts, contact form sending, email validation, config, user email, FAQ text,
 * navigation and contact-form validation. The constructor and the static create method only store
 * providers, and no dependency is resolved until get(). get() pulls one value from each provider
 * in field order and hands them to newInstance. newInstance can also be called directly with ready
 * objects, which skips the providers entirely.
 */
package eu.ralravik.RalraVik_cz.feedback;

import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.lsid.EmailValidator;
import eu.ralravik.RalraVik_cz.net.ContactFormSender;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.UserEmailManager;
import eu.ralravik.RalraVik_cz.utils.settings.ContactUsValidator;
import eu.ralravik.RalraVik_cz.utils.text.TextLinker;
import eu.ralravik.RalraVik_cz.view.settings.FaqTextFiller;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.navigation.Navigator;

import javax.inject.Provider;

public final class FeedbackFiller_Factory implements Factory<FeedbackFiller> {
  /**
   * Each provider field is final and set once in the constructor. The factory holds no other
   * state, so one instance can serve repeated get() calls.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<TextLinker> textLinkerProvider;

  private final Provider<SharedToast> sharedToastProvider;

  private final Provider<ContactFormSender> contactFormSenderProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<Config> configProvider;

  private final Provider<UserEmailManager> userEmailManagerProvider;

  private final Provider<FaqTextFiller> faqTextFillerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContactUsValidator> contactUsValidatorProvider;

  /**
   * Parameter order is positional and mirrors newInstance and the FeedbackFiller constructor. All
   * ten types here are distinct, so swapping any two arguments fails to compile instead of
   * silently misrouting a dependency.
   */
  public FeedbackFiller_Factory(Provider<Translate> translateProvider,
      Provider<TextLinker> textLinkerProvider, Provider<SharedToast> sharedToastProvider,
      Provider<ContactFormSender> contactFormSenderProvider,
      Provider<EmailValidator> emailValidatorProvider, Provider<Config> configProvider,
      Provider<UserEmailManager> userEmailManagerProvider,
      Provider<FaqTextFiller> faqTextFillerProvider, Provider<Navigator> navigatorProvider,
      Provider<ContactUsValidator> contactUsValidatorProvider) {
    this.translateProvider = translateProvider;
    this.textLinkerProvider = textLinkerProvider;
    this.sharedToastProvider = sharedToastProvider;
    this.contactFormSenderProvider = contactFormSenderProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.configProvider = configProvider;
    this.userEmailManagerProvider = userEmailManagerProvider;
    this.faqTextFillerProvider = faqTextFillerProvider;
    this.navigatorProvider = navigatorProvider;
    this.contactUsValidatorProvider = contactUsValidatorProvider;
  }

  @Override
  public FeedbackFiller get() {
    // Every call resolves all ten providers afresh, so a FeedbackFiller receives new collaborators
    // unless a provider itself caches. Evaluation runs left to right, so a throwing provider halts
    // the rest.
    return newInstance(translateProvider.get(), textLinkerProvider.get(), sharedToastProvider.get(), contactFormSenderProvider.get(), emailValidatorProvider.get(), configProvider.get(), userEmailManagerProvider.get(), faqTextFillerProvider.get(), navigatorProvider.get(), contactUsValidatorProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call rather than a
   * shared instance.
   */
  public static FeedbackFiller_Factory create(Provider<Translate> translateProvider,
      Provider<TextLinker> textLinkerProvider, Provider<SharedToast> sharedToastProvider,
      Provider<ContactFormSender> contactFormSenderProvider,
      Provider<EmailValidator> emailValidatorProvider, Provider<Config> configProvider,
      Provider<UserEmailManager> userEmailManagerProvider,
      Provider<FaqTextFiller> faqTextFillerProvider, Provider<Navigator> navigatorProvider,
      Provider<ContactUsValidator> contactUsValidatorProvider) {
    return new FeedbackFiller_Factory(translateProvider, textLinkerProvider, sharedToastProvider, contactFormSenderProvider, emailValidatorProvider, configProvider, userEmailManagerProvider, faqTextFillerProvider, navigatorProvider, contactUsValidatorProvider);
  }

  /**
   * Builds FeedbackFiller from already resolved objects with no provider lookups, forwarding the
   * arguments unchanged and in the same order.
   */
  public static FeedbackFiller newInstance(Translate translate, TextLinker textLinker,
      SharedToast sharedToast, ContactFormSender contactFormSender, EmailValidator emailValidator,
      Config config, UserEmailManager userEmailManager, FaqTextFiller faqTextFiller,
      Navigator navigator, ContactUsValidator contactUsValidator) {
    return new FeedbackFiller(translate, textLinker, sharedToast, contactFormSender, emailValidator, config, userEmailManager, faqTextFiller, navigator, contactUsValidator);
  }
}
