/*
 * Shows the coach's ratings as a paged, vertical list, with a load-state footer below the rows,
 * and logs a screen view each time the fragment starts. Rating pages flow from the activity-scoped
 * view model into the adapter. The adapter's own load states then bring the list back to the top
 * once a refresh has finished. The binding is set in onCreateView and cleared in onDestroyView, so
 * every binding!! access relies on the view existing at that moment.
 */
package app.coach.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.booking.BookingAnalytics
import app.databinding.DualListBinding
import app.ui.decor.TopEdgeSpacingDecoration
import app.reportcard.listeners.RefreshListener
import app.ui.base.NetworkStateAdapter
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.prireren.proguides.R
import com.prireren.proguides.ui.coaching.profile.CoachViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import javax.inject.Inject

class CoachReviewFragment : HiltFragmentBase(), RefreshListener {

    /**
     * Scoped to the activity, so this fragment shares the same view model instance and rating
     * stream with other screens in that activity.
     */
    private val viewModel by activityViewModels<CoachViewModel>()

    @Inject
    lateinit var analyticsUtils: BookingAnalytics

    lateinit var adapter: CoachRatingAdapter

    var binding: DualListBinding? = null

    /**
     * Called through RefreshListener and animates the list back to the first row; only valid while
     * the view exists.
     */
    override fun onRefresh() = binding!!.list2.smoothScrollToPosition(0)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is the list itself; the binding holds it in both places.
        val list = inflater.inflate(R.layout.fragment_coach_review, container, false) as RecyclerView
        // Both slots get the same RecyclerView, and the rest of this class reaches it through
        // list2.
        binding = DualListBinding(list, list)
        return list
    }

    override fun onDestroyView() {
        // Dropping the reference here keeps the destroyed view from being held past the view
        // lifecycle.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        // the screen view goes to both analytics services; failures are ignored
        analyticsUtils.let {
            try {
                Amplitude.getInstance().logEvent("View coach reviews", null)
                Firebase.analytics.logEvent("View coach reviews", null)
            } catch (ex: Exception) {

            }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = CoachRatingAdapter()
        // With no item animator, page updates redraw rows directly instead of animating each
        // change.
        binding!!.list2.itemAnimator = null
        binding!!.list2.addItemDecoration(TopEdgeSpacingDecoration(0f, 1))
        binding!!.list2.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.list2.adapter = adapter.withLoadStateFooter(NetworkStateAdapter(adapter))
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // submitData suspends for as long as a PagingData generation is live, so collectLatest
            // is needed to cancel it when a newer generation arrives.
            viewModel.ratingPagesFlow.collectLatest {
                adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Fires once each time refresh changes to a LoadState.NotLoading value, not on every emission.
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }.collect {
                    binding!!.list2.scrollToPosition(0)
                }
        }
    }
}
