// Stand-in for the result classes of Play Billing's Kotlin extensions (billing-ktx), which the registry
// does not serve for the plain billing 4.0.0 in the build: each pairs a query's BillingResult with its list.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseHistoryResult(
    val billingResult: BillingResult,
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
