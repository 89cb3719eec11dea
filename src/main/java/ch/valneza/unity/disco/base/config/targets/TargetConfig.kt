/*
 * Works out which build target is running and answers yes-or-no questions about it. The German
 * check compares two string resources once, at construction. The target name is read once from the
 * application that AppInstanceHolder holds. Each predicate compares that name with a companion
 * abbreviation, and the family methods OR those predicates together.
 */
package ch.valneza.unity.disco.base.config.targets

import android.content.Context
import ch.valneza.unity.disco.base.R
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import javax.inject.Inject

class TargetConfig @Inject constructor(
    private val context: Context
) {
    val targetName: String
    private val isGermanTarget: Boolean

    init {
        // True only when both resource strings match exactly, and it is fixed for the object's
        // lifetime.
        isGermanTarget = context.getString(R.string.GermanTarget) == context.getString(R.string.currentTarget)

        val application = AppInstanceHolder.application
        // If no application is held yet, the name falls back to "TA", so isTagi() then returns
        // true.
        targetName = application?.getString(R.string.target_abbreviation) ?: "TA"
    }

    fun isGermanTarget(): Boolean {
        return isGermanTarget
    }

    fun isTDG(): Boolean {
        return targetName == TDG_ABBREVIATION
    }

    /**
     * Gives the same result as isTDG(), because this family holds only that one abbreviation.
     */
    fun isTDGFamily(): Boolean {
        return isTDG()
    }

    fun isBUND(): Boolean {
        return targetName == BUND_ABBREVIATION
    }

    fun isBAZ(): Boolean {
        return targetName == BAZ_ABBREVIATION
    }

    fun isH24(): Boolean {
        return targetName == H24_ABBREVIATION
    }
    fun isTagi(): Boolean {
        // Also matches the literal "TA-PURCHASE", which has no companion constant.
        return targetName == TAGI_ABBREVIATION || targetName == "TA-PURCHASE"
    }

    fun isBZBO() : Boolean{
        return targetName == BZ_BO_ABBREVIATION
    }

    fun isBZLT() : Boolean{
        return targetName == BZ_LT_ABBREVIATION
    }

    fun isBZTT() : Boolean{
        return targetName == BZ_TT_ABBREVIATION
    }

    fun isBZFamily(): Boolean{
        // isBZ() checks the plain "BZ" name, so this family accepts four names: BZBO, BZLT, BZTT
        // and BZ.
        return isBZBO() || isBZLT() || isBZTT() || isBZ()
    }

    fun isZRZFamily(): Boolean{
        return isZZ() || isDL() || isZU()
    }
    fun isZZ(): Boolean{
        return targetName == ZZ_ABBREVIATION
    }

    fun isZU(): Boolean{
        return targetName == ZU_ABBREVIATION
    }

    fun isDL(): Boolean{
        return targetName == DL_ABBREVIATION
    }
    fun isBZ(): Boolean{
        return targetName == BZ_PW_ABBREVIATION
    }

    fun isGermanTargets(): Boolean{
        // Depends only on targetName and ignores the resource-based isGermanTarget() flag. TDG and
        // H24 are not included, so "TDG" yields false here.
        return isTagi() || isBUND() || isBZFamily() || isBAZ() || isZRZFamily()
    }

    /**
     * The predicates read these at call time, so reassigning one changes every check that uses it.
     */
    companion object{
        var TAGI_ABBREVIATION = "TA"
        var BAZ_ABBREVIATION = "BAZ"
        var BUND_ABBREVIATION = "BUND"
        var TDG_ABBREVIATION = "TDG"
        var H24_ABBREVIATION = "H24"

        var BZ_BO_ABBREVIATION = "BZBO"
        var BZ_LT_ABBREVIATION = "BZLT"
        var BZ_TT_ABBREVIATION = "BZTT"

        var BZ_PW_ABBREVIATION = "BZ"

        var ZZ_ABBREVIATION = "ZZ"
        var ZU_ABBREVIATION = "ZU"
        var DL_ABBREVIATION = "DL"


    }
}
