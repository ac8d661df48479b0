/*
 * Stand-in for the IMA SDK's stream request (see ImaSdkFactory): a live stream with its ads stitched in by the ad
 * service, which has no stand-in.
 */
package com.google.ads.interactivemedia.v3.api;

public final class StreamRequest {
    public enum StreamFormat { DASH, HLS }

    final String assetKey;
    private StreamFormat format = StreamFormat.HLS;

    StreamRequest(String assetKey) {
        this.assetKey = assetKey;
    }

    public StreamFormat getFormat() {
        return format;
    }

    public void setFormat(StreamFormat format) {
        this.format = format;
    }
}
