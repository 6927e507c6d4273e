package app.closures

class AttributedSimpleType(
    delegate: SimpleTypeBase,
    val attributes: m0_2
) : s_2(delegate) {

    /**
     * Rewrapping keeps the same attributes, so swapping the delegate never drops them.
     */
    override fun J0(
        delegate: SimpleTypeBase
    ): r_2 = AttributedSimpleType(delegate, attributes)

    override fun h0(): m0_2 = attributes

}
