package com.talreren.dbr;

/**
 * Holds result data carried through the inner callback path. All fields are public and mutable,
 * and none of them is set here.
 */
public class InnerResult {
    /**
     * Inner usage. Developers should not use it.
     */
    public byte[] inner;
    /**
     * Inner usage. Developers should not use it.
     */
    public long stamp;
    /**
     * Inner usage. Developers should not use it.
     */
    public boolean ifNeedSend;
    /**
     * Inner usage. Developers should not use it.
     */
    public TextResult[] textResults;
}
