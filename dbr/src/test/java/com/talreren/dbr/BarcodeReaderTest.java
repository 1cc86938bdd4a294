package com.talreren.dbr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.LicenseServer;

/**
 * Each test drives initLicense against a stub server or an empty port and waits for the callback.
 */
public class BarcodeReaderTest {

    @After
    public void clearSetting() {
        // Clearing the property keeps one test's server address from leaking into the next.
        System.clearProperty(BarcodeReader.LICENSE_SERVER_PROPERTY);
    }

    private static BarcodeReaderException verify(String key) throws InterruptedException {
        // Capacity 1, so a second callback would find the queue full and add would throw on the
        // listener's thread.
        BlockingQueue<Object[]> verdicts = new ArrayBlockingQueue<>(1);
        BarcodeReader.initLicense(key, (ok, e) -> verdicts.add(new Object[]{ok, e}));
        // poll returns null after 10 seconds without a callback, and the next line then fails on
        // the null.
        Object[] verdict = verdicts.poll(10, TimeUnit.SECONDS);
        assertFalse((Boolean) verdict[0]);
        return (BarcodeReaderException) verdict[1];
    }

    @Test
    public void refusedKeyGivesLicenseInvalid() throws Exception {
        // Port 5011 is kept apart from the default 5010.
        LicenseServer server = new LicenseServer(5011);
        System.setProperty(BarcodeReader.LICENSE_SERVER_PROPERTY, "http://localhost:5011");
        try {
            BarcodeReaderException e = verify("some-key");
            assertEquals(EnumErrorCode.DBR_LICENSE_INVALID, e.getErrorCode());
            assertTrue(e.getMessage(), e.getMessage().contains("accepts no key"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableServerGivesFailedToReach() throws Exception {
        // This relies on nothing listening on port 5012, so that the connect fails with
        // ConnectException.
        System.setProperty(BarcodeReader.LICENSE_SERVER_PROPERTY, "http://localhost:5012");
        BarcodeReaderException e = verify("some-key");
        assertEquals(EnumErrorCode.DM_FAILED_TO_REACH_DLS, e.getErrorCode());
        assertTrue(e.getCause() instanceof java.net.ConnectException);
    }
}
