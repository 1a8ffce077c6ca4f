/*
 * True when the given timestamp is strictly below CommonSettings' timeout value; an equal
 * timestamp counts as not before.
 */
package app.manager;

import app.common.CommonSettings;

import org.jetbrains.annotations.NotNull;

public final class TimeLimitChecker {

	@NotNull
	public static final TimeLimitChecker INSTANCE = new TimeLimitChecker();

	public final boolean isBeforeLimit(long timestamp) {
		return timestamp < CommonSettings.INSTANCE.getTimeoutMillis();
	}
}
