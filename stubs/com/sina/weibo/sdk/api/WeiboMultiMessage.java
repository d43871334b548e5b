/*
 * Stand-in for the Sina Weibo SDK's share message (the SDK is not served by any registry): an
 * optional text and an optional image.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
