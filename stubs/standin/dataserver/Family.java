package standin.dataserver;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.util.Collections;
import java.util.Map;

/**
 * One family of the stand-in server's feeds or endpoints (event detail, news, search, login…), in a class of its own
 * beside {@link DataServer}, with a section of its own in the input folder ({@link DataServer#section}).
 */
abstract class Family {

    /**
     * A feed that the data servers answer with no body at all, not even the sign row (the signs of a stage without
     * tables): the server sends it empty.
     */
    static final String NO_BODY = new String();

    protected final DataServer server;

    Family(DataServer server) {
        this.server = server;
    }

    /**
     * The body of a feed under /x/feed/ (without the closing "A1÷¬~", which the server adds), or null when the name
     * is not of this family ({@link #NO_BODY}: an empty body). parts is the name split at "_".
     */
    String feed(String name, String[] parts, Instant now) throws IOException {
        return null;
    }

    /**
     * The "data" of a GraphQL operation of the data service, which the app names by its short code (the "_hash"
     * parameter of GET /graphql?var=value&amp;…&amp;_hash=code), with the request's other parameters as its variables;
     * null when the operation is not of this family.
     */
    JsonElement graphql(String hash, Map<String, String> variables) throws IOException {
        return null;
    }

    /**
     * Thrown by {@link #graphql} for an id that the input lacks, where the service answers 404 Not Found with the
     * GraphQL error.
     */
    static final class NotFound extends RuntimeException {
        NotFound(String message) {
            super(message);
        }
    }

    /**
     * The other paths that this family answers, each a context path of the server ("/graphql", "/v3/"…).
     */
    Map<String, HttpHandler> contexts() {
        return Collections.emptyMap();
    }
}
