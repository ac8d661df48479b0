/*
 * Maps each cricket format to its large numeric type id and back.
 */
package eu.ralravik.multiplatform.repository.model.entity.cricket

enum class CricketType(val typeId: Int) {
    TEST(5149866),
    ODI(5149867),
    T20(5149868);

    companion object {
        private val map = values().associateBy(CricketType::typeId)

        /**
         * Only 5149866, 5149867 and 5149868 resolve; anything else gives null.
         */
        fun forTypeId(typeId: Int): CricketType? {
            return map[typeId]
        }
    }
}
