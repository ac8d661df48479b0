/*
 * Turns a PackageVersion into a PackageVersionNameProvider by way of NetworkRequestsConfigModule.
 * get resolves the PackageVersion provider and hands the value to the static
 * providePackageVersionNameProvider. That method calls the module and throws NullPointerException
 * if the module returns null. Each get call repeats this, since no result is kept here.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.network.PackageVersionNameProvider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory implements Factory<PackageVersionNameProvider> {
  private final NetworkRequestsConfigModule module;

  private final Provider<PackageVersion> packageVersionProvider;

  public NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory(
      NetworkRequestsConfigModule module, Provider<PackageVersion> packageVersionProvider) {
    this.module = module;
    this.packageVersionProvider = packageVersionProvider;
  }

  @Override
  public PackageVersionNameProvider get() {
    return providePackageVersionNameProvider(module, packageVersionProvider.get());
  }

  public static NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory create(
      NetworkRequestsConfigModule module, Provider<PackageVersion> packageVersionProvider) {
    return new NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory(module, packageVersionProvider);
  }

  // Usable without a provider when a PackageVersion is already at hand; the null check on the
  // module's result still applies.
  public static PackageVersionNameProvider providePackageVersionNameProvider(
      NetworkRequestsConfigModule instance, PackageVersion packageVersion) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageVersionNameProvider(packageVersion));
  }
}
