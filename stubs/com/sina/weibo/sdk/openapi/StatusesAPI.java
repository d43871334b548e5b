/*
 * Stand-in for the Sina Weibo SDK's statuses API (the SDK is not served by any registry).
 * SDKData only loads it by name to learn that the Weibo SDK is present.
 */
package com.sina.weibo.sdk.openapi;

public class StatusesAPI {
}
