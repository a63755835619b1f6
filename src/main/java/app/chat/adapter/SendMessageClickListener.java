/*
 * Sends the typed chat message when the send button is clicked. The input is trimmed and blank
 * input is ignored; otherwise a coroutine sends the trimmed text to the current conversation and
 * the input box is cleared. If no conversation data has loaded yet, the text is still cleared but
 * nothing is sent.
 */
package app.chat.adapter;

import android.view.View;

import com.prireren.proguides.networking.websocket.FindConversationResponse;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import app.databinding.ChatSearchBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SendMessageClickListener implements View.OnClickListener {
    public final /* synthetic */ ChatActivity activity;

    public SendMessageClickListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        int noFlags = ChatActivity.noFlags;
        ChatSearchBinding chatSearchBinding = chatActivity.binding;
        // Each binding read checks for an unassigned binding and throws, rather than skipping the
        // send.
        if (chatSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (chatSearchBinding.messageInput.getText() != null) {
            ChatSearchBinding chatSearchBinding2 = chatActivity.binding;
            if (chatSearchBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (!Intrinsics.areEqual(StringsKt.trim(String.valueOf(chatSearchBinding2.messageInput.getText())).toString(), "")) {
                ChatViewModel viewModel = chatActivity.getViewModel();
                ChatSearchBinding chatSearchBinding3 = chatActivity.binding;
                if (chatSearchBinding3 != null) {
                    String message = StringsKt.trim(String.valueOf(chatSearchBinding3.messageInput.getText())).toString();
                    // The conversation is read from the view model's current value, not awaited,
                    // so a send before it loads is dropped.
                    FindConversationResponse conversation = viewModel.findConversationData.getValue();
                    if (conversation != null) {
                        Dispatchers dispatchers = Dispatchers.INSTANCE;
                        // The coroutine runs in a new scope on the main dispatcher, not tied to
                        // the activity or view model lifecycle.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetMessageCoroutine(viewModel, message, conversation, null));
                    }
                    ChatSearchBinding chatSearchBinding4 = chatActivity.binding;
                    if (chatSearchBinding4 != null) {
                        // Clearing happens after launching, so the coroutine already holds the
                        // trimmed text.
                        chatSearchBinding4.messageInput.setText("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
