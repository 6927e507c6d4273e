/*
 * For each item, runs a kind-0 LambdaTask and stores its Boolean result in the argument's flag a.
 * Once that flag is true, no further task is invoked.
 */
package app.closures

import kotlin.jvm.internal.Lambda

class ForkLoopLambda(
    items: ArrayList<dl.d_2>,
    val context: p0_2,
    val resolver: bl.b_2,
    val type: dl.d_2
) : Lambda<Any?>(1), vi.b_2 {

    val items: List<dl.d_2> = items

    override fun invoke(o: Any?): Any {
        val n = o as n0
        items.forEach {
            val task = LambdaTask(context, resolver, it, type, 0)
            if (!n.a) {
                n.a = task.invoke() as Boolean
            }
        }
        return Unit
    }

}
