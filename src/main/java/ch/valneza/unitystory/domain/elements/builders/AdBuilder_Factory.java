/*
 * Supplies AdBuilder objects that need only an Android Context. The provider is stored, and each
 * get() asks it for a Context and passes that to newInstance(), which calls the constructor, so
 * every call returns a new builder. create() only wraps the constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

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
public final class AdBuilder_Factory implements Factory<AdBuilder> {
    private final Provider<Context> ctxProvider;

    public AdBuilder_Factory(Provider<Context> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public AdBuilder get() {
        return newInstance(ctxProvider.get());
    }

    public static AdBuilder_Factory create(Provider<Context> ctxProvider) {
        return new AdBuilder_Factory(ctxProvider);
    }

    public static AdBuilder newInstance(Context ctx) {
        return new AdBuilder(ctx);
    }
}
