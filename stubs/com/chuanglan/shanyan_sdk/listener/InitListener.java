/*
 * Stand-in for the ShanYan SDK's init listener: code 1022 is success.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
