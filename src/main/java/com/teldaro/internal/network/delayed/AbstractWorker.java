package com.teldaro.internal.network.delayed;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.teldaro.internal.network.ApiResult;
import com.teldaro.backoff.TimeUtils;

import kotlin.NoWhenBranchMatchedException;

/**
 * A base class for others who wish to utilize {@link CoroutineWorker}.
 */
public abstract class AbstractWorker extends CoroutineWorker {
    private final WorkerParameters workerParameters;
    private final String inputDataKey;
    private long maxAgeMillis;

    /**
     * @param appContext the application context
     * @param workerParams parameters used by this specific instance of the enqueued work
     * @param inputDataKey key of the queued request in the input data
     */
    public AbstractWorker(Context appContext, WorkerParameters workerParams, String inputDataKey) {
        super(appContext, workerParams);
        this.workerParameters = workerParams;
        this.inputDataKey = inputDataKey;
        // The age limit defaults to one day, i.e. 86,400,000 ms, measured from the request's
        // creation time.
        maxAgeMillis = TimeUtils.helper.daysToMillis(1);
    }

    // Static accessors to private members.
    public static final ListenableWorker.Result accessToWorkResult(AbstractWorker worker, ApiResult result) {
        return worker.toWorkResult(result);
    }

    public static final WorkerParameters accessWorkerParameters(AbstractWorker worker) {
        return worker.workerParameters;
    }

    public static final String accessInputDataKey(AbstractWorker worker) {
        return worker.inputDataKey;
    }

    public static final boolean accessIsWithinMaxAge(AbstractWorker worker, RequestMetadata metadata) {
        return worker.isWithinMaxAge(metadata);
    }

    public final WorkerParameters getWorkerParams() {
        return workerParameters;
    }

    public final String getInputDataKey() {
        return inputDataKey;
    }

    /**
     * True once the request is older than the age limit; such a request is dropped, not sent.
     */
    public final boolean shouldCancelOldRequest(RequestMetadata metadata) {
        return isWithinMaxAge(metadata);
    }

    public final <A> ListenableWorker.Result resultOf(ApiResult<? extends A> result) {
        return toWorkResult(result);
    }

    private boolean isWithinMaxAge(RequestMetadata metadata) {
        return TimeUtils.helper.isExpired(metadata.getCreatedAt(), maxAgeMillis);
    }

    /**
     * Maps an API outcome to a WorkManager result. Success and Loading finish the work. An HTTP
     * error fails it for good, with no retry. An IO error asks WorkManager to run the work again
     * later.
     */
    private <A> ListenableWorker.Result toWorkResult(ApiResult<? extends A> result) {
        ListenableWorker.Result workResult;
        if (result instanceof ApiResult.Success) {
            workResult = ListenableWorker.Result.success();
        } else if (result instanceof ApiResult.HttpError) {
            workResult = ListenableWorker.Result.failure();
        } else if (result instanceof ApiResult.IOError) {
            workResult = ListenableWorker.Result.retry();
        } else {
            // Any ApiResult subtype other than these four throws instead of quietly picking a
            // result.
            if (!(result instanceof ApiResult.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            workResult = ListenableWorker.Result.success();
        }
        return workResult;
    }
}
