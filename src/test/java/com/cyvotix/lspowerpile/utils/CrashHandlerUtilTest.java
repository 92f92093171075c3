/*
 * Checks that an uncaught exception kills the process and that a crash report reaches the stub
 * server, tied to the logged-in user. The exception is thrown on a separate thread so the test
 * thread survives, and join ensures the handler has run before the kill is checked. The report is
 * awaited because the upload reaches the server asynchronously.
 */
package com.cyvotix.lspowerpile.utils;

import android.os.Process;

import com.cyvotix.lspowerpile.AppServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.io.IOException;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerUtilTest {
    @Rule
    public AppServer app = new AppServer();

    @Test
    public void uncaughtExceptionReachesServerWithStackTrace() throws InterruptedException {
        app.registerAndLogin("13800000091", "abc12345");
        // Only one user is registered on the fresh server, so the first entry is the logged-in
        // one.
        int userId = app.server.state().users.values().iterator().next().id;

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom", new IOException("disk gone"));
        });
        crashing.start();
        crashing.join();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        AppServer.waitFor(() -> !app.server.state().errorReports.isEmpty());
        State.Report report = app.server.state().errorReports.get(0);
        assertEquals(Integer.valueOf(userId), report.userId);
        assertTrue(report.body, report.body.contains("IllegalStateException: boom")
                && report.body.contains("IOException: disk gone") && report.body.contains("\"errorNo\":9999"));
    }
}
