/*
 * Renders section header rows in the feed list: the delegate claims section items, inflates one of
 * two header layouts chosen by its layout argument, and hands each bound item to a nested holder.
 * The holder finds its views in whichever binding it got, then sets title, subtitle, colours,
 * logo, collapse arrow and top margin from the item's flags on every bind. Row clicks go to
 * clickListener; arrow clicks go to collapseSectionClick before the holder flips the item's
 * collapsed flag itself.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSectionAboveLineBinding
import ch.valneza.disco.databinding.ItemSectionBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

open class SectionItemDelegate(
  val activity: Activity,
  val clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
  private val collapseSectionClick: ((section: DiscoFeedItem) -> Unit)? = null,
  val layout: Int,
) : AdapterDelegate<List<DiscoFeedItem>>() {
  /**
   * Only section items whose isAboveLine is exactly false match; a null isAboveLine fails the
   * check just as true does, so such rows go to other delegates.
   */
  override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
    return items[position] is UISectionItem &&
      (items[position] as UISectionItem).isAboveLine == false
  }

  override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
    // The layout value picks the binding class: the above-line resource gets its own binding, and
    // any other value falls back to the plain section binding.
    val binding = if (layout == R.layout.item_section_above_line) {
      ItemSectionAboveLineBinding.inflate(LayoutInflater.from(activity), parent, false)
    } else {
      ItemSectionBinding.inflate(LayoutInflater.from(activity), parent, false)
    }
    return SectionViewHolder(activity, binding, parent)
  }

  override fun onBindViewHolder(
    items: List<DiscoFeedItem>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
    (holder as SectionViewHolder).apply {
      if (items[position] is UISectionItem) {
        onBind(items[position] as UISectionItem, collapseSectionClick)
        // The listener is set again on every bind, so a recycled holder passes on the item at the
        // position it was last bound to.
        itemView.setOnClickListener {
          clickListener?.invoke(items[position])
        }
      }
    }
  }

  class SectionViewHolder(
    val activity: Activity,
    binding: ViewBinding,
    parent: ViewGroup?
  ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ViewBinding>(binding) {

    /**
     * Each view is looked up in whichever of the two bindings was passed; a view missing from both
     * stays null, and every later use goes through ?. so it is then skipped.
     */
    private val isSectionTextView =
      (binding as? ItemSectionBinding)?.isSectionTextView
        ?: (binding as? ItemSectionAboveLineBinding)?.isSectionTextView
    private val isSectionImageView =
      (binding as? ItemSectionBinding)?.isSectionImageView
        ?: (binding as? ItemSectionAboveLineBinding)?.isSectionImageView
    private val isConstraintLayout =
      (binding as? ItemSectionBinding)?.isConstraintLayout
        ?: (binding as? ItemSectionAboveLineBinding)?.isConstraintLayout
    private val isBottomView =
      (binding as? ItemSectionBinding)?.isBottomView
        ?: (binding as? ItemSectionAboveLineBinding)?.isBottomView
    private val sectionSubtitleTextView =
      (binding as? ItemSectionBinding)?.isSectionSubtitleTextView
        ?: (binding as? ItemSectionAboveLineBinding)?.isSectionSubtitleTextView
    /**
     * The arrow exists only in the plain section binding, so with the above-line layout it is null
     * and all arrow handling does nothing.
     */
    private val isArrowImageView = (binding as? ItemSectionBinding)?.isArrowImageView

    fun onBind(item: DiscoFeedItem?, collapseSectionClick: ((section: DiscoFeedItem) -> Unit)? = null) {
      super.onBind(item)
      // Stores the bound item under the viewType tag key, so code that holds only the view can
      // read the item back.
      itemView.setTag(R.id.viewType, item)

      (item as? UISectionItem)?.let { discoItem ->
        if (discoItem.sectionModel.title.isNullOrEmpty() || discoItem.isSpecialCategory) {
          // An empty title or a special category clears the text rather than leaving a recycled
          // row's old title in place.
          isSectionTextView?.text = ""
        } else if (discoItem.sectionModel.pointerCategoryID != null ||
          discoItem.categoryItem?.feed != null
        ) {
          // Titles that point to a category or carry a category feed are wrapped in a
          // SpannableStringBuilder; all others are set as the plain string.
          isSectionTextView?.text = SpannableStringBuilder(
            discoItem.sectionModel.title.orEmpty()
          )
        } else {
          isSectionTextView?.text = discoItem.sectionModel.title
        }
        setCollapseArrow(discoItem, collapseSectionClick)
        sectionSubtitleTextView?.text = discoItem.sectionSubtitle
        // The subtitle view is shown only when the subtitle is neither null nor empty.
        sectionSubtitleTextView?.beVisibleIf(!discoItem.sectionSubtitle
          .isNullOrEmpty())
        setSectionModelStyleByType(discoItem.sectionModel.customTypeIdentifier)
        setLeftDrawable(discoItem)
        setAdditionalMarginLogic(discoItem)
      }
    }

    private fun setAdditionalMarginLogic(item: UISectionItem) {
      // For rows not above the line, the bottom view's top margin becomes 0 when isNoPadding is
      // true and section_additional_margin_top otherwise, so a null isNoPadding counts as padded.
      if (item.isAboveLine == false) {
        (isBottomView?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
          if (item.isNoPadding == true) 0 else itemView.context.resources
            .getDimensionPixelSize(R.dimen.section_additional_margin_top)
      } else {
        // Above-line rows instead hide title and logo when isNoPadding is true; false or null
        // shows them.
        isSectionTextView?.beVisibleIf(item.isNoPadding != true)
        isSectionImageView?.beVisibleIf(item.isNoPadding != true)
      }
    }

    private fun setArrowRotation(item: UISectionItem) {
      if (item.isCollapsed) {
        isArrowImageView?.setImageResource(R.drawable.ic_category_arrow_down)
      } else {
        isArrowImageView?.setImageResource(R.drawable.ic_category_arrow_up)
      }
    }

    private fun setCollapseArrow(
      item: UISectionItem, collapseSectionClick: ((section: DiscoFeedItem) -> Unit)?
    ) {
      // The arrow is visible only for logged-in users, but its click listener is attached either
      // way.
      isArrowImageView?.beVisibleIf(item.isUserLoggedIn)
      setArrowRotation(item)
      isArrowImageView?.setOnClickListener {
        // The callback runs before the flag flips, so it sees the old state: a collapsed item
        // (true) is reported, then set to false and redrawn with the up arrow.
        collapseSectionClick?.invoke(item)
        item.isCollapsed = !item.isCollapsed
        setArrowRotation(item)
        it.performHapticFeedback(false)
      }
    }

    private fun setLeftDrawable(item: UISectionItem) {
      // If both logo flags are set, the first branch wins; with neither set the drawable is null,
      // which clears a logo left from a recycled row.
      val drawable = when {
        item.isZueritipp -> ContextCompat.getDrawable(activity, R.drawable.ic_logo_zuritipp_dark)
        item.isDasMagazin -> ContextCompat.getDrawable(activity, R.drawable.ic_logo_das_magazin)
        else -> null
      }
      isSectionImageView?.setImageDrawable(drawable)
    }

    /**
     * Only the "newsticker" type changes styling, giving its own text colour and a grey bottom
     * view; any other value, null included, gets the default text and divider colours.
     */
    private fun setSectionModelStyleByType(type: String?) {
      isSectionTextView?.setTextColor(
        ContextCompat.getColor(
          activity,
          when (type) {
            "newsticker" -> R.color.newstickerTextColor
            else -> R.color.textColor
          }
        )
      )
      isBottomView?.setBackgroundColor(
        ContextCompat.getColor(
          activity,
          when (type) {
            "newsticker" -> R.color.grey79
            else -> R.color.divider_section_color
          }
        )
      )
    }
  }
}
