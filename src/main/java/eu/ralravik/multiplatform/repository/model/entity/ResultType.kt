package eu.ralravik.multiplatform.repository.model.entity

/**
 * The kinds of result a participant can have in an event: the current score, the full-time score,
 * the parts with their extra-time variants and the sport-specific totals.
 */
enum class ResultType {
    CURRENT,
    FULL_TIME,
    PART_1,
    PART_1_EX,
    PART_2,
    PART_2_EX,
    PART_3,
    PART_3_EX,
    PART_4,
    PART_4_EX,
    PART_5,
    PART_5_EX,
    PART_6,
    PART_7,
    PART_8,
    PART_9,
    PART_X,
    GAME,
    GAMES_IN_LAST_SET,
    HITS,
    ERRORS,
    PESAPALLO_SECOND_HALF,
    PESAPALLO_PENALTIES,
    GOLF_FINAL,
    MMA_FINAL_RESULT,
    CRICKET_DECLARED_FIRST_INNING,
    CRICKET_DECLARED_SECOND_INNING,
}
