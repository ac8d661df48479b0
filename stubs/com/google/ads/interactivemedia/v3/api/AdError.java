/*
 * Stand-in for the IMA SDK's ad error (see ImaSdkFactory): whether loading or playing failed, IMA's error code
 * (VAST's below 1000) and a message.
 */
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
    public enum AdErrorType { LOAD, PLAY }

    /** The VAST document could not be read. */
    static final int VAST_MALFORMED_RESPONSE = 100;
    /** The VAST address is unavailable. */
    static final int VAST_LOAD_TIMEOUT = 301;
    /** No media file of the ad is of a type that the player plays. */
    static final int VAST_LINEAR_ASSET_MISMATCH = 403;
    /** The ad service could not be asked. */
    static final int FAILED_TO_REQUEST_ADS = 1005;
    /** The VAST document holds no ad. */
    static final int VAST_EMPTY_RESPONSE = 1009;

    private final AdErrorType errorType;
    private final int errorCodeNumber;

    AdError(AdErrorType errorType, int errorCodeNumber, String message) {
        super(message);
        this.errorType = errorType;
        this.errorCodeNumber = errorCodeNumber;
    }

    public AdErrorType getErrorType() {
        return errorType;
    }

    public int getErrorCodeNumber() {
        return errorCodeNumber;
    }
}
