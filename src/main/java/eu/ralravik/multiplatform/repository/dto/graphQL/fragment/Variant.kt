package eu.ralravik.multiplatform.repository.dto.graphQL.fragment

/**
 * Every property is non-null, so its adapter requires all three fields in the response.
 */
data class Variant(
  /**
   * Variant direction
   */
  val direction: Direction,
  val type: Type,
  /**
   * Name of the variant
   */
  val name: String,
) {
    data class Direction(
      val direction: String,
    )

    data class Type(
      val id: Int,
      /**
       * Variant type.
       */
      val name: String,
    )
}
