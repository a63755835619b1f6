/*
 * Drives the checkout screen for booking a coaching session, reading a BookingQuery from the
 * launching intent. With no preselected coach it asks the view model for session tiers; otherwise
 * it renders the coach's profile and hides tier selection. bindCoach turns the coach's status
 * fields into the delivery label, status icon, pay-button text and the view model's isScheduled
 * flag. updateActionButtons then shows pay and scheduling buttons or a refill button by comparing
 * account points with session cost plus tier points. EventBus coach updates and the scheduling
 * bottom sheet's callbacks both feed back into bindCoach and scheduledDate, and
 * openSessionConnecting hands a rebuilt BookingQuery to the connecting screen.
 */
package com.prireren.proguides.ui.coaching.book.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.constants.AnalyticsEvent
import app.constants.CoachStatus
import app.databinding.CheckoutBinding
import app.coach.model.PusherCoachEvent
import app.network.api.AuthState as UserSession
import app.ui.booking.BookingQuery
import app.coaching.book.checkout.guidelines.BookingStateObserver
import app.coaching.book.checkout.guidelines.CheckoutActivityBase
import app.coaching.book.checkout.guidelines.CheckoutSheetCallback
import app.coaching.book.checkout.guidelines.CheckoutCoachObserver
import app.coaching.book.checkout.guidelines.CheckoutDetailsObserver
import app.coaching.book.checkout.guidelines.CheckoutTiersObserver
import app.coaching.book.checkout.guidelines.ConfirmBookingListener
import app.coaching.book.checkout.guidelines.ContactDetailsClickListener
import app.coaching.book.checkout.guidelines.RefillPointsClickListener
import app.coaching.book.checkout.guidelines.ScheduledResponseObserver
import app.coaching.book.checkout.guidelines.SubmitBookingListener
import app.coaching.scheduling.ScheduledDialog
import app.main.core.ui.coaching.scheduling.SchedulingOptionsBottomSheet
import app.prefs.TimeFormatter as DateUtils
import app.analytics.booking.BookingAnalytics
import app.ui.decor.CoachTierView
import coil.load
import coil.transform.CircleCropTransformation
import com.amplitude.api.Amplitude
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.CoachData
import com.prireren.proguides.ui.coaching.book.connect.SessionConnectingActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.jakewharton.rxbinding4.view.clicks
import com.optimizely.ab.android.sdk.OptimizelyManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Receives date choices from SchedulingOptionsBottomSheet and dismissal from ScheduledDialog, and
 * holds the screen state that both callbacks and the EventBus handler update.
 */
class SessionCheckOutActivity : CheckoutActivityBase(), SchedulingOptionsBottomSheet.Listener,
    ScheduledDialog.OnDismissedListener {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Read from the intent in onCreate; any access before that throws because the property is
     * lateinit.
     */
    lateinit var bookingQuery: BookingQuery

    /**
     * Activity-scoped view model that keeps scheduledDate, isScheduled, selectedTier and the last
     * live coach across configuration changes.
     */
    val viewModel: SessionCheckOutViewModel by viewModels()

    /**
     * Injected field, used once in onCreate to track the checkout-start event.
     */
    @Inject
    lateinit var optimizelyManager: OptimizelyManager

    @Inject
    lateinit var analyticsUtils: BookingAnalytics

    lateinit var binding: CheckoutBinding
    /**
     * Bound in onCreate to the bottom_sheet view; the arrow button toggles its state.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Resets any chosen date, then derives the button mode and the delivery display from
     * coachData.statusState and coachData.status. Example: statusState idle with status not
     * offline gives the place-order label and isScheduled false; any other combination, including
     * a null coachData, gives the scheduling label and isScheduled true.
     */
    fun bindCoach(coach: Coach) {
        // Every rebind drops the chosen date, so a live status event also clears a date the user
        // picked.
        viewModel.scheduledDate = null
        binding.schedulingContainer.visibility = View.GONE
        if ((coach.coachData?.statusState == CoachStatus.STATUS_IDLE.status
                    || coach.coachData?.statusState == CoachStatus.STATUS_AVAILABLE.status)
            && coach.coachData?.status != CoachStatus.STATUS_OFFLINE.status
        ) {
            binding.payBtn.text = getString(R.string.common_place_order)
            binding.schedulingBtn.visibility = View.VISIBLE
            viewModel.isScheduled = false
        } else {
            binding.payBtn.text = getString(R.string.scheduling_session)
            binding.schedulingBtn.visibility = View.GONE
            viewModel.isScheduled = true
        }
        // Runs after isScheduled is set, because updateActionButtons reads it to decide whether
        // the scheduling button is visible.
        updateActionButtons()
        binding.coachContainer.statusImageView.visibility = View.VISIBLE

        // Only an empty statusState takes this branch; a null statusState falls through to the
        // checks below.
        if (coach.coachData?.statusState == "") {
            binding.deliveryTxt.text = getString(R.string.booking_scheduled_delivery)
            binding.deliveryTxt.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.scheduled_delivery_yellow
                )
            )
            binding.deliveryTxt.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_scheduled_delivery_yellow_small,
                0,
                0,
                0
            )
            binding.coachContainer.statusImageView.setImageResource(R.drawable.ic_chat_offline)
        } else {
            // An offline status wins over any statusState and shows the offline icon.
            if (coach.coachData?.status == CoachStatus.STATUS_OFFLINE.status) {
                binding.deliveryTxt.text = getString(R.string.booking_scheduled_delivery)
                binding.deliveryTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.scheduled_delivery_yellow
                    )
                )
                binding.deliveryTxt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_scheduled_delivery_yellow_small,
                    0,
                    0,
                    0
                )
                binding.coachContainer.statusImageView.setImageResource(R.drawable.ic_chat_offline)
            } else if (coach.coachData?.statusState != CoachStatus.STATUS_IDLE.status
                && coach.coachData?.statusState != CoachStatus.STATUS_AVAILABLE.status
            ) {
                binding.deliveryTxt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_scheduled_delivery_yellow_small,
                    0,
                    0,
                    0
                )
                binding.deliveryTxt.text = getString(R.string.booking_scheduled_delivery)
                binding.deliveryTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.scheduled_delivery_yellow
                    )
                )
                binding.coachContainer.statusImageView.setImageResource(R.drawable.ic_chat_busy)
            } else {
                // Reached only for idle or available state with a non-offline status; this is the
                // same condition that selects the place-order label above.
                binding.deliveryTxt.text = getString(R.string.booking_instant_delivery)
                binding.deliveryTxt.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.instant_delivery_green
                    )
                )
                binding.deliveryTxt.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_delivery_green_small,
                    0,
                    0,
                    0
                )
                binding.coachContainer.statusImageView.setImageResource(R.drawable.ic_chat_online)

            }
        }
    }

    /**
     * CheckResult is suppressed because the Disposables returned by the two subscribe calls below
     * are not kept.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any view access below, so inflation and setContentView
        // come first.
        binding = inflateBinding()
        setContentView(binding.root)

        // The `!!` throws if the launching intent carries no booking query, so the caller must
        // always supply this extra.
        bookingQuery = intent.getParcelableExtra("com.prireren.proguides.BOOKING_QUERY")!!

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        val callback = CheckoutSheetCallback(this)
        bottomSheetBehavior.addBottomSheetCallback(callback)

        binding.usernameTxt.text = bookingQuery.coachingSession?.label
        binding.pointsTxt.text = bookingQuery.coachingSession?.pgPoint?.toString()
        binding.descriptionTxt.text = bookingQuery.coachingSession?.description
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Toggles between half-expanded and expanded; any other sheet state, such as collapsed,
        // goes to half-expanded.
        binding.arrowImg.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

        // throttleFirst lets the first tap through and drops further taps for 3 seconds, so one
        // booking cannot be submitted twice by fast taps. It emits on RxJava's computation
        // scheduler, so observeOn moves the listener back to the main thread.
        binding.payBtn.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitBookingListener(this))
        // Same 3-second throttle for the confirm button.
        binding.okBtn.clicks()
            .throttleFirst(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfirmBookingListener(this))
        binding.refillBtn.setOnClickListener(RefillPointsClickListener(this))
        binding.calendarImg.setOnClickListener {
            openScheduleSheet()
        }

        binding.pointsView.container.setOnClickListener {
            finish()
        }

        binding.schedulingBtn.setOnClickListener {
            openScheduleSheet()
        }

        binding.titleTxt.setOnClickListener {
            finish()
        }

        binding.modifyBtn.setOnClickListener(ContactDetailsClickListener(this))

        // LiveData notifies observers even for an equal value, so the value is written only when
        // it differs, for example after recreation.
        if (viewModel.gameSelection.value != bookingQuery.game) {
            viewModel.gameSelection.value = bookingQuery.game
        }

        val selectedCoach = bookingQuery.coach
        // Without a coach, tiers are fetched for the game and session; the `!!` requires
        // coachingSession whenever no coach is given.
        if (selectedCoach == null) {
            // Fetch session tiers
            viewModel.tiersQuery.value =
                SessionCheckOutViewModel.FetchTiersQuery(
                    bookingQuery.game.gameKey,
                    bookingQuery.coachingSession!!.key
                )
        } else {

            // hide select tier
            binding.sessionTiersContainer.visibility = View.GONE

            // render coach data
            binding.coachContainer.visibility = View.VISIBLE
            binding.coachContainer.coachNameTextView.text = selectedCoach.nickname

            val url = selectedCoach.coachData?.additional?.photo ?: ""
            binding.coachContainer.coachImageView.load(url.replace("http:", "https:")) {
                transformations(CircleCropTransformation())
            }

            // Maps a 0–100 average onto five stars. Example: 84 gives 84 / 100 * 5 = 4.2, shown as
            // "4.2". A missing average shows "0.0", and the decimal separator follows the default
            // locale.
            val average = selectedCoach.coachData?.simpleData?.requests?.average ?: 0f
            binding.coachContainer.ratingTextView.text =
                String.format("%.1f", ((average / 100f) * 5))
            val total = selectedCoach.coachData?.simpleData?.requests?.total ?: 0L
            binding.coachContainer.countTextView.text = "($total)"

            // In the coach path no tier is chosen, so the total is only the session's points, or 0
            // when pgPoint is null.
            binding.totalPointsTxt.text =
                "${bookingQuery.coachingSession!!.pgPoint ?: 0}"

            // Takes the first of the coach's games whose gameId matches the booked game; if none
            // matches, rank, servers and tags are left untouched.
            val selectedGame = selectedCoach.coachData?.games?.find { coachGame ->
                coachGame.gameId == bookingQuery.game.gameId
            }
            selectedGame?.run {
                binding.coachContainer.coachRankTextView.text = achievement
                binding.coachContainer.serverTxt.text = regions?.joinToString(", ")
                // "pc" becomes "PC"; other names only get their first letter title-cased, so
                // "xbox" becomes "Xbox" and "PS5" stays as it is.
                val platformItems = platforms?.map { platformName ->
                    if (platformName == "pc") {
                        platformName.uppercase()
                    } else platformName.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
                    }
                }
                binding.coachContainer.platformContainer.setItems(platformItems)
                val categoryItems = specializations?.map { categoryName ->
                    categoryName.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
                    }
                }
                binding.coachContainer.categoryContainer.setItems(categoryItems)
            }

            binding.coachContainer.languageTxt.text =
                selectedCoach.coachData?.additional?.primaryLanguages?.joinToString(", ")

            binding.coachContainer.secondaryLanguageTxt.text =
                selectedCoach.coachData?.additional?.secondaryLanguages?.joinToString(", ")

            // The secondary-language title and text are hidden together when the list is null or
            // empty.
            val hasSecondaryLanguages =
                !selectedCoach.coachData?.additional?.secondaryLanguages.isNullOrEmpty()
            binding.coachContainer.secondaryLanguageTitleTxt.visibility =
                if (hasSecondaryLanguages) View.VISIBLE else View.GONE
            binding.coachContainer.secondaryLanguageTxt.visibility =
                if (hasSecondaryLanguages) View.VISIBLE else View.GONE

            viewModel.coachId.value = selectedCoach.coachId

            // Rendered last, once the coach id has been published to the view model.
            bindCoach(selectedCoach)
        }

        // Observers are attached after the initial binding. LiveData delivers any current value
        // once this activity is started, so these can overwrite the views set above.
        viewModel.accountState.observe(this, BookingStateObserver(this))
        viewModel.gameSession.observe(this, CheckoutDetailsObserver(this))
        viewModel.tiers.observe(this, CheckoutTiersObserver(this))
        viewModel.coachInfo.observe(this, CheckoutCoachObserver(this))
        viewModel.checkoutResult.observe(this, ScheduledResponseObserver(this))

        // Records the checkout-start event against the current user id.
        optimizelyManager.optimizely.track(
            AnalyticsEvent.sessionCheckOutStart.key,
            UserSession.userId.toString()
        )

        // Registration needs at least one @Subscribe method, here onCoachUpdateEventReceived; it
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // custom animation
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right)
    }

    /**
     * Does nothing until a coach is preselected or a tier is chosen, and until account state has
     * loaded. Example: pgPoint 100 plus tier additionalPoints 20 needs 120; 120 points enables
     * pay, while 119 hides pay and scheduling and shows refill.
     */
    fun updateActionButtons() {
        val selectedTier = viewModel.selectedTier
        if (bookingQuery.coach != null || selectedTier != null) {
            val account = viewModel.accountState.value
            if (account != null) {

                if (account.points >= (bookingQuery.coachingSession!!.pgPoint ?: 0) + (selectedTier?.additionalPoints ?: 0)) {
                    binding.payBtn.isEnabled = true
                    binding.payBtn.visibility = View.VISIBLE
                    binding.schedulingBtn.isEnabled = true
                    binding.schedulingBtn.visibility =
                        if (viewModel.isScheduled) View.GONE else View.VISIBLE
                    binding.refillBtn.visibility = View.GONE

                } else {
                    binding.payBtn.isEnabled = false
                    binding.payBtn.visibility = View.GONE
                    binding.schedulingBtn.isEnabled = false
                    binding.schedulingBtn.visibility = View.GONE
                    binding.refillBtn.visibility = View.VISIBLE
                }


            }
        }
    }

    /**
     * Proceeds only when a coach or tier exists and gameSession has loaded; otherwise the call
     * does nothing.
     */
    fun openSessionConnecting() {
        val selectedTier = viewModel.selectedTier
        if (bookingQuery.coach != null || selectedTier != null) {
            val gameSession = viewModel.gameSession.value
            if (gameSession != null) {
                val intent = Intent(this, SessionConnectingActivity::class.java)
                // Builds a new query carrying the chosen tier and the loaded game session, which
                // the original query did not have.
                intent.putExtra(
                    "com.prireren.proguides.BOOKING_QUERY", BookingQuery(
                        bookingQuery.game,
                        bookingQuery.coachingSession,
                        selectedTier,
                        gameSession,
                        bookingQuery.coach
                    )
                )
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_dialog,
                    R.anim.fade_out_activity_transition
                )
                // Result code 834 is set before finishing so the calling screen receives it;
                // onDismissed uses the same code.
                setResult(834)
                finish()
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoachUpdateEventReceived(pusherCoachEvent: PusherCoachEvent) {
        val pusherCoach = pusherCoachEvent.coach
        // Only an event for the booked coach is kept, and it also rebinds the view.
        if (bookingQuery.coach?.coachId == pusherCoach.userId) {
            // Kept so that onSchedulingCleared can rebuild the status from the latest live event.
            viewModel.coach = pusherCoach
            // bindCoach reads only statusState and status, so a Coach carrying just those two
            // fields is enough.
            bindCoach(
                Coach(
                    coachData = CoachData(
                        statusState = pusherCoach.statusState,
                        status = pusherCoach.status
                    )
                )
            )
        }
    }

    /**
     * Analytics are logged only when a coach is preselected, and a failure there is swallowed; the
     * sheet always opens.
     */
    fun openScheduleSheet() {
        val selectedCoach = bookingQuery.coach
        if (selectedCoach != null) {
            val coachName = selectedCoach.nickname ?: ""
            try {
                Amplitude.getInstance().logEvent(
                    "Begin scheduled booking",
                    JSONObject().put("has_required_funds", true)
                        .put("coach_status", "online")
                        .put("coach_name", coachName)
                )
                Firebase.analytics.logEvent("Begin scheduled booking") {
                    param("has_required_funds", "true")
                    param("coach_status", "online")
                    param("coach_name", coachName)
                }
            } catch (e: Exception) {
                // analytics failures must not block scheduling
            }
        }
        // A previously chosen date is passed to the sheet, or null when none is chosen.
        val date = viewModel.scheduledDate // retaining selection
        val sheet = SchedulingOptionsBottomSheet()
        sheet.arguments = Bundle().apply {
            putParcelable("com.prireren.proguides.BOOK_REQUEST", bookingQuery)
            putString("com.prireren.proguides.DATE", date)
        }
        // Set on the instance, not through arguments, so it is not restored if the sheet is
        // recreated.
        sheet.listener = this
        sheet.show(supportFragmentManager, "OPTIONS_SCHEDULING BOTTOM SHEET")
    }

    /**
     * Stores the picked date, switches the pay label to confirm and shows the formatted date.
     */
    override fun onDateSelected(date: String) {
        viewModel.scheduledDate = date
        binding.payBtn.text = getString(R.string.common_confirm)
        binding.schedulingContainer.visibility = View.VISIBLE
        // scheduledDate was just set to a non-null value, so this always hides the scheduling
        // button.
        binding.schedulingBtn.visibility = if (viewModel.scheduledDate == null) View.VISIBLE else View.GONE
        binding.dateTxt.text = DateUtils.formatDate(
            date,
            "EEEE, MMM dd yyyy '\u2022' hh:mm a",
            "yyyy-MM-dd'T'HH:mm:ss.000000'Z'"
        )
    }

    /**
     * Clears the date, then restores the label and status from the best coach source available.
     */
    override fun onSchedulingCleared() {
        viewModel.scheduledDate = null
        // scheduledDate was just cleared, so this always shows the scheduling button; bindCoach
        // below may hide it again.
        binding.schedulingBtn.visibility = if (viewModel.scheduledDate == null) View.VISIBLE else View.GONE
        val modalCoach = viewModel.coach
        // Priority is the last live event, then fetched coach info, then the preselected coach. If
        // all are null, only the date display and the pay label are reset.
        val coach = if (modalCoach != null) {
            // live coach update event
            Coach(
                coachData = CoachData(
                    statusState = modalCoach.statusState,
                    status = modalCoach.status,
                )
            )
        } else viewModel.coachInfo.value?.data
            ?: bookingQuery.coach
        binding.schedulingContainer.visibility = View.GONE
        // The label comes from the isScheduled value left by the last bindCoach, before bindCoach
        // runs again.
        binding.payBtn.text = getString(
            if (viewModel.isScheduled) R.string.scheduling_session else R.string.common_place_order
        )
        coach?.let {
            bindCoach(it)
        }
    }

    /** Fills CheckoutBinding from activity_session_checkout, in the binding's argument order. */
    private fun inflateBinding(): CheckoutBinding {
        // Inflated without a parent; the cast requires the layout's root to be a CoordinatorLayout
        // and throws otherwise.
        val root = layoutInflater.inflate(R.layout.activity_session_checkout, null, false)
        // Looks up each view by id and throws with the resource name when the layout lacks it, so
        // a missing view fails at startup instead of later.
        fun <T : View> view(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        return CheckoutBinding(
            root as CoordinatorLayout,
            view(R.id.agree_checkbox), view(R.id.arrow_img), view(R.id.back_btn),
            view(R.id.bottom_sheet), view(R.id.calendar_img), view(R.id.coach_container),
            view(R.id.date_txt), view(R.id.delivery_txt), view(R.id.description_txt),
            view(R.id.email_txt), view(R.id.modify_btn), view(R.id.name_txt), view(R.id.ok_btn),
            view(R.id.pay_btn), view(R.id.phone_txt), view(R.id.points_txt), view(R.id.points_view),
            view(R.id.refill_btn), view(R.id.scheduling_btn), view(R.id.scheduling_container),
            view(R.id.scrim_view), view(R.id.session_tiers_container), view(R.id.tiers_container),
            view(R.id.title_txt), view(R.id.total_points_txt), view(R.id.username_txt)
        )
    }

    /** The name CheckoutCoachObserver calls bindCoach by: rebinds a fetched coach. */
    fun showCoach(coach: Coach) {
        bindCoach(coach)
    }

    /** Shows the loading dialog while a schedule request is sent (SubmitBookingListener). */
    fun showLoading() {
        showLoadingDialog()
    }

    /** Hides it once the request has an answer (ScheduledResponseObserver). */
    fun hideLoading() {
        dismissLoadingDialog()
    }

    /**
     * Stores the tier, shows session points plus tier points and highlights the tapped view.
     * Example: pgPoint 100 and additionalPoints 30 show "130", and a null tier bonus counts as 0.
     */
    fun selectTier(coachTierView: CoachTierView) {
        viewModel.selectedTier = coachTierView.tier
        binding.totalPointsTxt.text =
            "${(bookingQuery.coachingSession!!.pgPoint ?: 0) + (coachTierView.tier?.additionalPoints ?: 0)}"
        coachTierView.setSelectedItem(true)
        // Clears the highlight on every other tier view, so only one tier appears selected;
        // children that are not CoachTierView are skipped by the safe cast.
        binding.tiersContainer.children.forEach { child ->
            if (child != coachTierView) {
                (child as? CoachTierView)?.setSelectedItem(false)
            }
        }
        // Re-checks affordability with the new tier's extra points.
        updateActionButtons()
    }

    /**
     * Closing the scheduled dialog ends checkout with the same result code 834 used by
     * openSessionConnecting.
     */
    override fun onDismissed() {
        setResult(834)
        finish()
    }
}
