/*
 * Coroutine body that writes a contact-info message row for one conversation into the local chat
 * database. The constructor captures the view model, the conversation id and four strings. create
 * copies them into a fresh instance bound to a new continuation, invoke runs that instance at
 * once, and invokeSuspend passes the captured values to the chat DAO's addContactInfoMessage in a
 * single call. invokeSuspend has no suspension point, so the work completes inside invoke.
 */
package app.chat.adapter;

import app.chat.live.ChatSource;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatViewModel$addContactInfoMessage$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddContactInfoMessage extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String gameKey;
   public final String username;
   public final String toolName;
   public final String type;
   public final ChatViewModel viewModel;
   public final long conversationId;

   @Override
   public Object invoke(Object scope, Object completion) {
      // Each call builds a new instance through create, so the captured arguments are reused but
      // no run state is shared. The result of invokeSuspend is discarded and Unit is returned.
      AddContactInfoMessage lambda = (AddContactInfoMessage) (Object) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the continuation was resumed with a failure, before any database write
      // happens.
      ResultKt.throwOnFailure(result);
      ChatSource chatRepository = this.viewModel.chatRepository;
      long conversationId = this.conversationId;
      String gameKey = this.gameKey;
      String username = this.username;
      String toolName = this.toolName;
      String type = this.type;
      // The four strings are passed by position in this order, so swapping two of them would still
      // compile but would store the wrong values.
      chatRepository.proGuidesDb.chatDao().addContactInfoMessage(conversationId, gameKey, username, toolName, type);
      return Unit.INSTANCE;
   }

   public AddContactInfoMessage(ChatViewModel viewModel, long conversationId, String gameKey, String username, String toolName, String type, Continuation<? super AddContactInfoMessage> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.conversationId = conversationId;
      this.gameKey = gameKey;
      this.username = username;
      this.toolName = toolName;
      this.type = type;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new AddContactInfoMessage(this.viewModel, this.conversationId, this.gameKey, this.username, this.toolName, this.type, (Continuation) completion);
   }
}
