package billing.query

import billing.query.b
import billing.query.d_2
import billing.query.i_2
import billing.query.s
import billing.query.t
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspend extension function to query SKU details.
 */
@Deprecated("Use [BillingClient.queryProductDetails] instead")
suspend fun d_2.querySkuDetails(
    params: t
): SkuDetailsResult {
    // await suspends until the callback runs. If the callback never fires, the caller stays
    // suspended until cancelled.
    val deferred = CompletableDeferred<SkuDetailsResult>()
    // The SKU list is passed through as-is and may be null.
    h(params) { billingResult: i_2, skuDetailsList: MutableList<s>? ->
        deferred.complete(
            SkuDetailsResult(
                billingResult = billingResult,
                skuDetailsList = skuDetailsList
            )
        )
    }
    return deferred.await()
}

suspend fun d_2.queryPurchases(
    params: b
): i_2 {
    val deferred = CompletableDeferred<i_2>()
    // Completes with whatever result the callback receives; a second completion is ignored.
    this.a(params) { deferred.complete(it) }
    return deferred.await()
}
