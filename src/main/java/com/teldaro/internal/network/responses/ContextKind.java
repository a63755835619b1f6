/*
 * Enumerates six context kinds; declaration order fixes each constant's ordinal.
 */
package com.teldaro.internal.network.responses;

public enum ContextKind {
    version,
    environment,
    local,
    storage,
    connectivity,
    other
}
