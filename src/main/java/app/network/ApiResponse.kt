package app.network

/**
 * Every subtype sits in this package: ApiSuccessResponse in Kotlin, ApiErrorResponse and
 * EmptyResponse in Java, which pass null for marker (a sealed class can't be extended from Java).
 */
@Suppress("unused") // T is used in extending classes
abstract class ApiResponse<T>(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
