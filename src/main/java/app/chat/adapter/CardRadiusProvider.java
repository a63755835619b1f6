/*
 * Zero-argument function returning the chat view corner radius, in pixels, from the coach holder's
 * item view resources.
 */
package app.chat.adapter;

import com.prireren.proguides.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardRadiusProvider extends Lambda implements Function0 {
    public final /* synthetic */ CoachViewHolder holder;

    public CardRadiusProvider(CoachViewHolder coachViewHolder) {
        super(0);
        this.holder = coachViewHolder;
    }

    @Override
    public final Float invoke() {
        // Resources are read on each call, so nothing is cached here.
        return Float.valueOf(this.holder.itemView.getResources().getDimension(R.dimen.chat_view_radius));
    }
}
