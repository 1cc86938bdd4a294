/*
 * Posts one event to the server as a JSON body on an AsyncTask background thread. The constructor
 * stores the URL, event data and frame id, and doInBackground wraps them with createEventPayload.
 * It then sends the JSON and reads the reply, returning true only when the whole reply was read
 * and false after any failure.
 */
package com.evdavex.http.aSyncTasks;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventASyncTask extends AsyncTask<String, Void, Boolean> {
    String eventUrl;
    Object eventData;
    String currentFrameId;
    public EventASyncTask(String eventUrl, Object eventData, String currentFrameId) {
        super();
        this.eventUrl = eventUrl;
        this.eventData = eventData;
        this.currentFrameId = currentFrameId;
    }

    private Map<String, Object> createEventPayload() {
        // The timestamp is taken when the task runs in the background, not when the event was
        // created.
        Long unixTime = System.currentTimeMillis();
        Map<String, Object> eventPayload = new HashMap<>();
        eventPayload.put("timestamp", unixTime);
        eventPayload.put("frame_id", currentFrameId);
        eventPayload.put("type", "event");
        eventPayload.put("payload", eventData);
        return eventPayload;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        try {
            Map<String, Object> eventPayload = createEventPayload();
            // JSONObject turns the nested payload map into a nested JSON object.
            String eventPayloadJSONString = new JSONObject(eventPayload).toString();

            URL url = new URL (eventUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("content-type", "application/json");
            connection.setRequestMethod("POST");

            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(eventPayloadJSONString.getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder response = new StringBuilder();
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String responseLine = null;
                while ((responseLine = br.readLine()) != null) {
                    // Lines are trimmed and joined with no separator, so the log shows the reply
                    // on one line.
                    response.append(responseLine.trim());
                }
                Log.i("event_response", response.toString());
                return true;
            } catch (Exception ex) {
                Log.e("AnalyzeImage", "buffer read error: " + ex.getMessage(), ex);
            }
        } catch (Exception ex) {
            Log.e("AnalyzeImage", "error: " + ex.getMessage(), ex);
        }
        return false;
    }
}
