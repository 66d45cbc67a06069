/*
 * Activity that receives payment results from the WeChat open SDK: onCreate and onNewIntent pass
 * the intent to handleIntent, which calls back onReq or onResp on this activity.
 */
package com.rendatra.live.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import eventbus.EventBusHelper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.briritra.live.ui.wallet.WXPaymentEvent;


public class WXPayEntryActivity extends Activity implements
		IWXAPIEventHandler {

	public IWXAPI api;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The API object must exist before handleIntent is called here or in onNewIntent.
		api = WXAPIFactory.createWXAPI(this, null, false);

		try{
			Intent intent = getIntent();
			Log.i("WXPayEntryActivity", " handleIntent"+api.handleIntent(intent, this));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The activity may be reused, so a new intent is stored and handled like the first.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public final void onReq(BaseReq baseReq) {
		Log.i("WXPayEntryActivity", "onReq"+baseReq);
		finish();
	}

	@Override
	public final void onResp(BaseResp resp) {
        Log.d("wxpay", "onResp:" + resp.toString());
        // Only pay responses post an event with the error code; every response closes the
        // activity.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            try{
                EventBusHelper.post(new WXPaymentEvent(resp.errCode));
            }catch (Throwable t){
                t.printStackTrace();
            }
        }
		finish();
	}
}
