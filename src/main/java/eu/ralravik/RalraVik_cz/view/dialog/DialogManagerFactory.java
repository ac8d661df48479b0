/*
 * Builds the DialogManagerImpl for an activity. It wraps the analytics in a NetworkErrorLoggerImpl
 * and gives the DialogTypeFactory the config, the promo factory and a reference to the activity's
 * useSplitScreen, so the factory can query the split-screen state each time it creates a dialog
 * view.
 */
package eu.ralravik.RalraVik_cz.view.dialog;

import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.view.dialog.type.NetworkErrorDialogView;
import eu.ralravik.RalraVik_cz.view.promo.features.NewFeaturePromoFactory;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public class DialogManagerFactory {

    public static DialogManagerImpl makeInstance(
        LsFragmentActivity context,
        ViewGroup layout,
        NetworkErrorDialogView.OnButtonClickListener networkErrorDialogListener,
        Analytics analytics,
        Config config,
        NewFeaturePromoFactory newFeaturePromoFactory
    ) {
        return new DialogManagerImpl(
            context,
            layout,
            networkErrorDialogListener,
            new NetworkErrorLoggerImpl(analytics),
            new DialogTypeFactory(context::useSplitScreen, config, newFeaturePromoFactory)
        );
    }
}
