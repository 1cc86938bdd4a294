package com.talreren.dbr;

/**
 * This class defines all UUID generation methods for DLS bound mode.
 *
 * @see DMDLSConnectionParameters
 */
@Deprecated
public class EnumDMUUIDGenerationMethod {

    /**
     * Use a random and unique UUID that is generated with the first try of license
     * init. Suitable to which few popping up or new installing devices. This
     * generation method needs an input which regard as pocket bound.
     */
    public static final int DM_UUIDGM_RANDOM = 0x0001;

    /**
     * Use a fixed UUID that is fetched from automatic bound hardware. Suitable to
     * desktop based device. This generation method needs an input which regard as
     * pocket bound.
     */
    public static final int DM_UUIDGM_HARDWARE = 0x0002;

}
