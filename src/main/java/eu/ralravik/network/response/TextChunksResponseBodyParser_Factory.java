/*
 * Supplies TextChunksResponseBodyParser instances from two providers: a validator over lists of
 * strings and the parser that does no validation. get() resolves both, and newInstance passes them
 * to the constructor, so each built parser holds the pair it was given.
 */
package eu.ralravik.network.response;

import dagger.internal.Factory;
import java.util.List;

import javax.inject.Provider;

public final class TextChunksResponseBodyParser_Factory implements Factory<TextChunksResponseBodyParser> {
  private final Provider<Validator<List<String>>> validatorProvider;

  private final Provider<TextChunksResponseNoValidationBodyParser> parserProvider;

  public TextChunksResponseBodyParser_Factory(Provider<Validator<List<String>>> validatorProvider,
      Provider<TextChunksResponseNoValidationBodyParser> parserProvider) {
    this.validatorProvider = validatorProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public TextChunksResponseBodyParser get() {
    // Validator comes first and parser second, matching the constructor; each call builds a new
    // parser with freshly resolved dependencies.
    return newInstance(validatorProvider.get(), parserProvider.get());
  }

  public static TextChunksResponseBodyParser_Factory create(
      Provider<Validator<List<String>>> validatorProvider,
      Provider<TextChunksResponseNoValidationBodyParser> parserProvider) {
    return new TextChunksResponseBodyParser_Factory(validatorProvider, parserProvider);
  }

  public static TextChunksResponseBodyParser newInstance(Validator<List<String>> validator,
      TextChunksResponseNoValidationBodyParser parser) {
    return new TextChunksResponseBodyParser(validator, parser);
  }
}
