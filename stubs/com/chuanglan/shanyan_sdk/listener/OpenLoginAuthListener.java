/*
 * Stand-in for the ShanYan SDK's listener of opening the login screen: code 1000 is opened.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
