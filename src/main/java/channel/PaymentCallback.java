/*
 * Delivers a payment outcome as a result map or error details.
 */
package channel;

import java.util.Map;

public interface PaymentCallback {
    void success(Map result);

    void error(String code, String message, String details);
}
