package app.repository.local;

import y.Unit;
import y.s.Continuation;
import y.s.j.a.DebugMetadata;
import y.s.j.a.SuspendLambda;
import y.u.b.Function2;

/**
 * Suspend body for GameLocalRepository.setGameStatus. It writes the captured status through
 * updateGameRank for the captured game key.
 */
@DebugMetadata(c = "com.prireren.proguides.repository.game.local.GameLocalRepository$setGameStatus$1", f = "GameLocalRepository.kt", l = {}, m = "invokeSuspend")
public final class SetGameStatusCoroutine extends SuspendLambda implements Function2 {
    public final String $gameKey;
    public final int $status;
    public final GameLocalRepository this$0;

    public SetGameStatusCoroutine(GameLocalRepository gameLocalRepository, int status, String gameKey, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gameLocalRepository;
        this.$status = status;
        this.$gameKey = gameKey;
    }

    // Builds a fresh instance with the same captured values, so each start runs with its own
    // continuation.
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetGameStatusCoroutine(this.this$0, this.$status, this.$gameKey, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetGameStatusCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.i.a.z1(obj);
        // There is no suspension point, so the update runs to completion in a single invokeSuspend
        // call.
        this.this$0.gameDao.updateGameRank(this.$status, this.$gameKey);
        return Unit.a;
    }
}
