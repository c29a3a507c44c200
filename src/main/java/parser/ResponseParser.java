package parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import cn.alderex.libcoremodel.http.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs built requests and reads the backend's envelope (cn.alderex.libcoremodel.http.Response).
 */
public class ResponseParser {

    public static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /**
     * Runs the request and returns the body as text; a failed HTTP status is an IOException.
     */
    public static String execute(Request request) throws IOException {
        try (okhttp3.Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + request.url());
            }
            return response.body().string();
        }
    }

    /**
     * Runs the request and parses the envelope with data of dataType. The envelope is returned
     * whether it is ok or not.
     */
    public static <T> Response<T> parse(Request request, Class<?> responseType, Class<T> dataType) throws IOException {
        return parse(execute(request), TypeToken.getParameterized(responseType, dataType).getType());
    }

    public static <T> Response<T> parse(String body, Type type) {
        return GSON.fromJson(body, type);
    }

    /**
     * Returns the envelope if it is ok; otherwise throws an IOException carrying the server's
     * message.
     */
    public static <T extends Response<?>> T check(T response) throws IOException {
        if (response == null || !response.isOk()) {
            throw new IOException(response == null ? "empty response" : response.getMessage());
        }
        return response;
    }
}
