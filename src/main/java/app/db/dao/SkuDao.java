/*
 * Declares storage for billing SKUs: adding and removing them by id string, observing augmented
 * SKU details as LiveData lists, and looking up one SkuDetails.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.SkuDetails;

import app.model.AugmentedSkuDetails;

import java.util.List;

public interface SkuDao {

    void addSkus(List<String> skuList);

    void removeSkus(List<String> skuList);

    LiveData<List<AugmentedSkuDetails>> getSkuListLiveDataAll();


    LiveData<List<AugmentedSkuDetails>> getSkuListLiveData();


    SkuDetails selectSkuDetails(SkuDetails skuDetails);

}
