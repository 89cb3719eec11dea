/*
 * Classifies category items by comparing their fields against fixed strings, and converts a domain
 * item into the model that is saved. The weather and legal checks compare the item's name against
 * localized menu labels fetched from the given StringProvider, so they only match when the names
 * use the same language resources. The front-page checks accept nullable receivers of either item
 * type.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.disco.R
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unitysdk.data.model.CategoryItem

const val FRONT_CATEGORY_ID = "1"

fun DomainCategoryItem.isDasMagazin() = pageStyle == "dasMagazin"
fun DomainCategoryItem.isZueritipp() = pageStyle == "zueriTipp"
fun DomainCategoryItem.isTest() = categoryId == "-999"
fun DomainCategoryItem.isWeatherOption(stringProvider: StringProvider) =
    name == stringProvider.getString(R.string.MenuWeather)

fun DomainCategoryItem.isLegalOption(stringProvider: StringProvider) =
    name == stringProvider.getString(R.string.MenuDataProtection) || name == stringProvider.getString(
        R.string.MenuTermsAndConditions
    )

/**
 * A null item yields false, because null never equals the front id "1".
 */
fun DomainCategoryItem?.isFront() = this?.categoryId == FRONT_CATEGORY_ID
fun CategoryItem?.isFront() = this?.categoryId == FRONT_CATEGORY_ID

/**
 * Copies nine fields one to one; pageStyle is not copied, so isDasMagazin and isZueritipp cannot
 * be derived from the saved model.
 */
fun DomainCategoryItem.toCategorySavedItem() = CategoryItemSavedModel(
    fullUrlPath = fullUrlPath,
    categoryId = categoryId,
    feed = feed,
    name = name,
    sectionTitle = sectionTitle,
    tagName = tagName,
    tagId = tagId,
    authorId = authorId,
    searchQuery = searchQuery
)
