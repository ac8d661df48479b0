/*
 * Puts an age-verification row and a delimiter into an event list when the feature flag is on. The
 * injected constructor builds a factory lambda that reads config on every call. Each row therefore
 * gets the current expanded state and string set. The row's callbacks save the user's answer in
 * config and report it to analytics.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification

import eu.ralravik.RalraVik_cz.EventListAdapter
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper
import eu.ralravik.RalraVik_cz.databinding.ItemComposeBinding
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import javax.inject.Inject

/**
 * Takes the row factory directly, so a caller can supply its own; the injected constructor passes
 * the config-driven one.
 */
class AgeVerificationItemProvider(
    private val config: Config,
    private val composeTabListableFactory: () -> EventListViewListableWrapper<Any>
) {

    @Inject
    constructor(config: Config, analytics: Analytics) : this(config,
        {
            // The row starts expanded only while no answer is stored; after either a true or false
            // answer, later rows are built collapsed.
            val isExpandedState = config.features.ageVerified.get() == null
            // The string set follows the configured ageVerificationType.
            val stringProvider = StringsProvider()
                .get(config.features.ageVerificationType.get())

            // Each call builds a new wrapper, filler and model. Both callbacks receive a
            // timestamp. Each stores the answer, sets the set_legal_age property and tracks
            // SET_LEGAL_AGE with ENABLED and TIMESTAMP. The only difference between them is the
            // boolean.
            EventListViewListableWrapper(
                EventListAdapter.ViewType.AGE_VERIFICATION_MESSAGE,
                ConvertViewManagerImpl(
                    AgeVerificationViewHolderFiller(
                        AgeVerificationModel(ageVerificationStrings = stringProvider,
                            expanded = isExpandedState,
                            positiveCallback = {
                                config.features.ageVerified.set(true)
                                analytics.setProperty("set_legal_age", true)
                                analytics.setEventParameter(AnalyticsEvent.Key.ENABLED, true)
                                    .setEventParameter(AnalyticsEvent.Key.TIMESTAMP, it)
                                    .trackEvent(AnalyticsEvent.Type.SET_LEGAL_AGE)
                            },
                            negativeCallback = {
                                config.features.ageVerified.set(false)
                                analytics.setProperty("set_legal_age", false)
                                analytics.setEventParameter(AnalyticsEvent.Key.ENABLED, false)
                                    .setEventParameter(AnalyticsEvent.Key.TIMESTAMP, it)
                                    .trackEvent(AnalyticsEvent.Type.SET_LEGAL_AGE)
                            })
                    ),
                    ClassBindingFactory(ItemComposeBinding::bind,
                        ItemComposeBinding::class.java
                    ),
                    InflaterViewFactory(R.layout.item_compose)
                ),
                Any()
            )
        }
    )

    /**
     * Appends to the end of the list; when verification is disabled the list is left unchanged.
     */
    fun supplyItem(viewList: MutableList<EventListAdapter.EventListViewListable>) {
        if (config.features.ageVerificationEnabled.get()) {
            // The row goes first, so the delimiter sits directly below it.
            viewList.add(composeTabListableFactory())
            viewList.add(DelimiterFactoryImpl.INSTANCE.makeForEventList())
        }
    }
}
