/*
 * Dagger module declared as an object with no bindings.
 */
package ch.valneza.unity.paywall.di

import dagger.Module

@Module
object PaywallServiceModule
