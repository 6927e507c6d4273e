/*
 * Holds all supertypes of a type. The supertypes list starts as the loop error type until it is
 * assigned.
 */
package app.closures

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

class SupertypeSet(
    allSupertypes: Collection<KotlinType>
) {
    val allSupertypes = allSupertypes

    var supertypes: List<KotlinType> = listOf(ErrorUtils.INSTANCE.errorTypeForLoopInSupertypes)
}
