/*
 * Shows an article's slideshow full screen inside the host activity, overriding the activity's
 * orientation, status bar color and system UI flags in onCreate and putting them back in
 * onDestroy. Slides come from one of two sources: when feedUrl yields a URL, the standalone view
 * model loads the article and its later pages; otherwise a SlideshowStateModel is taken from the
 * details view model or the saved bundle. Either source ends in a prepareCircularPagerHelper
 * overload, which builds the CircularPagerHelper over the binding's pager and wires its click and
 * swipe callbacks. Swipes update the page counter and may request the next page or be tracked.
 */
package ch.valneza.unitystory.ui.fullscreen

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.setFullscreen
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnitySlideshowFullscreenFragmentBinding
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.ui.slideshow.CircularPagerHelper
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel
import javax.inject.Inject

open class FullscreenSlideshowFragment : Fragment() {


    companion object {

        /**
         * Slides per loaded page; the swipe callback only asks for another page when the loaded
         * count is a whole multiple of this.
         */
        const val PAGE_SIZE = 20
        const val FEED_URL = "url"
        const val SLIDESHOW_STATE_MODEL = "slideshowStateModel"
        const val OPEN_STANDALONE_SLIDESHOW = "openStandaloneSlideShow"

        /** The close button click: the fullscreen slideshow closes. */
        @JvmStatic
        fun onCloseClick(fragment: FullscreenSlideshowFragment, view: View) {
            fragment.close()
        }
    }

    var _binding: UnitySlideshowFullscreenFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * before and after it.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var linkStyle : LinkStyleProvider

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, while slideShowViewModel is shared with the activity and with other
     * fragments of that activity.
     */
    private val slideshowDetailsViewModel by viewModels<SlideshowDetailsViewModel> { vmFactory }
    val slideShowViewModel by activityViewModels<StandaloneSlideShowViewModel> { vmFactory }

    var slideshowStateModel: SlideshowStateModel? = null
        set(value) {
            field = value
        }

    private var statusColor: Int? = null
    private var systemUiVisibility: Int? = null
    private var savedOrientation: Int? = null

    private var circularPagerHelper: CircularPagerHelper? = null

    private var unityArticle : UnityArticle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of vmFactory, which both view model delegates read
        // lazily on first access.
        UnityStoryInjector.inject(this)
        setActivitySettings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UnitySlideshowFullscreenFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape turns fullscreen on and portrait turns it off; restoreState always turns it
        // off when the fragment is destroyed.
        activity?.setFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    private fun setActivitySettings() {
        // Runs first so the activity's current values are captured before the lines below
        // overwrite them.
        saveState()
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Status bar color and system UI flags are only changed when a context is available;
            // the orientation change below does not depend on it.
            this@FullscreenSlideshowFragment.context?.let {
                statusBarColor = ContextCompat.getColor(it, R.color.unityFullscreenBackgroundColor)
                decorView.systemUiVisibility = 0
            }
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    private fun saveState() {
        activity?.let {
            savedOrientation = it.requestedOrientation
            // Any of these stays null when the activity or window is missing, and restoreState
            // then leaves that setting alone.
            systemUiVisibility = it.window?.decorView?.systemUiVisibility
            statusColor = it.window?.statusBarColor
        }
    }

    override fun onDestroy() {
        restoreState()
        slideshowStateModel = null
        super.onDestroy()
    }

    private fun restoreState() {
        activity?.apply {
            setFullscreen(false)
            savedOrientation?.let { requestedOrientation = it }
            systemUiVisibility?.let { window?.decorView?.systemUiVisibility = it }
            statusColor?.let { window?.statusBarColor = it }
        }
    }

    override fun onDestroyView() {
        // The helper is torn down while the view still exists, and only then are the helper and
        // binding references dropped.
        circularPagerHelper?.onDestroy()
        super.onDestroyView()
        circularPagerHelper = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A null helper makes this check false, so tracking still runs; only a helper flagged as a
        // single image skips it.
        if (circularPagerHelper?.isSingleImage == true) return
        unityArticle?.let {
            trackingManager.trackFullscreenSlideshowCustomView(
                it
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reads the model from the details view model, not the slideshowStateModel field, so the
        // saved copy follows slide positions recorded by the swipe callback.
        slideshowDetailsViewModel.slideshowStateModel?.let {
            outState.putSerializable(SLIDESHOW_STATE_MODEL, it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routed through the companion's onCloseClick, which ends in close().
        binding.usffCloseImageView.setOnClickListener { onCloseClick(this, it) }
        slideshowDetailsViewModel.captionVisibilityState.observe(viewLifecycleOwner) {
            when (it) {
                VisibilityState.VISIBLE -> binding.usffHeaderContainer.visibility = View.VISIBLE
                VisibilityState.GONE -> binding.usffHeaderContainer.visibility = View.GONE
                else -> {}
            }
            // Called on every emission, including values other than VISIBLE and GONE that leave
            // the header container unchanged.
            circularPagerHelper?.updateCaptionVisibility(it)
        }

        val url = feedUrl
        // Passed on even when null or empty.
        slideShowViewModel.setSlideShowUrl(url)


        if (url.isNullOrEmpty()) {
            // The view model's copy wins; the saved bundle is only read when the view model holds
            // none.
            val stateModel = slideshowDetailsViewModel.slideshowStateModel
                ?: savedInstanceState?.getSerializable(SLIDESHOW_STATE_MODEL) as SlideshowStateModel?
            if (stateModel == null) {
                // Nothing to show: leave the screen shortly after it was opened
                binding.usffTitleTextView.postDelayed({ close() }, 50L)
                return
            } else {
                unityArticle = stateModel.story

                onArticleUpdated(unityArticle)
                prepareCircularPagerHelper(stateModel)

            }

        } else {
            // Rebuilds the pager helper each time the loaded article changes.
            slideShowViewModel._slides.observe(viewLifecycleOwner) {

                unityArticle = it

                onArticleUpdated(unityArticle)
                prepareCircularPagerHelper(it)


            }
        }

        // Runs on both paths; a model read from the bundle is pushed back into the details view
        // model so that the next onSaveInstanceState still finds it.
        slideshowStateModel = if (savedInstanceState != null) {
            (savedInstanceState.getSerializable(SLIDESHOW_STATE_MODEL) as SlideshowStateModel?)?.also {
                slideshowDetailsViewModel.setSlideshowStateModel(it)
            }
        } else {
            slideshowDetailsViewModel.slideshowStateModel
        }
        slideshowStateModel?.let {

            unityArticle = it.story

            onArticleUpdated(unityArticle)
            prepareCircularPagerHelper(it)

        }


        // Pages fetched by loadSlideShowNextPageIfAvailable arrive here and are appended to
        // images.
        slideShowViewModel.slideshowNextPageLoaded.observe(viewLifecycleOwner) { items ->
                addNewSlideshowItems(items)
        }
    }

    private fun prepareCircularPagerHelper(unityArticle: UnityArticle) {
        val article = unityArticle.content
        // images here is still the previous list, so on the first preparation with no slideCount
        // this yields 0.
        imageSize = article?.slideshow?.slideCount ?:images.size
        binding.usffTitleTextView.text = article?.slideshow?.title?.fromHtml()
        val slides = article?.slides?: emptyList()

        // This list object is the one handed to the helper below and later refilled in place by
        // addNewItems.
        images = storySlideshowUtils.getSlideshowImages(slides) as MutableList<Image>
        val slideCount = article?.slideshow?.slideCount ?:images.size

        circularPagerHelper = CircularPagerHelper(
            viewPager = binding.usffViewPager,
            images = images,
            story = unityArticle,
            eventHandler = eventHandler,
            resId = R.layout.unity_slide_fullscreen_page,
            isFullscreen = true,
            startItemPosition = 0,
            flingCallback = null,
            isSingleImage = false,
            isEmbededSlideShow = true,
            slideShowCount = slideCount,
            showActionBar = shouldShowActionBar(),
            unityTenantsGroup = unityTargetConfig.unityTenantsGroup,
            unityPreferenceUtils = null,
            linkStyle = linkStyle.getUrlLinkStyle(context),
            viewLifecycleOwner = viewLifecycleOwner
        )

        changeVisibilityViewsByTenantsGroup()
        setPagerHelperCallbacks(true)
        // The hook only fires for articles with an id.
        unityArticle.id?.let { pagerPrepared(it) }
    }

    private fun addNewItems(items: List<Image>) {
        // The merged copy is written back into the same images object instead of replacing it, so
        // any holder of that reference, such as the pager helper, sees the appended slides before
        // newItemsAdded is called.
        val oldImages = ArrayList<Image>()
        oldImages.addAll(images)
        oldImages.addAll(items)

        images.clear()
        images.addAll(oldImages)
        circularPagerHelper?.newItemsAdded()
    }

    private fun addNewSlideshowItems(slides: List<UnityArticle.EmbeddedStandaloneSlide>) {
        val items = storySlideshowUtils.getSlideshowImages(slides)
        addNewItems(items as List<Image>)
    }


    private fun prepareCircularPagerHelper(stateModel: SlideshowStateModel) {

        // On this path imageSize and the helper's count are taken from the model's slides, and the
        // images field is left untouched.
        imageSize = stateModel.slides.size

        val article = stateModel.story
        binding.usffTitleTextView.text = article?.title?.fromHtml()

        circularPagerHelper = CircularPagerHelper(
            viewPager = binding.usffViewPager,
            images = stateModel.slides,
            story= article,
            eventHandler = eventHandler,
            resId = R.layout.unity_slide_fullscreen_page,
            isFullscreen = true,
            startItemPosition = stateModel.currentSlidePosition,
            flingCallback = this::close,
            isSingleImage = stateModel.isSingleImage,
            isEmbededSlideShow = stateModel.isSingleImage,
            slideShowCount = stateModel.slides.size,
            showActionBar = shouldShowActionBar(),
            unityTenantsGroup = unityTargetConfig.unityTenantsGroup,
            unityPreferenceUtils = null,
            linkStyle =  linkStyle.getUrlLinkStyle(context),
            viewLifecycleOwner = viewLifecycleOwner
        )
        changeVisibilityViewsByTenantsGroup()
        // False here, so swipes never request further pages on this path.
        setPagerHelperCallbacks(false)
        stateModel.story?.id?.let { pagerPrepared(it) }
    }

    private fun changeVisibilityViewsByTenantsGroup() {
        binding.usffTitleTextView.visibility =
            if (unityTargetConfig.isDiscoOr12App()) View.GONE else View.VISIBLE
        binding.usffPageCounterTextView.visibility =
            if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun setPagerHelperCallbacks(openStandaloneSlideShow: Boolean) {
        circularPagerHelper?.let {
            it.setSlideClickCallback {
                slideshowDetailsViewModel.slideItemClicked()
            }
            it.setSlideshowSwipeCallback { itemPosition: Int ->

                slideshowDetailsViewModel.updateCurrentSlidePosition(itemPosition)
                if (openStandaloneSlideShow) {
                    slideShowViewModel.onCurrentPageChanged(images,itemPosition, true,
                        imageSize
                    )

                    // Total slides announced by the loaded article; 0 when nothing is loaded,
                    // which keeps the paging check below from firing.
                    val slideCount = slideShowViewModel._slides.value?.content?.slideshow?.slideCount?: 0


                    // Load the next page once the end of the last complete page is reached
                    if (slideCount > PAGE_SIZE) {
                        if (images.size < slideCount) {
                            if (images.size % PAGE_SIZE == 0) {
                                if (itemPosition == (images.size)) {
                                val nextPage= slideShowViewModel._slides.value?.content?.nextpage
                                    slideShowViewModel.loadSlideShowNextPageIfAvailable(nextPage)
                                }
                            }
                        }
                    }

                } else {
                    // Only the DISCO tenants group tracks swipes on this path.
                    if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO)
                        trackFullscreenGallerySwipeForDisco(itemPosition)
                }
                setItemsCount(itemPosition)
            }
        }
        // Shows the counter for the helper's start position straight away, or 1 when no helper
        // exists.
        setItemsCount(circularPagerHelper?.startItemPosition ?: 1)
    }



    @SuppressLint("SetTextI18n")
    private fun setItemsCount(position: Int) {
        // The counter text is only written for disco or 12 apps;
        // changeVisibilityViewsByTenantsGroup decides whether the counter is visible.
        if (unityTargetConfig.isDiscoOr12App()) {
            binding.usffPageCounterTextView.text =
                "${if (position == 0) 1 else position} / ${circularPagerHelper?.slideShowCount}"
        }
    }

    /**
     * Holds -1 until the first tracked swipe.
     */
    private var previousSlideIndex: Int = -1

    private fun trackFullscreenGallerySwipeForDisco(newPosition: Int) {
        unityArticle?.let {
            // Example: the first swipe to 2 reports last index -1 and current index 2, and the
            // next swipe to 3 reports 2 and 3.
            trackingManager.trackGallerySwipe(
                article =it,
                slideShowId = it.id,
                lastPictureIndex = previousSlideIndex,
                currentPictureIndex = newPosition,
                isFullscreen = true
            )
            previousSlideIndex = newPosition
        }
    }

    /**
     * Starts with the defaults from StoryTargetSpecificDependencies.getDefault().
     */
    var unityTargetSpecificDependencies: StoryTargetSpecificDependencies = StoryTargetSpecificDependencies.getDefault()

    /**
     * Subclass hook; the default null is passed to every pager helper this class builds.
     */
    open val eventHandler: UnityArticleCommunityEventsHandler?
        get() = null

    open fun shouldShowActionBar(): Boolean = false
    open fun pagerPrepared(articleId: String) = Unit
    /**
     * Called with the article each time a pager helper is about to be built.
     */
    open fun onArticleUpdated(data : UnityArticle?) = Unit
    private val storySlideshowUtils by lazy { StorySlideshowUtils() }

    /**
     * Subclass hook; the default null sends onViewCreated down the state-model path.
     */
    open val feedUrl: String?
        get() = null

   /**
    * Total slide count passed to onCurrentPageChanged on each swipe; set by whichever
    * prepareCircularPagerHelper overload ran last.
    */
   private var imageSize = 0

    fun close() {
        // Closing is left to the activity's back handling; nothing happens while the fragment has
        // no activity.
        activity?.onBackPressed()
    }
    /**
     * Shared by the URL-based pager setup, the paging check in the swipe callback and addNewItems.
     */
    private var images = mutableListOf<Image>()
}
