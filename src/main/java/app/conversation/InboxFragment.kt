/*
 * Shows a paged, pull-to-refresh list of conversations and opens a chat screen when one is tapped.
 * onCreate reads whether to show the close button, onCreateView inflates the layout and builds the
 * binding, and onViewCreated connects the adapter to the view model's paging flow and reacts to
 * its load states. The binding exists only between onCreateView and onDestroyView, so every use
 * goes through a null-safe call. The list is reloaded through adapter.refresh() when an
 * EmptyMarkerI event arrives and when the fragment resumes after a pause.
 */
package app.conversation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding
import app.coach.model.EmptyMarkerI
import app.reportcard.listeners.RefreshListener
import app.ui.base.NetworkStateAdapter
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachAdditional
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.networking.websocket.ConversationUser
import com.prireren.proguides.ui.messaging.chat.ChatActivity
import com.prireren.proguides.ui.messaging.conversation.ConversationViewModel
import com.prireren.proguides.widget.refreshlayout.ProGuidesRecyclerRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InboxFragment : ConversationFragmentBase(), RefreshListener, ConversationAdapter.ConversationClickListener {

    companion object {
        /**
         * Index of the first row, used both by the pull-to-refresh scroll and by the jump after a
         * refresh finishes.
         */
        private const val SCROLL_POSITION_TOP = 0
    }

    private val viewModel: ConversationViewModel by viewModels()
    private var binding: RefreshListBinding? = null

    private var showCloseButton : Boolean = true

    lateinit var adapter: ConversationAdapter
    /**
     * Only scrolls smoothly to the first row; reloading is left to the refresh layout's own
     * listener set in onViewCreated.
     */
    override fun onRefresh() {
        binding?.recyclerView?.smoothScrollToPosition(SCROLL_POSITION_TOP)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument bundle or missing key leaves the button visible.
            showCloseButton = it.getBoolean("com.prireren.proguides.SHOW_CLOSE_BUTTON", true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_inbox, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var missingId = R.id.appbar_layout
        val appbarLayout = view.findViewById<AppBarLayout>(R.id.appbar_layout)
        // Each lookup first sets missingId to the id it is about to look up, so a failed lookup
        // leaves that id for the error. For example, if the app bar and close button exist but
        // collapsing_toolbar does not, the exception names collapsing_toolbar.
        if (appbarLayout != null) {
            missingId = R.id.close_btn
            val closeBtn = view.findViewById<AppCompatImageButton>(R.id.close_btn)
            if (closeBtn != null) {
                missingId = R.id.collapsing_toolbar
                val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
                if (collapsingToolbar != null) {
                    missingId = R.id.empty_view
                    val emptyView = view.findViewById<LinearLayout>(R.id.empty_view)
                    if (emptyView != null) {
                        missingId = R.id.swipe_refresh
                        val swipeRefresh = view.findViewById<ProGuidesRecyclerRefreshLayout>(R.id.swipe_refresh)
                        if (swipeRefresh != null) {
                            missingId = R.id.threads_rv
                            val threadsRv = view.findViewById<RecyclerView>(R.id.threads_rv)
                            if (threadsRv != null) {
                                missingId = R.id.toolbar
                                val toolbar = view.findViewById<ConstraintLayout>(R.id.toolbar)
                                if (toolbar != null) {
                                    // The cast assumes the inflated root is a CoordinatorLayout;
                                    // any other root throws ClassCastException.
                                    val root = view as CoordinatorLayout
                                    binding = RefreshListBinding(
                                        root, appbarLayout, closeBtn, collapsingToolbar,
                                        emptyView, swipeRefresh, threadsRv, toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Pairs with the registration at the end of onViewCreated, so events are received only
        // while the view exists.
        EventBus.getDefault().unregister(this)
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The flag is kept on the view model so onResume can tell whether this is a return from a
        // pause.
        viewModel.wasPaused = true
        super.onPause()
    }

    override fun onResume() {
        // Reloads only after onPause has run; adapter is already assigned here because
        // onViewCreated runs before onResume.
        if (viewModel.wasPaused) adapter.refresh()
        viewModel.wasPaused = false
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.closeBtn?.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        binding?.closeBtn?.setOnClickListener(CloseActivityClickListener(this))
        adapter = ConversationAdapter()
        binding?.recyclerView?.itemAnimator = null
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The footer is appended after the conversation rows and follows the append load state.
        binding?.recyclerView?.adapter = adapter.withLoadStateFooter(NetworkStateAdapter(adapter))
        adapter.listener = this

        val refreshListener = ConversationRefreshListener(this)
        binding?.refreshLayout?.setOnRefreshListener(refreshListener)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.collectLatest {
                // The spinner shows only while a full refresh is loading, not while further pages
                // are appended.
                binding?.refreshLayout?.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops a pending submitData when a newer PagingData arrives.
            viewModel.pagingDataFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        // Jump back to the top whenever a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only changes of the refresh state pass, so append updates that leave refresh at
            // NotLoading do not scroll the list. For example, refresh going Loading to NotLoading
            // scrolls once; a later append changing to Loading and back does not.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding?.recyclerView?.scrollToPosition(SCROLL_POSITION_TOP)
                }
        }

        adapter.addLoadStateListener { loadState ->
            binding?.emptyView?.visibility = if (loadState.source.refresh is LoadState.NotLoading
                && loadState.append.endOfPaginationReached && adapter.itemCount < 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Registered last, after adapter is assigned, because refreshMessages uses it.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessages(event: EmptyMarkerI) {
        adapter.refresh()
    }

    override fun onConversationClick(user: ConversationUser, conversationId: Long) {
        val intent = Intent(context, ChatActivity::class.java)
        // A missing name or thumbnail becomes an empty string, and the user's index is passed as
        // text for pgId.
        intent.putExtra("com.prireren.proguides.CHAT_COACH", Coach(
            pgId = user.index.toString(),
            name = user.display.name ?: "",
            nickname = user.display.name ?: "",
            coachData = CoachData(
                additional = CoachAdditional(photo = user.display.thumbnail ?: "")
            )
        ))

        // The view model is read here on the main thread; the background coroutine then uses only
        // this reference.
        val viewModel = this.viewModel
        // This scope is not tied to the fragment, so clearing the unread count runs on IO while
        // the chat screen opens and continues after the fragment leaves.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.removeUnreadCount(conversationId)
        }
        startActivity(intent)
        // Called right after startActivity so the slide animations apply to this launch.
        requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
    }
}
