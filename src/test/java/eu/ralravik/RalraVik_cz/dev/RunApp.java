package eu.ralravik.RalraVik_cz.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Starts the app as the host would: `mvn -q test-compile exec:exec@app` (README). The launcher activity runs
 * under Robolectric in {@link AppLauncher}; commands come from -Dapp.commands ("tap Football; back; show")
 * and then from standard input, one a line.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
