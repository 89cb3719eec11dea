/*
 * Supplies PollBuilder objects built from a Context and a PollsHandlingHelper, both taken from
 * providers. Unlike the list, quote and video factories it needs no UnityTargetConfig; the helper
 * is the second constructor argument instead.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollBuilder_Factory implements Factory<PollBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<PollsHandlingHelper> pollsHandlingHelperProvider;

  public PollBuilder_Factory(Provider<Context> ctxProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  /**
   * The constructor does not check for a null provider, so one passed in only fails here, with a
   * NullPointerException, when its get is called.
   */
  @Override
  public PollBuilder get() {
    return newInstance(ctxProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static PollBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<PollsHandlingHelper> pollsHandlingHelperProvider) {
    return new PollBuilder_Factory(ctxProvider, pollsHandlingHelperProvider);
  }

  public static PollBuilder newInstance(Context ctx, PollsHandlingHelper pollsHandlingHelper) {
    return new PollBuilder(ctx, pollsHandlingHelper);
  }
}
