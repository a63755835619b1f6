// Stand-in for gotev uploadservice 4.x (net.gotev.uploadservice), which the registry serves only as 3.3
// with another API: how long a failed upload waits before each retry, and how many retries it gets.
package net.gotev.uploadservice.data

data class RetryPolicyConfig(
    val initialWaitTimeSeconds: Int,
    val maxWaitTimeSeconds: Int,
    val multiplier: Int,
    val defaultMaxRetries: Int
)
