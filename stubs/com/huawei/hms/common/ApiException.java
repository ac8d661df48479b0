// Stand-in for com.huawei.hms.common.ApiException (Huawei Mobile Services base, not served): the
// checked failure of an HMS call.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
