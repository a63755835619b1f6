/*
 * Coroutine body that stores a coach as the status of one conversation through the chat
 * repository's DAO. It captures the view model, the conversation id and the coach. invoke and
 * create each build a fresh instance from those captured values, and invokeSuspend passes them to
 * insertConversationStatus in one call with no suspension point.
 */
package app.chat.adapter;

import app.chat.live.ChatSource;
import com.prireren.proguides.db.Coach;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.ui.messaging.chat.ChatViewModel$insertConversationStatus$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertConversationStatus extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Coach coach;
   public final ChatViewModel viewModel;
   public final long conversationId;

   @Override
   public Object invoke(Object scope, Object completion) {
      // Unlike create, this builds the new instance directly. Both paths must pass the same
      // captured fields, or a run started here would differ from one started through create.
      InsertConversationStatus lambda = new InsertConversationStatus(this.viewModel, this.conversationId, this.coach, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the insert.
      ResultKt.throwOnFailure(result);
      ChatSource chatRepository = this.viewModel.chatRepository;
      long conversationId = this.conversationId;
      Coach coach = this.coach;
      chatRepository.chatDao.insertConversationStatus(conversationId, coach);
      return Unit.INSTANCE;
   }

   public InsertConversationStatus(ChatViewModel viewModel, long conversationId, Coach coach, Continuation<? super InsertConversationStatus> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.conversationId = conversationId;
      this.coach = coach;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new InsertConversationStatus(this.viewModel, this.conversationId, this.coach, (Continuation) completion);
   }
}
