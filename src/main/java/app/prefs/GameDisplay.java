/*
 * Maps a game key string to a hint for the username field and to a portrait drawable id. Both
 * methods compare the key against GameKey entries in a fixed order and return on the first match,
 * so a key listed twice would take its first branch. codeIndex is a separate lookup from short
 * codes to integers.
 */
package app.prefs;

import com.prireren.proguides.R;

import java.util.HashMap;

import app.constants.GameKey;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GameDisplay {
    /**
     * Eight entries: "op" maps to -1, "s" to 0, and "a" through "f" to 1 through 6; a code not
     * present gives null from get, not a default.
     */
    public static final HashMap<String, Integer> codeIndex = MapsKt.hashMapOf(new Pair[]{new Pair<>("op", -1), new Pair<>("s", 0), new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("c", 3), new Pair<>("d", 4), new Pair<>("e", 5), new Pair<>("f", 6)});
    public static final app.prefs.GameDisplay INSTANCE = new app.prefs.GameDisplay();

    /**
     * Unlike getGameIcon, this accepts null without a check; areEqual treats null as matching only
     * another null, so unless some getGameKey value is null, a null key reaches the fallback. Some
     * games share a hint; for example, the overwatch and hearthstone keys both give "BattleTag".
     */
    public final String getUsernameHint(String gameKey) {
        if (Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey())) {
            return "Summoner Name";
        }
        if (Intrinsics.areEqual(gameKey, GameKey.fortnite.getGameKey())) {
            return "Epic Name";
        }
        if (Intrinsics.areEqual(gameKey, GameKey.overwatch.getGameKey())) {
            return "BattleTag";
        }
        // The csgo and dota keys share one hint, so both are tested in a single condition.
        if (Intrinsics.areEqual(gameKey, GameKey.csgo.getGameKey()) || Intrinsics.areEqual(gameKey, GameKey.dota.getGameKey())) {
            return "Player Username";
        }
        if (Intrinsics.areEqual(gameKey, GameKey.valorant.getGameKey())) {
            return "Usertag#";
        }
        if (Intrinsics.areEqual(gameKey, GameKey.hearthstone.getGameKey())) {
            return "BattleTag";
        }
        // Written as a negation: only the superSmashBros key skips this block and reaches the
        // "Player Username" return below.
        if (!Intrinsics.areEqual(gameKey, GameKey.superSmashBros.getGameKey())) {
            // TFT and every other game fall back to "Summoner Name".
            Intrinsics.areEqual(gameKey, GameKey.tft.getGameKey());
            return "Summoner Name";
        }
        return "Player Username";
    }

    /**
     * A null key throws before any comparison. The result is boxed so that null can mean no icon;
     * callers must handle null for any key not listed.
     */
    public final Integer getGameIcon(String gameKey) {
        Intrinsics.checkNotNullParameter(gameKey, "gameKey");
        if (Intrinsics.areEqual(gameKey, GameKey.leagueOflegends.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_league_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.fortnite.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_fortnite_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.hearthstone.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_hearthstone_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.csgo.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_csgo_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.superSmashBros.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_smash_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.tft.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_tft_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.overwatch.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_overwatch_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.magic.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_magic_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.valorant.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_valorant_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.dota.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_dota_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.coldWar.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_cold_war_portrait);
        }
        // The codWarzone and codModernWarfare keys both resolve to the same warzone drawable.
        if (Intrinsics.areEqual(gameKey, GameKey.codWarzone.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_warzone_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.codModernWarfare.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_warzone_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.apex.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_apex_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.chess.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_chess_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.destiny2.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_destiny_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.fifa.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_fifa_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.pubg.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_pubg_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.rainbowRixSiege.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_rainbow_six_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.rocketLeague.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_rock_portrait);
        }
        if (Intrinsics.areEqual(gameKey, GameKey.smite.getGameKey())) {
            return Integer.valueOf(R.drawable.ic_game_smite_portrait);
        }
        // Reached for any key matched by none of the comparisons above.
        return null;
    }
}
