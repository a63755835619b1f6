/*
 * Describes one request's state as a status with an optional message and code. The companion
 * shares fixed running and success values, and failed() builds new values for errors.
 * NetworkDataSource posts these values to its networkState. Equality compares all three fields, so
 * two failures with the same message and code are equal.
 */
package app.model2

class NetworkState(
    @JvmField val status: NetworkStatus,
    @JvmField val message: String? = null,
    @JvmField val code: String? = null
) {
    companion object Factory {
        @JvmField val RUNNING_STATE = NetworkState(NetworkStatus.RUNNING)
        @JvmField val SUCCESS_STATE = NetworkState(NetworkStatus.SUCCESS)

        /** Java callers reach this companion as NetworkState.Companion. */
        @JvmField val Companion: Factory = this

        /**
         * Builds a new instance on each call, and either argument may be null. For example,
         * NetworkDataSource posts failed(message, "") for errors that are not HTTP errors.
         */
        fun failed(msg: String?, code: String?): NetworkState {
            return NetworkState(NetworkStatus.FAILED,msg,code)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetworkState

        if (status != other.status) return false
        if (message != other.message) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NetworkState(status=$status, msg=$message, code=$code)"
    }


}
