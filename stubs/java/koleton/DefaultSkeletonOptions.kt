// Stand-in for koleton (skeleton loading), which the registry does not serve: the default look of a
// skeleton, which the app copies with its own colour.
package koleton

data class DefaultSkeletonOptions(val color: Int = 0xFFE0E0E0.toInt())
