package com.prireren.proguides.ui.subscription.deprecated;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.billing.sync.BillingRepository;
import app.db.dao.AccountDao;
import app.model.AugmentedSkuDetails;
import app.model.UserAccount;
import app.ui.base.Event2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Backs the older plan screen without a free trial: the account, the product details of the
 * known SKUs, the plan SKU picked from them, and a one-shot dismiss event.
 */
public final class SubscriptionWithoutFreeTrialViewModel extends ViewModel {
    public final BillingRepository billingRepository;
    public final LiveData<UserAccount> userAccount;
    public final LiveData<List<AugmentedSkuDetails>> skuDetails;
    public final MutableLiveData<AugmentedSkuDetails> selectedSku = new MutableLiveData<>();
    public final MutableLiveData<Event2<Unit>> dismissEvent = new MutableLiveData<>();

    public SubscriptionWithoutFreeTrialViewModel(BillingRepository billingRepository, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.billingRepository = billingRepository;
        this.userAccount = accountDao.getAccountLiveData();
        this.skuDetails = billingRepository.getSkuDetailsLive();
    }
}
