/*
 * onCreate sets the content view, gathers six of its views into a ScrollFrameBinding, gives the
 * activity to five click listeners, and registers three observers on the view model, for the SKU
 * list, the account and the dismiss event.
 */
package com.prireren.proguides.ui.subscription.deprecated

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.appcompat.widget.AppCompatTextView
import app.analytics.booking.BookingAnalytics
import app.databinding.ScrollFrameBinding
import app.subscription.SubscriptionNavigator
import app.subscription.restore.CloseClickListener
import app.subscription.restore.FinishActivityLambda
import app.subscription.restore.GoProClickListener
import app.subscription.restore.InjectableSubscriptionActivity
import app.subscription.restore.LaunchOfferClickListener
import app.subscription.restore.RestorePurchasesClickListener
import app.subscription.restore.SetOfferClickListener
import app.subscription.restore.SkuListObserver
import app.subscription.restore.SubscriptionStateObserver
import app.ui.base.EventObserver
import com.prireren.proguides.R

/**
 * The older Pro plan screen, without a free trial: the plan price, Go Pro (Play's purchase
 * screen), restore, and the points balance. Pro members see the Pro container instead of the plan.
 */
class SubscriptionWithoutFreeTrialActivity : InjectableSubscriptionActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollFrameBinding
    /**
     * Created on first access and scoped to this activity, so it outlives configuration changes
     * and keeps its LiveData values across them.
     */
    val viewModel: SubscriptionWithoutFreeTrialViewModel by viewModels()

    lateinit var optimizelyUtils: SubscriptionNavigator
    lateinit var analyticsUtils: BookingAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: each requireViewById below looks in this layout and throws if the id is
        // not in it.
        setContentView(R.layout.activity_subscription_without_free_trial)
        // The six views go in by position, so their order has to match the ScrollFrameBinding
        // constructor.
        binding = ScrollFrameBinding(
            ActivityCompat.requireViewById<View>(this, R.id.scroll_frame),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.count_txt),
            ActivityCompat.requireViewById<View>(this, R.id.plan_container),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.price_txt),
            ActivityCompat.requireViewById<View>(this, R.id.pro_container),
            ActivityCompat.requireViewById<AppCompatTextView>(this, R.id.terms_and_service_txt)
        )

        ActivityCompat.requireViewById<View>(this, R.id.close_btn).setOnClickListener(CloseClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.go_pro_btn).setOnClickListener(GoProClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.no_thanks_txt).setOnClickListener(LaunchOfferClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.continue_btn).setOnClickListener(SetOfferClickListener(this))
        ActivityCompat.requireViewById<View>(this, R.id.restore_txt).setOnClickListener(RestorePurchasesClickListener(this))

        // LiveData delivers to these observers only once the activity is started, so the binding
        // above is set before any of them runs.
        viewModel.skuDetails.observe(this, SkuListObserver(this))
        viewModel.userAccount.observe(this, SubscriptionStateObserver(this))
        // The cast is unchecked, so it compiles whatever FinishActivityLambda's type is;
        // dismissEvent carries an Event2 of Unit, matching the (Unit) -> Unit it is cast to.
        @Suppress("UNCHECKED_CAST")
        viewModel.dismissEvent.observe(this, EventObserver(FinishActivityLambda(this) as (Unit) -> Unit))
    }
}
