package com.teldaro.internal.network.responses;

/**
 * How a routing option compares an answer with its value. The list comparisons take the selected
 * option values: exactly these, all of these, or at least one of these.
 */
public enum Comparator2 {
    answered,
    eq,
    neq,
    gt,
    gte,
    lt,
    lte,
    list_exact,
    list_all,
    list_alo,
    other
}
