/*
 * Shows a paged list of courses beneath a header row that holds game icons and the current sort
 * title, and lets the user refresh, sort, switch game or open a course. The binding lives from
 * onCreateView to onDestroyView, and onViewCreated builds the adapters before starting the
 * observers, because the flows read the lateinit adapter. Course pages flow from the view model
 * into the paging adapter, and its load states end pull-to-refresh and return the list to the top.
 * Picking a game or a sort option goes back to the view model, which asks for courses again.
 */
package app.explore.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.booking.BookingAnalytics
import app.databinding.CoordinatorRefreshBinding
import app.reportcard.listeners.RefreshListener
import app.ui.base.NetworkStateAdapter
import app.ui.base.OptionsBottomSheetFragment
import app.ui.booking.GameIconAdapter
import app.ui.paging.asMergedLoadStates
import com.amplitude.api.Amplitude
import com.prireren.proguides.R
import com.prireren.proguides.db.Course
import com.prireren.proguides.db.Game
import com.prireren.proguides.ui.course.description.CourseMainActivity
import com.prireren.proguides.ui.explore.ExploreVieModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.json.JSONObject

@AndroidEntryPoint
class ExploreFragment : BaseExploreFragment(), CourseAdapter.CourseSelectionListener, RefreshListener,
    GameIconAdapter.OptionsData, GameHeaderAdapter.SortClickListener,
    OptionsBottomSheetFragment.OptionSelectListener {
    private val viewModel: ExploreVieModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, and every !! access relies on being
     * inside that window.
     */
    private var binding: CoordinatorRefreshBinding? = null
    private lateinit var adapter: CourseAdapter
    private val sortHeaderAdapter = GameHeaderAdapter()
    /**
     * Lazy because resources need an attached fragment; the first entry is the header's initial
     * title, and its index order is the one onOptionSelected maps to sort orders.
     */
    private val courseSortingOptions: Array<String> by lazy { resources.getStringArray(R.array.course_sorting_options) }

    @Inject
    lateinit var analyticsUtils: BookingAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_explore, container, false)
        binding = CoordinatorRefreshBinding.bind(v)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view hierarchy while it stays alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first because the load-state and paging collectors below read the lateinit
        // adapter.
        setupAdapter()

        subscribeRefreshLayout()
        subscribeUi()
        subscribeLoadState()
        subscribeCourseUi()
        subscribeRecyclerView()
    }

    private fun setupAdapter() {
        adapter = CourseAdapter(viewModel.loadingState).apply {
            clickListener = this@ExploreFragment
        }

        sortHeaderAdapter.gameAdapter.listener = this
        sortHeaderAdapter.sortListener = this
        sortHeaderAdapter.title = courseSortingOptions.firstOrNull()

        val concatAdapter = ConcatAdapter()
        // The footer is shown after the course rows and follows the paging adapter's append load
        // state, such as a spinner while the next page loads.
        val pagingAdapter = adapter.withLoadStateFooter(
            footer = NetworkStateAdapter(adapter)
        )
        // Order matters: the sort header takes position 0 and the courses start after it.
        concatAdapter.addAdapter(sortHeaderAdapter)
        concatAdapter.addAdapter(pagingAdapter)
        binding!!.recyclerView.adapter = concatAdapter

        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun subscribeRefreshLayout() {
        binding!!.refreshLayout.setOnRefreshListener(ExploreRefreshListener(this))
    }

    private fun subscribeUi() {
        viewModel.accountState.observe(viewLifecycleOwner, ProStatusObserver(this))
        viewModel.selectedGame.observe(viewLifecycleOwner, ExploreSearchObserver(this))
        viewModel.gameSearchResult.observe(viewLifecycleOwner, EmptyObserver())
        viewModel.games.observe(viewLifecycleOwner, GamesObserver(this))
    }

    private fun subscribeLoadState() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops handling of a stale state when a newer one arrives.
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh !is LoadState.Loading) {
                    // Ends pull-to-refresh whenever the checked state is anything other than
                    // LoadState.Loading.
                    binding!!.refreshLayout.isRefreshing = false
                }
            }
        }
    }

    private fun subscribeCourseUi() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.coursesPagingData.collect {
                adapter.submitData(it)
            }
        }
    }

    private fun subscribeRecyclerView() {
        // This local shadows the companion constant, but both are 0, so both scroll targets are
        // the first row.
        val start = 0

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Emits only when the refresh state changes and is NotLoading, so the list jumps to
            // the top once per finished refresh, not on every append update; for example Loading
            // to NotLoading scrolls, but NotLoading followed by NotLoading does not.
            adapter.loadStateFlow.asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }.collect {
                    binding!!.recyclerView.scrollToPosition(start)
                }
        }
    }

    override fun onRefresh() {
        // Here start is the companion constant, so this scrolls smoothly to the sort header.
        binding!!.recyclerView.smoothScrollToPosition(start)
    }

    override fun onCourseSelected(course: Course) {
        val intent = Intent(context, CourseMainActivity::class.java)
        intent.putExtra("com.prireren.proguides.COURSE", course)
        startActivity(intent)

        // Called right after startActivity so the slide animations apply to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
    }

    override fun onGameSelected(game: Game) {
        // Updates the selection before analytics, so an error while logging cannot stop the
        // switch.
        viewModel.setSelectedGame("1", game.gameKey, true)

        val gameName = game.name
        // Reports the game change to Amplitude and Firebase
        with(analyticsUtils) {
            // Any exception from building the JSON or logging is caught and ignored.
            try {
                val gameCoursesChangesJson = JSONObject().put("game", gameName)
                Amplitude.getInstance().logEvent(
                    "Changes game for courses",
                    gameCoursesChangesJson
                )

                val firebaseAnalytics = Firebase.analytics
                val bundle = Bundle()
                bundle.putString("game", gameName)
                firebaseAnalytics.logEvent("Changes game for courses", bundle)
            } catch (_: Exception) {
            }
        }
    }

    override fun onSortClicked() {
        // Options are built from the same array in the same order, so the position the sheet
        // returns indexes courseSortingOptions directly.
        val optionData = OptionsBottomSheetFragment.OptionsData(
            "sort",
            "Sort by",
            courseSortingOptions.map {
                OptionsBottomSheetFragment.Option2(null, it, null)
            }
        )

        val bottomSheetFragment = OptionsBottomSheetFragment().also {
            val bundle = Bundle()
            // The option data travels in the fragment arguments under the key the sheet reads.
            bundle.putParcelable("OPTIONS_DATA", optionData)
            it.arguments = bundle
            it.listener = this
        }
        bottomSheetFragment.show(childFragmentManager, "OPTIONS BOTTOM SHEET")
    }

    override fun onOptionSelected(position: Int, key: String, option: OptionsBottomSheetFragment.Option2) {
        // Position must be within the array, otherwise the lookup throws.
        sortHeaderAdapter.title = courseSortingOptions[position]
        sortHeaderAdapter.notifyDataSetChanged()

        // Position 0 gives newest first and 1 gives title ascending; any other value, such as 2,
        // falls to highest ratings first.
        val sortingOption = when (position) {
            0 -> {
                ExploreVieModel.SortingOption.NEWEST_FIRST.sorting
            }
            1 -> {
                ExploreVieModel.SortingOption.TITLE_ASCENDING_FIRST.sorting
            }
            else -> {
                ExploreVieModel.SortingOption.HIGHEST_RATINGS_FIRST.sorting
            }
        }

        // If there is no current request or game key, only the title changes and no courses are
        // requested.
        viewModel.sortingRequest.value?.gameKey?.let {
            viewModel.requestCourses(it, sortingOption)
        }
    }

    companion object {
        private const val start = 0
    }
}
