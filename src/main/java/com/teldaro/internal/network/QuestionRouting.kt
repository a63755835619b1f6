package com.teldaro.internal.network

import com.teldaro.internal.network.responses.Comparator2
import com.teldaro.internal.network.responses.RoutingOption

/**
 * Picks the question that follows an answer.
 */
object QuestionRouting {

    object Resolver {
        /**
         * The target of the first routing option whose comparison holds for the answer, or the
         * next index when none does (or there are none).
         */
        fun nextQuestionIndex(questionIndex: Int, routingOptions: List<RoutingOption>?, selected: Any?): Int? {
            routingOptions?.forEach { option ->
                if (matches(option.comparator, selected, option.value)) {
                    return option.target
                }
            }
            return questionIndex + 1
        }

        private fun matches(comparator: Comparator2?, selected: Any?, expected: Any?): Boolean {
            return when (comparator) {
                Comparator2.answered -> isAnswered(selected)
                Comparator2.eq -> isEqual(selected, expected)
                Comparator2.neq -> !isEqual(selected, expected)
                Comparator2.gt -> compare(selected, expected)?.let { it > 0 } ?: false
                Comparator2.gte -> compare(selected, expected)?.let { it >= 0 } ?: false
                Comparator2.lt -> compare(selected, expected)?.let { it < 0 } ?: false
                Comparator2.lte -> compare(selected, expected)?.let { it <= 0 } ?: false
                // The list comparisons take the selected option values against the expected list.
                Comparator2.list_exact -> asStrings(selected).toSet() == asStrings(expected).toSet()
                Comparator2.list_all -> asStrings(selected).containsAll(asStrings(expected))
                Comparator2.list_alo -> asStrings(selected).any { it in asStrings(expected) }
                else -> false
            }
        }

        private fun isAnswered(selected: Any?): Boolean = when (selected) {
            null -> false
            is String -> selected.isNotEmpty()
            is Collection<*> -> selected.isNotEmpty()
            else -> true
        }

        // Numbers are compared by value, so an answer 3 equals a routing value 3.0 from JSON.
        private fun isEqual(selected: Any?, expected: Any?): Boolean {
            if (selected is Number && expected is Number) {
                return selected.toDouble() == expected.toDouble()
            }
            return selected?.toString() == expected?.toString()
        }

        private fun compare(selected: Any?, expected: Any?): Int? {
            val left = (selected as? Number)?.toDouble() ?: selected?.toString()?.toDoubleOrNull()
            val right = (expected as? Number)?.toDouble() ?: expected?.toString()?.toDoubleOrNull()
            return if (left != null && right != null) left.compareTo(right) else null
        }

        private fun asStrings(value: Any?): List<String> = when (value) {
            null -> emptyList()
            is Collection<*> -> value.mapNotNull { it?.toString() }
            else -> listOf(value.toString())
        }
    }
}
