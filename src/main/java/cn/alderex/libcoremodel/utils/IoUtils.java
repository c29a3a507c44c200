/*
 * Stream helpers that swallow I/O errors and always close the stream they are handed. Reading and
 * writing both encode text with the platform default charset.
 */
package cn.alderex.libcoremodel.utils;

import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtils {
    /**
     * A null argument is ignored and an IOException is logged. The method returns true on every
     * path, including after a failed close.
     */
    public static boolean closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.e(e);
                return true;
            }
        }
        return true;
    }

    /**
     * Reads to end of stream in 1024-byte chunks. On IOException it returns the literal text
     * "ERROR". The stream is closed in finally whether or not reading succeeds.
     */
    public static String readString(InputStream inputStream) {
        try {
            byte[] buf = new byte[1024];
            // Decoded once at the end, so a character split across two reads stays whole.
            ByteArrayOutputStream builder = new ByteArrayOutputStream();
            while (true) {
                int len = inputStream.read(buf);
                if (len != -1) {
                    builder.write(buf, 0, len);
                } else {
                    // ByteArrayOutputStream.toString decodes all collected bytes with the default
                    // charset.
                    return builder.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "ERROR";
        } finally {
            closeQuietly(inputStream);
        }
    }


    /**
     * A null string writes nothing, but the stream is still closed. Write errors are printed, not
     * rethrown.
     */
    public static void writeString(OutputStream outputStream, String json) {
        try {
            if (json != null) {
                outputStream.write(json.getBytes());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(outputStream);
        }

    }
}
