// Stand-in for the Ping++ payment SDK (not served by any registry here): the payment screen. No channel is reachable, so it
// answers at once with RESULT_OK and pay_result "fail" (or a test's answer set through Pingpp.setTestResult) and finishes.
// Needs an <activity android:name="com.pingplusplus.android.PaymentActivity"/> entry in the manifest on a device.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {
    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    /** Result kept until sendResult(payResult) (read and written by the wap pay views). */
    public String payResult = "fail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String answer = Pingpp.testPayResult;
        if (answer == null) {
            sendResult("fail", "payment_unavailable", "Ping++ payment is not available in this build");
        } else {
            sendResult(answer, Pingpp.testErrorMsg, Pingpp.testExtraMsg);
        }
    }

    public void sendResult(String result) {
        sendResult(result, "", "");
    }

    public void sendResult(String result, String errorMsg) {
        sendResult(result, errorMsg, "");
    }

    public void sendResult(String result, String errorMsg, String extraMsg) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", extraMsg);
        setResult(RESULT_OK, data);
        finish();
    }
}
