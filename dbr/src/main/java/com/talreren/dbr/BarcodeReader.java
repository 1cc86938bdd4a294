package com.talreren.dbr;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * <p>
 * Description:<br> Entry point of the reader: licence verification against the licence server.
 * </p>
 */
public class BarcodeReader {

    /**
     * The setting (a system property) that holds the licence server's address.
     */
    public static final String LICENSE_SERVER_PROPERTY = "dbr.license.server";
    /**
     * Used when the system property is unset. "/license" is appended to whichever address is used,
     * so the value must carry no trailing path or slash.
     */
    public static final String DEFAULT_LICENSE_SERVER = "http://localhost:5010";

    /**
     * Sends the key to the licence server on a background thread. The listener hears true only
     * when the server accepts the key; a refusal gives DBR_LICENSE_INVALID with the server's
     * reason, an unreachable server DM_FAILED_TO_REACH_DLS with the cause.
     */
    public static void initLicense(final String license, final DBRLicenseVerificationListener listener) {
        // Each call starts its own thread. The listener is therefore called on that thread, never
        // on the caller's, and exactly once per call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String server = System.getProperty(LICENSE_SERVER_PROPERTY, DEFAULT_LICENSE_SERVER);
                int status;
                String reason;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(server + "/license").openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    OutputStream outputStream = connection.getOutputStream();
                    // String.valueOf turns a null key into the text "null", so a null key is still
                    // posted and left for the server to judge.
                    outputStream.write(String.valueOf(license).getBytes(StandardCharsets.UTF_8));
                    outputStream.close();
                    status = connection.getResponseCode();
                    // Only a 200 response has its body read from the input stream. Other codes use
                    // the error stream, which can be null, and then the reason is empty.
                    InputStream body = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    if (body != null) {
                        body.transferTo(text);
                        body.close();
                    }
                    reason = text.toString("UTF-8");
                } catch (Exception e) {
                    // A malformed address, a non-HTTP scheme, or any I/O failure while sending or
                    // reading all land here, even after the server has answered.
                    listener.DBRLicenseVerificationCallback(false, new BarcodeReaderException(
                            EnumErrorCode.DM_FAILED_TO_REACH_DLS, "Failed to reach the licence server " + server, e));
                    return;
                }
                // Only exactly 200 counts as acceptance. Any other answered status, including
                // other 2xx codes, is reported as a refusal.
                if (status == HttpURLConnection.HTTP_OK) {
                    listener.DBRLicenseVerificationCallback(true, null);
                } else {
                    listener.DBRLicenseVerificationCallback(false, new BarcodeReaderException(
                            EnumErrorCode.DBR_LICENSE_INVALID, "Licence refused: " + reason));
                }
            }
        }).start();
    }
}
