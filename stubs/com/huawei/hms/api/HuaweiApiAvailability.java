// Stand-in for com.huawei.hms.api.HuaweiApiAvailability (Huawei Mobile Services base, not served).
// The stand-in services in stubs/ are part of the app, so they are always available and there is
// no error a user could resolve by installing or updating anything; the error dialog only names the
// code.
package com.huawei.hms.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Huawei Mobile Services error " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
