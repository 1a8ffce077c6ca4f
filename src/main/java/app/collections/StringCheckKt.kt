package app.collections

import java.util.regex.Pattern

/**
 * A null receiver counts as empty, so null returns false.
 */
fun String?.isNotEmpty(): Boolean = !(this == null || this.length == 0)

/**
 * The same test for callers that pass the text as an argument.
 */
@JvmName("isNotEmptyText")
fun isNotEmpty(text: String?): Boolean = text.isNotEmpty()

/**
 * Needs at least one character, so "" and null both return false. Java's \d matches only ASCII 0-9
 * here.
 */
fun String?.isDigits(): Boolean = this?.let { it.matchesRegex("^\\d+\$") } ?: false

/**
 * The pattern is compiled on every call, and matches() needs the whole string to match.
 */
fun String.matchesRegex(regex: String): Boolean = Pattern.compile(regex).matcher(this).matches()
