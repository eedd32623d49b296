package type.wrapper

import descriptors.Class
import types.KotlinType

// Wraps a single class; its type is the class's default type.
class ClassRef(@JvmField val kotlinClass: Class) : ClassDescriptor {
    override val type: KotlinType get() = kotlinClass.defaultType
    /**
     * Equality and hashing go only by the wrapped class, so two wrappers of the same class are
     * interchangeable as map keys; a non-ClassRef argument compares the class with null and is
     * never equal.
     */
    override fun equals(other: Any?) = kotlinClass == (other as? ClassRef)?.kotlinClass
    override fun hashCode() = kotlinClass.hashCode()
    override fun toString() = "Class{${kotlinClass.defaultType}}"
}
