/*
 * Makes a class descriptor act as both a type provider and a descriptor provider, whose type is
 * the descriptor's default type and whose identity is the descriptor.
 */
package app.context

import ql.SimpleType
import zj.ClassDescriptor

open class ClassDescriptorType(
  final override val classDescriptor: ClassDescriptor,
  origin: ClassDescriptorType?,
) : TypeProvider, ClassDescriptorProvider {

  private val origin = origin ?: this

  private val descriptorCopy = classDescriptor

  override val type: SimpleType
    get() = classDescriptor.defaultType

  /**
   * Equality and hashing ignore origin, and any argument that is not a ClassDescriptorType becomes
   * null here and compares unequal.
   */
  override fun equals(other: Any?): Boolean {
    val descriptor = (other as? ClassDescriptorType)?.classDescriptor
    return classDescriptor == descriptor
  }

  override fun hashCode() = classDescriptor.hashCode()

  override fun toString() = "Class{$type}"
}
