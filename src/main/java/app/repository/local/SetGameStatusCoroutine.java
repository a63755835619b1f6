/*
 * Background job that GameLocalRepository.setGameStatus launches to write a new status for one
 * game key through the repository's GameDao. The instance built with a null continuation only
 * carries the captured repository, status and key. create copies them into a new instance bound to
 * the real completion, and invoke runs that copy's body.
 */
package app.repository.local;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.prireren.proguides.repository.game.local.GameLocalRepository$setGameStatus$1", f = "GameLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SetGameStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $gameKey;
    public final int $status;
    public final GameLocalRepository this$0;

    public SetGameStatusCoroutine(GameLocalRepository gameLocalRepository, int status, String gameKey, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gameLocalRepository;
        this.$status = status;
        this.$gameKey = gameKey;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetGameStatusCoroutine(this.this$0, this.$status, this.$gameKey, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetGameStatusCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        // No suspension point follows, so the DAO call runs to completion in this single step
        // before Unit is returned.
        this.this$0.gameDao.updateGameRank(this.$status, this.$gameKey);
        return Unit.INSTANCE;
    }
}
