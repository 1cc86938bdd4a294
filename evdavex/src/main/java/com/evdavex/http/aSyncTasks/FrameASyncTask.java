/*
 * Uploads one camera frame per call on a shared background pool and reports whether the server
 * accepted it. Frame metadata travels in request headers, and the body is the JPEG bytes. The
 * reply text decides the result passed to the optional FrameResultListener, which runs on the pool
 * thread.
 */
package com.evdavex.http.aSyncTasks;

import android.util.Log;

import com.evdavex.http.FrameResultListener;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FrameASyncTask {
    /**
     * Shared by all uploads; with more than 20 in flight, further frames wait in the pool's queue.
     */
    private static ExecutorService mExecutor = Executors.newFixedThreadPool(20);

    public static void execute(final String frameUrl, final byte[] jpgBuffer, final String currentFrameId, final FrameResultListener frameResultListener) {
        mExecutor.execute(() -> {
            try {
                // Millisecond timestamp taken when the upload starts on a pool thread, sent as a
                // header.
                String unixTime = String.valueOf(System.currentTimeMillis());

                URL url = new URL (frameUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("x-handvision-timestamp", unixTime);
                connection.setRequestProperty("x-handvision-frame_id", currentFrameId);
                connection.setRequestProperty("x-handvision-type", "frame");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestMethod("POST");

                try (DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream())) {
                    outputStream.write(jpgBuffer);
                }

                StringBuilder response = new StringBuilder();

                try (BufferedReader br = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String responseLine = null;
                    while ((responseLine = br.readLine()) != null) {
                        response.append(responseLine.trim());
                    }
                    Log.i("frame_response", response.toString());

                    if (frameResultListener != null) {
                        // The trimmed reply counts as accepted if it equals ok in any case or
                        // contains a 2 anywhere: OK and 200 give true, and no gives false.
                        frameResultListener.onFrameResult(response.toString().equalsIgnoreCase("ok") || response.toString().contains("2"));
                    }
                }

            } catch (Exception ex) {
                Log.e("AnalyzeImage", "error: " + ex.getMessage(), ex);
                // Any failure, including an error status thrown by getInputStream, reports false
                // when a listener is present.
                if (frameResultListener != null) frameResultListener.onFrameResult(false);
            }
        });
    }
}
