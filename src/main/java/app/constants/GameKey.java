/*
 * Maps each game constant to the slug string that getGameKey returns. Constant names are short or
 * camel-case and often differ from the slug: dota maps to dota2, and tft maps to
 * teamfight-tactics. String lookups must therefore compare against getGameKey, not name().
 */
package app.constants;

public enum GameKey {
    leagueOflegends("leagueoflegends"),
    fortnite("fortnite"),
    hearthstone("hearthstone"),
    csgo("csgo"),
    dota("dota2"),
    tft("teamfight-tactics"),
    magic("magic-the-gathering"),
    global("global"),
    superSmashBros("super-smash-bros-ultimate"),
    overwatch("overwatch"),
    wow("world-of-warcraft"),
    valorant("valorant"),
    coldWar("cod-cold-war"),
    codWarzone("cod-warzone"),
    codModernWarfare("cod-modern-warfare"),
    wildRift("wild-rift"),
    apex("apex-legends"),
    chess("chess"),
    destiny2("destiny2"),
    fifa("fifa"),
    pubg("pubg"),
    rainbowRixSiege("rainbow-six-siege"),
    rocketLeague("rocket-league"),
    smite("smite");

    public final String gameKey;

    GameKey(String str) {
        this.gameKey = str;
    }

    public final String getGameKey() {
        return this.gameKey;
    }
}
