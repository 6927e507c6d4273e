/*
 * Many unrelated sort orders share one Comparator, and the integer kind fixed at construction
 * picks which one applies. Each compare casts both arguments to the type its kind expects, so
 * other types throw ClassCastException. Several kinds compare the second argument to the first,
 * which gives newest-first or highest-first lists. Kind 17 builds instances of kinds 19 and 20 to
 * find and compare the largest element of two lists. Values 0 to 28 each have their own order, and
 * any other kind orders TimeItem objects by ascending time.
 */
package app.callbacks

import app.reporting.GatedFeature
import app.util2.LeafNode
import com.applovin.exoplayer2.g.f.c_2.a_2
import com.applovin.exoplayer2.j.b_2
import com.applovin.exoplayer2.j.c_2
import com.applovin.exoplayer2.v_2
import display.TimeItem
import display.ViewItem
import eb.b0_2
import eb.d0_2
import entries.IndexedEntry
import events.TimedRecord
import guard.FeatureGate
import items.SortableItem
import media.PriorityEntry
import ranking.RankedItem
import records.TimestampedRecord
import scoring.ScoredItem
import selection.CompositeKey
import selection.ContextFlags
import selection.RankedEntry
import selection.ScoredGroup
import selection.Versioned
import storage.FileNameConstants
import java.io.File
import java.util.Collections
import java.util.Comparator

/**
 * sortKind never changes, so one instance keeps the same order for a whole sort.
 */
class SortComparators(
    val sortKind: Int
) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (sortKind) {
            // Shorter arrays sort first whatever their content. Equal-length arrays compare byte
            // by byte as signed values, so [1, 2] comes before [1, 3] (diff -1) and [-1] before
            // [1] (diff -2). Differences stay within -255..255, so the subtraction cannot
            // overflow.
            24 -> {
                val a1 = o1 as ByteArray
                val a2 = o2 as ByteArray
                if (a1.size == a2.size) {
                    for (i in a1.indices) {
                        val diff = a1[i] - a2[i]
                        if (diff != 0) return diff
                    }
                    0
                } else {
                    a1.size - a2.size
                }
            }
            // Comparing o2's name to o1's sorts names descending, so "b.log" comes before "a.log".
            2 -> (o2 as File).name.compareTo((o1 as File).name)
            // Ascending index.
            22 -> (o1 as ScoredItem).index - (o2 as ScoredItem).index
            // Descending priority.
            25 -> (o2 as IndexedEntry).priority.compareTo((o1 as IndexedEntry).priority)
            27 -> ((o1 as LeafNode).key).compareTo((o2 as LeafNode).key)
            // Descending secondaryRank, with ties broken by ascending primaryKey and then
            // ascending secondaryKey; kind 1 uses primaryRank instead and reverses every step.
            0 -> {
                val first = o1 as CacheFile
                val second = o2 as CacheFile
                var r = second.secondaryRank.compareTo(first.secondaryRank)
                if (r == 0) {
                    r = first.primaryKey.compareTo(second.primaryKey)
                    if (r == 0) r = first.secondaryKey.compareTo(second.secondaryKey)
                }
                r
            }
            3 -> {
                val first = o1 as File
                val second = o2 as File
                // Only the first prefixLength characters count, so names that differ only later
                // compare equal; every name must be at least that long, or substring throws
                // StringIndexOutOfBoundsException.
                val limit = FileNameConstants.prefixLength
                first.name.substring(0, limit).compareTo(second.name.substring(0, limit))
            }
            4 -> a_2.b(o1 as a_2, o2 as a_2)
            6 -> c_2.c(o1 as Int?, o2 as Int?)
            // Subtracts o1 from o2, so higher priority comes first: priority 5 sorts before 2.
            13 -> (o2 as PriorityEntry).priority - (o1 as PriorityEntry).priority
            17 -> {
                val l1 = o1 as List<CompositeKey>
                val l2 = o2 as List<CompositeKey>
                // Each list is reduced to its largest element under kind 19, and those maxima are
                // compared first; both lists must be non-empty, or Collections.max throws
                // NoSuchElementException.
                val baseResult = CompositeKey.compareBase(
                    Collections.max(l1, SortComparators(19)),
                    Collections.max(l2, SortComparators(19))
                )
                // The base result, the two list sizes and the two maxima under kind 20 reach the
                // chain in that order, and e() on the last link gives the answer.
                val chain = b0_2.f(baseResult)
                val sized = chain.a(l1.size, l2.size)
                val ranked = sized.b(
                    Collections.max(l1, SortComparators(20)),
                    Collections.max(l2, SortComparators(20)),
                    SortComparators(20)
                )
                ranked.e()
            }
            28 -> {
                val v1 = o1 as ViewItem
                val v2 = o2 as ViewItem
                // Ascending entry.order.
                val first = v1.entry.order
                val second = v2.entry.order
                first.compareTo(second)
            }
            9  -> {
                // Ascending value; the difference is converted to Int and callers read only its
                // sign.
                val i1 = (o1 as RankedItem).value
                val i2 = (o2 as RankedItem).value
                (i1 - i2).toInt()
            }
            11 -> {
                val e1 = o1 as TimestampedRecord?
                val e2 = o2 as TimestampedRecord?
                val gated = FeatureGate.isDisabled(GatedFeature::class.java)
                if (!gated) {
                    // Newest timestamp first. A null timestamp sorts before any non-null one, and
                    // two nulls are equal. Any throwable, such as a null record hitting !!, is
                    // reported for the feature and the pair counts as equal.
                    try {
                        val t1 = e1!!.timestamp
                        val t2 = e2!!.timestamp
                        if (t1 != null && t2 != null) {
                            t2.compareTo(t1)
                        } else if (t1 == null && t2 == null) {
                            0
                        } else if (t1 == null) {
                            -1
                        } else {
                            1
                        }
                    } catch (t: Throwable) {
                        FeatureGate.report(GatedFeature::class.java, t)
                        0
                    }
                } else {
                    0
                }
            }
            14 -> {
                val x = o1 as Int
                val y = o2 as Int
                // -1 sorts before every other value, even other negatives, and the rest ascend.
                // [3, -5, -1] becomes [-1, -5, 3], because -5 against -1 returns 1.
                when {
                    x != -1 -> {
                        if (y != -1) x - y else 1
                    }
                    y != -1 -> -1
                    else -> 0
                }
            }
            18 -> {
                val l1 = o1 as List<RankedEntry>
                val l2 = o2 as List<RankedEntry>
                // Only each list's first element counts, so both lists must be non-empty, or
                // get(0) throws IndexOutOfBoundsException.
                val x = l1[0]
                val y = l2[0]
                x.compareRank(y)
            }
            10 -> {
                // Same order as kind 9.
                val j1 = (o1 as RankedItem).value
                val j2 = (o2 as RankedItem).value
                (j1 - j2).toInt()
            }
            12 -> {
                val ee1 = o1 as TimestampedRecord
                val ee2 = o2 as TimestampedRecord
                // Same ordering as kind 11 but with no gate and no exception handling, so a
                // failure propagates to the caller.
                val et1 = ee1.timestamp
                val et2 = ee2.timestamp
                if (et1 != null && et2 != null) {
                    et2.compareTo(et1)
                } else if (et1 == null && et2 == null) {
                    0
                } else if (et1 == null) {
                    -1
                } else {
                    1
                }
            }
            16 -> {
                val l1 = o1 as List<Versioned>
                val l2 = o2 as List<Versioned>
                // Takes the largest element of each list by natural order; an empty list throws
                // NoSuchElementException.
                val first = Collections.max(l1)
                val second = Collections.max(l2)
                first.compareVersion(second)
            }
            21 -> {
                val f1 = o1 as TimedRecord
                val f2 = o2 as TimedRecord
                // Newest time first, with nulls before non-null values, as in kind 12.
                val n1 = f1.time
                val n2 = f2.time
                if (n1 != null && n2 != null) {
                    n2.compareTo(n1)
                } else if (n1 == null && n2 == null) {
                    0
                } else if (n1 == null) {
                    -1
                } else {
                    1
                }
            }
            1 -> {
                val first = o1 as CacheFile
                val second = o2 as CacheFile
                // Every step is reversed: descending primaryRank, then descending primaryKey, then
                // descending secondaryKey.
                var r = second.primaryRank.compareTo(first.primaryRank)
                if (r == 0) {
                    r = second.primaryKey.compareTo(first.primaryKey)
                    if (r == 0) r = second.secondaryKey.compareTo(first.secondaryKey)
                }
                r
            }
            20 -> {
                val t1 = o1 as CompositeKey
                val t2 = o2 as CompositeKey
                // The order for the last steps comes from t1's flags alone: valueOrder when t1 is
                // both within limits and supported, otherwise valueOrder.b().
                val base = if (t1.withinLimits && t1.supported) {
                    ContextFlags.valueOrder
                } else {
                    ContextFlags.valueOrder.b()
                }
                val chain = d0_2.a
                // When t1 has prioritizePrimary set, primary values are compared first under
                // valueOrder.b(). Secondary and then primary values follow under the chosen base
                // order.
                val withSig = if (t1.settings.prioritizePrimary) {
                    chain.b(t1.primaryValue, t2.primaryValue, ContextFlags.valueOrder.b())
                } else {
                    chain
                }
                val withSig2 = withSig.b(t1.secondaryValue, t2.secondaryValue, base)
                withSig2.b(t1.primaryValue, t2.primaryValue, base).e()
            }
            // Kind 17 also uses this to pick each list's maximum.
            19 -> CompositeKey.compareBase(o1 as CompositeKey, o2 as CompositeKey)
            26 -> {
                val g1 = o1 as File
                val g2 = o2 as File
                // Most recently modified file first; File.lastModified returns 0 for a missing
                // file, so missing files sort last.
                g2.lastModified().compareTo(g1.lastModified())
            }
            5 -> b_2.a(o1 as v_2, o2 as v_2)
            7 -> c_2.d(o1 as Int?, o2 as Int?)
            23 -> {
                val m1 = o1 as ScoredItem
                val m2 = o2 as ScoredItem
                // Ascending score.
                m1.score.compareTo(m2.score)
            }
            8 -> {
                val n1 = o1 as SortableItem
                val n2 = o2 as SortableItem
                // Ascending order, with ties broken by ascending label.
                var r = n1.order.compareTo(n2.order)
                if (r == 0) {
                    r = n1.label.compareTo(n2.label)
                }
                r
            }
            15 -> {
                val l1 = o1 as List<ScoredGroup>
                val l2 = o2 as List<ScoredGroup>
                val first = l1[0]
                val second = l2[0]
                // Compares only the rank of each list's first element, ascending; an empty list
                // throws.
                first.rank.compareTo(second.rank)
            }
            else -> {
                val first = o1 as TimeItem
                val second = o2 as TimeItem
                // Any kind outside 0 to 28 lands here.
                first.time.compareTo(second.time)
            }
        }
    }
}
