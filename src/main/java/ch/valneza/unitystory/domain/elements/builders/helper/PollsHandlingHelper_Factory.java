/*
 * Supplies PollsHandlingHelper objects to Dagger using a Context and a StoryTargetSpecificAPI, the
 * same pair of dependencies the disco polls helper factory uses. Both providers are kept in final
 * fields. Each get() resolves them and passes them to newInstance, so every call yields a freshly
 * constructed helper.
 */
package ch.valneza.unitystory.domain.elements.builders.helper;

import android.content.Context;

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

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
public final class PollsHandlingHelper_Factory implements Factory<PollsHandlingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider;

  public PollsHandlingHelper_Factory(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    this.contextProvider = contextProvider;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public PollsHandlingHelper get() {
    return newInstance(contextProvider.get(), storyTargetSpecificAPIProvider.get());
  }

  // Static alias for the constructor, giving callers a single way to make the factory from the two
  // providers.
  public static PollsHandlingHelper_Factory create(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new PollsHandlingHelper_Factory(contextProvider, storyTargetSpecificAPIProvider);
  }

  // Bypasses the providers entirely and calls the constructor with the given values.
  public static PollsHandlingHelper newInstance(Context context,
      StoryTargetSpecificAPI storyTargetSpecificAPI) {
    return new PollsHandlingHelper(context, storyTargetSpecificAPI);
  }
}
