/*
 * Stand-in for the UC game SDK's event receiver base (the SDK itself is not served by any
 * registry): a subclass marks its handlers with @Subscribe(event = N), and UCGameSdk calls them.
 */
package cn.gundam.sdk.shell.even;

public class SDKEventReceiver {
}
