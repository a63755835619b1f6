/*
 * Coroutine body that clears the unread count of one conversation in the local chat database. It
 * captures the conversation view model and a conversation id. create copies them into a fresh
 * instance, invoke runs that instance at once, and invokeSuspend calls the DAO's removeUnreadCount
 * with the id, with no suspension point.
 */
package app.conversation;

import app.chat.repository.ChatRepository;
import com.prireren.proguides.ui.messaging.conversation.ConversationViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.prireren.proguides.ui.messaging.conversation.ConversationViewModel$removeUnreadCount$1",
   f = "ConversationViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class RemoveUnreadCount extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long conversationId;
   public final ConversationViewModel viewModel;

   @Override
   public Object invoke(Object scope, Object completion) {
      // The scope argument is cast but otherwise unused. Callers get Unit, not the result of
      // invokeSuspend.
      RemoveUnreadCount lambda = (RemoveUnreadCount) (Object) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure delivered to the continuation is rethrown before the database is touched.
      ResultKt.throwOnFailure(result);
      ChatRepository chatRepository = this.viewModel.chatRepository;
      chatRepository.proGuidesDb.chatDao().removeUnreadCount(this.conversationId);
      return Unit.INSTANCE;
   }

   public RemoveUnreadCount(ConversationViewModel viewModel, long conversationId, Continuation<? super RemoveUnreadCount> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.conversationId = conversationId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RemoveUnreadCount(this.viewModel, this.conversationId, (Continuation) completion);
   }
}
