package com.ixratia.investment.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The tests' side of the backend stand-in that AppTestRunner starts: answers to give and requests the app sent. */
public final class TestBackend {
    static final String DATA_PROPERTY = "krtou.backend.data";
    static final String LOG_PROPERTY = "krtou.backend.log";

    private TestBackend() {
    }

    /**
     * Answers METHOD path (e.g. "GET", "/api/mobi-investor/x") with the given JSON; a path ending in ".N" (e.g.
     * "/api/app/project/list.2") answers only the n-th different request to it (since reset; e.g. a list's next page).
     */
    public static void answer(String method, String path, String json) {
        File file = new File(System.getProperty(DATA_PROPERTY), method + path + ".json");
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets every answer and every request so far. */
    public static void reset() {
        delete(new File(System.getProperty(DATA_PROPERTY)), false);
        new File(System.getProperty(LOG_PROPERTY)).delete();
    }

    /** The requests so far, one line each: METHOD path[?query] [body]. */
    public static List<String> requests() {
        File log = new File(System.getProperty(LOG_PROPERTY));
        try {
            return log.exists() ? Files.readAllLines(log.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to millis for a request whose line contains text, and returns it (null if none came). */
    public static String awaitRequest(String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            String line = find(text);
            if (line != null) {
                return line;
            }
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /** The first request so far whose line contains text, or null. */
    public static String find(String text) {
        for (String line : requests()) {
            if (line.contains(text)) {
                return line;
            }
        }
        return null;
    }

    private static void delete(File dir, boolean self) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f, true);
            }
        }
        if (self) {
            dir.delete();
        }
    }
}
