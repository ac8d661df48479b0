/*
 * Creates LoginBenefitFactory, which takes no dependencies. The shared factory comes from a lazily
 * loaded holder class, and each get() builds a new LoginBenefitFactory.
 */
package eu.ralravik.login.landingScreen.logic.benefitbox;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginBenefitFactory_Factory implements Factory<LoginBenefitFactory> {
  @Override
  public LoginBenefitFactory get() {
    return newInstance();
  }

  public static LoginBenefitFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBenefitFactory newInstance() {
    return new LoginBenefitFactory();
  }

  private static final class InstanceHolder {
    private static final LoginBenefitFactory_Factory INSTANCE = new LoginBenefitFactory_Factory();
  }
}
