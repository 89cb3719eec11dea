/*
 * Runs an overlay search panel inside a host screen: it inflates the panel from a stub the first
 * time it is shown, wires the search field and buttons in the top bar, and shows results from
 * SearchViewModel in a RecyclerView. Submitting from the keyboard goes through showSearch, which
 * records the query, clears the list and posts a request to the view model. The view model's
 * LiveData streams come back through observe, which drops every emission tagged with a query other
 * than queryText. The flags isSearched and isClosed are saved and restored through a Bundle, and
 * show uses them to decide between blurring the background for a fresh panel and reopening an
 * earlier search. Hit counts arrive separately through a listener on SearchTotalHits.
 */
package ch.valneza.disco.ui.screens.main.components.search

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.getToolbarSettings
import ch.valneza.disco.misc.extensions.hideSoftInput
import ch.valneza.disco.misc.extensions.showSoftInput
import ch.valneza.disco.misc.ui.SimpleTextWatcher
import ch.valneza.disco.misc.utils.BlurUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.components.search.adapter.SearchAdapter
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Most views are lateinit and are bound only on the first show, so close and the keyboard paths
 * depend on show having run once.
 */
class SearchComponent @Inject constructor(
    val viewModel: SearchViewModel,
    val activity: Activity,
    private val provider: DiscoItemUIParametersProvider,
    val blurUtils: BlurUtils,
    val tdaTrackingUtils: TDATrackingUtils,
    val searchTotalHits: SearchTotalHits,
    val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    val firebaseEventsTracker: FirebaseEventsTracker
) {

    /**
     * True while the panel is hidden. It starts true from init and from restoreData when no bundle
     * is given, and handleBack and onCategorySelected check it.
     */
    private var isClosed: Boolean

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SearchAdapter
    private lateinit var searchEditText: EditText
    private lateinit var totalHipsTextView: TextView
    private lateinit var noSearchResultTitleTextView: TextView
    private lateinit var tvSearchBackImageView: View
    private lateinit var tvSearchCloseImageView: View
    private lateinit var nothingFoundContainer: View
    private lateinit var searchInProgressContainer: View
    private lateinit var fmSearchBlurImageView: ImageView
    private lateinit var tvSearchContainer: View
    private lateinit var tvTabContainer: View

    private lateinit var owner: LifecycleOwner

    /**
     * Stays null until the first show inflates the stub, so a non-null value means the views are
     * already bound and wired.
     */
    private var searchView: ViewGroup? = null
    /**
     * Set when the user submits a query. It makes show reopen that search instead of blurring the
     * background for a fresh panel.
     */
    private var isSearched = false
    /**
     * One-shot gate. Only the first LOADING after a keyboard submit clears focus and shows the
     * spinner, and later LOADING events leave the views alone.
     */
    private var isStateActive = false

    /**
     * The query the visible results belong to. Results and states tagged with any other query are
     * ignored, and the hit-count listener compares against it too.
     */
    var queryText: String? = null

    var topNavigatorController: TopNavigatorController? = null

    /**
     * With a null bundle the defaults mean no search has run and the panel is closed.
     */
    fun restoreData(savedInstanceState: Bundle?) {
        isSearched = savedInstanceState?.getBoolean(IS_SEARCHED) ?: false
        isClosed = savedInstanceState?.getBoolean(IS_CLOSED) ?: true
    }

    fun saveData(outState: Bundle) {
        outState.putBoolean(IS_SEARCHED, isSearched)
        outState.putBoolean(IS_CLOSED, isClosed)
    }

    fun show(
        topNavigatorController: TopNavigatorController,
        parent: View,
        searchTopView: ViewGroup,
        owner: LifecycleOwner,
        isScreenVisible: Boolean
    ) {
        this.topNavigatorController = topNavigatorController
        // A ViewStub can be inflated only once, so binding and wiring happen on the first call and
        // later calls reuse searchView.
        if (searchView == null) {
            searchView = parent
                .findViewById<ViewStub>(R.id.fmSearchContailerStub)
                .inflate() as ViewGroup

            searchView?.apply {
                recyclerView = findViewById(R.id.vsRecyclerView)
                nothingFoundContainer = findViewById(R.id.vsNoResults)
                noSearchResultTitleTextView = findViewById(R.id.vsNoSearchResultTitleTextView)
                // The empty listener makes the container clickable, so taps on the no-results area
                // are consumed instead of reaching the views beneath it.
                nothingFoundContainer.setOnClickListener { }
                searchInProgressContainer = findViewById(R.id.vsLoadingGroup)
            }

            tvTabContainer = parent.findViewById(R.id.tvTabContainer)
            tvSearchContainer = parent.findViewById(R.id.tvSearchContainer)

            fmSearchBlurImageView = parent.findViewById(R.id.fmSearchBlurImageView)
            // Tapping the blurred background behaves like back: it closes an open panel.
            fmSearchBlurImageView.setOnClickListener { handleBack() }

            this.owner = owner

            initTopViewItems(searchTopView)
            initAdapter()
            observe()
        }

        // Fresh panel: the host content is blurred into the image view, and the panel is shown
        // only in the blur callback. When it was closed, the flag flips to false and the old
        // result views are hidden so stale results don't appear.
        if (!isSearched) {
            val contentView = parent.findViewById<View>(R.id.fmFragmentsContainer)
            blurUtils.doBlur(fmSearchBlurImageView, contentView) {
                showContent(isScreenVisible)
                if (isClosed) {
                    isClosed = false
                    hideAllViews()
                }
            }
        } else {
            // Reopening after a search: showSearch runs again with the text that is still in the
            // field.
            showContent(isScreenVisible)
            showSearch()
        }
    }

    private fun hideAllViews() {
        with(recyclerView) {
            visibility = View.GONE
        }
        nothingFoundContainer.visibility = View.GONE
        searchInProgressContainer.visibility = View.GONE
    }

    /**
     * Restores the tab bar in place of the search bar and dismisses the keyboard.
     */
    private fun hideSearch() {
        searchView?.let { it.beGone() }
        tvSearchContainer.beGone()
        tvTabContainer.beVisible()
        searchEditText.hideSoftInput()
    }

    private fun initAdapter() {
        // A tapped result opens its article, as a result of the menu's search does.
        adapter = SearchAdapter(activity, provider, { item ->
            (item as? UIArticleTeaserModel)?.let { teaser ->
                teaser.id?.let {
                    topNavigatorController?.openStoryDetails(
                        it,
                        teaser.linkedElement.feed,
                        tdaTrackingUtils.getTDATrackingDataWithFeedItems(it, adapter.currentList, "search"),
                        settings = teaser.getToolbarSettings()
                    )
                }
            }
        })
        recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@SearchComponent.adapter
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun initSearchAction() {
        searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // GO, SEARCH and DONE all count as a submit, and returning true consumes them. Any
                // other action returns false, so the editor's default handling still applies.
                return if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    isSearched = true
                    isStateActive = true
                    showSearch()
                    true
                } else {
                    false
                }
            }
        })
    }

    private fun initTopViewItems(searchTopView: ViewGroup) {
        with(searchTopView) {
            searchEditText = findViewById(R.id.tvSearchEditText)
            totalHipsTextView = findViewById(R.id.tvTotalHipsTextView)
            tvSearchCloseImageView = findViewById(R.id.tvSearchCloseImageView)
            tvSearchBackImageView = findViewById(R.id.tvSearchBackImageView)

            // Clears the query and hit count but keeps the panel open, and brings the keyboard
            // back so the user can type a new query.
            tvSearchCloseImageView.setOnClickListener {
                searchEditText.setText(null)
                totalHipsTextView.setText(null)
                queryText = null
                searchEditText.showSoftInput()
            }

            searchEditText.addTextChangedListener(object : SimpleTextWatcher(){
                override fun onTextChanged(
                    char: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The clear button's visibility follows the text on every keystroke, not only
                    // on submit.
                    showSearchCloseByQueryText(char.toString())
                }
            })
        }
        initSearchAction()
    }

    @SuppressLint("SetTextI18n")
    private fun observe() {

        // Results are shown only for the query they were loaded for, as with the events below.
        viewModel.feeds.observe(owner) {
            if (queryText == it.second) adapter.submitList(it.first)
        }

        viewModel.networkState.observe(owner) {
            Timber.d("Events ${it.first.status}")
            // An event for an older query that arrives after the user has moved on would otherwise
            // overwrite the current views.
            if (queryText != it.second) return@observe

            when(it.first.status) {
                Status.LOADING -> {
                    // A LOADING event that comes without a fresh submit changes nothing on screen.
                    if (!isStateActive) return@observe
                    isStateActive = false
                    searchEditText.clearFocus()
                    /** show loading at begin, hide all other views */
                    searchInProgressContainer.beVisible()
                    recyclerView.beGone()
                    nothingFoundContainer.beGone()
                }
                Status.ERROR -> {
                    /** show not found label, hide all other views */
                    recyclerView.beGone()
                    searchInProgressContainer.beGone()
                    nothingFoundContainer.beVisible()
                    // The no-results title is built by formatting the string resource with the
                    // current query.
                    noSearchResultTitleTextView.text =
                        activity.getString(R.string.NoSearchResultsTitle).format(queryText)
                }
                else -> {
                    /** show results, hide all other views */
                    searchInProgressContainer.beGone()
                    recyclerView.beVisible()
                    nothingFoundContainer.beGone()
                }
            }
        }
    }

    private fun showContent(isScreenVisible: Boolean) {
        // Returns early until the panel has been inflated, because the views below are bound
        // during inflation.
        if (searchView == null) return

        tvSearchContainer.beVisible()
        tvTabContainer.beGone()

        searchView?.let { it.beVisible() }

        if (isScreenVisible) {
            searchEditText.showSoftInput()
        }

        /** restore search focus */
        searchEditText.requestFocus()

        /** setup & track screen view because screen opening */
        firebaseScreenViewTracker.setupAndTrackSearchScreen()
    }

    private fun showSearch() {
        // An empty query starts no search. It only dismisses the keyboard and drops focus.
        if (searchEditText.text.isEmpty()) {
            searchEditText.hideSoftInput()
            searchEditText.clearFocus()
            return
        }
        /** replace blur background with plain color */
        fmSearchBlurImageView.setImageResource(R.color.search_view_component)

        queryText = searchEditText.text.toString()

        showSearchCloseByQueryText(queryText)

        /** clear result view current value */
        adapter.submitList(null)

        firebaseEventsTracker.trackSearch(queryText.orEmpty())

        /** show search results */
        Handler(Looper.getMainLooper()).post { showSearchResultsFor(this) }
    }

    /**
     * An empty query hides both the hit count and the clear button. A non-empty query shows only
     * the clear button, and the hit count stays hidden until the listener reports a matching
     * total.
     */
    private fun showSearchCloseByQueryText(queryText: String?) {
        if (queryText.isNullOrEmpty()) {
            totalHipsTextView.beInvisible()
            tvSearchCloseImageView.beInvisible()
        } else {
            tvSearchCloseImageView.beVisible()
        }
    }

    /**
     * Resets both flags, so the next show blurs the background again and does not reopen an old
     * search.
     */
    fun close() {
        isSearched = false
        isClosed = true
        searchEditText.setText(null)
        queryText = null
        hideSearch()
        firebaseScreenViewTracker.searchScreenClosed()
    }

    /**
     * Returns false after it closes an open panel, and true when the panel was already closed so
     * nothing was done here.
     */
    fun handleBack(): Boolean {
        return if (!isClosed) {
            close()
            false
        } else true
    }

    /**
     * Selecting a category closes an open panel and does nothing when it is already closed.
     */
    fun onCategorySelected() {
        if (isClosed) return
        close()
    }

    // weak reference be used here
    @SuppressLint("SetTextI18n")
    private var totalHitsUpdateListener: ((url: String, total: Int?) -> Unit)? = { key, value ->
        Handler(Looper.getMainLooper()).post {
            /** totalHipsTextView is not initialized until the search view is shown */
            if (::totalHipsTextView.isInitialized) {
                // Example: with queryText "cats", a key such as "search?q=cats" matches and its
                // total is shown. A key whose q parameter differs, or an empty key, is skipped.
                if (!queryText.isNullOrEmpty() && key.isNotEmpty() && Uri.parse(key)
                        .getQueryParameter("q") == queryText
                ) {
                    totalHipsTextView.beVisible()
                    totalHipsTextView.text =
                        String.format(totalHipsTextView.context.getString(R.string.SearchResults), value)
                }
            }
        }
    }

    /**
     * The lambda is kept in a field, so it stays reachable for as long as this component even
     * though the registry receives only a WeakReference to it.
     */
    init {
        isClosed = true
        searchTotalHits.addListener(WeakReference(totalHitsUpdateListener))
    }

    companion object {
        private const val IS_SEARCHED = "isSearched"
        private const val IS_CLOSED = "isClosed"

        /**
         * Runs from the posted message: it asks the view model for results for the current query,
         * or for an empty string when the query is null, and then dismisses the keyboard.
         */
        private fun showSearchResultsFor(component: SearchComponent) {
            component.viewModel.showSearchResults(component.queryText.orEmpty())
            component.searchEditText.hideSoftInput()
            component.searchEditText.clearFocus()
        }
    }
}
