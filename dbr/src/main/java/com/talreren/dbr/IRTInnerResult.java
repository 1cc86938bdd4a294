package com.talreren.dbr;

public class IRTInnerResult {
    public boolean ifNeedSend;
    public byte[] inner;
    public long stamp;
    /**
     * Fields are public and unset by default, so inner and irtResults may be null.
     */
    public IntermediateResult[] irtResults;
}
