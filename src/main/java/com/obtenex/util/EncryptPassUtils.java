package com.obtenex.util;

/**
 * First half of the header seed (see UtilTools.getSeedAll1): built from the plain seed values
 * in ShangshabanConstants.
 */
public class EncryptPassUtils {

    /**
     * This is plain int addition; a sum above Integer.MAX_VALUE wraps.
     */
    public static int getPassWord() {
        return ShangshabanConstants.SEED00 + ShangshabanConstants.SEED01;
    }
}
