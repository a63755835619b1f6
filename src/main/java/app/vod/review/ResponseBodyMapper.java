/*
 * Stateless mapping function that casts each input to NetworkData and returns its networkState
 * field, not its data.
 */
package app.vod.review;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ResponseBodyMapper implements Function {
  public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

  @Override
  public final Object apply(Object it) {
    return ((NetworkData) it).networkState;
  }
}
