/*
 * Pairs a Google Mobile Ads AdSize with four independent device and orientation flags.
 */
package ch.valneza.unity.ui.feature.ads.data

import com.google.android.gms.ads.AdSize

data class DfpSize(val adSize: AdSize, val tablet: Boolean, val phone: Boolean, val portrait: Boolean, val landscape: Boolean)
