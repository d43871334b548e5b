/*
 * Receives WeChat pay results and reports them to Unity with the order id held in
 * GalaWeChatManager. It builds its IWXAPI from that manager's pay app id, so that value has to be
 * set before this activity opens. Each intent is then routed to onResp, and the activity finishes
 * after any response.
 */
package com.rendario.galabasesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.rendario.galabasesdk.utils.GalaSdkCallUnityHelper;
import com.rendario.galabasesdk.wechat.GalaWeChatManager;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayCallbackActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI payWxapi;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payWxapi = WXAPIFactory.createWXAPI(this, GalaWeChatManager.gala_base_wechat_pay_appid);
        payWxapi.registerApp(GalaWeChatManager.gala_base_wechat_pay_appid);
        payWxapi.handleIntent(getIntent(), this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        payWxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: 微信支付结果
        if (resp.getType() == 5) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//支付成功
                // Both Unity callbacks pass GalaWeChatManager.orderId, the static value current
                // when the result arrives.
                GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_success", GalaWeChatManager.orderId);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                // An ERR_COMM result also shows a toast with the error text.
                Toast.makeText(this, "支付错误：" + resp.errStr, Toast.LENGTH_LONG).show();
                GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_fail", GalaWeChatManager.orderId);
            } else {//支付失败
                GalaSdkCallUnityHelper.galaSdkCallUnity("gala_base_sdk_pay_fail", GalaWeChatManager.orderId);
            }
        }
        finish();
    }
}
