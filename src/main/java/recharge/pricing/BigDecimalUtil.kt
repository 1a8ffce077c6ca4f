/*
 * Turns cent amounts and numeric strings into decimal values or text, rounding half up.
 */
package recharge.pricing

import java.math.BigDecimal

object BigDecimalUtil {
    fun divide2(v1: String, v2: String): BigDecimal {
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        // Throws on non-numeric text or a zero divisor.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * 12345 gives "123.45"; zero gives an empty string, not "0.00".
     */
    fun getHundred(l: Long): String {
        if (l == 0L) return ""
        return BigDecimal(l).divide(
            BigDecimal(100),
            2, BigDecimal.ROUND_HALF_UP
        ).toString()
    }

    /**
     * 123456789 rounds to "1,234,568", with the grouping separator of the default locale.
     */
    fun getHundredWhole(l: Long): String {
        if (l == 0L) return ""
        return String.format(
            "%,.0f", BigDecimal(l).divide(
                BigDecimal(100), 0,
                BigDecimal.ROUND_HALF_UP
            )
        )
    }
}
