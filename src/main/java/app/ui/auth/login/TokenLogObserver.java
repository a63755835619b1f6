/*
 * Shared stateless observer that receives a Token emission and does nothing with it. A value that
 * is not a Token throws ClassCastException.
 */
package app.ui.auth.login;

import com.prireren.proguides.networking.request.Token;
import com.prireren.proguides.ui.auth.login.LoginActivity;

import androidx.lifecycle.Observer;

public final class TokenLogObserver implements Observer {

    public final static TokenLogObserver INSTANCE = new TokenLogObserver();

    @Override
    public final void onChanged(Object obj) {
        Token token = (Token) obj;
        int i = LoginActivity.REQUEST_NONE;
    }
}
