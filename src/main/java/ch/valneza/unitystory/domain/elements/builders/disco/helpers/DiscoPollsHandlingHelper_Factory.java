/*
 * Builds DiscoPollsHandlingHelper objects for Dagger from two dependencies, a Context and a
 * StoryTargetSpecificAPI. create or the constructor stores one provider for each. get() then
 * resolves both and hands them to newInstance, which calls the helper's constructor, so every call
 * produces a new helper.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers;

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
public final class DiscoPollsHandlingHelper_Factory implements Factory<DiscoPollsHandlingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider;

  public DiscoPollsHandlingHelper_Factory(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    this.contextProvider = contextProvider;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public DiscoPollsHandlingHelper get() {
    // The Context provider is asked before the StoryTargetSpecificAPI provider, matching the
    // constructor's parameter order, and each get() asks both of them again.
    return newInstance(contextProvider.get(), storyTargetSpecificAPIProvider.get());
  }

  public static DiscoPollsHandlingHelper_Factory create(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new DiscoPollsHandlingHelper_Factory(contextProvider, storyTargetSpecificAPIProvider);
  }

  // Usable directly when both values are already at hand, with no providers involved.
  public static DiscoPollsHandlingHelper newInstance(Context context,
      StoryTargetSpecificAPI storyTargetSpecificAPI) {
    return new DiscoPollsHandlingHelper(context, storyTargetSpecificAPI);
  }
}
