/*
 * Translates the multiplatform ResultType enum into EventResultType one constant at a time, so
 * results can be read from event model result maps. The when has no else branch, so it must stay
 * exhaustive. Adding a ResultType constant stops compilation until a mapping is added here.
 */
package eu.ralravik.RalraVik_cz.data

import eu.ralravik.multiplatform.repository.model.entity.ResultType

fun ResultType.toEventResultType(): EventResultType {
    // Each branch maps to the constant of the same name, so PART_1_EX yields
    // EventResultType.PART_1_EX and never PART_1.
    return when (this) {
        ResultType.CURRENT -> EventResultType.CURRENT
        ResultType.FULL_TIME -> EventResultType.FULL_TIME
        ResultType.PART_1 -> EventResultType.PART_1
        ResultType.PART_1_EX -> EventResultType.PART_1_EX
        ResultType.PART_2 -> EventResultType.PART_2
        ResultType.PART_2_EX -> EventResultType.PART_2_EX
        ResultType.PART_3 -> EventResultType.PART_3
        ResultType.PART_3_EX -> EventResultType.PART_3_EX
        ResultType.PART_4 -> EventResultType.PART_4
        ResultType.PART_4_EX -> EventResultType.PART_4_EX
        ResultType.PART_5 -> EventResultType.PART_5
        ResultType.PART_5_EX -> EventResultType.PART_5_EX
        // From PART_6 onward only the plain part constants exist, because an exhaustive when
        // proves ResultType has no _EX variants past PART_5.
        ResultType.PART_6 -> EventResultType.PART_6
        ResultType.PART_7 -> EventResultType.PART_7
        ResultType.PART_8 -> EventResultType.PART_8
        ResultType.PART_9 -> EventResultType.PART_9
        ResultType.PART_X -> EventResultType.PART_X
        ResultType.GAME -> EventResultType.GAME
        ResultType.GAMES_IN_LAST_SET -> EventResultType.GAMES_IN_LAST_SET
        ResultType.HITS -> EventResultType.HITS
        ResultType.ERRORS -> EventResultType.ERRORS
        // Sport-specific entries, such as the pesapallo, golf, MMA and cricket ones, also pass
        // through by name.
        ResultType.PESAPALLO_SECOND_HALF -> EventResultType.PESAPALLO_SECOND_HALF
        ResultType.PESAPALLO_PENALTIES -> EventResultType.PESAPALLO_PENALTIES
        ResultType.GOLF_FINAL -> EventResultType.GOLF_FINAL
        ResultType.MMA_FINAL_RESULT -> EventResultType.MMA_FINAL_RESULT
        ResultType.CRICKET_DECLARED_FIRST_INNING -> EventResultType.CRICKET_DECLARED_FIRST_INNING
        ResultType.CRICKET_DECLARED_SECOND_INNING -> EventResultType.CRICKET_DECLARED_SECOND_INNING
    }
}
