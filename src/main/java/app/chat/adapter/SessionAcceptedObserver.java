/*
 * Watches a coach session request for this chat and, once its status is "accepted", posts the
 * coach's contact details as a discord-type message. It stops observing first, then gathers the
 * coach's username for the requested game, the coach's discord handle and a game name, each
 * falling back to an empty string. A background job then adds the message for the session id
 * captured at construction.
 */
package app.chat.adapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.prireren.proguides.networking.response.CoachAdditional;
import com.prireren.proguides.networking.response.CoachData;
import com.prireren.proguides.networking.response.CoachGame;
import com.prireren.proguides.networking.response.CoachGameGame;
import com.prireren.proguides.networking.response.CoachSessionRequest;
import com.prireren.proguides.networking.response.CoachSessionRequestResponse;
import com.prireren.proguides.networking.response.CoachSocialMedia;
import com.prireren.proguides.ui.messaging.chat.ChatActivity;
import com.prireren.proguides.ui.messaging.chat.ChatViewModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SessionAcceptedObserver implements Observer {
    public final /* synthetic */ ChatActivity activity;
    public final /* synthetic */ long sessionId;

    public SessionAcceptedObserver(ChatActivity chatActivity, long sessionId) {
        this.activity = chatActivity;
        this.sessionId = sessionId;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity chatActivity = this.activity;
        long sessionId = this.sessionId;
        CoachSessionRequestResponse coachSessionRequestResponse = (CoachSessionRequestResponse) value;
        int noFlags = ChatActivity.noFlags;
        String noValue = null;
        CoachSessionRequest coachSessionRequest;
        String status;
        // A null response or result leaves status null, which never equals "accepted".
        if (coachSessionRequestResponse != null && (coachSessionRequest = coachSessionRequestResponse.result) != null) {
            status = coachSessionRequest.status;
        } else {
            status = null;
        }
        if (Intrinsics.areEqual(status, "accepted")) {
            // Observers are removed at once, so the message is added only for the first accepted
            // update this activity receives.
            chatActivity.getViewModel().coachSessionRequestData.removeObservers(chatActivity);
            // The coach's in-game username for the requested game.
            CoachData coach = coachSessionRequestResponse.result.coach;
            String username;
            if (coach != null) {
                Iterable games = coach.games;
                if (games != null) {
                    // Linear search for the first game whose id equals the request's game id; an
                    // empty list or no match ends with next null.
                    Iterator iterator = games.iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!Intrinsics.areEqual(((CoachGame) next).gameId, coachSessionRequestResponse.result.gameId));
                    // Example: games with ids 3 and 7 and a request for 7 stop on the second
                    // entry; a request for 9 exhausts the list and gives an empty username.
                    CoachGame coachGame = (CoachGame) next;
                    if (coachGame != null) {
                        username = coachGame.username;
                        if (username == null) {
                            username = "";
                        }
                    } else {
                        username = "";
                    }
                } else {
                    username = "";
                }
            } else {
                username = "";
            }
            CoachSessionRequest request = coachSessionRequestResponse.result;
            CoachData requestCoach = request.coach;
            CoachAdditional coachAdditional;
            CoachSocialMedia coachSocialMedia;
            String discord;
            // Each link of coach, additional and social media may be null; any gap leaves the
            // discord handle null until it is defaulted below.
            if (requestCoach != null && (coachAdditional = requestCoach.additional) != null && (coachSocialMedia = coachAdditional.socialMedia) != null) {
                discord = coachSocialMedia.discord;
            } else {
                discord = null;
            }
            CoachGame game = request.game;
            String gameKey;
            // A null game counts as not equal to empty, so it takes this branch and yields an
            // empty key.
            if (!Intrinsics.areEqual(game != null ? game.gameName : noValue, "")) {
                CoachGame requestGame = coachSessionRequestResponse.result.game;
                if (requestGame != null) {
                    gameKey = requestGame.gameName;
                    if (gameKey == null) {
                        gameKey = "";
                    }
                } else {
                    gameKey = "";
                }
            } else {
                // Only an empty game name reaches here, so game is known to be non-null and the
                // nested game's name is used instead.
                CoachGameGame gameDetails = coachSessionRequestResponse.result.game.game;
                if (gameDetails != null) {
                    gameKey = gameDetails.name;
                    if (gameKey == null) {
                        gameKey = "";
                    }
                } else {
                    gameKey = "";
                }
            }
            ChatViewModel viewModel = chatActivity.getViewModel();
            if (discord == null) {
                discord = "";
            }
            // The job runs on the IO dispatcher in the view model scope with the fixed type
            // MESSAGE_TYPE_DISCORD.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddContactInfoMessage(viewModel, sessionId, gameKey, username, discord, "MESSAGE_TYPE_DISCORD", null));
        }
    }
}
