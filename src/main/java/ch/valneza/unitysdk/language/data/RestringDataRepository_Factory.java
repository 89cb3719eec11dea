/*
 * Creates RestringDataRepository instances by pairing a StringsXmlParser with a FirebaseFilePrefs,
 * both pulled from injected providers.
 */
package ch.valneza.unitysdk.language.data;

import ch.valneza.unitysdk.language.data.parser.StringsXmlParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestringDataRepository_Factory implements Factory<RestringDataRepository> {
  private final Provider<StringsXmlParser> parserProvider;

  private final Provider<FirebaseFilePrefs> localDataRepositoryProvider;

  public RestringDataRepository_Factory(Provider<StringsXmlParser> parserProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider) {
    this.parserProvider = parserProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
  }

  @Override
  public RestringDataRepository get() {
    // Both providers are read on each call and this factory keeps nothing, so whether two
    // repositories share a parser or prefs object depends only on what the providers return.
    return newInstance(parserProvider.get(), localDataRepositoryProvider.get());
  }

  public static RestringDataRepository_Factory create(Provider<StringsXmlParser> parserProvider,
      Provider<FirebaseFilePrefs> localDataRepositoryProvider) {
    return new RestringDataRepository_Factory(parserProvider, localDataRepositoryProvider);
  }

  // Constructs the repository from dependencies already in hand, parser first and prefs store
  // second, matching the constructor.
  public static RestringDataRepository newInstance(StringsXmlParser parser,
      FirebaseFilePrefs localDataRepository) {
    return new RestringDataRepository(parser, localDataRepository);
  }
}
