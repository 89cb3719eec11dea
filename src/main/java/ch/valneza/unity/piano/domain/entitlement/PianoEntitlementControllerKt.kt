package ch.valneza.unity.piano.domain.entitlement
