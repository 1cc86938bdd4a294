/*
 * Receives whether the server accepted an uploaded frame.
 */
package com.evdavex.http;

public interface FrameResultListener {
    void onFrameResult(Boolean accepted);
}
