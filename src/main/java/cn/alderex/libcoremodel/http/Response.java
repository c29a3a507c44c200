package cn.alderex.libcoremodel.http;

/**
 * The backend's envelope around every answer: a code (0 is ok), the server's message and the data.
 */
public class Response<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
