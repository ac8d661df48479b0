package eu.ralravik.RalraVik_cz.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // get and provide both return the KeyModule key after passing it through Preconditions.c, so both give
    // the same result.
    return Preconditions.checkNotNullFromProvides(TermsOfUseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
