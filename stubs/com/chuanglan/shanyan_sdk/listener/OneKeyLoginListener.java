/*
 * Stand-in for the ShanYan SDK's one-key login listener: code 1000 is success, with result a JSON
 * object carrying the "token"; 1011 is the user closing the login screen.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
