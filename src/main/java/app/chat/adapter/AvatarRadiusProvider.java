/*
 * Lazily supplies the chat view corner radius as a Float, read from the card holder's item view
 * resources each time the function is invoked.
 */
package app.chat.adapter;

import com.prireren.proguides.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarRadiusProvider extends Lambda implements Function0 {
    public final /* synthetic */ CardItemViewHolder holder;

    public AvatarRadiusProvider(CardItemViewHolder cardItemViewHolder) {
        super(0);
        this.holder = cardItemViewHolder;
    }

    @Override
    public final Float invoke() {
        // getDimension returns the dimension already scaled to pixels for the current display.
        return Float.valueOf(this.holder.itemView.getResources().getDimension(R.dimen.chat_view_radius));
    }
}
