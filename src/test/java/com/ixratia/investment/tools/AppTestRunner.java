package com.ixratia.investment.tools;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/**
 * Robolectric with the backend stand-in: one server per test JVM, started before the app's first class loads, and the
 * app pointed at it through its own setting (krtou.backend). Tests give answers and read requests through TestBackend.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static BackendServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        start();
    }

    private static synchronized void start() throws InitializationError {
        if (server != null) {
            return;
        }
        try {
            File data = Files.createTempDirectory("backend-data").toFile();
            File log = new File(data.getParentFile(), data.getName() + "-requests.txt");
            server = new BackendServer(data, log);
            String url = server.start();
            server.trustThisServer();
            // The VM name a device reports: Retrofit then delivers Call callbacks on the main thread, as on a device.
            System.setProperty("java.vm.name", "Dalvik");
            System.setProperty(LaunchScreen.BACKEND_SETTING, url);
            System.setProperty(TestBackend.DATA_PROPERTY, data.getAbsolutePath());
            System.setProperty(TestBackend.LOG_PROPERTY, log.getAbsolutePath());
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }
}
