/*
 * Dagger module that builds a new ContentRatingUseCase on each request, from the content-rating
 * and community repositories the graph supplies; the provider has no scope.
 */
package ch.valneza.unitystory.di.modules

import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase
import dagger.Module
import dagger.Provides

@Module
class UnityContentRatingModule {
    @Provides        
    internal fun provideContentRatingUseCase(
        contentRatingRepository: ContentRatingRepository,
        communityRepository: CommunityRepository
    ) = ContentRatingUseCase(contentRatingRepository, communityRepository)
}
