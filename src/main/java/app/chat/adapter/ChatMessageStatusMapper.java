/*
 * Stateless mapping function that casts its argument to NetworkData and returns its data field;
 * the shared INSTANCE can be reused freely.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;
import app.model2.NetworkData;

public final class ChatMessageStatusMapper implements Function {
  public static final ChatMessageStatusMapper INSTANCE = new ChatMessageStatusMapper();

  @Override
  public final Object apply(Object it) {
    NetworkData networkData = (NetworkData) it;
    return networkData.data;
  }
}
