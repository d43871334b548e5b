/*
 * Stand-in for the WeChat SDK's answer base (the SDK is not served by any registry): the error
 * code and text, the transaction tag of the request answered, and the answer's type (1 login,
 * 2 share, 5 pay).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }
}
