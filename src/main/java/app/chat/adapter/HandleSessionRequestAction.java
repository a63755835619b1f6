/*
 * Drives ReportCardCoroutine from a two-state continuation. invoke creates a fresh instance that
 * remembers the launching scope. invokeSuspend then hands that scope, the response and the view
 * model to ReportCardCoroutine, and returns either its suspension marker or Unit once it has
 * finished.
 */
package app.chat.adapter;

import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that SessionRequestMapper launches for a session request found through a chat
 * message: ReportCardCoroutine stores its report card and publishes it to reportCardResult.
 */
@DebugMetadata(
   c = "com.prireren.proguides.ui.messaging.chat.ChatViewModel$requestByMessageState$1$1",
   f = "ChatViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HandleSessionRequestAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoachSessionRequestResponse response;
   public final ChatViewModel viewModel;
   public int label;
   // Only create assigns it, and invokeSuspend casts it to CoroutineScope, so the value passed to
   // invoke must be a CoroutineScope.
   public Object scope;

   public HandleSessionRequestAction(CoachSessionRequestResponse response, ChatViewModel viewModel, Continuation<? super HandleSessionRequestAction> completion) {
      super(2, (Continuation) completion);
      this.response = response;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      HandleSessionRequestAction action = new HandleSessionRequestAction(this.response, this.viewModel, (Continuation) completion);
      action.scope = value;
      return (Continuation<Unit>) (Continuation) action;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Each call builds a new instance and runs that one, so the label of this instance never
      // advances.
      return ((HandleSessionRequestAction) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // Raised before the call: if ReportCardCoroutine suspends, the resume enters case 1
            // and the work is not started a second time.
            this.label = 1;
            if (new ReportCardCoroutine((CoroutineScope) this.scope, this.response, this.viewModel).invoke(this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Rethrows a failure delivered on resume; a normal resume simply completes with Unit.
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Reached when label holds anything other than 0 or 1.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
