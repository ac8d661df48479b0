/*
 * Contract for producing an ad view for a placement and zone, with a networkChanged callback and
 * destroy().
 */
package eu.ralravik.core.ui.adverts;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface AdViewProvider {
    View getAdView(String placement, AdvertZone advertZone, Function0<Unit> networkChanged);
    void destroy();
}
