/*
 * Mapping function that casts its input to ReportCard and returns the card's coachId. The single
 * INSTANCE holds no state and can be shared.
 */
package app.chat.adapter;

import androidx.arch.core.util.Function;

import com.prireren.proguides.networking.response.reportcard.ReportCard;

public final class ChatStatusMapper implements Function {
    public static final ChatStatusMapper INSTANCE = new ChatStatusMapper();

    @Override
    public final Object apply(Object o) {
        return ((ReportCard) o).coachId;
    }
}
