package com.teldaro.internal.network.responses;

/**
 * Why a config switches the SDK off. The constants match ContextKind by name.
 */
public enum Disabled {
    version,
    environment,
    local,
    storage,
    connectivity,
    other
}
