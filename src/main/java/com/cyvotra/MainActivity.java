/*
 * Turns the result of a payment app launched with request code 1001 into a status map, delivers it
 * to the stored PaymentCallback, and then clears that callback whether or not handling threw.
 */
package com.cyvotra;

import activity.BaseActivity;

import channel.PaymentCallback;

import android.content.Intent;

import kotlin.Pair;

import collections.MapBuilder;

import kotlin.text.StringsKt;

import java.util.Map;

public final class MainActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * While this is null, a payment result is still parsed but no one is notified.
     */
    public PaymentCallback callback;
    public final String upiPaymentType = "upi_payment";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored and leave the callback in place.
        if (requestCode == 1001) {
            try {
                String response = data != null ? data.getStringExtra("response") : null;
                if (response == null) {
                    response = "";
                }
                // For "id=9&Status=success&n=1" this yields "success". If no status key is
                // present, the whole response is returned unchanged, so only an empty response
                // counts as cancelled.
                String status = response.replaceAll("(?i).*\\bstatus=([^&]*).*", "$1");
                String responseStatus;

                // Maps the UPI app's response to a payment status
                if (StringsKt.equals(status, "SUCCESS", true))
                    responseStatus = "SUCCESS";
                else if (StringsKt.equals(status, "FAILURE", true))
                    responseStatus = "FAILURE";
                else if (response.length() == 0)
                    responseStatus = "CANCELLED";
                else
                    responseStatus = "SUBMITTED";
                if (this.callback != null) {
                    Map payMap = MapBuilder.of(
                            new Pair<>("status", responseStatus),
                            new Pair<>("response", response),
                            new Pair<>("resultCode", resultCode)
                    );
                    this.callback.success(payMap);
                }
            } catch (Exception e) {
                if (this.callback != null) {
                    this.callback.error("RESPONSE_ERROR", "Error processing payment response", e.getMessage());
                }
            } finally {
                // Clearing here means each callback receives at most one result.
                this.callback = null;
            }
        }
    }
}
