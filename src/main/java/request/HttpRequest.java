/*
 * Collects method, path, params, query, an optional JSON body and files through chained setters.
 * build() turns them into an OkHttp Request. The call methods wrap a deferred build-and-run in a
 * RequestCall. Every typed result goes through ResponseParser, so an envelope that is not ok
 * surfaces as an IOException instead of data.
 */
package request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import call.RequestCall;
import cn.alderex.libcoremodel.http.Response;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import parser.ResponseParser;

/**
 * Builds one request to the app's backend. Paths are joined to the base URL (the system property
 * "profrench.baseUrl"); the stored token goes in the "token" header. GET sends params in the
 * query, POST as a JSON object (or the given JSON body), upload as a multipart form.
 */
public class HttpRequest {

    public static final String TOKEN_HEADER = "token";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String method;
    private final String path;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, Object> query = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String body;

    private HttpRequest(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public static String getBaseUrl() {
        // Falls back to a local address when the property is unset.
        return System.getProperty("profrench.baseUrl", "http://127.0.0.1:8080");
    }

    public static HttpRequest get(String path) {
        return new HttpRequest("GET", path);
    }

    public static HttpRequest post(String path) {
        return new HttpRequest("POST", path);
    }

    public static HttpRequest upload(String path) {
        return new HttpRequest("UPLOAD", path);
    }

    public HttpRequest param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public HttpRequest query(String key, Object value) {
        query.put(key, value);
        return this;
    }

    public HttpRequest body(String json) {
        body = json;
        return this;
    }

    public HttpRequest file(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Request build() {
        String base = getBaseUrl();
        // An absolute path starting with "http" skips the base. Otherwise a slash is inserted only
        // when missing, so "user/info" and "/user/info" both become base + "/user/info".
        HttpUrl.Builder url = HttpUrl.get(path.startsWith("http") ? path
                : base + (path.startsWith("/") ? "" : "/") + path).newBuilder();
        // Query entries go first. For GET, params are added after them and replace any query value
        // with the same key.
        Map<String, Object> inUrl = new LinkedHashMap<>(query);
        if (method.equals("GET")) {
            inUrl.putAll(params);
        }
        // Each value is turned into text with String.valueOf, so a null value is sent as the text
        // "null".
        inUrl.forEach((k, v) -> url.addQueryParameter(k, String.valueOf(v)));
        Request.Builder request = new Request.Builder().url(url.build());
        String token = SystemStateJudge.getToken();
        // Without a stored token, the request goes out with no token header at all.
        if (token != null) {
            request.header(TOKEN_HEADER, token);
        }
        if (method.equals("POST")) {
            // A body set through body() wins. In that case params are ignored for POST, since they
            // are neither serialised nor put in the URL.
            request.post(RequestBody.create(body != null ? body : GSON.toJson(params), JSON));
        } else if (method.equals("UPLOAD")) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // For upload, params become plain form fields, and each file becomes a part named by
            // its key carrying the file's own name.
            params.forEach((k, v) -> form.addFormDataPart(k, String.valueOf(v)));
            files.forEach((k, f) -> form.addFormDataPart(k, f.getName(), RequestBody.create(f, null)));
            request.post(form.build());
        }
        // GET leaves the builder's default method. POST and UPLOAD both end up as HTTP POST.
        return request.build();
    }

    /**
     * The raw body; an error envelope is the error.
     */
    public RequestCall<String> execute() {
        return new RequestCall<>(() -> {
            String text = ResponseParser.execute(build());
            // Parses only the generic envelope to check its ok flag and message, then returns the
            // untouched text.
            ResponseParser.check(ResponseParser.parse(text, Response.class));
            return text;
        });
    }

    public <T> RequestCall<T> as(Class<T> type) {
        return data(type);
    }

    public <T> RequestCall<List<T>> asList(Class<T> type) {
        return data(TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * The whole envelope, once it is ok.
     */
    public <T> RequestCall<Response<T>> asResponse(Class<T> type) {
        // Unlike as, this keeps the whole envelope, including its message, instead of only
        // getData().
        return new RequestCall<>(() -> fetch(type));
    }

    /**
     * Writes the body to the file at path and emits that path.
     */
    public RequestCall<String> download(String target) {
        return new RequestCall<>(() -> {
            // Bypasses the envelope check, because the body is file content, not JSON. Only the
            // HTTP status is checked.
            try (okhttp3.Response response = ResponseParser.CLIENT.newCall(build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (FileOutputStream out = new FileOutputStream(target)) {
                    // Streams the body straight into the file, so the whole download is never held
                    // in memory.
                    response.body().byteStream().transferTo(out);
                }
            }
            return target;
        });
    }

    private <T> RequestCall<T> data(Type type) {
        return new RequestCall<>(() -> this.<T>fetch(type).getData());
    }

    /** Runs the request and returns its envelope of data of this type, once it is ok. */
    private <T> Response<T> fetch(Type type) throws IOException {
        // Builds Response<type> at runtime; for asList the type is List<T>, giving
        // Response<List<T>>.
        Type envelope = TypeToken.getParameterized(Response.class, type).getType();
        return ResponseParser.check(ResponseParser.parse(ResponseParser.execute(build()), envelope));
    }
}
