/*
 * Feeds MainActivity's onActivityResult a series of responses, records each outcome through this
 * callback, and checks that each reports once and releases the callback.
 */
package com.cyvotra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import channel.PaymentCallback;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements PaymentCallback {
    List<Object> reports = new ArrayList<>();

    public void success(Map result) {
        // Throwing here is expected to make the activity fall back to error with RESPONSE_ERROR.
        if (result.get("response").equals("throw")) throw new IllegalStateException();
        reports.add(result.get("status"));
    }

    public void error(String code, String message, String details) {
        reports.add(code);
    }

    @Test
    public void reportsEachResultOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String response : new String[] {"Status=success&ref=2", "FAILURE", null, "PENDING", "throw", "other"}) {
            activity.callback = this;
            // A null response sends no Intent and is expected to report CANCELLED.
            Intent data = response == null ? null : new Intent().putExtra("response", response);
            // Only "other" uses request code 1000, and it should report nothing and keep the
            // callback.
            activity.onActivityResult("other".equals(response) ? 1000 : 1001, 7, data);
            assertEquals("other".equals(response), activity.callback == this);
        }
        assertEquals(List.of("SUCCESS", "FAILURE", "CANCELLED", "SUBMITTED", "RESPONSE_ERROR"), reports);
    }
}
