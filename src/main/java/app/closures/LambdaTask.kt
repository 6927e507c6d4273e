/*
 * Zero-argument lambda that reads four untyped slots according to kind. Kind 0 calls f_2.m, kind 1
 * starts a fragment transition, and any other kind builds and runs a c5.m_2 request.
 */
package app.closures

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda

class LambdaTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Lambda<Any?>(0), vi.a_2 {

    /**
     * Puts the fixed name "handle_after_5min_worker" in the third slot and sets kind to 2, so
     * invoke takes the final branch.
     */
    constructor(
        request: androidx.work.i0_2,
        manager: c5.s_2,
        operation: k5.c_2
        ) : this(request, manager, "handle_after_5min_worker", operation, 2)


    override fun invoke(): Any {
        return when (kind) {
            0 -> f_2.m(
                (first as p0_2),
                (second as bl.b_2).W(third as dl.d_2),
                (fourth as dl.d_2)
            )

            1 -> {
                val effect = (first as androidx.fragment.app.n_2)
                val container = (second as ViewGroup)
                val operation = third
                val holder = (fourth as kotlin.jvm.internal.u_2)

                // The result is stored in effect.q before the null check, so a failed start leaves
                // q null and throws.
                effect.q = effect.f.i(container, operation)
                if (effect.q == null) {
                    throw IllegalStateException(
                        "Unable to start transition " +
                                "$operation for container $container."
                    )
                }
                // The holder is filled only after the transition has started.
                holder.a = androidx.fragment.app.m_2(effect, operation, container)
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "Started executing operations from " +
                                "${effect.d} to ${effect.e}")
                }
                Unit
            }

            else -> {
                // The first slot is converted with m7.b_2.m. The string name and the constant 2
                // are then passed along with it to c5.m_2, and the result is run through l5.e_2.
                val data = m7.b_2.m(first as androidx.work.i0_2)
                val request =
                    c5.m_2(
                        second as c5.s_2,
                        third as String,
                        2,
                        data
                    )
                l5.e_2(request, fourth as k5.c_2).run()
            }
        }
    }

}
