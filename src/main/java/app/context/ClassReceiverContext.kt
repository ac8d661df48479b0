/*
 * Passes the receiver type and optional type provider up to ReceiverContext, supplies nullable
 * context data as a ContextProvider, and uses the descriptor only in its string form.
 */
package app.context

import ql.KotlinType
import yk.ContextData
import zj.ClassDescriptor

/**
 * Receiver context bound to a class descriptor.
 */
class ClassReceiverContext(
  private val classDescriptor: ClassDescriptor,
  receiverType: KotlinType,
  override val contextData: ContextData?,
  typeProvider: TypeProvider?,
) : ReceiverContext(receiverType, typeProvider), ContextProvider {

  override fun toString() = "$type: Ctx { $classDescriptor }"
}
