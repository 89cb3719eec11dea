package ch.brivetro.digital.cmpsdk.internal.ui.providers

import android.content.Context
import androidx.annotation.StringRes
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_CookieRefresh
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_DetailedStorageDisclosure
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_FeaturesSection
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_LegitimateInterestPurposesSection
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_MaxCookieAge
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_No
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_Purposes
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_PurposesSection
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_SpecialPurposesSection
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_Special_FeaturesSection
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_StorageDisclosureDomain
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_StorageDisclosureDuration
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_StorageDisclosureType
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_UseNonCookieAccess
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_VendorStorageDisclosure
import ch.brivetro.digital.cmpsdk.R.string.CMP_SDK_Yes
import ch.brivetro.digital.cmpsdk.internal.AndroidResourceProvider
import ch.brivetro.digital.cmpsdk.internal.model.Disclosures
import ch.brivetro.digital.cmpsdk.internal.model.Vendor
import ch.brivetro.digital.cmpsdk.internal.utils.DateUtils
import k.FieldFormatter

internal class DisclosureProvider(
  private val context: Context,
  private val consentManager: ConsentManager,
  private val androidResourceProvider: AndroidResourceProvider
) {

  /**
   * Adds the vendor-level storage block; the last line has no trailing break, so callers append
   * their own separator after it.
   */
  private fun appendStorageDisclosurePart(disclosuresList: Vendor, stringBuilder: StringBuilder) {
    stringBuilder.append("<b>")
      .append(androidResourceProvider.getString(CMP_SDK_VendorStorageDisclosure))
      .append("</b>")
      .append("<br>")

    val maxCookieAge = disclosuresList.cookieMaxAgeSeconds
    appendString(
      stringBuilder = stringBuilder,
      value = DateUtils.convertSecondsToHumanReadableTime(
        context,
        maxCookieAge?.toLong() ?: -1L
      ).toString(),
      title = CMP_SDK_MaxCookieAge
    )

    appendYesNoValue(
      stringBuilder = stringBuilder, disclosuresList.cookieRefresh,
      title = CMP_SDK_CookieRefresh,
      isRequired = true
    )

    appendYesNoValue(
      stringBuilder = stringBuilder,
      yes = disclosuresList.usesNonCookieAccess,
      title = CMP_SDK_UseNonCookieAccess,
      skipAppendBrTag = true,
      isRequired = true
    )
  }

  private fun appendString(
    stringBuilder: StringBuilder,
    value: String,
    @StringRes title: Int
  ) = stringBuilder
    .append("- ")
    .append(androidResourceProvider.getString(title))
    .append(": ").append(value).append("<br>")

  private fun appendYesNoValue(
    stringBuilder: StringBuilder,
    yes: Boolean?,
    @StringRes title: Int,
    skipAppendBrTag: Boolean = false,
    isRequired: Boolean = false
  ) {
    // Optional values are written only when known; with isRequired a null value is still shown,
    // and printed as No.
    if (isRequired || yes != null) {
      stringBuilder
        .append("- ")
        .append(androidResourceProvider.getString(title)).append(": ")

      // Only an explicit true prints Yes; false and null both print No.
      if (yes == true) {
        stringBuilder.append(androidResourceProvider.getString(CMP_SDK_Yes))
      } else {
        stringBuilder.append(androidResourceProvider.getString(CMP_SDK_No))
      }

      if (skipAppendBrTag.not()) {
        stringBuilder.append("<br>")
      }
    }
  }

  /**
   * Retrieves a formatted detailed storage disclosure string based on the provided disclosures data.
   *
   * This method generates a detailed storage disclosure report using the provided disclosures object.
   * It formats multiple details including type, duration, cookie refresh status, domain, and purposes
   * of data usage. If the disclosures list is empty or null, the section title is left out.
   *
   * @param disclosures The disclosures data containing details about storage.
   * @return A formatted string capturing the detailed storage disclosure.
   */
  fun getDetailedStorageDisclosure(disclosures: Disclosures): String {

    val stringBuilder = StringBuilder()

    // The heading appears only when at least one disclosure exists, so an empty or null list
    // yields an empty string.
    if (disclosures.disclosures.isNullOrEmpty().not()) {
      stringBuilder
        .append("<b>")
        .append(androidResourceProvider.getString(CMP_SDK_DetailedStorageDisclosure))
        .append(":</b><br>")
    }

    disclosures.disclosures?.forEach { disclosure ->

      stringBuilder
        .append("<b>")
      // The opening bold tag is written before the "- " prefix, so the whole type line, including
      // its break, is bold until the closing tag.
      appendString(
        stringBuilder = stringBuilder,
        value = disclosure.type.orEmpty(),
        title = CMP_SDK_StorageDisclosureType
      )
        .append("</b>")

      // Duration is omitted when unknown, unlike the vendor-level max age, which falls back to -1.
      disclosure.maxAgeSeconds?.let { maxAgeSeconds ->
        appendString(
          stringBuilder = stringBuilder,
          value = DateUtils.convertSecondsToHumanReadableTime(
            context,
            maxAgeSeconds.toLong()
          ).toString(),
          title = CMP_SDK_StorageDisclosureDuration
        )
      }

      // Not required here, so a null cookieRefresh leaves the line out.
      appendYesNoValue(
        stringBuilder,
        disclosure.cookieRefresh,
        title = CMP_SDK_CookieRefresh,
        skipAppendBrTag = false
      )

      // An empty domain string is skipped as well as null.
      if (disclosure.domain.isNullOrEmpty().not()) {
        disclosure.domain?.let {
          appendString(
            stringBuilder = stringBuilder,
            value = it,
            title = CMP_SDK_StorageDisclosureDomain
          )
        }
      }

      // Purposes are looked up by id; ids with no matching purpose still get an entry, with an
      // empty name, so the list keeps the disclosure's own order and length after removing
      // duplicate ids.
      val purposeList = ConsentManager
        .purposes()
        .filter { purpose -> disclosure.purposes?.contains(purpose.id) == true }

      val listUsesOfData = disclosure.purposes
        ?.associateWith { purposeId ->
          purposeList
            .find { purpose -> purpose.id == purposeId }
            ?.name.orEmpty()
        }
        .orEmpty()

      // No Purposes heading is written when the id list is null or empty, even though
      // listUsesOfData would be empty anyway.
      if (
        disclosure.purposes.isNullOrEmpty().not()
      ) {
        stringBuilder
          .append("<b>")
          .append(androidResourceProvider.getString(CMP_SDK_Purposes))
          .append(":")
          .append("</b>")
          .append("<br>")

        listUsesOfData.forEach { (_, usesOfData) ->
          FieldFormatter.append(stringBuilder, "- ", usesOfData, "<br>")
        }
      }
      // Each disclosure ends with a blank break to separate it from the next.
      stringBuilder.append("<br>")
    }

    return stringBuilder.toString()
  }

  /**
   * Retrieves a formatted string representation of the purposes associated with a vendor.
   * This method takes a [Vendor] object as a parameter and returns a string that
   * details the various purposes, leg int purposes, special purposes, features,
   * and special features associated with the vendor. Each category's name
   * is appended to the final result if it exists.
   *
   * @param vendor The [Vendor] object containing the details of the vendor and its associated
   *               purposes, leg int purposes, special purposes, features, and special features.
   * @return A formatted [String] representing the vendor's associated categories and their names.
   *         If any category is not associated with the vendor, it is not included in the output string.
   */
  fun getPurposesString(vendor: Vendor): String {
    val stringBuilder = StringBuilder()

    // mapOf keeps insertion order, so sections print in this fixed order; if two section titles
    // resolve to the same string, the later entry replaces the earlier.
    val sections = mapOf(
      androidResourceProvider.getString(CMP_SDK_PurposesSection) to
              ConsentManager
                .purposes()
                .filter { vendor.purposes?.contains(it.id) == true }
                .mapNotNull { it.name },
      androidResourceProvider.getString(CMP_SDK_LegitimateInterestPurposesSection) to
              ConsentManager
                .purposes()
                .filter { vendor.legIntPurposes?.contains(it.id) == true }
                .mapNotNull { it.name },
      androidResourceProvider.getString(CMP_SDK_SpecialPurposesSection) to
              ConsentManager
                .specialPurposes()
                .filter { vendor.specialPurposes?.contains(it.id) == true }
                .mapNotNull { it.name },
      androidResourceProvider.getString(CMP_SDK_FeaturesSection) to
              ConsentManager
                .features()
                .filter { vendor.features?.contains(it.id) == true }
                .mapNotNull { it.name },
      androidResourceProvider.getString(CMP_SDK_Special_FeaturesSection) to
              ConsentManager
                .specialFeatures()
                .filter { vendor.specialFeatures?.contains(it.id) == true }
                .mapNotNull { it.name }
    )

    // Sections with no matching named items are left out entirely, heading included.
    sections.forEach { (sectionTitle, items) ->
      if (items.isNotEmpty()) {
        stringBuilder
          .append("<b>")
          .append(sectionTitle)
          .append(":</b><br>")
        items.forEach { item ->
          FieldFormatter.append(stringBuilder, "- ", item, "<br>")
        }
      }
    }
    // The storage block is always appended, even when no section was printed.
    appendStorageDisclosurePart(vendor, stringBuilder)

    return stringBuilder.toString()
  }
}
