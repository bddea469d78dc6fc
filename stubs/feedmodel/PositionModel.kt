// Stand-in for feedmodel.PositionModel, which stands nowhere in the tree and nothing in it makes: only the default
// case of the merged comparator app.consent.lambda.SortComparator reads it (items ordered by position).
package feedmodel

open class PositionModel(@JvmField val position: Int)
