package com.talreren.dbr;

/**
 * This class defines all concurrency modes for DLS bound mode.
 *
 * @see DMDLSConnectionParameters
 */
@Deprecated
public class EnumDMChargeWay {

    /** Use value of products element as long-as possible to assign. */
    public static final int DM_CW_AUTO = 0x0;

    /** Charge by the number of device */
    public static final int DM_CW_DEVICE_COUNT = 0x0001;

    /** Charge by the number of scan. */
    public static final int DM_CW_SCAN_COUNT = 0x0002;

    /**
     * Charge by the number of concurrent device. Each client will bound a license.
     * If all licenses are used, no client can work.
     */
    public static final int DM_CW_CONCURRENT_DEVICE_COUNT = 0x0003;

    /**
     * Charge by the number of AppDomain in host server. Each server will bounds to
     * a license. If all licenses are used, no AppDomain instance can work.
     */
    public static final int DM_CW_APP_DOMAIN_COUNT = 0x0006;

    /**
     * Charge by the number of active device. 24 hours counting can keep one
     * license.
     * 
     */
    public static final int DM_CW_ACTIVE_DEVICE_COUNT = 0x0008;

    /**
     * Charge by the number of instance. Different instances will bound a license.
     * If all licenses are used, no instance can work.
     * 
     */
    public static final int DM_CW_INSTANCE_COUNT = 0x0009;

    /**
     * Charge by the number of concurrent instance. Each instance will bound a
     * license. If all licenses are used, no instance can work.
     * 
     */
    public static final int DM_CW_CONCURRENT_INSTANCE_COUNT = 0x000A;
}
