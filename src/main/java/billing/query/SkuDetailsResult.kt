package billing.query

import billing.query.i_2
import billing.query.s

/**
 * Wrapper for the result of a SKU details query.
 */
data class SkuDetailsResult(
    val billingResult: i_2,
    val skuDetailsList: List<s>?
)
