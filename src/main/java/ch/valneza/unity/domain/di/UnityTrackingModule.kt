/*
 * Binds UnityTrackingManager to a BaseTrackingManager built from UserInfoUtils.
 */
package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.analytics.BaseTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UnityTrackingModule {
    /**
     * Callers see only the UnityTrackingManager type, and there is one instance per component.
     */
    @Provides
    @Singleton
    fun provideTrackingManager(userInfoUtils: UserInfoUtils): UnityTrackingManager {
        return BaseTrackingManager(userInfoUtils)
    }
}
