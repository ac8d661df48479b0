package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.network.PackageVersionNameProvider;

import nh.b_2;

import xi.a_2;

/**
 * Adapts the app's PackageVersion into the network layer's PackageVersionNameProvider through
 * NetworkRequestsConfigModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory implements a_2<PackageVersionNameProvider> {
  private final NetworkRequestsConfigModule module;

  private final a_2<PackageVersion> packageVersionProvider;

  public NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory(
      NetworkRequestsConfigModule module, a_2<PackageVersion> packageVersionProvider) {
    this.module = module;
    this.packageVersionProvider = packageVersionProvider;
  }

  @Override
  public PackageVersionNameProvider get() {
    // PackageVersion is fetched anew on every call, so each request for the name provider builds a
    // new one from the current binding.
    return providePackageVersionNameProvider(module, packageVersionProvider.get());
  }

  public static NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory create(
      NetworkRequestsConfigModule module, a_2<PackageVersion> packageVersionProvider) {
    return new NetworkRequestsConfigModule_ProvidePackageVersionNameProviderFactory(module, packageVersionProvider);
  }

  public static PackageVersionNameProvider providePackageVersionNameProvider(
      NetworkRequestsConfigModule instance, PackageVersion packageVersion) {
    return b_2.c(instance.providePackageVersionNameProvider(packageVersion));
  }
}
