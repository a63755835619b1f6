/*
 * Shows a paged list of report cards in a RecyclerView with pull-to-refresh, and opens other
 * screens when a card is loaded, selected or updated. onCreateView inflates the layout and builds
 * the binding by hand. onViewCreated then attaches the adapter, starts collectors tied to the view
 * lifecycle and registers with EventBus. onDestroyView undoes the listener and EventBus
 * registration and then drops the binding. Paging data flows from the view model into the adapter,
 * while the adapter's load states drive the refresh spinner, the empty icon and the scroll back to
 * the top.
 */
package app.ui.orders.coach

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coach.model.EmptyMarkerI
import app.conversation.PagingFlowFactory
import app.databinding.RefreshToolbarBinding
import app.reportcard.listeners.RefreshListener
import app.reportcard.listeners.ReportCardListener
import app.ui.base.EventObserver
import app.ui.base.NetworkStateAdapter
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.reportcard.ReportCard
import com.prireren.proguides.ui.coaching.profile.CoachActivity
import com.prireren.proguides.ui.orders.OrdersViewModel
import com.prireren.proguides.ui.reportcard.ReportCardActivity
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity
import com.prireren.proguides.widget.refreshlayout.ProGuidesRecyclerRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrdersFragment : BaseComponentFragment(), RefreshListener,
    ReportCardListener {

    /**
     * Non-null only between onCreateView and onDestroyView, which is the window in which every !!
     * access below runs.
     */
    private var binding: RefreshToolbarBinding? = null

    private val viewModel: OrdersViewModel by viewModels()

    /**
     * Created once per fragment, so the same adapter survives view recreation and its listener and
     * load-state listener are bound again for each new view.
     */
    @JvmField val adapter = ReportCardAdapter()

    /**
     * Kept so onDestroyView can remove the exact lambda that onViewCreated added, which stops the
     * adapter from calling into a destroyed view's binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {
        /**
         * Position 0, the top of the list, used by both scroll-to-top paths.
         */
        const val initialIndex = 0
    }

    override fun onReportCardLoaded(reportCard: ReportCard) {
        // The card is passed under the same extra key that onReportCardSelected uses, but it goes
        // to ReportCardActivity instead.
        val intent = Intent(context, ReportCardActivity::class.java)
        intent.putExtra("com.prireren.proguides.REPORT_CARD", reportCard)
        startActivity(intent)
        // Called right after startActivity so the custom enter and exit animations apply to this
        // transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition)
    }

    override fun onRefresh() {
        // Only scrolls to the top and does not reload the adapter itself.
        binding!!.recyclerView.smoothScrollToPosition(initialIndex)
    }

    override fun onReportCardSelected(reportCard: ReportCard) {
        val intent = Intent(context, BelvoNiaCardActivity::class.java)
        intent.putExtra("com.prireren.proguides.REPORT_CARD", reportCard)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition)
    }

    override fun onReportCardUpdated(reportCard: ReportCard) {
        // The update is ignored unless both sessionId and coach are non-null.
        if (reportCard.sessionId != null && reportCard.coach != null) {
            val model = viewModel
            val sessionId = reportCard.sessionId!!
            val coachId = reportCard.coachId
            // Runs in the view model's scope on the IO dispatcher, so the work stays off the main
            // thread and is not tied to this fragment's view.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.openCoachViewCoroutine(
                    sessionId,
                    coachId
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_orders, container, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.appbar_layout
        val appbarLayout = view.findViewById<AppBarLayout>(R.id.appbar_layout)
        if (appbarLayout != null) {
            missingId = R.id.collapsing_toolbar
            val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
            if (collapsingToolbar != null) {
                missingId = R.id.empty_view
                val emptyView = view.findViewById<AppCompatImageView>(R.id.empty_view)
                if (emptyView != null) {
                    missingId = R.id.orders_rv
                    val ordersRv = view.findViewById<RecyclerView>(R.id.orders_rv)
                    if (ordersRv != null) {
                        missingId = R.id.swipe_refresh
                        val swipeRefresh = view.findViewById<ProGuidesRecyclerRefreshLayout>(R.id.swipe_refresh)
                        if (swipeRefresh != null) {
                            missingId = R.id.toolbar
                            val toolbar = view.findViewById<ConstraintLayout>(R.id.toolbar)
                            if (toolbar != null) {
                                // The layout's root view must be a CoordinatorLayout, or this cast
                                // throws.
                                val root = view as CoordinatorLayout
                                binding = RefreshToolbarBinding(
                                    root, appbarLayout, collapsingToolbar, emptyView,
                                    ordersRv, swipeRefresh, toolbar
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when a lookup failed, and the message carries the full resource name of the
        // first missing view.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Pairs with the register call at the end of onViewCreated, so refresh events stop
        // arriving once the view is gone.
        EventBus.getDefault().unregister(this)
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        // Released so the fragment does not keep the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Item animations are disabled, so paged updates replace rows without change animations.
        binding!!.recyclerView.itemAnimator = null

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrdersFragment.context)
            // withLoadStateFooter returns a concatenated adapter that shows the append load state
            // below the list, so the RecyclerView gets that adapter rather than the raw one.
            adapter = this@OrdersFragment.adapter.withLoadStateFooter(
                NetworkStateAdapter(this@OrdersFragment.adapter)
            )
        }

        // Routes the item callbacks for loaded, selected and updated cards back into this
        // fragment.
        adapter.listener = this

        binding!!.refreshLayout.setOnRefreshListener(SwipeRefreshListener(this@OrdersFragment))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest generation is shown.
            viewModel.reportCards.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest { loadStates ->
                binding!!.refreshLayout.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }

        // Scroll back to the top each time a refresh has finished
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Emits only when the refresh state changes and the new state is NotLoading. For
            // example, Loading then NotLoading then NotLoading again scrolls the list once.
            PagingFlowFactory.asLoadStatesFlow(adapter.loadStateFlow)
                .distinctUntilChangedBy {
                    it.refresh
                }
                .filter {
                    it.refresh is LoadState.NotLoading
                }
                .collect {
                    binding!!.recyclerView.scrollToPosition(initialIndex)
                }
        }

        // Each emitted pair holds a coach id and a game, and both are passed to CoachActivity as
        // extras.
        viewModel.gameOrders.observe(viewLifecycleOwner, EventObserver<Pair<Long, Game>> {
            val intent = Intent(context, CoachActivity::class.java)
            intent.putExtra("com.prireren.proguides.COACH_DETAILS", Coach(it.first))
            intent.putExtra("com.prireren.proguides.GAME_DETAILS", it.second)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
        })

        // The empty icon is visible only when the source refresh is idle, the end of pagination
        // has been reached and the adapter holds zero items. For example, a first load that
        // returns no rows shows the icon, while any item or ongoing load hides it.
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            binding!!.iconView.visibility =
                if (loadStates.source.refresh is LoadState.NotLoading
                    && loadStates.append.endOfPaginationReached
                    && adapter.itemCount < 1
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        // Registered after the adapter is wired, so an incoming event always finds an adapter it
        // can refresh.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: EmptyMarkerI) {
        // Starts a new paging load, which shows the spinner through the refresh state and scrolls
        // the list back to the top once it finishes.
        adapter.refresh()
    }
}
