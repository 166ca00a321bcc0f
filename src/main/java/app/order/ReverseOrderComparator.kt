/*
 * Swaps the compareTo operands to give descending order; reversed() returns
 * NaturalOrderComparator.
 */
package app.order

object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
