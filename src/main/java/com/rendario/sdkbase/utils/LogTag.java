/*
 * Holds the string constants used as Android log tags, such as ULog's exception tag.
 */
package com.rendario.sdkbase.utils;

public class LogTag {
    public static final String RENDARIO_SDK = "RENDARIO_SDK";
    public static final String EXCEPTION      = "BB_EXCEPTION";
    public static final String NewSoccer      = "NEW_SOCCER";
}
