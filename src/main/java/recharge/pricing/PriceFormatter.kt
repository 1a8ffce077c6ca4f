/*
 * Turns cent prices into display strings, picking a path by whether a valid three-letter currency
 * code is given and otherwise by the service region and a region code. formatPrice shows a whole
 * price and formatPriceForDays the same price split over a day count; both fall back to string
 * resources filled with amounts from BigDecimalUtil. ServiceUtils.getServiceRegion() is read on
 * each call, so results follow the current region.
 */
package recharge.pricing

import com.live.base.base.BaseApp
import com.live.base.language.ServiceUtils
import com.live.module_recharge.R
import java.util.Currency

// Region codes are ISO 3166 numeric country codes: 360 Indonesia, 458 Malaysia, 608 Philippines, 702 Singapore.
object PriceFormatter {
    /**
     * Cents per currency unit, the divisor for every amount on the currency-code path.
     */
    const val UNIT = 100

    /**
     * Maps a region code to a string index, e.g. 458 gives "1"; any other code gives "-1".
     */
    fun toCountryCode(i: Int): String {
        return when (i) {
            702 -> 2
            458 -> 1
            608 -> 3
            360 -> 0
            else -> -1
        }.toString()
    }

    /**
     * A valid caller code wins; otherwise region 1 gives IDR and every other region USD.
     */
    fun getCurrencyOrDefault(currency: String?): String {
        when {
            currency != null && isCurrencyCode(currency) -> return currency
            ServiceUtils.getServiceRegion() == 1 -> return "IDR"
        }
        return "USD"
    }

    fun getCurrencySymbol(currency: String): String {
        // Currency.getInstance throws for codes it does not know, and the symbol depends on the
        // default locale.
        val symbol = Currency.getInstance(currency).symbol
        // A one-character symbol gets the code in front, e.g. "$" becomes "USD$"; longer symbols
        // stand alone.
        return if (symbol.length < 2) "$currency$symbol" else symbol
    }

    fun formatCurrencyAmount(currencyCode: String, amountInCents: Long): String {
        val activeCurrencyAmount = BigDecimalUtil.divide2(
            amountInCents.toString(),
            java.lang.String.valueOf(UNIT)
        ).toString()

        return activeCurrencyAmount
    }

    fun formatPricePerDays(currencyCode: String, amountInCents: Long, days: String): String {
        val activeCurrencyAmount = BigDecimalUtil.divide2(
            amountInCents.toString(),
            java.lang.String.valueOf(UNIT)
        ).toString()
        // Divides the already rounded amount by days: 3000 cents over "7" gives 30.00 / 7 =
        // "4.29"; days of "0" throws ArithmeticException.
        val lastCurrentPrice =
            BigDecimalUtil.divide2(activeCurrencyAmount, java.lang.String.valueOf(days)).toString()
        return lastCurrentPrice
    }

    fun isCurrencyCode(s: String): Boolean {
        if (s.length != 3) {
            return false
        }
        for (i in 0..2) {
            val c = s[i]
            // Because && binds tighter than ||, this rejects anything outside A-Z and a-z, so
            // "usd" passes as well as "USD".
            if (c < 'A' || c > 'Z' && c < 'a' || c > 'z') {
                return false
            }
        }
        return true
    }

    fun formatPrice(currency: String?, regionType: Int, priceInCents: Long): String {
        return if (currency != null && isCurrencyCode(currency)) {
            getCurrencySymbol(currency) + formatCurrencyAmount(currency, priceInCents)
        } else if (ServiceUtils.getServiceRegion() == 1) {
            if (regionType == 360) {
                // Whole units with grouping, e.g. 150000 cents gives "1,500".
                BaseApp.INSTANCE.getString(R.string.recharge_account_indonesia, BigDecimalUtil.getHundredWhole(priceInCents))
            } else if (regionType == 702) {
                // Scales the raw value by 1e-6, so 2500000 gives "2.50".
                val formatted = String.format("%,.2f", priceInCents * 1e-6)
                BaseApp.INSTANCE.getString(R.string.recharge_account_singapore, formatted)
            } else if (regionType == 458) {
                BaseApp.INSTANCE.getString(
                    R.string.recharge_account_malaysia,
                    String.format("%,.2f", priceInCents * 3e-6)
                )
            } else {
                // Region codes other than 360, 702 and 458 use the Indonesian resource and the
                // whole-unit amount.
                BaseApp.INSTANCE.getString(
                    R.string.recharge_account_indonesia,
                    BigDecimalUtil.getHundredWhole(priceInCents)
                )
            }
        } else {
            // A zero price shows an empty amount here, since getHundred returns "" for 0.
            BaseApp.INSTANCE.getString(R.string.recharge_sub_money, BigDecimalUtil.getHundred(priceInCents))
        }
    }

    /**
     * daily : 套餐除以天数
     */
    fun formatPriceForDays(
        currency: String?,
        regionType: Int,
        priceInCents: Long,
        days: String
    ): String {
        return if (currency != null && isCurrencyCode(currency)) {
            getCurrencySymbol(currency) + formatPricePerDays(currency, priceInCents, days)
        } else if (ServiceUtils.getServiceRegion() == 1) {
            if (regionType == 360) {
                // ifEmpty turns the empty result for a zero price into "0", because BigDecimal("")
                // would throw; %,.0f then drops the two decimals that divide2 kept.
                BaseApp.INSTANCE.getString(
                    R.string.recharge_account_indonesia,
                    String.format(
                        "%,.0f",
                        BigDecimalUtil.divide2(BigDecimalUtil.getHundred(priceInCents).ifEmpty { "0" }, java.lang.String.valueOf(days))
                    )
                )
            } else if (regionType == 702) {
                // amount.toString() may give scientific notation such as 1.0E-5, which the
                // BigDecimal constructor inside divide2 still parses.
                val amount = priceInCents * 1E-6
                BaseApp.INSTANCE.getString(
                    R.string.recharge_account_singapore,
                    BigDecimalUtil.divide2(amount.toString(), java.lang.String.valueOf(days))
                )
            } else if (regionType == 458) {
                val amount = priceInCents * 3e-6
                BaseApp.INSTANCE.getString(
                    R.string.recharge_account_malaysia,
                    BigDecimalUtil.divide2(amount.toString(), java.lang.String.valueOf(days))
                )
            } else {
                BaseApp.INSTANCE.getString(
                    R.string.recharge_account_indonesia,
                    String.format(
                        "%,.0f",
                        BigDecimalUtil.divide2(BigDecimalUtil.getHundred(priceInCents).ifEmpty { "0" }, java.lang.String.valueOf(days))
                    )
                )
            }
        } else {
            // Per-day amount with two decimals, e.g. 3000 cents over "7" gives "4.29".
            BaseApp.INSTANCE.getString(
                R.string.recharge_sub_money,
                BigDecimalUtil.divide2(BigDecimalUtil.getHundred(priceInCents).ifEmpty { "0" }, java.lang.String.valueOf(days))
            )
        }
    }
}
