/*
 * Holds three fixed composable lambdas. Each one builds a
 * HeadersMatchNoDuelParticipantResultGolfComponentModel from a single GolfResultData of eight
 * TableValueComponentModel cells and passes it to
 * HeadersMatchNoDuelParticipantResultGolfComponent. The lambdas share no state and build a new
 * model on every call, so they can run in any order or more than once. Every cell gets 0 as its
 * second argument. Only the first three cells vary in type (PRIMARY, QUATERNARY or LIVE); the last
 * five are SECONDARY in all three lambdas.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.headers.match.nonduel

import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchNoDuelParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

object ComposableSingletonsHeadersMatchNoDuelParticipantResultGolfComponentKt {
  /**
   * The first three cells are "4", "-11" and "F", all PRIMARY, and only the second and third pass
   * true as their third argument. The five SECONDARY cells that follow end with "156".
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
      val model = HeadersMatchNoDuelParticipantResultGolfComponentModel(
      HeadersMatchNoDuelParticipantResultGolfComponentModel.GolfResultData(
          TableValueComponentModel("4", 0, false, TableValueComponentModel.Type.PRIMARY),
          TableValueComponentModel("-11", 0, true, TableValueComponentModel.Type.PRIMARY),
          TableValueComponentModel("F", 0, true, TableValueComponentModel.Type.PRIMARY),
          TableValueComponentModel("55", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("44", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("12", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("156", 0, false, TableValueComponentModel.Type.SECONDARY)
      )
      )
      HeadersMatchNoDuelParticipantResultGolfComponent(model)
  }
  /**
   * This lambda differs from lambda1 in its first three cells. It starts with "WD" and uses a
   * QUATERNARY third cell "22:22", so it is the only sample that mixes two types among those three
   * cells.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
      val model = HeadersMatchNoDuelParticipantResultGolfComponentModel(
      HeadersMatchNoDuelParticipantResultGolfComponentModel.GolfResultData(
          TableValueComponentModel("WD", 0, false, TableValueComponentModel.Type.PRIMARY),
          TableValueComponentModel("2", 0, true, TableValueComponentModel.Type.PRIMARY),
          TableValueComponentModel("22:22", 0, true, TableValueComponentModel.Type.QUATERNARY),
          TableValueComponentModel("73", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("44", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("12", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("73", 0, false, TableValueComponentModel.Type.SECONDARY)
      )
      )
      HeadersMatchNoDuelParticipantResultGolfComponent(model)
  }
  /**
   * This is the only sample where the first three cells are all LIVE and all pass true. Its fourth
   * and fifth SECONDARY cells both hold "76".
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
      val model = HeadersMatchNoDuelParticipantResultGolfComponentModel(
      HeadersMatchNoDuelParticipantResultGolfComponentModel.GolfResultData(
          TableValueComponentModel("T124", 0, true, TableValueComponentModel.Type.LIVE),
          TableValueComponentModel("6", 0, true, TableValueComponentModel.Type.LIVE),
          TableValueComponentModel("4", 0, true, TableValueComponentModel.Type.LIVE),
          TableValueComponentModel("76", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("76", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("", 0, false, TableValueComponentModel.Type.SECONDARY),
          TableValueComponentModel("92", 0, false, TableValueComponentModel.Type.SECONDARY)
      )
      )
      HeadersMatchNoDuelParticipantResultGolfComponent(model)
  }
}
