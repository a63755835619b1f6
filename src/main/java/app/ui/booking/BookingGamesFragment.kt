/*
 * Shows the booking screen's games in a two-column grid, with a recent-games section above a paged
 * list of all games, plus a refresh layout and a search card. Taps in either section go through
 * selectGame, which updates the view model when the game changed, opens the coaching sessions
 * screen and then logs analytics. A booking-request event from the view model opens a coach
 * profile. Paged games stream into the all-games adapter while the view is started, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package app.ui.booking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.booking.BookingAnalytics
import app.databinding.SwipeRefreshListBinding
import app.reportcard.listeners.RefreshListener
import app.ui.base.EventObserver
import app.ui.decor.AlternatingSpacingDecoration
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.db.Game
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.ui.coaching.book.BookingGamesViewModel
import com.prireren.proguides.ui.coaching.book.sessions.CoachingSessionsActivity
import com.prireren.proguides.ui.coaching.profile.CoachActivity
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

@AndroidEntryPoint
class BookingGamesFragment : BaseHiltFragment(
), RefreshListener, GameIconAdapter.OptionsData, GameListAdapter.OnGameClickListener {
    private var _binding: SwipeRefreshListBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only code
     * that runs during the view's lifetime may use it.
     */
    private val binding get() = _binding!!
    /** The binding as Java's refresh listener reads it; null outside the view's lifetime. */
    val bindingOrNull: SwipeRefreshListBinding? get() = _binding

    @Inject
    lateinit var analyticsUtils: BookingAnalytics

    val viewModel: BookingGamesViewModel by viewModels()
    /**
     * The adapters are created once per fragment instance and outlive the view; onViewCreated
     * attaches them to each new list.
     */
    private val gameListAdapter = GameListAdapter()
    @JvmField val recentGamesAdapter = RecentGamesAdapter()
    override fun onRefresh() {
        // Position 0 is the first row of the combined adapter, which is the recent-games section
        // when that section has items.
        binding.list.scrollToPosition(0)
    }

    private fun selectGame(game: Game){
        val gameKey = game.gameKey
        val active = "1"
        // The view model changes only when the tapped game differs from the current key; the
        // navigation below runs either way.
        if (gameKey != viewModel.gameKey.value) {
            viewModel.gameKey.value = gameKey
            viewModel.repository.setGameStatus(if (active == "1") 1 else 0, gameKey)
            viewModel.selectedGame.value = gameKey
        }
        val intent = Intent(requireContext(), CoachingSessionsActivity::class.java)
        intent.putExtra("com.prireren.proguides.GAME", game)
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_from_right,
            R.anim.slide_out_left
        )
    }

    /**
     * Receives taps from the recent-games section, because onViewCreated points that adapter's
     * inner list listener at this fragment; navigation starts before the event is logged.
     */
    override fun onGameSelected(game: Game) {
        selectGame(game)
        val gameName = game.name
        // Any exception raised while building or sending the event is swallowed, so a logging
        // failure does not reach the caller once navigation has started.
        try {
            val properties = JSONObject().put("game", gameName)
            Amplitude.getInstance().logEvent("Selects game from booking screen Recent Games component", properties)
            Firebase.analytics.logEvent("Selects game from booking screen Recent Games component") {
                param("game", gameName)
            }
        } catch (e: Exception) {
            // analytics failures are ignored
        }

    }

    /**
     * Receives taps from the paged all-games list; it differs from onGameSelected only in the
     * logged event name.
     */
    override fun onGameClick(game: Game) {
        selectGame(game)
        val gameName = game.name
        try {
            val properties = JSONObject().put("game", gameName)
            Amplitude.getInstance().logEvent("Selects game from booking screen All Games component", properties)
            Firebase.analytics.logEvent("Selects game from booking screen All Games component") {
                param("game", gameName)
            }
        } catch (e: Exception) {
            // analytics failures are ignored
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Releasing the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // combine adapter
        val gamesAdapter = ConcatAdapter()
        // The order matters: recent-games rows come first, so all-games positions are offset by
        // the recent adapter's item count.
        gamesAdapter.addAdapter(recentGamesAdapter)
        gamesAdapter.addAdapter(gameListAdapter)
        gameListAdapter.listener = this
        recentGamesAdapter.gameListAdapter.listener = this
        // The grid has two columns, and the span lookup decides how many columns each position
        // spans.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = HeaderSpanSizeLookup()
        binding.list.apply {
            itemAnimator = null
            this.layoutManager = layoutManager
            this.adapter = gamesAdapter
            addItemDecoration(AlternatingSpacingDecoration(0f, 1))
        }
        binding.refreshLayout.setOnRefreshListener(CoachRefreshListener(this))
        binding.card.setOnClickListener(OpenGameSearchClickListener(this))

        viewModel.games.observe(viewLifecycleOwner, GameListObserver(this))
        // Each booking request carries coach data and a game. The handler builds a Coach from that
        // data, using empty strings when user details are null, and opens the coach profile with
        // both as extras.
        viewModel.bookingRequest.observe(viewLifecycleOwner, EventObserver<Pair<CoachData, Game>> {
            val (coachData, game) = it
            val intent = Intent(context, CoachActivity::class.java)
            intent.putExtra(
                "com.prireren.proguides.COACH_DETAILS", Coach(
                    coachData.userId,
                    coachData.user?.pgId ?: "",
                    coachData.user?.nickname ?: "",
                    coachData.user?.nickname ?: "",
                    coachData
                )
            )
            intent.putExtra("com.prireren.proguides.GAME_DETAILS", game)
            startActivity(intent)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_from_right,
                R.anim.slide_out_left
            )
        })
        // Registering observers keeps these LiveData active while the view is at least started.
        viewModel.gameResources.observe(viewLifecycleOwner, ResultNoOpObserver.INSTANCE)
        viewModel.gameKey.observe(viewLifecycleOwner, StringNoOpObserver.INSTANCE)
        viewModel.gameLookup.observe(viewLifecycleOwner, ModelNoOpObserver.INSTANCE)

        // Collection pauses while the view is below STARTED, and collectLatest cancels an
        // unfinished submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gamesFlow.collectLatest { gameListAdapter.submitData(it) }
        }
    }

    /**
     * Inflates the booking list layout and looks up the views of SwipeRefreshListBinding.
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SwipeRefreshListBinding {
        // The layout is inflated without attaching it to the container. The root must be a
        // LinearLayout and every id must exist, or the cast or the non-null assertions throw.
        val view = inflater.inflate(R.layout.fragment_booking_games, container, false)
        return SwipeRefreshListBinding(
            view as android.widget.LinearLayout,
            view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!,
            view.findViewById<androidx.cardview.widget.CardView>(R.id.card)!!,
            view.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refresh_layout)!!
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
