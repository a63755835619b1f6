/*
 * Drives the Pro plan screen from onCreate. It wraps eighteen views in
 * ActivitySubscriptionBinding, copies the intent extras (game, its key, the new-user flag) and the
 * login check into the ViewModel, wires five click listeners and observes seven LiveData streams,
 * each handled by its own observer class. Go Pro events arrive through an EventObserver that
 * passes each one to SubscriptionProductObserver. Price updates go through updatePrice, which
 * turns a currency code into a symbol and then calls updatePrices.
 */
package com.prireren.proguides.ui.subscription

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.booking.BookingAnalytics
import app.databinding.ActivitySubscriptionBinding
import app.network.api.AuthState
import app.subscription.SubscriptionNavigator
import app.subscription.ui.ButtonClickListener
import app.subscription.ui.CoursesObserver
import app.subscription.ui.OptimizelyObserver
import app.subscription.ui.SubscriptionActivityBase
import app.subscription.ui.SubscriptionBackClickListener
import app.subscription.ui.SubscriptionCloseClickListener
import app.subscription.ui.SubscriptionCoachObserver
import app.subscription.ui.SubscriptionCoursesObserver
import app.subscription.ui.SubscriptionGoProClickListener
import app.subscription.ui.SubscriptionPriceObserver
import app.subscription.ui.SubscriptionProductObserver
import app.subscription.ui.SubscriptionRestoreClickListener
import app.subscription.ui.SubscriptionStateObserver
import app.ui.base.EventObserver
import com.prireren.proguides.R
import com.prireren.proguides.db.Game
import com.prireren.proguides.widget.freetrial.EstimatorView
import com.prireren.proguides.widget.freetrial.FreeTrialCoachOnDemandView
import com.prireren.proguides.widget.freetrial.FreeTrialCoursesView
import com.prireren.proguides.widget.freetrial.FreeTrialFAQView
import com.prireren.proguides.widget.freetrial.TrustPilotReviewsView
import java.util.Currency

/**
 * The Pro plan screen with its free trial: the plan price from Play, the perks, a coach, courses,
 * reviews and FAQ of the game it opened on, Go Pro (Play's purchase screen) and restore. A Pro
 * member sees the Pro container, and a new user who is Pro goes on to coach onboarding.
 */
class SubscriptionActivity : SubscriptionActivityBase() {

    companion object {
        @JvmField
        val i: Int = 0

        /** Set by onboarding for a new user. */
        const val EXTRA_NEW_USER = "com.prireren.proguides.NEW_USER"
    }

    lateinit var binding: ActivitySubscriptionBinding
    /**
     * viewModels() creates the ViewModel lazily, scoped to this activity, on first access; that
     * first access comes in onCreate after super.onCreate.
     */
    val viewModel: SubscriptionViewModel by viewModels()

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optimizelyUtils: SubscriptionNavigator
    lateinit var analyticsUtils: BookingAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        // requireViewById throws IllegalArgumentException when an id is absent, so a missing view
        // fails here, not later; the arguments are positional and must stay in the constructor's
        // order.
        binding = ActivitySubscriptionBinding(
            ActivityCompat.requireViewById<AppCompatImageView>(this, R.id.background_img),
            ActivityCompat.requireViewById<FreeTrialCoachOnDemandView>(this, R.id.coach_view),
            ActivityCompat.requireViewById<FreeTrialCoursesView>(this, R.id.courses_view),
            ActivityCompat.requireViewById<EstimatorView>(this, R.id.estimator_view),
            ActivityCompat.requireViewById<FreeTrialFAQView>(this, R.id.faq_view),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.no_thanks_txt),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.perks_txt_1),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.perks_txt_2),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.perks_txt_3),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.perks_txt_4),
            ActivityCompat.requireViewById<ConstraintLayout>(this, R.id.plan_container),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.points_txt),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.price_after_trial_txt),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.price_cents_txt),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.price_txt),
            ActivityCompat.requireViewById<ConstraintLayout>(this, R.id.pro_container),
            ActivityCompat.requireViewById<TrustPilotReviewsView>(this, R.id.reviews_view),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.terms_txt)
        )

        val model = viewModel
        // The one-argument getParcelableExtra is deprecated from API 33; it returns null when the
        // extra is absent, which leaves game null, and the safe call below then sets
        // selectedGameKey to null.
        @Suppress("DEPRECATION")
        model.game = intent.getParcelableExtra<Game>(SubscriptionNavigator.EXTRA_GAME)
        model.selectedGameKey = model.game?.gameKey
        model.isLoggedIn = AuthState.accessToken != ""
        // Defaults to false when the extra is absent, which is every launch except one that sets
        // EXTRA_NEW_USER.
        model.needsOnboarding = intent.getBooleanExtra(EXTRA_NEW_USER, false)

        // These four views are not in the binding, so they are looked up directly; requireViewById
        // fails fast on any that is missing.
        ActivityCompat.requireViewById<View>(this, R.id.back_btn).setOnClickListener(SubscriptionBackClickListener(this))
        binding.noThanksText.setOnClickListener(SubscriptionCloseClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.go_pro_btn).setOnClickListener(SubscriptionGoProClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.restore_txt).setOnClickListener(SubscriptionRestoreClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.help_txt).setOnClickListener(ButtonClickListener(this))

        val buy = SubscriptionProductObserver(this)
        // The lambda passes each value EventObserver hands on to the product observer's accept and
        // returns Unit, as the Kotlin function type requires.
        model.goProEvent.observe(this, EventObserver<kotlin.Unit> { buy.accept(it); kotlin.Unit })
        model.userAccount.observe(this, SubscriptionStateObserver(this))
        model.skuDetails.observe(this, SubscriptionPriceObserver(this))
        model.isPro.observe(this, OptimizelyObserver(this))
        model.courses.observe(this, SubscriptionCoursesObserver(this))
        model.defaultCourses.observe(this, CoursesObserver(this))
        model.coaches.observe(this, SubscriptionCoachObserver(this))
    }

    /** The plan price in its currency, for a member who is or is not Pro. */
    fun updatePrice(isPro: Boolean, price: String, currencyCode: String?) {
        // A null code falls back to USD, while an unknown code makes Currency.getInstance throw
        // IllegalArgumentException; the symbol depends on the default locale, so "EUR" gives "€"
        // in a French locale.
        val symbol = Currency.getInstance(currencyCode ?: "USD").symbol
        updatePrices(isPro, price, symbol)
    }

    /** Shows the plan price; the after-trial billing line is only for a member who is not Pro. */
    fun updatePrices(isPro: Boolean, price: String, symbol: String?) {
        binding.priceText.text = price
        binding.priceAfterTrialTxt.visibility = if (isPro) View.GONE else View.VISIBLE
    }
}
