/*
 * Lists the two kinds of history action: seen and closed.
 */
package com.teldaro.internal.network.requests;

public enum HistoryActionType {
  seen,
  closed
}
