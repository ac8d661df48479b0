package eu.ralravik.news.articledetail;

import eu.ralravik.news.articledetail.internallink.InternalLinkValidator;
import eu.ralravik.news.serialize.ParamSerializer;

import xi.a_2;

public final class AnnotatedStringFactory_Factory implements a_2 {
  private final a_2<ParamSerializer> paramSerializerProvider;

  private final a_2<InternalLinkValidator> validatorProvider;

  public AnnotatedStringFactory_Factory(a_2<ParamSerializer> paramSerializerProvider,
      a_2<InternalLinkValidator> validatorProvider) {
    this.paramSerializerProvider = paramSerializerProvider;
    this.validatorProvider = validatorProvider;
  }

  /**
   * Every call builds a new AnnotatedStringFactory and reads both fields again, so nothing is
   * cached here.
   */
  @Override
  public AnnotatedStringFactory get() {
    return newInstance(paramSerializerProvider.get(), validatorProvider.get());
  }

  public static AnnotatedStringFactory_Factory create(
      a_2<ParamSerializer> paramSerializerProvider,
      a_2<InternalLinkValidator> validatorProvider) {
    return new AnnotatedStringFactory_Factory(paramSerializerProvider, validatorProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the fields. The argument order matches
   * the AnnotatedStringFactory constructor.
   */
  public static AnnotatedStringFactory newInstance(ParamSerializer paramSerializer,
      InternalLinkValidator validator) {
    return new AnnotatedStringFactory(paramSerializer, validator);
  }
}
