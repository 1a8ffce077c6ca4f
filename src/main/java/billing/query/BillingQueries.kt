/*
 * Turns two callback-based BillingClient calls into suspend functions. Each creates a
 * CompletableDeferred, completes it from the listener and suspends on await until the callback
 * fires.
 */
package billing.query

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspend extension function to query SKU details.
 */
@Deprecated("Use [BillingClient.queryProductDetails] instead")
suspend fun BillingClient.querySkuDetails(
    params: SkuDetailsParams
): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    // skuDetailsList may be null, and it is wrapped as is together with the BillingResult.
    querySkuDetailsAsync(params) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
        deferred.complete(
            SkuDetailsResult(
                billingResult = billingResult,
                skuDetailsList = skuDetailsList
            )
        )
    }
    return deferred.await()
}

suspend fun BillingClient.acknowledgePurchase(
    params: AcknowledgePurchaseParams
): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    // The member acknowledgePurchase taking a listener wins over this extension, so this line does
    // not recurse.
    this.acknowledgePurchase(params) { deferred.complete(it) }
    return deferred.await()
}
