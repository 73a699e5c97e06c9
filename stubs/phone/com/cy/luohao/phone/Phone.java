package com.cy.luohao.phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.File;

/**
 * Stands in for the phone: boots Robolectric outside the test runner, starts the backend stand-in,
 * launches the app's LAUNCHER activity and takes commands from standard input (PhoneSandbox).
 * Start: mvn -q test-compile exec:java
 */
public final class Phone {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        File trustStore = new File("stubs/server/tls/truststore.p12");
        if (System.getProperty("javax.net.ssl.trustStore") == null && trustStore.isFile()) {
            System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        Result result = new JUnitCore().run(Request.method(PhoneSandbox.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
