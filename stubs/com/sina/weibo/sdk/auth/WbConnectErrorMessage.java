/*
 * Stand-in for the Sina Weibo SDK's sign-in error (the SDK is not served by any registry).
 */
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {
}
