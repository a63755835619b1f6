/*
 * Builds the point store screen from required views and wires each control to a listener that gets
 * this activity. It observes the account through PointStoreViewModel. The view model is fetched
 * lazily, so its first use at the observe call creates it. finish is overridden so the exit
 * animation depends on leavingForPlan. onGoProBannerTapped must therefore run before finish for
 * the plan screen's own transition to apply.
 */
package com.prireren.proguides.ui.point

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.analytics.booking.BookingAnalytics
import app.databinding.ProPurchaseBinding
import app.pointstore.listeners.Buy17000Listener
import app.pointstore.listeners.Buy1700Listener
import app.pointstore.listeners.Buy8500Listener
import app.pointstore.listeners.Buy850Listener
import app.pointstore.listeners.CloseListener
import app.pointstore.listeners.GoProBannerListener
import app.pointstore.listeners.InjectableActivity
import app.pointstore.listeners.PointsStateObserver
import app.pointstore.listeners.RestoreClickListener
import app.subscription.SubscriptionNavigator
import com.prireren.proguides.R
import com.prireren.proguides.widget.IAPItemView
import com.prireren.proguides.widget.JoinProBannerView
import com.prireren.proguides.widget.ProMemberDiscountView

/**
 * The point store: the balance, the four points packs with their Play prices (the _pro packs for
 * Pro members), a Go Pro banner for others, and restore. Buying opens Play's purchase screen.
 */
class PointStoreActivity : InjectableActivity() {

    companion object {
        @JvmField
        val clinitTrigger: Int = 0
    }

    lateinit var binding: ProPurchaseBinding
    /**
     * viewModels() scopes the view model to this activity and creates it on first access, so it
     * survives a rotation.
     */
    val viewModel: PointStoreViewModel by viewModels()

    /**
     * lateinit: reading either of these fields before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optimizelyUtils: SubscriptionNavigator
    lateinit var analyticsUtils: BookingAnalytics

    /** Set when the store closes for the plan screen, whose own transition then applies. */
    private var leavingForPlan = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first; each requireViewById below throws IllegalArgumentException
        // when its id is not in it.
        setContentView(R.layout.activity_point_store)
        // Arguments are positional and must follow ProPurchaseBinding's constructor order.
        binding = ProPurchaseBinding(
            ActivityCompat.requireViewById<NestedScrollView>(this, R.id.scroll_view),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.heading),
            ActivityCompat.requireViewById<AppCompatImageView>(this, R.id.close_img),
            ActivityCompat.requireViewById<ProMemberDiscountView>(this, R.id.discount_view),
            ActivityCompat.requireViewById<JoinProBannerView>(this, R.id.join_pro_view),
            ActivityCompat.requireViewById<IAPItemView>(this, R.id.points_850_view),
            ActivityCompat.requireViewById<IAPItemView>(this, R.id.points_1700_view),
            ActivityCompat.requireViewById<IAPItemView>(this, R.id.points_8500_view),
            ActivityCompat.requireViewById<IAPItemView>(this, R.id.points_17000_view),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.title1),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.title2),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.title3),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.title4),
            ActivityCompat.requireViewById<ConstraintLayout>(this, R.id.container),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.purchase_disclaimer)
        )

        // item1 to item4 get the listeners for 850, 1700, 8500 and 17000 points, in that order.
        binding.item1.setOnClickListener(Buy850Listener(this))
        binding.item2.setOnClickListener(Buy1700Listener(this))
        binding.item3.setOnClickListener(Buy8500Listener(this))
        binding.item4.setOnClickListener(Buy17000Listener(this))
        binding.bannerView.setOnClickListener(GoProBannerListener(this))
        binding.icon.setOnClickListener(CloseListener(this))
        // restore_txt is not part of the binding, so it is looked up on its own and still must
        // exist.
        ActivityCompat.requireViewById<View>(this, R.id.restore_txt).setOnClickListener(RestoreClickListener(this))

        // Lifecycle-bound, so the observer stops when this activity is destroyed.
        viewModel.userAccount.observe(this, PointsStateObserver(this))
    }

    fun onGoProBannerTapped() {
        leavingForPlan = true
    }

    /**
     * The transition is set after super.finish, which is when it applies. 0 gives the screen below
     * no enter animation, and this one slides out as a dialog. Example: the close tap with the
     * flag false slides out. After onGoProBannerTapped, no override is made.
     */
    override fun finish() {
        super.finish()
        if (!leavingForPlan) {
            overridePendingTransition(0, R.anim.slide_out_dialog)
        }
    }
}
