/*
 * Zero-argument Kotlin function that returns the chat_view_radius dimension as a boxed Float. It
 * resolves the value from the held ShapedCardViewHolder's item view resources.
 */
package app.chat.adapter;

import com.prireren.proguides.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShapedCardRadiusProvider extends Lambda implements Function0 {
    public final ShapedCardViewHolder holder;

    public ShapedCardRadiusProvider(ShapedCardViewHolder chatItemHolder) {
        super(0);
        this.holder = chatItemHolder;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(this.holder.itemView.getResources().getDimension(R.dimen.chat_view_radius));
    }
}
