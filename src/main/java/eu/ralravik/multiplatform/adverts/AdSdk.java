package eu.ralravik.multiplatform.adverts;

import jj.a_2;

import yi.j0_2;

/**
 * Ad SDK wrapper that starts with a callback and can validate ad unit ids.
 */
public interface AdSdk {
    void init(a_2<j0_2> onInit);
    boolean isValid(String adUnitId);
}
