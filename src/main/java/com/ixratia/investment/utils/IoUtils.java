/*
 * Stream helpers: reading a Reader or InputStream fully into a String, loading an assets file as
 * text, and closing without throwing.
 */
package com.ixratia.investment.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

@SuppressWarnings("ALL")
public class IoUtils {
    /**
     * Charset used to decode every byte stream read here.
     */
    static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 关闭closeable
     * @param closeable
     */
    public static void closeSilently(Closeable closeable) {
        // Null is ignored and any exception from close is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }
    /**
     * 将InputStream转成String
     */
    public static String inputStreamToString(InputStream in) throws IOException {
        // Decodes as UTF-8 regardless of the platform default; readFully closes the stream.
        return readFully(new InputStreamReader(in, UTF_8));
    }

    /**
     * 将assets文件转成String
     * @param fileName assets下文件路径
     * @return
     */
    public static String readAssets(String fileName) {
        try {
            InputStream inputStream = ResourceUtils.getContext().getAssets().open(fileName);
            return inputStreamToString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null means the asset could not be opened or read.
        return null;
    }

    /**
     * 将Reader读成String 并关闭IO流
     */
    public static String readFully(Reader reader) throws IOException {
        // Copies 1024 chars at a time until read returns -1, closing the reader in finally even
        // when reading throws.
        try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[1024];
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
            return writer.toString();
        } finally {
            reader.close();
        }
    }
}
