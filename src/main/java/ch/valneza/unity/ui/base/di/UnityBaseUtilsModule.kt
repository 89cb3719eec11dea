/*
 * Declares an empty Dagger module that adds no bindings to the component.
 */
package ch.valneza.unity.ui.base.di

import dagger.Module

@Module
object UnityBaseUtilsModule
