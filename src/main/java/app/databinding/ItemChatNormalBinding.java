/*
 * Binds one coach chat message row in one of two ways. The constructor stores views the caller has
 * already found. The static inflate method builds the row from its layout, looks up each required
 * view by id in a fixed order, and either returns a filled binding or throws. The fields are
 * final, so a binding stays tied to the view tree it was made from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.prireren.proguides.R;

/**
 * A chat message from the coach (item_chat_normal): date header, avatar, message body and time.
 */
public final class ItemChatNormalBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView body;

    @NonNull
    public final View headerContainer;

    @NonNull
    public final AppCompatTextView headerTxt;

    @NonNull
    public final TextView time;

    public ItemChatNormalBinding(@NonNull View rootView, @NonNull ImageView avatar,
            @NonNull TextView body, @NonNull View headerContainer,
            @NonNull AppCompatTextView headerTxt, @NonNull TextView time) {
        this.root = rootView;
        this.avatar = avatar;
        this.body = body;
        this.headerContainer = headerContainer;
        this.headerTxt = headerTxt;
        this.time = time;
    }

    /**
     * Inflates item_chat_normal and looks up its views in turn; the first one missing is named in
     * the NullPointerException.
     */
    @NonNull
    public static ItemChatNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it, and then added by hand only when asked.
        // With attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.item_chat_normal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId always holds the id of the last lookup. After a break it therefore names the
        // view that was not found.
        int missingId;
        // Any break leaves this block past the return, so control reaches the throw below only
        // when a view is missing.
        lookup:
        {
            missingId = R.id.avatar;
            ImageView avatar = view.findViewById(missingId);
            // If avatar, body and header_container are found but header_txt is not, the break
            // comes at header_txt and missingId is R.id.header_txt.
            if (avatar == null) break lookup;
            missingId = R.id.body;
            TextView body = view.findViewById(missingId);
            if (body == null) break lookup;
            missingId = R.id.header_container;
            View headerContainer = view.findViewById(missingId);
            if (headerContainer == null) break lookup;
            missingId = R.id.header_txt;
            AppCompatTextView headerTxt = view.findViewById(missingId);
            if (headerTxt == null) break lookup;
            missingId = R.id.time;
            TextView time = view.findViewById(missingId);
            if (time == null) break lookup;
            // The root is the inflated view itself, not a view found by id.
            View root = view;
            return new ItemChatNormalBinding(root, avatar, body, headerContainer, headerTxt, time);
        }
        // getResourceName gives the full package:type/entry name, so the message names the layout
        // id exactly.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
