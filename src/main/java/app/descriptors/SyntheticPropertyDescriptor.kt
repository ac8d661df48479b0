/*
 * Builds a property descriptor from a getter function, an optional setter and an overridden
 * property, and adds no members of its own.
 */
package app.descriptors

import ak.Annotations
import zj.CallableMemberDescriptor
import zj.ClassDescriptor
import zj.FunctionDescriptor
import zj.PropertyDescriptor

/**
 * Passes the getter's modality, visibility and kind, whether a setter was given, and the
 * overridden property's name to PropertyDescriptorImpl, with empty annotations.
 */
class SyntheticPropertyDescriptor(
        ownerDescriptor: ClassDescriptor,
        private val getterMethod: FunctionDescriptor,
        private val setterDescriptor: FunctionDescriptor?,
        private val overriddenProperty: PropertyDescriptor
) : PropertyDescriptorImpl(
        ownerDescriptor,
        Annotations.EMPTY,
        getterMethod.modality,
        getterMethod.visibility,
        setterDescriptor != null,
        overriddenProperty.name,
        getterMethod.kind,
        null,
        CallableMemberDescriptor.Kind.DECLARATION,
        false,
        null
) {
}
