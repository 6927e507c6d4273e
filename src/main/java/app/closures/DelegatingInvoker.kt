/*
 * Runs one of many computations when invoked, chosen by kind and fed by payload. Each branch casts
 * payload to the type that branch expects, so a payload that does not match its kind throws
 * ClassCastException. Any kind outside 0 to 28 falls to the final branch. Kind 5 also reads and
 * updates a shared set of active file paths while holding a shared lock.
 */
package app.closures

import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.l1_2
import ej.m1_2
import ej.n1_2
import ej.q1_2
import java.io.File
import java.lang.reflect.Modifier
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

class DelegatingInvoker(
    val payload: Any?,
    val kind: Int
) : Lambda<Any?>(0), vi.a_2 {

	/**
	 * Adds the file's absolute path to the shared set held in c1.i0_2.j. If the path is already
	 * there, it throws IllegalStateException, so a second call with the same path fails while the
	 * path is still recorded.
	 */
	private fun finalizeFromFile(file: File): File {
		val absolutePath =
			file.absolutePath
		val lock =
			c1.i0_2.k_3

		// The check and the add happen inside one synchronized block, so two threads cannot both
		// pass the check for the same path.
		synchronized(lock) {
			val activeFiles =
				c1.i0_2.j

			val alreadyActive =
				absolutePath in activeFiles

			val message = (
				   "There are multiple DataStores active for the same file: " +
						   "${file}. You should either maintain your " +
						   "DataStore as a singleton or confirm that there is " +
						   "no two DataStore's active on the same file " +
						   "(by confirming that the scope is cancelled).")

			check(!alreadyActive) { message }

			activeFiles.add(absolutePath)
		}

		return file
	}

	override fun invoke(): Any? {
		return when (kind) {
			0 -> SupertypeSet((payload as k).b())
			1 -> c_2.s((payload as k0_2).a)
			2 -> cl.i_2.c(cl.h_2.CANNOT_COMPUTE_ERASED_BOUND, (payload as k5.n_2).toString())
			3 -> androidx.lifecycle.a1_2.g(payload as l1_2)
			4 -> (payload as bl.k).b?.invoke()
			// The File comes from invoking the payload's function a, and it is registered before
			// being returned.
			5 -> finalizeFromFile((payload as c1.i0_2).a.invoke() as File)
			6 -> q1_2.a((payload as ej.e0_2).e())
			7 -> ej.h0_2(payload as ej.i0_2)
			8 -> ej.j0_2(payload as ej.k0_2)
			9 -> ej.l0_2(payload as ej.m0_2)
			10 -> (payload as n1_2).a_5.upperBounds.map { type ->
				m1_2(type, null)
			}

			// Builds an order-independent hash of the map by summing one term per entry. Array
			// values use contentHashCode, so arrays with equal contents hash alike. Example: key
			// "a" (hash 97) with value "b" (hash 98) adds 97*127 = 12319, and 12319 xor 98 =
			// 12413. Keys must be Strings, and a null value throws NullPointerException.
			11 -> (payload as Map<*, *>).entries.fold(0) { acc, (key, value) ->
				when (value) {
					is BooleanArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is CharArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is ByteArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is ShortArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is IntArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is FloatArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is LongArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is DoubleArray -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					is Array<*> -> acc + ((key as String).hashCode() * 127 xor value.contentHashCode())
					else -> acc + ((key as String).hashCode() * 127 xor value!!.hashCode())
				}
			}
			// Allocates a null-filled array with the same length as the payload array.
			12 -> arrayOfNulls<g5.c_2>((payload as Array<ql.g_2>).size)
			13 -> gd.n_2(payload as c1.i_2)
			14 -> kotlin.jvm.internal.j_2.a((payload as Array<*>))
			15 -> (payload as Iterable<*>).iterator()
			// Runs the initializer once and then clears it. A second invoke on the same input
			// therefore throws AssertionError.
			16 -> {
				val input = payload as jj.i_2
				val initializer = input.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
				val result = initializer.invoke()
				input.f = null
				result
			}

			// The field e must be non-null, and every element must be an X509Certificate.
			17 -> (payload as jm.k).e!!.a().map {
				it as X509Certificate
			}
			18 -> (payload as kj.m0_2).b.invoke(payload.c)
			// Returns the payload unchanged.
			19 -> payload
			20 -> (payload as androidx.work.h0_2).d()
			21 -> (payload as lj.j_2).a.i(payload.b).k()
			// Builds a fresh lk.k. Each non-static declared field whose value on the source is an
			// lk.j_2 is rebound to the new object, keeping that value's a. Any other field keeps
			// the fresh object's default.
			22 -> {
				val instance: Any = (payload as lk.g_2).a
				val copyClass: Class<*> = lk.k::class.java
				val toConvert = lk.k()
				val classFields = copyClass.declaredFields
				for (field in classFields) {
					if (Modifier.isStatic(field.modifiers)) continue
					// Needed to read and write fields that are not public.
					field.isAccessible = true
					val fieldValue = field.get(instance)
					// A null value or a value of another type is skipped.
					if (fieldValue !is lk.j_2) continue

					// The name check and the property reference are built but not used further
					field.name.startsWith("is")
					val getterName = "get" + field.name.replaceFirstChar(Char::uppercaseChar)
					kotlin.jvm.internal.o_2(lk.k::class, field.name, getterName)

					field.set(
						toConvert, lk.j_2(
							fieldValue.a,
							toConvert
						)
					)
				}
				// Passes the list from f(), extended with hj.n_2.p and hj.n_2.q, to k, then sets a
				// to true before wrapping the result.
				toConvert.k(toConvert.f() + listOf(hj.n_2.p, hj.n_2.q))
				toConvert.a = true
				lk.g_2(toConvert)
			}

			// Needs the module's h to be set, otherwise it throws AssertionError. X0 is called
			// before the descriptors are read, and every listed module's i must be non-null.
			23 -> {
				val instance = (payload as nj.b0_2)
				val descriptors = instance.h ?: throw AssertionError(
					"Dependencies of module ${instance.name.a} were not set before querying module content"
				)
				instance.X0()
				val innerDescriptors = (descriptors).b as List<nj.b0_2>
				// Membership result is not used
				innerDescriptors.contains(instance)
				nj.m_2(innerDescriptors.map { it.i!! }, "CompositeProvider@ModuleDescriptor for ${instance.name}")
			}
			24 -> (payload as nj.s0_2).m.value as List<*>
			25 -> (payload as u0_2).b()
			// The result always holds the Comparable-derived type. It gains the Number type only
			// when any of the INT, LONG, BYTE or SHORT entries is in instance.b, so it ends with
			// one or two elements.
			26 -> {
				val instance = (payload as ok.m_2)
				val comparableType = instance.a.g().j("Comparable").k()
				val s = v0_2(2, instance.c)
				val result = mutableListOf(c_2.q(comparableType, m7.b_2.m(s), null, 2))

				val primitiveTypes = listOf(
					instance.a.g().s(hj.k.INT) ?: kotlin.run {
						hj.i_2.a(58)
						throw NullPointerException()
					},
					instance.a.g().s(hj.k.LONG) ?: kotlin.run {
						hj.i_2.a(59)
						throw NullPointerException()
					},
					instance.a.g().s(hj.k.BYTE) ?: kotlin.run {
						hj.i_2.a(56)
						throw NullPointerException()
					},
					instance.a.g().s(hj.k.SHORT) ?: kotlin.run {
						hj.i_2.a(57)
						throw NullPointerException()
					}
				)
				if (primitiveTypes.any { it in instance.b }) {
					val numberType = instance.a.g().j("Number").k() ?: kotlin.run {
						hj.i_2.a(55)
						throw NullPointerException()
					}
					result.add(numberType)
				}
				result
			}

			27 -> {
				with(payload as q4.h_2) {
					// Only when the name b is non-null and d is true is the database placed under
					// noBackupFilesDir as an absolute path. Otherwise b is passed as it is.
					val helper: SQLiteOpenHelper = if (b != null && d) {
						val absolutePath = File(a.noBackupFilesDir, b).absolutePath
						q4.g_2(a, absolutePath, q4.d_2(), c, e)
					} else {
						q4.g_2(a, b, q4.d_2(), c, e)
					}
					// Write-ahead logging follows g and is set before the helper is returned.
					helper.setWriteAheadLoggingEnabled(g)
					helper
				}
			}

			// Produces strings in a fixed order: a.a first, then an optional "under-migration:"
			// entry, then one "@id:value" entry per entry of c. Example: a.a "x", b null and c {k
			// -> "v"} give ["x", "@k:v"]. The 10 is only the initial capacity.
			28 -> (payload as tj.w_2).run {
				buildList(10) {
					add(a.a)
					b?.let { add("under-migration:${it.a}") }
					c.forEach { (id, member) ->
						add("@$id:${(member as tj.c0_2).a}")
					}
				}.toTypedArray()
			}

			else -> with(payload as tk.h_2) {
				val data = h()
				val result = ArrayList<Any?>(3)
				b.o().i().flatMap { supertype ->
					k7.c_2.k(supertype.B(), null, 3).filterIsInstance<kj.c_2>()
				}.groupBy { it.name }.forEach { (name, members) ->
					members.groupBy { it is kj.t_2 }.forEach { (isFunction, functions) ->
						val scope = if (isFunction) {
							// Every data entry must cast to both kj.t_2 and nj.n_2, or a
							// ClassCastException is thrown.
							data.filter {
								(it as kj.t_2 as nj.n_2).name == name
							}
						} else {
							emptyList()
						}
						mk.m_2.d.h(name, functions, scope, b, tk.g_2(result, this))
					}
				}
				ji.l.Y(jl.k.d(result), data)
			}
		}
	}
}
