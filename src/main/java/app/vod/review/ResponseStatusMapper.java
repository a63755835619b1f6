/*
 * Stateless mapping function returning the data field of each NetworkData input; a non-NetworkData
 * input throws ClassCastException.
 */
package app.vod.review;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ResponseStatusMapper implements Function {
  public static final ResponseStatusMapper INSTANCE = new ResponseStatusMapper();

  @Override
  public final Object apply(Object it) {
    return ((NetworkData) it).data;
  }
}
