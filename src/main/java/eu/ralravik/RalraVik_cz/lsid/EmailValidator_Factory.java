/*
 * Supplies EmailValidator instances for Dagger: get and newInstance each build a new validator,
 * while create returns one shared factory held by InstanceHolder and created on first use of that
 * holder class.
 */
package eu.ralravik.RalraVik_cz.lsid;

import dagger.internal.Factory;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return newInstance();
  }

  public static EmailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator newInstance() {
    return new EmailValidator();
  }

  private static final class InstanceHolder {
    private static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();
  }
}
