package ch.valneza.disco.ui.screens.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.databinding.FragmentCommentsBinding
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.disco.base.ui.base.BaseFragment

/**
 * Shows the comments page of an article: the page at the given url in a web view held in
 * fcContainer, under a back button.
 */
class CommentsContainerFragment : BaseFragment() {

    companion object {
        private const val KEY_URL = "comments_url"

        @JvmStatic
        fun newInstance(url: String) = CommentsContainerFragment().apply {
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }

    private var binding: FragmentCommentsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommentsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.fcBackButton.setOnClickListener { activity?.onBackPressed() }
        // After recreation the child web view fragment is restored by the fragment manager.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    binding.fcContainer.id,
                    WebViewFragment.newInstance(WebViewDisplaySettings(arguments?.getString(KEY_URL), isInternalBrowser = true))
                )
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
