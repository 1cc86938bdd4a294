package com.talreren.dbr;

import java.util.List;

/**
 * This class  implements all parameters to build a license server connection.
 */
@Deprecated
public class DMDLSConnectionParameters {

    /**Main server URL. */
    public String mainServerURL;

    /**Standby server URL as failover. */
    public String standbyServerURL;

    /**Organization id. */
    public String organizationID;

    /**Client handshake code to bond client with device id or create session password while using user-specified generated device id. */
    public String handshakeCode;

    /**Session password retrieved from server. */
    public String sessionPassword;

    /**Detail explanation can be found in {@link EnumDMUUIDGenerationMethod}. */
    public int uuidGenerationMethod;

    /**The maximum number of days for buffered license. -1 means automatic settings. */
    public int maxBufferDays;
    /**Limited license modules. */
    public List<Integer> limitedLicenseModules;
    /**Detail explanation can be found in {@link EnumDMChargeWay}.*/
    public int chargeWay;
    /**Detail explanation can be found in {@link EnumProduct}.*/
    public int products;

    /**
     * Constructor with default values.
     */
    public DMDLSConnectionParameters() {
        // Defaults: random UUID generation, automatic buffer days, and every product bit set.
        uuidGenerationMethod = EnumDMUUIDGenerationMethod.DM_UUIDGM_RANDOM;
        maxBufferDays = -1;
        // -1 matches none of the EnumDMChargeWay constants, whose lowest value DM_CW_AUTO is 0.
        chargeWay = -1;
        // PROD_ALL is 0xffff, which covers every single-bit product flag from 0x0001 to 0x0010.
        products = EnumProduct.PROD_ALL;
    }
}
