package app.closures

abstract class SimpleTypeBase : f1_2(), dl.d_2, dl.e_2 {

    override fun C0(nullable: Boolean): f1_2 =
        withNullabilityImpl(nullable)

    abstract fun withNullabilityImpl(nullable: Boolean): SimpleTypeBase

    override fun E0(attributes: m0_2): f1_2 =
        withAttributesImpl(attributes)

    abstract fun withAttributesImpl(attributes: m0_2): SimpleTypeBase

    /**
     * Example output: "[A] T<X, Y>?". Annotations come first, angle brackets appear only when e0()
     * is non-empty, and "?" only when x0() is true.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        annotations.forEach {
            builder.append("[${lk.g_2.e.y(it, null)}] ")
        }

        builder.append(v0())
        if (e0().isNotEmpty()) {
            e0().joinTo(builder, ", ", "<", ">")
        }

        if (x0()) {
            builder.append("?")
        }

        return builder.toString()
    }

}
