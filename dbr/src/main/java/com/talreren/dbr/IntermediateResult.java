package com.talreren.dbr;

/**
 * Inner usage. Developers should not use it.
 */
public class IntermediateResult {
}
