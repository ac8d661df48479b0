/*
 * Supplies AnnotatedStringFactory instances for dependency injection. The factory holds two
 * providers, and each get() asks them for a ParamSerializer and an InternalLinkValidator and
 * passes both to newInstance(). create() only wraps the providers in a new factory, while
 * newInstance() builds from values the caller already holds, so both paths end in the same
 * constructor call.
 */
package eu.ralravik.news.articledetail;

import dagger.internal.Factory;
import eu.ralravik.news.articledetail.internallink.InternalLinkValidator;
import eu.ralravik.news.serialize.ParamSerializer;

import javax.inject.Provider;

public final class AnnotatedStringFactory_Factory implements Factory<AnnotatedStringFactory> {
  private final Provider<ParamSerializer> paramSerializerProvider;

  private final Provider<InternalLinkValidator> validatorProvider;

  public AnnotatedStringFactory_Factory(Provider<ParamSerializer> paramSerializerProvider,
      Provider<InternalLinkValidator> validatorProvider) {
    this.paramSerializerProvider = paramSerializerProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AnnotatedStringFactory get() {
    // Providers are queried here rather than in the constructor, so nothing is resolved until an
    // instance is requested.
    return newInstance(paramSerializerProvider.get(), validatorProvider.get());
  }

  public static AnnotatedStringFactory_Factory create(
      Provider<ParamSerializer> paramSerializerProvider,
      Provider<InternalLinkValidator> validatorProvider) {
    return new AnnotatedStringFactory_Factory(paramSerializerProvider, validatorProvider);
  }

  public static AnnotatedStringFactory newInstance(ParamSerializer paramSerializer,
      InternalLinkValidator validator) {
    return new AnnotatedStringFactory(paramSerializer, validator);
  }
}
