/*
 * Sends LSID requests to the configured service and turns their text replies into Result objects
 * for each Request's callback. make builds the URL, adds the common form fields and passes the
 * request to requestUrl, which sets the method, headers and parser and hands it to the injected
 * Downloader. Requests whose type is marked important go into a shared static set. That set is
 * saved as JSON before sending, cleared of an entry once a parsed reply arrives, and read back
 * when the class is initialised. resendImportantRequests retries entries older than a minute.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.OnJobFinishedCallback;
import eu.ralravik.multiplatform.time.DateTimeUtils;
import eu.ralravik.multiplatformnetwork.ResponseStatus;
import eu.ralravik.network.NetworkCallback;
import eu.ralravik.network.downloader.Downloader;
import eu.ralravik.network.request.HeaderDecorator;
import eu.ralravik.network.request.RequestBody;
import eu.ralravik.network.request.RequestMethod;
import eu.ralravik.network.response.ResponseParser;
import eu.ralravik.network.response.TextChunksResponseNoValidationBodyParser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public class Net {
    private static final String IMPORTANT_REQUESTS_KEY = "IMPORTANT_REQUESTS_KEY_APPVERSION_130";
    private static final DataStorage dataStorage = new DataStorage("LSID_NET_STORAGE", App.getContext());
    /**
     * Shared by every Net instance. The copy-on-write set lets resendImportantRequests remove
     * entries while it iterates, because the iterator walks a snapshot. Entries are equal by url
     * and data only, so re-adding the same request keeps the first entry and its older time.
     */
    private static final CopyOnWriteArraySet<ImportantRequest> importantRequests = new CopyOnWriteArraySet<>();

    /**
     * The four injected fields are set only through the AggregatorEntryPoint constructor. With the
     * no-argument constructor they stay null, and make then fails when it reads config.
     */
    @Inject
    Downloader downloader;
    @Inject
    HeaderDecorator headerDecorator;
    @Inject
    Config config;
    @Inject
    TextChunksResponseNoValidationBodyParser textChunksResponseNoValidationBodyParser;

    static {
        // Restores the entries that saveImportantRequests wrote. Gson reads the untyped array as a
        // list of LinkedTreeMap and reads JSON numbers as Double, so time is cast to Double and
        // narrowed to int. When nothing usable is stored the parse gives null and the loop is
        // skipped.
        String jsonString = dataStorage.getString(IMPORTANT_REQUESTS_KEY, "");
        List<LinkedTreeMap<String, Object>> requests = new Gson().fromJson(jsonString, ArrayList.class);
        if (requests != null) {
            for (LinkedTreeMap<String, Object> reqMap : requests) {
                importantRequests.add(new ImportantRequest((String) reqMap.get("url"), (LinkedTreeMap<String, String>) reqMap.get("data"), ((Double) reqMap.get("time")).intValue()));
            }
        }
    }

    public Net(AggregatorEntryPoint entries) {

        entries.inject(this);

    }

    public Net() {
    }

    /**
     * An important request is recorded and persisted before the call, so it survives if no reply
     * ever comes. With get the data map is not sent at all; otherwise it becomes a form-encoded
     * POST body.
     */
    private void requestUrl(final Request request, final String url, final LinkedTreeMap<String, String> data, boolean isImportantRequest, boolean get) {

        if (isImportantRequest) {
            importantRequests.add(new ImportantRequest(url, data));
            saveImportantRequests();
        }

        final String originalUrl = url;
        eu.ralravik.network.request.Request.Builder<List<String>> builder = new eu.ralravik.network.request.Request.Builder<List<String>>()
                .url(originalUrl)
                // The Kotlin parser is a ResponseParser<List<? extends String>> to Java.
                .responseParser((ResponseParser<List<String>>) (ResponseParser<?>) textChunksResponseNoValidationBodyParser);

        // V5 endpoints drop the loggedIn and project fields and send a Basic Authorization header
        // built from the request's authorisation. make always puts project, so for V5 it is added
        // there and removed here, from the same map.
        if(getType(request).isV5()){
            data.remove("loggedIn");
            data.remove("project");
            builder.addHeader("Authorization", "Basic " + getAuthorisation(request));
        }

        if (get) {
            builder.requestType(RequestMethod.Get.INSTANCE);
        } else {
            builder.requestType(new RequestMethod.Post(new RequestBody.FormBody(data)));
        }
        headerDecorator.decorate(builder);
        downloader.makeRequest(builder.build(), new NetworkCallback<List<String>>() {

            @Override
            public void onException(Exception e) {
                // A transport failure becomes a failed NETWORK_ERROR Result, delivered through
                // onResult. The important entry stays stored for a later retry.
                if (getCallbackOf(request) != null) {
                    final Result result = new Result(request);
                    Result.setResponseStatus(result, ResponseStatus.NETWORK_ERROR);
                    Result.setRequestFailed(result, true);
                    getCallbackOf(request).onResult(result);
                }
            }

            @Override
            public void onSuccess(List<String> downloadResult) {

                // Parsing and removal of the stored entry happen only when the request has a
                // callback. Without one, the entry stays pending.
                if (getCallbackOf(request) != null) {
                    JSONObject response = null;
                    final Result result = new Result(request);
                    try {
                        // The text chunks are joined first. A body that starts with '[' is wrapped
                        // so callers always get an object: [1,2] becomes {"array":[1,2]}. Any
                        // parse error, such as an empty body, leaves response null, and
                        // applyResponse turns that into a failed NETWORK_ERROR result.
                        String jsonString = TextUtils.join("", downloadResult);
                        if (!jsonString.isEmpty() && jsonString.charAt(0) == '[') {
                            JSONArray jsonArray = new JSONArray(jsonString);
                            response = new JSONObject();
                            response.put("array", jsonArray);
                        } else {
                            response = new JSONObject(jsonString);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Result.applyResponse(result, response);
                    // Any parsed reply, even one with an error field, counts as delivered. The
                    // entry is found by url and data, then the set is saved again.
                    if (response != null && getImportantRequests().remove(new ImportantRequest(originalUrl, data))) {
                        saveImportantRequests();
                    }
                    getCallbackOf(request).onResult(result);
                }
            }


        });
    }

    /**
     * Retries entries stored more than 60 seconds ago. An entry saved at second 1000 and checked
     * at 1075 is 75 seconds old and is resent; one saved at 1050 is 25 seconds old and is kept.
     * Each due entry is removed, then re-added with a fresh time by requestUrl, always as a POST.
     * The RequestsMonitor creates each Request and is handed the job callback after the loop, even
     * when nothing was due.
     */
    void resendImportantRequests(OnJobFinishedCallback jobFinished) {
        RequestsMonitor requestsMonitor = new RequestsMonitor();
        for (ImportantRequest importantRequest : importantRequests) {
            if ((getTs() - importantRequest.time) > 60) {
                importantRequests.remove(importantRequest);
                requestUrl(requestsMonitor.make(), importantRequest.url, importantRequest.data, true, false);
            }
        }
        requestsMonitor.onFinished(jobFinished);

    }

    static CopyOnWriteArraySet getImportantRequests() {
        return importantRequests;
    }

    static Callback getCallbackOf(Request request) {
        return request.callback;
    }

    private static int getTs() {
        return DateTimeUtils.INSTANCE.getSecondsFromMillis(System.currentTimeMillis());
    }

    private void saveImportantRequests() {
        // Rewrites the whole set as one JSON array of url, time and data fields, the names the
        // static initialiser reads back.
        dataStorage.putString(IMPORTANT_REQUESTS_KEY, new Gson().toJson(importantRequests));
    }

    static int getCurrentTs() {
        return getTs();
    }

    static LinkedTreeMap<String, String> getRequestData(Request request) {
        return request.requestData;
    }

    static Type getType(Request request) {
        return request.type;
    }

    public void make(final Request request) {
        make(request, "", false);
    }

    /**
     * The URL is base + "/" + the type's URL part + path, so DATA_RELOAD with an empty path gives
     * base/v3/getdata/. The request's own map is filled in place, so making the same Request again
     * overwrites these fields.
     */
    public void make(final Request request, String path, boolean get) {
        final String url = config.getNetwork().getUrls().getLsidServiceUrl() + "/" + getType(request).getUrlPart() + path;

        if(!getType(request).isV5()) {
            getRequestData(request).put("namespace", config.getProject().getLsidNamespace());
            getRequestData(request).put("platform", "Android");
        }
        getRequestData(request).put("project", String.valueOf(config.getProject().getParentId()));
        requestUrl(request, url, getRequestData(request), Type.isImportantRequest(getType(request)), get);
    }

    static String getAuthorisation(Request request) {
        return request.authorisation;
    }

    public interface Callback {
        void onError(Result response);

        void onResult(Result response);
    }

    public static final class Request {

        private final Type type;

        private final Callback callback;

        private final LinkedTreeMap<String, String> requestData;
        private final String authorisation;

        public Request(final Type type, final Callback callback, final String authorisation) {
            this.type = type;
            this.callback = callback;
            this.authorisation = authorisation;
            this.requestData = new LinkedTreeMap<>();
        }

        public Request(final Type type, final Callback callback) {
            this.type = type;
            this.requestData = new LinkedTreeMap<>();
            this.callback = callback;
            this.authorisation = null;
        }

        Callback getCallback() {
            return callback;
        }

        public String get(String key) {
            return requestData.get(key);
        }

        public void put(String key, String val) {
            requestData.put(key, val);
        }
    }

    public static final class Result {

        public final static String TERMS_ERRORS = "errors";
        private final Request request;
        private boolean requestFailed;
        private ResponseStatus responseStatus;
        private JSONObject responseObj;
        private List<UserActionRequest> userActionRequests;

        private Result(final Request request) {
            this.request = request;
        }

        /**
         * A null reply fails with NETWORK_ERROR. With err2, the status comes from that field and
         * any errors value is parsed into user action requests. The result then fails unless the
         * status is REQUIRE_TERMS_AGREE, and the method returns. Otherwise err marks a failure
         * with its status. A result that has not failed gets SUCCES for V5 types and the status
         * from the r field for the others.
         */
        private void setRequestResult(final JSONObject response) {
            responseObj = response;
            if (responseObj == null) {
                requestFailed = true;
                responseStatus = ResponseStatus.NETWORK_ERROR;
            } else {
                if (this.responseObj.has("err2")) {
                    responseStatus = ResponseStatus.Companion.parseResponseStatusFromString(this.responseObj.optString("err2"));
                    if (this.responseObj.has(TERMS_ERRORS)) {
                        try {
                            userActionRequests = new Gson().fromJson(this.responseObj.getString(TERMS_ERRORS), new TypeToken<List<UserActionRequest>>() {}.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    requestFailed = responseStatus != ResponseStatus.REQUIRE_TERMS_AGREE;
                    return;

                } else if (this.responseObj.has("err")) {
                    requestFailed = true;
                    responseStatus = ResponseStatus.Companion.parseResponseStatusFromString(this.responseObj.optString("err"));
                }
            }

            if (!requestFailed) {
                if(getType(request).isV5()) {
                    responseStatus = ResponseStatus.SUCCES;
                }else {
                    responseStatus = ResponseStatus.Companion.parseResponseStatusFromString(response.optString("r"));
                }
            }
        }

        /**
         * @return Request data manipulator
         */
        public Request getRequest() {
            return request;
        }

        JSONObject getResponseObj() {
            return responseObj;
        }

        ResponseStatus getResponseStatus() {
            return responseStatus;
        }

        public List<UserActionRequest> getUserActionRequests() {
            return userActionRequests;
        }

        static void setResponseStatus(Result result, ResponseStatus status) {
            result.responseStatus = status;
        }

        static void setRequestFailed(Result result, boolean failed) {
            result.requestFailed = failed;
        }

        static void applyResponse(Result result, JSONObject responseObj) {
            result.setRequestResult(responseObj);
        }

        boolean isRequestFailed() {
            return requestFailed;
        }
    }

    /**
     * Each request kind has a lookup ident, a URL part and an important flag. Only DATA_UPDATE is
     * important, so only partial updates are persisted and retried.
     */
    public enum Type implements IdentAble<String> {
        /**
         * RalraVik full reload of LSID
         */
        DATA_RELOAD("LSID_REQUEST_DATA_RELOAD", "v3/getdata/", false),

        /**
         * RalraVik partial LSID update
         */
        DATA_UPDATE("LSID_REQUEST_DATA_UPDATE", "v3/storemergeddata/", true);

        private static final ParsedKeyByIdent<String, Type> keysByIdent = new ParsedKeyByIdent<>(values(), null);
        private final String ident;
        private final String urlPart;
        private final boolean importantRequest;

        Type(final String ident, final String urlPart, final boolean isImportantRequest) {
            this.ident = ident;
            this.urlPart = urlPart;
            importantRequest = isImportantRequest;
        }

        static boolean isImportantRequest(Type type) {
            return type.importantRequest;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static Type getByIdent(final String ident) {
            return keysByIdent.getKey(ident);
        }

        public String getUrlPart() {
            return urlPart;
        }
        public boolean isV5(){
            return urlPart.startsWith("v5/");
        }
    }

    private static class ImportantRequest {

        String url;

        int time;

        LinkedTreeMap<String, String> data;

        ImportantRequest(String url, LinkedTreeMap<String, String> data) {
            this(url, data, getCurrentTs());
        }

        ImportantRequest(String url, LinkedTreeMap<String, String> data, int time) {
            this.url = url;
            this.time = time;
            this.data = data;
        }

        /**
         * time is left out so that a freshly built instance with the same url and data matches a
         * stored entry, whatever its time.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ImportantRequest that = (ImportantRequest) o;

            if (url != null ? !url.equals(that.url) : that.url != null) return false;
            return data != null ? data.equals(that.data) : that.data == null;
        }

        @Override
        public int hashCode() {
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }

    }
}
