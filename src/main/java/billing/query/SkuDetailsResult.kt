package billing.query

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

/**
 * Wrapper for the result of a SKU details query.
 */
data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?
)
