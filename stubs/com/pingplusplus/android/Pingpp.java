// Stand-in for the Ping++ payment SDK (not served by any registry here): no payment channel is reachable, so a payment never
// succeeds. createPayment opens PaymentActivity for REQUEST_CODE_PAYMENT, which answers RESULT_OK with pay_result "fail"
// (error_msg "payment_unavailable"), like the SDK's own result. Only a test may choose another answer (setTestResult).
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241;

    static volatile String testPayResult;
    static volatile String testErrorMsg;
    static volatile String testExtraMsg;

    public static void createPayment(Activity activity, String data) {
        activity.startActivityForResult(paymentIntent(activity, data), REQUEST_CODE_PAYMENT);
    }

    public static void createPayment(Fragment fragment, String data) {
        fragment.startActivityForResult(paymentIntent(fragment.requireContext(), data), REQUEST_CODE_PAYMENT);
    }

    /**
     * Test hook (not an SDK call): the answer PaymentActivity gives from now on, e.g. ("cancel", null, null).
     * Pass a null payResult to go back to the default "fail".
     */
    public static void setTestResult(String payResult, String errorMsg, String extraMsg) {
        testPayResult = payResult;
        testErrorMsg = errorMsg;
        testExtraMsg = extraMsg;
    }

    private static Intent paymentIntent(android.content.Context context, String data) {
        return new Intent(context, PaymentActivity.class).putExtra(PaymentActivity.EXTRA_CHARGE, data);
    }
}
