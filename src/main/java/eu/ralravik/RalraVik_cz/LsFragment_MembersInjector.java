/*
 * Sets the translate and customKeysLogger fields of an LsFragment from two a_2 fields, calling
 * get() on each whenever injectMembers runs. The constructor and create only store the two values.
 * Each static setter assigns one field directly and can be called without an injector.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import xi.a_2;

import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;

public final class LsFragment_MembersInjector implements MembersInjector<LsFragment> {
  private final a_2<Translate> translateProvider;

  private final a_2<CustomKeysLogger> customKeysLoggerProvider;

  public LsFragment_MembersInjector(a_2<Translate> translateProvider,
      a_2<CustomKeysLogger> customKeysLoggerProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
  }

  @Override
  public void injectMembers(LsFragment instance) {
    // translate is written before customKeysLogger. If this first get() throws, neither field is
    // set.
    injectTranslate(instance, translateProvider.get());
    injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
  }

  public static MembersInjector<LsFragment> create(a_2<Translate> translateProvider,
      a_2<CustomKeysLogger> customKeysLoggerProvider) {
    return new LsFragment_MembersInjector(translateProvider, customKeysLoggerProvider);
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragment.customKeysLogger")
  public static void injectCustomKeysLogger(LsFragment instance,
      CustomKeysLogger customKeysLogger) {
    instance.customKeysLogger = customKeysLogger;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.LsFragment.translate")
  public static void injectTranslate(LsFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
