package com.my.english;

import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.my.english.db.CollectDaoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stub.StandInServer;

/**
 * Each test runs as a new process of the app would, with the stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        server.pointAppHere();
        Field startedInit = MainActivity.class.getDeclaredField("startedInit");
        startedInit.setAccessible(true);
        startedInit.setBoolean(null, false);
    }

    @After
    public void stopServer() {
        CollectDaoProvider.release();
        server.stop();
    }

    /** Lets background work and the main looper run until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the dialog that the background work shows has been dismissed. */
    protected static void waitForDialog(final ProgressDialog dialog) throws Exception {
        waitFor(() -> !dialog.isShowing());
    }

    /** MainActivity as the splash screen starts it, with its database initialisation done. */
    protected static MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        waitForDialog(main.progressDialog);
        return main;
    }
}
