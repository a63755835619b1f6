/*
 * Deferred supplier of the chat view corner radius: each invoke reads the dimension resource
 * through the holder's item view, in pixels, boxed as a Float.
 */
package app.chat.adapter;

import com.prireren.proguides.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatViewRadius extends Lambda implements Function0 {
	public final ShapedCardViewHolderAlt holder;

	@Override
	public Object invoke() {
		return this.holder.itemView.getResources().getDimension(R.dimen.chat_view_radius);
	}

	public ChatViewRadius(ShapedCardViewHolderAlt holder) {
		super(0);
		this.holder = holder;
	}
}
