package ch.valneza.unity.ui.di

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegateImpl
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import dagger.Module
import dagger.Provides

@Module
class UnityConnectivityModule {

    @Provides
    @AppScope
    fun provideConnectivityListenerDelegate(networkChangeReceiver: NetworkChangeReceiver): ConnectivityListenerDelegate =
        ConnectivityListenerDelegateImpl(networkChangeReceiver)
}
