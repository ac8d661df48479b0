/*
 * Supplies the list of ad network holders for a placement name and context.
 */
package eu.ralravik.core.ui.adverts;

import android.content.Context;

import java.util.List;

public interface AdNetworksProvider {
    List<AdvertZoneHandler.Holder> getAdNetworks(String placement, Context context);
}
