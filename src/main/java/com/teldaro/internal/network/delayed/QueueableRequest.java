package com.teldaro.internal.network.delayed;

/**
 * A request that can wait on the delayed queue: QueueableEvent, QueueableSurveyAnswer,
 * QueueableSurveyHistory, QueueableVisitorAttribute or QueueableError. Each carries the
 * metadata (authentication, visitor, environment, creation time) it is later sent with.
 */
public abstract class QueueableRequest {

    public abstract RequestMetadata getRequestMetadata();
}
