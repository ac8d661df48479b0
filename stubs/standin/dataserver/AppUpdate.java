package standin.dataserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the download host of the app's self-update (which cannot be had): the web config's apk-self-update
 * (data.json "config") names a package's URL, GET /update/&lt;file&gt;, and this answers the package of that name in the
 * input's update.json, {"&lt;file&gt;": {"versionName": …, "versionCode": …}}, as an archive that holds those fields (the
 * package installer, a host, takes it as it comes). A name that the input lacks gets 404 Not Found.
 */
final class AppUpdate extends Family {

    static final String PATH = "/update/";

    AppUpdate(DataServer server) {
        super(server);
    }

    @Override
    Map<String, HttpHandler> contexts() {
        return Collections.singletonMap(PATH, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonElement update = server.section("update").get(name);
        if (update == null || !update.isJsonObject()) {
            DataServer.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        DataServer.reply(exchange, 200, "application/vnd.android.package-archive", archive(update.getAsJsonObject()));
    }

    /**
     * A zip archive with one entry, version.properties, of the package's fields.
     */
    private static byte[] archive(JsonObject update) throws IOException {
        StringBuilder fields = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : update.entrySet()) {
            fields.append(field.getKey()).append('=').append(field.getValue().getAsString()).append('\n');
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.properties"));
            zip.write(fields.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
