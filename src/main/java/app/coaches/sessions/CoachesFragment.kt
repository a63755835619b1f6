package app.coaches.sessions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.booking.BookingAnalytics
import app.coach.model.PusherCoachEvent
import app.databinding.FragmentCoachesBinding
import app.ui.base.EventObserver
import app.ui.base.NetworkStateAdapter
import com.amplitude.api.Amplitude
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.coach.CoachingService
import com.prireren.proguides.networking.response.CoachingSession
import com.prireren.proguides.ui.coaching.book.checkout.SessionCheckOutActivity
import app.ui.booking.BookingQuery
import android.widget.FrameLayout
import android.widget.Toast
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel
import com.prireren.proguides.ui.coaching.book.sessions.CoachesViewModel.CoachFilter
import com.prireren.proguides.ui.coaching.profile.CoachActivity
import com.prireren.proguides.ui.coaching.search.CoachingSearchActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Shows a paged list of coaches for one game, opens checkout, coach profile or search from the
 * adapter's callbacks, and updates coach status in place from EventBus events while its view
 * exists.
 */
class CoachesFragment : HiltFragment(), CoachesAdapter.CoachActionListener {
    private var binding: FragmentCoachesBinding? = null

    /**
     * Set only from the fragment arguments in onCreate, so anything reading it earlier throws
     * because it is still uninitialized.
     */
    private lateinit var game: Game

    @Inject
    lateinit var analyticsUtils: BookingAnalytics

    val viewModel: CoachesViewModel by viewModels()

    /**
     * Lazy so that the adapter is built on first use, after onCreate has assigned game.
     */
    val adapter: CoachesAdapter by lazy { CoachesAdapter(game) }

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is created; every result goes to FragmentResultFinisher.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { FragmentResultFinisher(this).onActivityResult(it) }

    companion object {
        const val DEFAULT_POSITION: Int = 0
        /** Request code of the result callback (FragmentResultFinisher); the launcher takes none. */
        const val DEFAULT_REQUEST_CODE: Int = 0
    }

    /**
     * Both checkout events open the checkout for the picked service of the coach; it finishes
     * this screen when it reports a booking (FragmentResultFinisher).
     */
    private fun openCheckOut(event: Pair<CoachingSession, Coach>) {
        val (session, coach) = event
        val intent = Intent(requireContext(), SessionCheckOutActivity::class.java)
        // Packs the game, the picked session and the coach into one BookingQuery extra; the two
        // middle arguments are left null here.
        intent.putExtra("com.prireren.proguides.BOOKING_QUERY", BookingQuery(game, session, null, null, coach))
        activityLauncher.launch(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCoachesBinding {
        val view = inflater.inflate(R.layout.fragment_coaches, container, false)
        // The layout's root must be a FrameLayout and must contain coaches_rv; otherwise the cast
        // or the non-null assertion throws while the view is being created.
        return FragmentCoachesBinding(view as FrameLayout, view.findViewById<RecyclerView>(R.id.coaches_rv)!!)
    }

    /** Passes the load states on; a refresh that failed (no connection) shows its message in a toast. */
    private fun Flow<CombinedLoadStates>.asConnectionToast(): Flow<CombinedLoadStates> = onEach { states ->
        val error = states.refresh as? LoadState.Error ?: return@onEach
        // Nothing is shown while the fragment has no context; when the error has no message, its
        // toString is shown instead.
        context?.let { Toast.makeText(it, error.error.message ?: error.error.toString(), Toast.LENGTH_SHORT).show() }
    }

    override fun onServiceClicked(
        coach: Coach,
        service: CoachingService,
    ) {
        // A service without a session type is ignored, so no checkout opens and nothing is logged.
        val sessionType = service.sessionType ?: return
        // Points are the price times 100, rounded up to a multiple of 50
        val price = service.priceAmount ?: 0f
        val step = 50f
        // Example: a price of 7.2 gives 720 / 50 = 14.4, which ceil raises to 15, so 15 * 50 = 750
        // points; a missing price gives 0 points.
        sessionType.pgPoint = (ceil(price * 100 / step) * step).toInt()
        viewModel.openCheckOutPage(game, sessionType, coach)
        // A coach without a nickname is logged with an empty name.
        analyticsUtils.logServiceSelected(game.name, coach.nickname ?: "", sessionType.key)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments leave game unset, and a missing GAME entry throws here.
            game = it.getParcelable("com.prireren.proguides.GAME")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflateBinding(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared because the view is gone; any later binding!! use before the next onCreateView
        // would throw.
        binding = null
        // Pairs with the register call at the end of onViewCreated, so the fragment gets coach
        // events only while it has a view and is registered at most once.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        adapter.listener = this

        with(binding!!.coachesRv) {
            // The footer adapter shows the paging load state below the coach rows.
            adapter = this@CoachesFragment.adapter.withLoadStateFooter(
                footer = NetworkStateAdapter(this@CoachesFragment.adapter),
            )

            // With no item animator, notifyItemChanged from status updates redraws a row without a
            // change animation.
            itemAnimator = null

            layoutManager = LinearLayoutManager(this@CoachesFragment.context)
        }

        // Both view-model event streams lead to the same checkout launch, bound to the view
        // lifecycle.
        viewModel.coachEvents.observe(viewLifecycleOwner, EventObserver<Pair<CoachingSession, Coach>> { openCheckOut(it) })
        viewModel.gameEvents.observe(viewLifecycleOwner, EventObserver<Pair<CoachingSession, Coach>> { openCheckOut(it) })

        // Set before the paging flow is collected below; gameId!! throws if the game has no id.
        viewModel.filter = CoachFilter(
            availability = "ONLINE_OR_HAS_OPEN_SCHEDULE_SLOTS",
            sortBy = "AVAILABLE_FIRST",
            gameId = game.gameId!!,
            limit = true,
        )

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collect never ends on its own, and submitData suspends until the next page data
            // arrives, so this coroutine lives until the view lifecycle scope is cancelled.
            viewModel.pagingData.collect {
                adapter.submitData(it)
            }
        }

        // Scroll back to the top whenever a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The toast step runs before deduplication, so every load-state emission whose refresh
            // is an error shows a toast, not only the first. After that, only changes of the
            // refresh state pass: Loading then NotLoading scrolls once, and append updates while
            // refresh stays NotLoading do not scroll.
            adapter.loadStateFlow
                .asConnectionToast()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding!!.coachesRv.scrollToPosition(DEFAULT_POSITION)
                }
        }
        EventBus.getDefault().register(this)
    }

    override fun onBookCoach(
        coach: Coach,
        game: Game,
    ) {
        // Uses the game passed by the adapter, not this fragment's field.
        val intent = Intent(context, CoachActivity::class.java)
        intent.putExtra("com.prireren.proguides.COACH_DETAILS", coach)
        intent.putExtra("com.prireren.proguides.GAME_DETAILS", game)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
        analyticsUtils.logCoachSelected(game.name)
    }

    override fun onSearchClicked() {
        Intent(requireContext(), CoachingSearchActivity::class.java).apply {
            putExtra("com.prireren.proguides.GAME", game)
            startActivity(this)
            requireActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be read and notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoachUpdateEventReceived(event: PusherCoachEvent) {
        val adapter = this.adapter
        val pusherCoach = event.coach

        // indexOfFirst returns -1 when no loaded coach matches, which equals NO_POSITION, so
        // unknown coaches are ignored.
        val index = adapter.snapshot()
            .items
            .indexOfFirst { coachItem ->
                coachItem.coach?.id == pusherCoach.userId
            }

        if (index != RecyclerView.NO_POSITION) {
            val item = adapter.peek(index)

            // Mutates the coach data held by the adapter in place; notifyItemChanged then rebinds
            // that row so it shows the new status.
            item?.coach?.coachData?.apply {
                this.status = pusherCoach.status
            }

            item?.coach?.coachData?.apply {
                this.statusState = pusherCoach.statusState
            }

            adapter.notifyItemChanged(index)
        }
    }
}

/**
 * Sends the same event name and properties to both analytics libraries; the BookingAnalytics
 * receiver itself is not used in the body.
 */
private fun BookingAnalytics.logServiceSelected(
    game: String,
    coachName: String,
    service: String,
) {
    try {
        val properties = JSONObject().put("game", game).put("coach_name", coachName).put("service", service)
        Amplitude.getInstance().logEvent("Selects service from booking screen", properties)
        Firebase.analytics.logEvent("Selects service from booking screen") {
            param("game", game)
            param("coach_name", coachName)
            param("service", service)
        }
    } catch (e: Exception) {
    }
}
