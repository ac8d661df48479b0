/*
 * Interface for an ad SDK that takes an init callback and validates ad unit ids.
 */
package eu.ralravik.multiplatform.adverts;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface AdSdk {
    void init(Function0<Unit> onInit);
    boolean isValid(String adUnitId);
}
