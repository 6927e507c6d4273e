/*
 * Wraps a SimpleType so that it carries a fixed TypeAttributes. Swapping the delegate with
 * replaceDelegate builds a new wrapper that keeps those same attributes.
 */
package app.closures

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

class AttributedSimpleType(
    delegate: SimpleType,
    private val attributes: TypeAttributes
) : DelegatingSimpleTypeImpl(delegate) {

    override fun replaceDelegate(
        delegate: SimpleType
    ): DelegatingSimpleType = AttributedSimpleType(delegate, attributes)

    override fun getAttributes(): TypeAttributes = attributes

}
