/*
 * Creates TenantsViewModel instances for Dagger from a provider of UnityRepository.
 */
package ch.valneza.disco.ui.screens.tenants;

import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TenantsViewModel_Factory implements Factory<TenantsViewModel> {
    /**
     * Queried anew on every get(), so whether view models share a repository depends on how this
     * provider is scoped.
     */
    private final Provider<UnityRepository> repositoryProvider;

    public TenantsViewModel_Factory(Provider<UnityRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TenantsViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    /**
     * Unlike the dependency-free factories, this one holds a provider, so create() returns a new
     * factory on each call instead of a shared one.
     */
    public static TenantsViewModel_Factory create(Provider<UnityRepository> repositoryProvider) {
        return new TenantsViewModel_Factory(repositoryProvider);
    }

    public static TenantsViewModel newInstance(UnityRepository repository) {
        return new TenantsViewModel(repository);
    }
}
