package eu.ralravik.RalraVik_cz.dev;

import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Starts the app as the host would: `mvn -q test-compile exec:exec@app` (README). The launcher activity runs
 * under Robolectric in {@link AppLauncher}; commands come from -Dapp.commands ("tap Football; back; show")
 * and then from standard input, one a line. The stand-in data server (stubs/standin/dataserver) serves the feeds of
 * -Dapp.data (a folder with data.json; default its sample) on the port that the app's URL settings name, and the JVM
 * trusts its certificate.
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        String data = System.getProperty("app.data", "");
        standin.dataserver.DataServer server = standin.dataserver.DataServer.start(
                new File(data.isEmpty() ? "stubs/standin/dataserver/sample" : data), standin.dataserver.DataServer.DEFAULT_PORT);
        System.setProperty("javax.net.ssl.trustStore", server.getTrustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", server.getTrustStorePassword());
        Result result = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
