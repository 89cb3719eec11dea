/*
 * Hands out new StringsXmlParser objects through Dagger's Factory interface; the parser needs no
 * dependencies.
 */
package ch.valneza.unitysdk.language.data.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringsXmlParser_Factory implements Factory<StringsXmlParser> {
  @Override
  public StringsXmlParser get() {
    return newInstance();
  }

  public static StringsXmlParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringsXmlParser newInstance() {
    return new StringsXmlParser();
  }

  // The holder class is only initialised on the first create() call, giving one lazily built,
  // stateless factory shared by every caller.
  public static final class InstanceHolder {
    private static final StringsXmlParser_Factory INSTANCE = new StringsXmlParser_Factory();

    private InstanceHolder() {}
  }
}
