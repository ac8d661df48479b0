package eu.ralravik.multiplatform.repository.model

enum class BallType(val id: String) {
    WICKET("wicket"),
    SIX("six"),
    FOUR("four"),
    OTHERS("others");

    companion object {

        /**
         * Unknown ids fall back to OTHERS instead of failing, so parsing never stops here.
         */
        fun findById(id: String): BallType {
            return entries.find { it.id == id } ?: OTHERS
        }
    }
}
