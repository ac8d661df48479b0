/*
 * Holds three fixed composable lambdas, each rendering a LegacyAdView for one ad zone and shared
 * as a single instance.
 */
package eu.ralravik.news

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.adverts.AdZoneType
import eu.ralravik.news.ad.LegacyAdView

internal object `ComposableSingletons$NewsNavGraphKt` {
  internal val lambda_1: @Composable () -> Unit = {
    LegacyAdView(
      zoneType = AdZoneType.ZoneNewsList,
    )
  }

  internal val lambda_2: @Composable () -> Unit = {
    LegacyAdView(
      zoneType = AdZoneType.ZoneNewsArticle,
    )
  }

  /**
   * Repeats lambda_1's list zone as a separate instance.
   */
  internal val lambda_3: @Composable () -> Unit = {
    LegacyAdView(
      zoneType = AdZoneType.ZoneNewsList,
    )
  }
}
