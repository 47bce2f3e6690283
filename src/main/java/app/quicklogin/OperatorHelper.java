/*
 * Reads the carrier and network type from the JSON returned by GenAuthnHelper.getNetworkType, and
 * maps the carrier code to an Operator value.
 */
package app.quicklogin;

import android.content.Context;

import com.cmic.geo.sdk.auth.GenAuthnHelper;

import app.carrier.Operator;

public class OperatorHelper {

    /** Return current carrier operator. */
    public static Operator getOperatorType(Context context) {
        // A missing "operatortype" becomes "0"; a non-numeric value, or any exception from
        // Operator.fromType, yields Operator.UNKNOWN.
        String type = GenAuthnHelper.getInstance(context).getNetworkType(context).optString("operatortype", String.valueOf(0));
        try {
            return Operator.fromType(Integer.parseInt(type));
        } catch (Exception e) {
            return Operator.UNKNOWN;
        }
    }

    /** Return network type string. */
    public static String getNetworkType2(Context context) {
        return GenAuthnHelper.getInstance(context).getNetworkType(context).optString("networktype", "0");
    }

}
