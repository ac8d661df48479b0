// Stand-in for com.huawei.hms.api.ConnectionResult (Huawei Mobile Services base, not served): the
// availability result codes.
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
