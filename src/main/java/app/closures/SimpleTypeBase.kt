/*
 * Base for SimpleType implementations. It routes makeNullableAsSpecified and replaceAttributes to
 * abstract methods that return SimpleTypeBase, so subclasses keep the narrower type. It also
 * provides a readable toString.
 */
package app.closures

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

abstract class SimpleTypeBase : SimpleType(), SimpleTypeMarker, TypeArgumentListMarker {

    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType =
        withNullabilityImpl(nullable)

    abstract fun withNullabilityImpl(nullable: Boolean): SimpleTypeBase

    override fun replaceAttributes(attributes: TypeAttributes): SimpleType =
        withAttributesImpl(attributes)

    abstract fun withAttributesImpl(attributes: TypeAttributes): SimpleTypeBase

    /**
     * Example output: "[A] T<X, Y>?". Annotations come first, angle brackets appear only when
     * arguments is non-empty, and "?" only when isMarkedNullable is true.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Each annotation is rendered with the DEBUG_TEXT renderer, wrapped in square brackets and
        // followed by a space.
        annotations.forEach {
            builder.append("[${DescriptorRenderer.DEBUG_TEXT.renderAnnotation(it, null)}] ")
        }

        // The constructor contributes through its own toString.
        builder.append(constructor)
        if (arguments.isNotEmpty()) {
            arguments.joinTo(builder, ", ", "<", ">")
        }

        if (isMarkedNullable) {
            builder.append("?")
        }

        return builder.toString()
    }

}
