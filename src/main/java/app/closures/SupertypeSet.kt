package app.closures

class SupertypeSet(
    allSupertypes: Collection<al.f1_2>
) {
    val allSupertypes = allSupertypes

    /**
     * Declared var so the list can be replaced after construction; allSupertypes stays fixed.
     */
    var supertypes: List<f1_2> = m7.b_2.m(cl.i_2.d)
}
