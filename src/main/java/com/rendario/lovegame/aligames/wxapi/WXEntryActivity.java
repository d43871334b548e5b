/*
 * Subclasses WXCallbackActivity unchanged, so the WeChat SDK finds its callback activity under
 * this package's wxapi path.
 */
package com.rendario.lovegame.aligames.wxapi;

import com.rendario.galabasesdk.wechat.utils.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
