/*
 * Stand-in for the TouTiao (Ocean Engine) AppLog SDK's start configuration: the app id and channel
 * that AppLog.init logs.
 */
package com.bytedance.applog;

public class InitConfig {

    final String aid;
    final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }
}
