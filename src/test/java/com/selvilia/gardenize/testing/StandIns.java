/*
 * Starts a single BackendServer the first time it is asked for one, and on every call writes that
 * server's URLs into the JVM-wide system properties named by Constants. This way the app's clients
 * are built against this local server.
 */
package com.selvilia.gardenize.testing;

import com.selvilia.gardenize.networking.api_calls.Constants;
import com.selvilia.gardenize.stubs.BackendServer;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the stand-ins on this machine and points the app at them. Call it before the app builds
 * its clients (ApiManager, ApiClient), e.g. at the top of a test or in a @Before:
 * <pre>
 *     BackendServer backend = StandIns.backend();
 *     long userId = backend.addUser("ann@example.com", "secret1");
 * </pre>
 * The backend stand-in starts once per class loader (Robolectric keeps one per SDK and set-up), on
 * a free port of 127.0.0.1, and the four base-URL settings of networking.api_calls.Constants
 * (the API of both clients, location from IP, plant identification) then name it.
 */
public final class StandIns {

    /**
     * Null until the first call. Each Robolectric sandbox loads this class anew, so there is one
     * field per class loader.
     */
    private static BackendServer backend;

    private StandIns() {
    }

    /**
     * synchronized, so two threads never both find null and start two servers.
     */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start();
            } catch (IOException e) {
                // Rethrown unchecked, so callers such as an application's onCreate need no throws
                // clause.
                throw new UncheckedIOException(e);
            }
        }
        // The settings are the JVM's, shared by every class loader: a test in another sandbox (another graphics mode)
        // points them at its own stand-in, so each call points them back at this loader's.
        System.setProperty(Constants.BASE_URL_SETTING, backend.url() + "v1/");
        // Both API clients get the same v1/ base.
        System.setProperty(Constants.CORE_BASE_URL_SETTING, backend.url() + "v1/");
        System.setProperty(Constants.LOCATION_URL_SETTING, backend.url() + "json/");
        System.setProperty(Constants.PLANT_ID_URL_SETTING, backend.url() + "v2/identify");
        return backend;
    }
}
