package com.prireren.proguides.ui.point;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.billing.sync.BillingRepository;
import app.db.dao.AccountDao;
import app.model.AugmentedSkuDetails;
import app.model.UserAccount;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backs the point store: the account (points balance and Pro state), the packs' product details
 * from the SKU table, and the purchase of one pack through Google Play.
 */
public final class PointStoreViewModel extends ViewModel {
    public final BillingRepository billingRepository;
    public final LiveData<UserAccount> userAccount;
    public final LiveData<List<AugmentedSkuDetails>> skuDetails;

    public PointStoreViewModel(BillingRepository billingRepository, AccountDao accountDao) {
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        this.billingRepository = billingRepository;
        this.userAccount = accountDao.getAccountLiveData();
        this.skuDetails = billingRepository.getSkuDetailsLive();
    }

    /**
     * Opens Play's purchase screen for the pack. Points are credited only after the server has
     * verified a paid purchase.
     */
    public final void purchase(Activity activity, AugmentedSkuDetails augmentedSkuDetails) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(augmentedSkuDetails, "augmentedSkuDetails");
        this.billingRepository.launchBillingFlow(activity, augmentedSkuDetails.sku);
    }
}
