/*
 * Stateless mapping function that casts each input to NetworkData and returns its data field;
 * other input types throw ClassCastException.
 */
package app.vod.review;

import androidx.arch.core.util.Function;

import app.model2.NetworkData;

public final class ResponseMessageMapper implements Function {
  public static final ResponseMessageMapper INSTANCE = new ResponseMessageMapper();

  @Override
  public final Object apply(Object it) {
    return ((NetworkData) it).data;
  }
}
