/*
 * Passes receiver type and optional type provider to ReceiverContext, supplies nullable context
 * data for ContextProvider, and exposes the wrapped declaration descriptor read-only.
 */
package app.context

import ql.KotlinType
import yk.ContextData
import zj.DeclarationDescriptor

class DeclarationContext(
  private val declarationDescriptor: DeclarationDescriptor,
  receiverType: KotlinType,
  override val contextData: ContextData?,
  typeProvider: TypeProvider?,
) : ReceiverContext(receiverType, typeProvider), ContextProvider {

  val declaration: DeclarationDescriptor
    get() = declarationDescriptor
  override fun toString(): String {
    return "Cxt { $declaration }"
  }

}
