/*
 * Shows gift information for one article in a bottom sheet. getInstance puts the article id, and
 * the length when one is given, into the arguments. onViewCreated hands them to the injected view
 * model and observes its giftLiveData for the view's lifetime. A loading state shows the progress
 * container, a content state fills texts and buttons via setDialogText, and a close state or null
 * navigates back.
 */
package ch.valneza.disco.ui.screens.gift

import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ch.valneza.disco.databinding.FragmentGiftGroupsBinding
import ch.valneza.disco.model.GiftInfoModel
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import javax.inject.Inject

class BottomSheetGiftInfoFragment : BaseBottomSheetFragment<FragmentGiftGroupsBinding>() {

    @Inject
    lateinit var viewModel: BottomSheetGiftInfoViewModel

    /**
     * This is a getter, so each read builds a new Observer; it is read in onViewCreated.
     */
    private val observer: Observer<GiftInfoModel?>
        get() = Observer { model ->
            when (model) {
                is GiftInfoModel.GiftInfoModelLoading -> {
                    binding?.fggProgressContainer?.let { it.beVisible() }
                    binding?.fggContentContainer?.let { it.beGone() }
                }
                is GiftInfoModel.GiftInfoModelClose -> topNavigatorController.onBackNavigation(true)
                is GiftInfoModel.GiftInfoModelContent -> {
                    binding?.fggProgressContainer?.let { it.beGone() }
                    binding?.fggContentContainer?.let { it.beVisible() }
                    setDialogText(model)
                }
                null -> topNavigatorController.onBackNavigation(true)
            }
        }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentGiftGroupsBinding
        get() {
        return FragmentGiftGroupsBinding::inflate
    }

    override fun getBottomSheetView(): View? = binding?.fspgBottomSheet

    private fun setDialogText(giftInfoModel: GiftInfoModel.GiftInfoModelContent) {
        binding?.fggTitleTextView?.text = giftInfoModel.title
        // The count is shown only for a non-empty value; this method never hides it.
        if (giftInfoModel.articlesLeftToShare.isNullOrEmpty().not()) {
            binding?.fggCountText?.let { it.beVisible() }
            binding?.fggCountText?.text = giftInfoModel.articlesLeftToShare
        }
        binding?.fggDescriptionTextView?.text = giftInfoModel.subtitle
        // LinkMovementMethod lets links inside the subtitle text react to taps.
        binding?.fggDescriptionTextView?.movementMethod = LinkMovementMethod.getInstance()
        binding?.fggActionButton?.text = giftInfoModel.buttonText
        binding?.fggActionButton?.setOnClickListener {
            // Captures the giftInfoType of this content state, so the tap reports the type that
            // was shown.
            viewModel.onActionButtonClick(giftInfoModel.giftInfoType)
        }
        // The second button appears only when the link text is non-empty; it is underlined to read
        // as a link, and a tap on it always triggers the login action.
        if (giftInfoModel.linkBelowButtonText.isNullOrEmpty().not()) {
            binding?.fggSecondActionButton?.let { it.beVisible() }
            binding?.fggSecondActionButton?.text = giftInfoModel.linkBelowButtonText
            binding?.fggSecondActionButton?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            binding?.fggSecondActionButton?.setOnClickListener {
               viewModel.onLoginActionClicked()
            }
        }
    }

    companion object {
        const val ARTICLE_ID = "ARTICLE_ID"
        const val ARTICLE_LENGTH = "ARTICLE_LENGTH"
        /**
         * articleLength is optional; when it is null, no ARTICLE_LENGTH key is written.
         */
        fun getInstance(articleId: String, articleLength: Int?): BottomSheetGiftInfoFragment {
            val bottomSheet = BottomSheetGiftInfoFragment()
            val args = Bundle()
            args.putString(ARTICLE_ID, articleId)
            if (articleLength != null) {
                args.putInt(ARTICLE_LENGTH, articleLength)
            }
            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, initWithData is skipped, but the live data is still observed.
        arguments?.let { bundle ->
            bundle.getString(ARTICLE_ID, "")?.let { articleId ->
                viewModel.initWithData(
                    articleId = articleId,
                    articleLength = bundle.getInt(ARTICLE_LENGTH)
                )
            }
        }
        viewModel.giftLiveData.observe(viewLifecycleOwner, observer)
    }

}
