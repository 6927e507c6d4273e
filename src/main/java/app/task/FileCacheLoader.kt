/*
 * Loads a binary file of named float tensors, renames some tensors through a shared table, and
 * builds an x7.b_2 from the result. It then goes through every slave, and each one gets its rule
 * file either downloaded first or handed over at once. Each stage returns null on failure, and a
 * null stops the later stages without any error reaching the caller. As a callback, invoke passes
 * the slave list to onCues when kind is 0.
 */
package app.task

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject

/**
 * slaves holds the items handled after a load or passed to onCues, and kind selects what invoke
 * does.
 */
class FileCacheLoader(val slaves: List<*>, val kind: Int) : w1.h_2<Any?>, w7.k {

    /**
     * The source argument is not stored; this constructor only fixes kind at 1.
     */
    constructor(source: b2.a_2, slaves: List<*>) : this(slaves, 1)

    override fun a(file: File) {
        // Layout: a little-endian length, a JSON object of shapes by key, then the float data of each key in sorted key order.
        val map = run loaded@{
            if (!m8.a_2.b(x7.f_2::class.java)) {
                try {
                    var inputStream: FileInputStream? = null
                    try {
                        inputStream = FileInputStream(file)
                        // available() is taken as the whole file size, and readFully then reads
                        // exactly that many bytes.
                        val available = inputStream.available()
                        val dataInputStream = DataInputStream(inputStream)
                        val bArr = ByteArray(available)
                        dataInputStream.readFully(bArr)
                        dataInputStream.close()
                        // A file shorter than 4 bytes cannot hold the length prefix, so the load
                        // yields null.
                        if (available >= 4) {
                            var bb = ByteBuffer.wrap(bArr, 0, 4)
                            bb.order(ByteOrder.LITTLE_ENDIAN)
                            val optInt = bb.int
                            // capacity is the running read offset, which starts just past the
                            // header; a 100-byte JSON header puts the first tensor at offset 104.
                            var capacity = optInt + 4
                            if (available >= capacity) {
                                val rawKeys = JSONObject(String(bArr, 4, optInt, ll.a_2.a))
                                val names = rawKeys.names()
                                val keys = arrayOfNulls<String>(names.length())
                                for (i in 0 until keys.size) {
                                    keys[i] = names.getString(i)
                                }
                                // Tensor data is read in sorted key order, so the keys must be
                                // sorted before offsets are assigned.
                                if (keys.size > 1) {
                                    Arrays.sort(keys)
                                }
                                val map = HashMap<String, x7.a_2>()
                                for (str in keys) {
                                    if (str == null) continue
                                    val jSONArray = rawKeys.getJSONArray(str)
                                    val iArr = IntArray(jSONArray.length())
                                    // The element count is the product of the shape's dimensions:
                                    // shape [2, 3] gives 6 floats, or 24 bytes, and an empty shape
                                    // gives 1.
                                    var capacity1 = 1
                                    for (i in iArr.indices) {
                                        iArr[i] = jSONArray.getInt(i)
                                        capacity1 *= iArr[i]
                                    }
                                    val capacity2 = capacity1 * 4
                                    // If any tensor would run past the end of the file, the whole
                                    // load yields null, not a partial map.
                                    if (capacity + capacity2 > available) {
                                        return@loaded null
                                    } else {
                                        val wrapArrPos = capacity
                                        bb = ByteBuffer.wrap(bArr, wrapArrPos, capacity2)
                                        bb.order(ByteOrder.LITTLE_ENDIAN)
                                        val tensor = x7.a_2(iArr)
                                        // Copies capacity1 floats from the buffer into the
                                        // tensor's array, starting at index 0.
                                        bb.asFloatBuffer()[tensor.c, 0, capacity1]
                                        map[str] = tensor
                                        // Moves the offset past this tensor so the next key reads
                                        // the following block.
                                        capacity += capacity2
                                    }
                                }
                                return@loaded map
                            } else {
                                return@loaded null
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions during parsing yield null, and the finally block still closes
                        // the stream.
                        return@loaded null
                    } finally {
                        inputStream?.close()
                    }
                } catch (th: Throwable) {
                    // Other Throwables are reported to m8.a_2.a, and the block then falls through
                    // to null.
                    m8.a_2.a(x7.f_2::class.java, th)
                }
            }
            null
        }

        val map1 = run map1@{
            if (map != null) {
                val hashMap = HashMap<String, x7.a_2>()
                // m is the rename table; if it cannot be read, every tensor keeps its file name.
                var m: Map<*, *>? = null
                if (!m8.a_2.b(x7.b_2::class.java)) {
                    try {
                        m = x7.b_2.m
                    } catch (th: Throwable) {
                        m8.a_2.a(x7.b_2::class.java, th)
                    }
                }
                for (entry in map.entries) {
                    if (m != null && m.containsKey(entry.key)) {
                        // A key found in m is stored under its mapped name, but a null mapping
                        // makes the whole renamed map null.
                        hashMap[(m[entry.key] ?: return@map1 null) as String] = entry.value
                    } else {
                        hashMap[entry.key] = entry.value
                    }
                }
                hashMap
            } else {
                null
            }
        }

        // If constructing x7.b_2 throws, no slave is processed.
        val nns_preprocess = if (map1 != null) {
            try {
                x7.b_2(map1)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (nns_preprocess != null) {
            @Suppress("UNCHECKED_CAST")
            (slaves as List<x7.c_2>).forEach {
                // The rule file name joins the slave's a and d fields, and the file lives in the
                // directory from x7.f_2.b().
                val postProcessSettingsFile = "${it.a}_${it.d}_rule"
                // This handler receives the rule file, either after the download or straight away.
                val fluidPostProcessFilterTo = o9.h_2(it, nns_preprocess)

                val settingsFile = File(x7.f_2.b(), postProcessSettingsFile)
                val filterFromUrl = it.c
                // Download the rule file first when it is not cached yet.
                if (filterFromUrl != null && !settingsFile.exists()) {
                    w7.l(filterFromUrl, settingsFile, fluidPostProcessFilterTo).execute()
                } else {
                    // A slave with no URL also reaches this branch, so the handler may be given a
                    // file that does not exist.
                    fluidPostProcessFilterTo.a(settingsFile)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the slave list is passed as the cues.
                return (t as t1.k0_2).onCues(slaves as List<Nothing>)
            }
            else -> {
                t as b2.m_2
            }
        }
    }

}
