package app.network

/**
 * Sealed, so every subtype sits in this module and package and `when` checks can be exhaustive.
 */
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T>
