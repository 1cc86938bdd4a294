package com.serenegiant.usb_libuvccamera;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.hardware.usb.UsbDevice;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UVC library's USB device filter: one usb-device entry of an XML filter
 * resource (class and subclass; a missing attribute matches anything).
 */
public class LibUVCCameraDeviceFilter {
    private final int mClass;
    private final int mSubclass;

    private LibUVCCameraDeviceFilter(int clasz, int subclass) {
        mClass = clasz;
        mSubclass = subclass;
    }

    public static List<LibUVCCameraDeviceFilter> getDeviceFilters(Context context, int deviceFilterXmlId) {
        List<LibUVCCameraDeviceFilter> filters = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(deviceFilterXmlId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only class and subclass are read; vendor-id, product-id and the other attributes
                // of a library filter are ignored.
                if (event == XmlPullParser.START_TAG && "usb-device".equals(parser.getName())) {
                    filters.add(new LibUVCCameraDeviceFilter(
                            parser.getAttributeIntValue(null, "class", -1),
                            parser.getAttributeIntValue(null, "subclass", -1)));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad device filter", e);
        }
        return filters;
    }

    private boolean matches(int clasz, int subclass) {
        return (mClass == -1 || mClass == clasz) && (mSubclass == -1 || mSubclass == subclass);
    }

    public boolean matches(UsbDevice device) {
        if (matches(device.getDeviceClass(), device.getDeviceSubclass())) return true;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (matches(device.getInterface(i).getInterfaceClass(), device.getInterface(i).getInterfaceSubclass())) return true;
        }
        return false;
    }
}
