/*
 * Wraps the outcome of one operation as a status with optional data, message and error.
 * NetworkDataSource reads the status to choose between processing the data and reporting the
 * error.
 */
package app.model2

class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String? = null,
    val error: Throwable? = null
) {

    /**
     * Empty companion, so Resource.Factory exists but builds nothing.
     */
    companion object Factory {
    }

    /**
     * NetworkDataSource takes no action when it gets LOADING.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Resource<*>

        if (status != other.status) return false
        if (data != other.data) return false
        if (message != other.message) return false
        // Throwable does not override equals, so two errors match only when they are the same
        // object.
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Result(status=$status, data=$data, message=$message, error=$error)"
    }


}
