/*
 * Stand-in for the Sina Weibo SDK's text part of a share (the SDK is not served by any registry).
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
