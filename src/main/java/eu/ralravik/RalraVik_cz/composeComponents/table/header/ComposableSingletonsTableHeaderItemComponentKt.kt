/*
 * Holds a single reusable composable lambda that stacks three table header items vertically, one
 * for each header item type. Each item sits in its own full-width row, so the leading, center and
 * trailing variants can be compared at the same width.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel

object ComposableSingletonsTableHeaderItemComponentKt {
  /**
   * Stored as a val inside an object, the lambda is created once and the same instance is reused
   * on every access.
   */
  internal val lambda1: @Composable () -> Unit = {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // All three items pass the same 100 as the third argument and differ only in label text
        // and type, so any visual difference between the rows comes from the type.
        TableHeaderItemComponent(
          TableHeaderItemComponentModel(
            "leading",
            TableHeaderItemComponentModel.TableHeaderItemType.LEADING,
            100,
          ),
        )
      }
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        TableHeaderItemComponent(
          TableHeaderItemComponentModel(
            "center",
            TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
            100,
          ),
        )
      }
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        TableHeaderItemComponent(
          TableHeaderItemComponentModel(
            "trailing",
            TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
            100,
          ),
        )
      }
    }
  }
}
