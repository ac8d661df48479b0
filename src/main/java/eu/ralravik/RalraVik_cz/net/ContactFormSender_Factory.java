/*
 * Builds ContactFormSender objects from six providers. One of them is a Provider of
 * ContactFormPostDataProvider, so the sender receives a resolved post-data object rather than the
 * Provider itself. get resolves all six on every call and forwards them through newInstance to the
 * ContactFormSender constructor.
 */
package eu.ralravik.RalraVik_cz.net;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import eu.ralravik.RalraVik_cz.utils.PackageVersion;
import eu.ralravik.core.config.Config;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.network.response.DummyInputStreamBodyParser;

public final class ContactFormSender_Factory implements Factory<ContactFormSender> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the Downloader that the sender receives as its networkRequestExecutor argument.
   */
  private final Provider<Downloader> networkRequestExecutorProvider;

  private final Provider<Config> configProvider;

  /**
   * Resolved in get, so the ContactFormSender constructor receives a ContactFormPostDataProvider
   * instance, not this Provider.
   */
  private final Provider<ContactFormPostDataProvider> contactFormPostDataProvider;

  private final Provider<PackageVersion> packageVersionProvider;

  private final Provider<DummyInputStreamBodyParser> inputStreamParserProvider;

  public ContactFormSender_Factory(Provider<Context> contextProvider,
      Provider<Downloader> networkRequestExecutorProvider, Provider<Config> configProvider,
      Provider<ContactFormPostDataProvider> contactFormPostDataProvider,
      Provider<PackageVersion> packageVersionProvider,
      Provider<DummyInputStreamBodyParser> inputStreamParserProvider) {
    this.contextProvider = contextProvider;
    this.networkRequestExecutorProvider = networkRequestExecutorProvider;
    this.configProvider = configProvider;
    this.contactFormPostDataProvider = contactFormPostDataProvider;
    this.packageVersionProvider = packageVersionProvider;
    this.inputStreamParserProvider = inputStreamParserProvider;
  }

  /**
   * Resolves in argument order, so each call gives a new ContactFormSender with freshly resolved
   * arguments; an exception from any provider prevents construction.
   */
  @Override
  public ContactFormSender get() {
    return newInstance(contextProvider.get(), networkRequestExecutorProvider.get(), configProvider.get(), contactFormPostDataProvider.get(), packageVersionProvider.get(), inputStreamParserProvider.get());
  }

  public static ContactFormSender_Factory create(Provider<Context> contextProvider,
      Provider<Downloader> networkRequestExecutorProvider, Provider<Config> configProvider,
      Provider<ContactFormPostDataProvider> contactFormPostDataProvider,
      Provider<PackageVersion> packageVersionProvider,
      Provider<DummyInputStreamBodyParser> inputStreamParserProvider) {
    return new ContactFormSender_Factory(contextProvider, networkRequestExecutorProvider, configProvider, contactFormPostDataProvider, packageVersionProvider, inputStreamParserProvider);
  }

  /**
   * Direct construction path with ready values; get forwards its resolved values here in this
   * parameter order.
   */
  public static ContactFormSender newInstance(Context context, Downloader networkRequestExecutor,
      Config config, ContactFormPostDataProvider contactFormPostDataProvider,
      PackageVersion packageVersion, DummyInputStreamBodyParser inputStreamParser) {
    return new ContactFormSender(context, networkRequestExecutor, config, contactFormPostDataProvider, packageVersion, inputStreamParser);
  }
}
