package ch.valneza.unity.di

/**
 * Marks a fragment whose dependencies are injected by its host.
 */
interface Injectable
