package unnamed;

import android.content.Intent;

import com.prireren.proguides.ui.auth.AuthActivity;
import com.prireren.proguides.ui.home.HomeActivity;
import com.prireren.proguides.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two steps HomeActivity hands to LogoutManager. Step 0 wraps the HomeViewModel and empties the
 * database (LogoutManager runs it on the IO dispatcher); step 1 wraps the HomeActivity and, once
 * everything is cleared, opens the sign-in chooser in a new task and closes Home.
 */
public final class LogoutStep extends Lambda<Unit> implements Function0<Unit> {
    public final int step;
    public final Object target;

    public LogoutStep(int step, Object target) {
        super(0);
        this.step = step;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (step == 0) {
            ((HomeViewModel) target).db.clearAllTables();
        } else {
            HomeActivity activity = (HomeActivity) target;
            Intent intent = new Intent(activity, AuthActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
