package com.talreren.dbr;

interface CameraInnerListener {

    /**
     * Called with the dimensions width and height of a camera frame.
     */
    void process(int width, int height);

}
