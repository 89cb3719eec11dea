/*
 * Recognises two brand names case-insensitively and shows the matching brand logo as the left
 * compound drawable of a TextView, either from a category item or from a raw name.
 */
package ch.valneza.disco.domain.feeds

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.isDasMagazin
import ch.valneza.disco.misc.extensions.isZueritipp
import ch.valneza.disco.model.domain.DomainCategoryItem
import java.util.Locale

object LabelBrandsUtils {

    fun isBrandName(categoryName: String): Boolean {
        return isZuritippByName(categoryName) || isDasMagazinByName(categoryName)
    }

    fun isDasMagazinByName(categoryName: String): Boolean {
        // The name is lowercased with the device locale and compared exactly, so "DAS MAGAZIN"
        // matches but a name with extra spaces does not.
        return categoryName.lowercase(Locale.getDefault()) == "das magazin"
    }

    fun isZuritippByName(categoryName: String): Boolean {
        return categoryName.lowercase(Locale.getDefault()) == "züritipp"
    }

    fun setLeftDrawable(textView: TextView, context: Context, item: DomainCategoryItem?) {

        val logoDrawable = when {
            // Züritipp is checked first; a null item or no brand match yields no logo.
            item?.isZueritipp() == true -> ContextCompat.getDrawable(context, R.drawable.ic_logo_zuritipp_dark)
            item?.isDasMagazin() == true -> ContextCompat.getDrawable(context, R.drawable.ic_logo_das_magazin)
            else -> null
        }

        // Setting all other sides to null, and the left side to null when no brand matched, clears
        // any drawable set earlier.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            logoDrawable, null, null, null
        )
    }

    fun setLeftDrawable(textView: TextView, context: Context, categoryName: String) {

        val logoDrawable = when {
            isZuritippByName(categoryName) -> ContextCompat.getDrawable(context, R.drawable.ic_logo_zuritipp_dark)
            isDasMagazinByName(categoryName) -> ContextCompat.getDrawable(context, R.drawable.ic_logo_das_magazin)
            else -> null
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(
            logoDrawable, null, null, null
        )
    }
}
