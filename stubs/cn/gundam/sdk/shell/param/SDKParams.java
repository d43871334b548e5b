/*
 * Stand-in for the UC game SDK's parameter bag (the SDK itself is not served by any registry): a
 * plain map of named values handed to UCGameSdk's calls.
 */
package cn.gundam.sdk.shell.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
