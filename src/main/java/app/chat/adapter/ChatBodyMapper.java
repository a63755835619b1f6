/*
 * Mapping function that casts its input to ReportCard and returns the card's requestId. The single
 * INSTANCE holds no state and can be shared.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

public final class ChatBodyMapper implements Function {
    public static final ChatBodyMapper INSTANCE = new ChatBodyMapper();

    @Override
    public final Object apply(Object o) {
        return ((ReportCard) o).requestId;
    }
}
