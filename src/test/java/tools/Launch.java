package tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as a user would, inside Robolectric's sandbox, without a test class:
 * {@code mvn -q -f app test-compile exec:exec@launch [-Dactivity=...] [-Dsteps=...]} (see README).
 * Robolectric only builds its sandbox through a JUnit runner, so this main runs {@link LaunchScreen}
 * through JUnitCore; surefire skips both (their names match no test pattern).
 */
public final class Launch {
    private Launch() {}

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
