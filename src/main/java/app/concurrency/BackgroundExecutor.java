package app.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A single-thread dispatcher backed by a fixed thread pool with one thread.
 */
public final class BackgroundExecutor {

    /**
     * Tasks run one at a time in submission order; the pool is never shut down.
     */
    public static final CoroutineDispatcher dispatcher;

    static {
        ExecutorService service = Executors.newFixedThreadPool(1);
        dispatcher = ExecutorsKt.from(service);
    }
}
