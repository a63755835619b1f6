/*
 * Builds a new HashMap from rank names to NamedCountList values each time invoke runs, and returns
 * it. Each value wraps NamedCount entries that pair a display name with an R.drawable id. The
 * first entry names the key's own rank, without the prefix word that two ladders add to their
 * keys, and any other entries name further ranks of the same ladder. RankTables passes the shared
 * INSTANCE to kotlin.LazyKt.lazy, which calls invoke when rankMap's value is first read. No state
 * is kept between calls, since every entry is a literal inside invoke.
 */
package app.prefs;

import app.profile.model.NamedCount;
import app.profile.model.NamedCountList;
import com.prireren.proguides.R;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends Kotlin's Lambda and implements Function0, so the class is a zero-argument Kotlin
 * function, which is the initializer type kotlin.LazyKt.lazy accepts. The type argument on both is
 * the map type that invoke returns. The class is final and has no fields, so one INSTANCE can
 * serve every caller.
 */
public final class RankMapBuilder extends kotlin.jvm.internal.Lambda<HashMap<String, NamedCountList>>
        implements kotlin.jvm.functions.Function0<HashMap<String, NamedCountList>> {
    /**
     * Shared instance that RankTables passes to lazy when it sets rankMap. The builder has no
     * fields, so one instance serves every call.
     */
    public static final RankMapBuilder INSTANCE = new RankMapBuilder();

    /**
     * Passes arity 0 to Lambda, matching the number of parameters invoke takes. Creating further
     * instances is possible but gains nothing, because invoke reads no instance state.
     */
    public RankMapBuilder() {
        super(0);
    }

    /**
     * Runs the whole table build from top to bottom and returns the filled map. Nothing is cached
     * here: each call allocates fresh lists and a fresh map. The single shared map comes from
     * RankTables.rankMap, not from repeated calls to invoke. The build reads no input, so its
     * result depends only on the literals below.
     */
    @Override // Function0
    public final HashMap<String, NamedCountList> invoke() {
        // Because this is a plain HashMap, a lookup matches keys with String.equals, and iteration
        // order is not the order of the puts. A put with a key that is already present replaces
        // the earlier value.
        HashMap<String, NamedCountList> prefs = new HashMap<>();


        // IRON 
        ArrayList<NamedCount> iron4 = new ArrayList();
        // Every chain works the same way. A list is filled, then put into prefs
        // under its key, and the new list made on the same line is the one filled next. A list's
        // key is therefore written on the line after its last add, not next to its variable. To
        // insert a rank, split the chain at the call that should precede it.
        iron4.add(new NamedCount("Iron IV", R.drawable.ic_iron));
        // Every multi-entry list in this method has four entries, and its first entry names the
        // key's rank, here "Iron IV". In this first ladder the drawable follows the tier word of
        // the name: "Bronze I" takes ic_bronze and "Gold IV" takes ic_gold. A new entry needs the
        // id that matches its tier word to show the same icon as its siblings.
        iron4.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        iron4.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron4.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        // In every put in this method, the key and the NamedCountList name are the same string, and
        // that string names the list just filled.
        prefs.put("Iron IV", new NamedCountList("Iron IV", iron4)); ArrayList<NamedCount> iron3 = new ArrayList<>();
        // Same shape as the Iron IV row: the key's own rank comes first, then the same three
        // entries as the row above. Each row has its own ArrayList, so changing one row's later
        // entries leaves the other rows unchanged.
        iron3.add(new NamedCount("Iron III", R.drawable.ic_iron));
        iron3.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        iron3.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron3.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        // Stores the Iron III list, and on the same line declares iron2, which the next four adds
        // fill. Removing the declaration at the end of this line would leave those adds without a
        // variable, and the file would not compile.
        prefs.put("Iron III", new NamedCountList("Iron III", iron3)); ArrayList<NamedCount> iron2 = new ArrayList<>();
        iron2.add(new NamedCount("Iron II", R.drawable.ic_iron));
        iron2.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        iron2.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron2.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        prefs.put("Iron II", new NamedCountList("Iron II", iron2)); ArrayList<NamedCount> iron1 = new ArrayList<>();
        iron1.add(new NamedCount("Iron I", R.drawable.ic_iron));
        iron1.add(new NamedCount("Silver I", R.drawable.ic_silver));
        iron1.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron1.add(new NamedCount("Gold IV", R.drawable.ic_gold));

        // BRONZE
        prefs.put("Iron I", new NamedCountList("Iron I", iron1)); ArrayList<NamedCount> bronze4 = new ArrayList<>();
        // Opens the Bronze rows. As with every chained list, this one's key appears in the put
        // that follows its fourth add.
        bronze4.add(new NamedCount("Bronze IV", R.drawable.ic_bronze));
        bronze4.add(new NamedCount("Silver IV", R.drawable.ic_silver));
        bronze4.add(new NamedCount("Silver II", R.drawable.ic_silver));
        bronze4.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        // Keys in this ladder carry no prefix, so they share one namespace with every other
        // unprefixed key in the map. "Bronze IV" stays distinct only because no later block puts
        // the same string.
        prefs.put("Bronze IV", new NamedCountList("Bronze IV", bronze4)); ArrayList<NamedCount> bronze3 = new ArrayList<>();
        bronze3.add(new NamedCount("Bronze III", R.drawable.ic_bronze));
        bronze3.add(new NamedCount("Silver IV", R.drawable.ic_silver));
        bronze3.add(new NamedCount("Silver II", R.drawable.ic_silver));
        bronze3.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        prefs.put("Bronze III", new NamedCountList("Bronze III", bronze3)); ArrayList<NamedCount> bronze2 = new ArrayList<>();
        bronze2.add(new NamedCount("Bronze II", R.drawable.ic_bronze));
        bronze2.add(new NamedCount("Silver III", R.drawable.ic_silver));
        bronze2.add(new NamedCount("Silver I", R.drawable.ic_silver));
        bronze2.add(new NamedCount("Gold III", R.drawable.ic_gold));
        prefs.put("Bronze II", new NamedCountList("Bronze II", bronze2)); ArrayList<NamedCount> bronze1 = new ArrayList<>();
        bronze1.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        bronze1.add(new NamedCount("Silver II", R.drawable.ic_silver));
        bronze1.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        bronze1.add(new NamedCount("Gold II", R.drawable.ic_gold));
        
        // SILVER
        prefs.put("Bronze I", new NamedCountList("Bronze I", bronze1)); ArrayList<NamedCount> silver4 = new ArrayList<>();
        // Silver rows start here. Their later entries reach into Gold, and from the Silver II row
        // on they also reach Platinum.
        silver4.add(new NamedCount("Silver IV", R.drawable.ic_silver));
        silver4.add(new NamedCount("Silver I", R.drawable.ic_silver));
        silver4.add(new NamedCount("Gold III", R.drawable.ic_gold));
        silver4.add(new NamedCount("Gold II", R.drawable.ic_gold));
        prefs.put("Silver IV", new NamedCountList("Silver IV", silver4)); ArrayList<NamedCount> silver3 = new ArrayList<>();
        silver3.add(new NamedCount("Silver III", R.drawable.ic_silver));
        silver3.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        silver3.add(new NamedCount("Gold II", R.drawable.ic_gold));
        silver3.add(new NamedCount("Gold I", R.drawable.ic_gold));
        prefs.put("Silver III", new NamedCountList("Silver III", silver3)); ArrayList<NamedCount> silver2 = new ArrayList<>();
        silver2.add(new NamedCount("Silver II", R.drawable.ic_silver));
        silver2.add(new NamedCount("Gold III", R.drawable.ic_gold));
        silver2.add(new NamedCount("Gold I", R.drawable.ic_gold));
        // First Platinum entry, and first use of ic_platinum, in the method. A rank name's tier
        // word and its drawable change together, so renaming an entry to another tier also needs
        // the matching R.drawable id.
        silver2.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        prefs.put("Silver II", new NamedCountList("Silver II", silver2)); ArrayList<NamedCount> silver1 = new ArrayList<>();
        silver1.add(new NamedCount("Silver I", R.drawable.ic_silver));
        silver1.add(new NamedCount("Gold III", R.drawable.ic_gold));
        silver1.add(new NamedCount("Gold I", R.drawable.ic_gold));
        silver1.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));

        // GOLD
        prefs.put("Silver I", new NamedCountList("Silver I", silver1)); ArrayList<NamedCount> gold4 = new ArrayList<>();
        // The Gold IV and Gold III rows pair two Gold entries with two Platinum entries. Gold II
        // keeps only its own Gold rank, followed by three Platinum entries.
        gold4.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        gold4.add(new NamedCount("Gold II", R.drawable.ic_gold));
        gold4.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        gold4.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        prefs.put("Gold IV", new NamedCountList("Gold IV", gold4)); ArrayList<NamedCount> gold3 = new ArrayList<>();
        gold3.add(new NamedCount("Gold III", R.drawable.ic_gold));
        gold3.add(new NamedCount("Gold II", R.drawable.ic_gold));
        gold3.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        gold3.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        prefs.put("Gold III", new NamedCountList("Gold III", gold3)); ArrayList<NamedCount> gold2 = new ArrayList<>();
        gold2.add(new NamedCount("Gold II", R.drawable.ic_gold));
        gold2.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        gold2.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        gold2.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        prefs.put("Gold II", new NamedCountList("Gold II", gold2)); ArrayList<NamedCount> gold1 = new ArrayList<>();
        gold1.add(new NamedCount("Gold I", R.drawable.ic_gold));
        gold1.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        gold1.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        gold1.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));

        // PLATINUM
        prefs.put("Gold I", new NamedCountList("Gold I", gold1)); ArrayList<NamedCount> platinum4 = new ArrayList<>();
        platinum4.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        platinum4.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        platinum4.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));
        platinum4.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        prefs.put("Platinum IV", new NamedCountList("Platinum IV", platinum4)); ArrayList<NamedCount> platinum3 = new ArrayList<>();
        platinum3.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        platinum3.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        platinum3.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        platinum3.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        prefs.put("Platinum III", new NamedCountList("Platinum III", platinum3)); ArrayList<NamedCount> platinum2 = new ArrayList<>();
        platinum2.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        platinum2.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));
        platinum2.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        platinum2.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        prefs.put("Platinum II", new NamedCountList("Platinum II", platinum2)); ArrayList<NamedCount> platinum1 = new ArrayList<>();
        platinum1.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        platinum1.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        platinum1.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        platinum1.add(new NamedCount("Diamond I", R.drawable.ic_diamond));

        // DIAMOND
        prefs.put("Platinum I", new NamedCountList("Platinum I", platinum1)); ArrayList<NamedCount> diamond4 = new ArrayList<>();
        // This row lists all four Diamond tiers, Diamond IV down to Diamond I. Each row after it
        // drops one Diamond entry and adds, in turn, Master, Grandmaster and Challenger.
        diamond4.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));
        diamond4.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        diamond4.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        diamond4.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        prefs.put("Diamond IV", new NamedCountList("Diamond IV", diamond4)); ArrayList<NamedCount> diamond3 = new ArrayList<>();
        diamond3.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        diamond3.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        diamond3.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        // Master carries no numeral and uses ic_master. Its tier word and its drawable name differ
        // from the pattern of the Iron to Diamond names.
        diamond3.add(new NamedCount("Master", R.drawable.ic_master));
        prefs.put("Diamond III", new NamedCountList("Diamond III", diamond3)); ArrayList<NamedCount> diamond2 = new ArrayList<>();
        diamond2.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        diamond2.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        diamond2.add(new NamedCount("Master", R.drawable.ic_master));
        diamond2.add(new NamedCount("Grandmaster", R.drawable.ic_grandmaster));
        prefs.put("Diamond II", new NamedCountList("Diamond II", diamond2)); ArrayList<NamedCount> diamond1 = new ArrayList<>();
        diamond1.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        diamond1.add(new NamedCount("Master", R.drawable.ic_master));
        diamond1.add(new NamedCount("Grandmaster", R.drawable.ic_grandmaster));
        diamond1.add(new NamedCount("Challenger", R.drawable.ic_challenger));
        prefs.put("Diamond I", new NamedCountList("Diamond I", diamond1)); ArrayList<NamedCount> master = new ArrayList<>();

        // The chain stops at Master. The list made for it is stored with a direct put instead
        // of another put-and-create line, so no further list is created.
        master.add(new NamedCount("Master", R.drawable.ic_master));
        // Stores this list under the unprefixed key "Master". The block that starts at the
        // Competitor rank puts the same key again further down. That put runs later, so HashMap
        // replaces this value with the later one before invoke returns.
        prefs.put("Master", new NamedCountList("Master", master));
        // Challenger is stored before Grandmaster. Put order between distinct keys has no effect
        // on a HashMap, so these one-entry blocks can be reordered.
        ArrayList<NamedCount> challenger = new ArrayList<>();
        challenger.add(new NamedCount("Challenger", R.drawable.ic_challenger));
        prefs.put("Challenger", new NamedCountList("Challenger", challenger));
        ArrayList<NamedCount> grandmaster = new ArrayList<>();
        grandmaster.add(new NamedCount("Grandmaster", R.drawable.ic_grandmaster));
        prefs.put("Grandmaster", new NamedCountList("Grandmaster", grandmaster));

        // FORTNITE
        ArrayList<NamedCount> division8 = new ArrayList();
        // In this ladder each drawable id ends in the same number as the entry's name, e.g.
        // "Division 3" pairs with the id ending in division_3.
        division8.add(new NamedCount("Division 1", R.drawable.ic_fortnite_division_1));
        division8.add(new NamedCount("Division 3", R.drawable.ic_fortnite_division_3));
        division8.add(new NamedCount("Division 6", R.drawable.ic_fortnite_division_6));
        division8.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        // Keys in this ladder are "Division" plus a number from 1 to 10, and none of them matches
        // another block's key.
        prefs.put("Division 1", new NamedCountList("Division 1", division8)); ArrayList<NamedCount> division7 = new ArrayList<>();
        division7.add(new NamedCount("Division 2", R.drawable.ic_fortnite_division_2));
        division7.add(new NamedCount("Division 4", R.drawable.ic_fortnite_division_4));
        division7.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division7.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        prefs.put("Division 2", new NamedCountList("Division 2", division7)); ArrayList<NamedCount> division6 = new ArrayList<>();
        division6.add(new NamedCount("Division 3", R.drawable.ic_fortnite_division_3));
        division6.add(new NamedCount("Division 5", R.drawable.ic_fortnite_division_5));
        division6.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division6.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        prefs.put("Division 3", new NamedCountList("Division 3", division6)); ArrayList<NamedCount> division5 = new ArrayList<>();
        division5.add(new NamedCount("Division 4", R.drawable.ic_fortnite_division_4));
        division5.add(new NamedCount("Division 5", R.drawable.ic_fortnite_division_5));
        division5.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        // Division 9 first appears in the Division 4 row. The multi-entry rows from here on all
        // list it, and Division 10 joins from the Division 6 row.
        division5.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        prefs.put("Division 4", new NamedCountList("Division 4", division5)); ArrayList<NamedCount> division4 = new ArrayList<>();
        division4.add(new NamedCount("Division 5", R.drawable.ic_fortnite_division_5));
        division4.add(new NamedCount("Division 6", R.drawable.ic_fortnite_division_6));
        division4.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division4.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        prefs.put("Division 5", new NamedCountList("Division 5", division4)); ArrayList<NamedCount> division3 = new ArrayList<>();
        division3.add(new NamedCount("Division 6", R.drawable.ic_fortnite_division_6));
        division3.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division3.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        division3.add(new NamedCount("Division 10", R.drawable.ic_fortnite_division_10));
        prefs.put("Division 6", new NamedCountList("Division 6", division3)); ArrayList<NamedCount> division2 = new ArrayList<>();
        division2.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division2.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        division2.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        division2.add(new NamedCount("Division 10", R.drawable.ic_fortnite_division_10));
        prefs.put("Division 7", new NamedCountList("Division 7", division2)); ArrayList<NamedCount> division1 = new ArrayList<>();
        // From Division 8 up, each key gets a one-entry list holding only its own rank, like the
        // top ranks of the first ladder.
        division1.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        prefs.put("Division 8", new NamedCountList("Division 8", division1));
        ArrayList<NamedCount> champion = new ArrayList<>();
        champion.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        prefs.put("Division 9", new NamedCountList("Division 9", champion));
        ArrayList<NamedCount> unreal = new ArrayList<>();
        unreal.add(new NamedCount("Division 10", R.drawable.ic_fortnite_division_10));
        prefs.put("Division 10", new NamedCountList("Division 10", unreal));

        // COD 
        ArrayList<NamedCount> copCompetitor = new ArrayList();
        copCompetitor.add(new NamedCount("Competitor", R.drawable.ic_cod_competitor));
        copCompetitor.add(new NamedCount("Advanced", R.drawable.ic_cod_advanced));
        copCompetitor.add(new NamedCount("Expert", R.drawable.ic_cod_expert));
        copCompetitor.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        // "Competitor", "Advanced", "Expert" and "Elite" occur only in this block, so these four
        // keys are unique in the map.
        prefs.put("Competitor", new NamedCountList("Competitor", copCompetitor)); ArrayList<NamedCount> codAdvance = new ArrayList<>();
        codAdvance.add(new NamedCount("Advanced", R.drawable.ic_cod_advanced));
        codAdvance.add(new NamedCount("Expert", R.drawable.ic_cod_expert));
        codAdvance.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        // Master here uses ic_cod_master, not the ic_master id of the first ladder. Two lists in
        // the map therefore hold entries named "Master" with different icons.
        codAdvance.add(new NamedCount("Master", R.drawable.ic_cod_master));
        prefs.put("Advanced", new NamedCountList("Advanced", codAdvance)); ArrayList<NamedCount> codExpert = new ArrayList<>();
        codExpert.add(new NamedCount("Expert", R.drawable.ic_cod_expert));
        codExpert.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        codExpert.add(new NamedCount("Master", R.drawable.ic_cod_master));
        codExpert.add(new NamedCount("Master", R.drawable.ic_cod_master));
        prefs.put("Expert", new NamedCountList("Expert", codExpert)); ArrayList<NamedCount> codElite = new ArrayList<>();
        codElite.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        codElite.add(new NamedCount("Master", R.drawable.ic_cod_master));
        codElite.add(new NamedCount("Master", R.drawable.ic_cod_master));
        codElite.add(new NamedCount("Master", R.drawable.ic_cod_master));
        prefs.put("Elite", new NamedCountList("Elite", codElite)); ArrayList<NamedCount> codMaster = new ArrayList<>();
        codMaster.add(new NamedCount("Master", R.drawable.ic_cod_master));
        // Second put for the key "Master". HashMap.put returns the first ladder's list, and that
        // value is ignored. After invoke, the key maps to this one-entry list with ic_cod_master.
        prefs.put("Master", new NamedCountList("Master", codMaster));


        // VALORANT
        ArrayList<NamedCount> valorantIron1 = new ArrayList();
        // This ladder numbers its drawables instead of sharing one per tier. The numeral in the
        // name maps to a two-digit suffix, so "Iron I" takes the id ending iron01 and "Gold III"
        // the one ending gold03.
        valorantIron1.add(new NamedCount("Iron I", R.drawable.ic_valorant_iron01));
        valorantIron1.add(new NamedCount("Bronze I", R.drawable.ic_valorant_bronze01));
        valorantIron1.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantIron1.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        // Without the prefix the key would be "Iron I", which the first ladder already stores, and
        // this put would replace that list. A row added to this ladder needs the prefix for the
        // same reason.
        prefs.put("Valorant Iron I", new NamedCountList("Valorant Iron I", valorantIron1)); ArrayList<NamedCount> valorantIron2 = new ArrayList<>();
        valorantIron2.add(new NamedCount("Iron II", R.drawable.ic_valorant_iron02));
        valorantIron2.add(new NamedCount("Bronze II", R.drawable.ic_valorant_bronze02));
        valorantIron2.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantIron2.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        prefs.put("Valorant Iron II", new NamedCountList("Valorant Iron II", valorantIron2)); ArrayList<NamedCount> valorantIron3 = new ArrayList<>();
        valorantIron3.add(new NamedCount("Iron III", R.drawable.ic_valorant_iron03));
        valorantIron3.add(new NamedCount("Bronze III", R.drawable.ic_valorant_bronze03));
        valorantIron3.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantIron3.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        prefs.put("Valorant Iron III", new NamedCountList("Valorant Iron III", valorantIron3)); ArrayList<NamedCount> valorantBronze1 = new ArrayList<>();
        // The rows here run Iron, then Silver, then Bronze, then Gold. Insertion order has no
        // effect on the HashMap, so the order of the blocks matters only to a reader.
        valorantBronze1.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantBronze1.add(new NamedCount("Silver III", R.drawable.ic_valorant_silver03));
        valorantBronze1.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantBronze1.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        prefs.put("Valorant Silver I", new NamedCountList("Valorant Silver I", valorantBronze1)); ArrayList<NamedCount> valorantBronze2 = new ArrayList<>();
        valorantBronze2.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantBronze2.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        valorantBronze2.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        valorantBronze2.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        prefs.put("Valorant Silver II", new NamedCountList("Valorant Silver II", valorantBronze2)); ArrayList<NamedCount> valorantBronze3 = new ArrayList<>();
        valorantBronze3.add(new NamedCount("Silver III", R.drawable.ic_valorant_silver03));
        valorantBronze3.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantBronze3.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantBronze3.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        prefs.put("Valorant Silver III", new NamedCountList("Valorant Silver III", valorantBronze3)); ArrayList<NamedCount> valorantSilver1 = new ArrayList<>();
        valorantSilver1.add(new NamedCount("Bronze I", R.drawable.ic_valorant_bronze01));
        valorantSilver1.add(new NamedCount("Bronze III", R.drawable.ic_valorant_bronze03));
        valorantSilver1.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantSilver1.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        prefs.put("Valorant Bronze I", new NamedCountList("Valorant Bronze I", valorantSilver1)); ArrayList<NamedCount> valorantSilver2 = new ArrayList<>();
        valorantSilver2.add(new NamedCount("Bronze II", R.drawable.ic_valorant_bronze02));
        valorantSilver2.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantSilver2.add(new NamedCount("Silver III", R.drawable.ic_valorant_silver03));
        valorantSilver2.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        prefs.put("Valorant Bronze II", new NamedCountList("Valorant Bronze II", valorantSilver2)); ArrayList<NamedCount> valorantSilver3 = new ArrayList<>();
        valorantSilver3.add(new NamedCount("Bronze III", R.drawable.ic_valorant_bronze03));
        valorantSilver3.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantSilver3.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        valorantSilver3.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        prefs.put("Valorant Bronze III", new NamedCountList("Valorant Bronze III", valorantSilver3)); ArrayList<NamedCount> valorantGold1 = new ArrayList<>();
        valorantGold1.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        valorantGold1.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantGold1.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantGold1.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        prefs.put("Valorant Gold I", new NamedCountList("Valorant Gold I", valorantGold1)); ArrayList<NamedCount> valorantGold2 = new ArrayList<>();
        valorantGold2.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantGold2.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantGold2.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantGold2.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        prefs.put("Valorant Gold II", new NamedCountList("Valorant Gold II", valorantGold2)); ArrayList<NamedCount> valorantGold3 = new ArrayList<>();
        valorantGold3.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        valorantGold3.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantGold3.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        // First Diamond entry of this ladder. Diamond ranks then spread through the Platinum rows,
        // up to Diamond III in the Platinum III row.
        valorantGold3.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        prefs.put("Valorant Gold III", new NamedCountList("Valorant Gold III", valorantGold3)); ArrayList<NamedCount> valorantPlatinum1 = new ArrayList<>();
        valorantPlatinum1.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantPlatinum1.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantPlatinum1.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantPlatinum1.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        prefs.put("Valorant Platinum I", new NamedCountList("Valorant Platinum I", valorantPlatinum1)); ArrayList<NamedCount> valorantPlatinum2 = new ArrayList<>();
        valorantPlatinum2.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantPlatinum2.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantPlatinum2.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        valorantPlatinum2.add(new NamedCount("Diamond II", R.drawable.ic_valorant_diamond02));
        prefs.put("Valorant Platinum II", new NamedCountList("Valorant Platinum II", valorantPlatinum2)); ArrayList<NamedCount> valorantPlatinum3 = new ArrayList<>();
        valorantPlatinum3.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantPlatinum3.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        valorantPlatinum3.add(new NamedCount("Diamond II", R.drawable.ic_valorant_diamond02));
        valorantPlatinum3.add(new NamedCount("Diamond III", R.drawable.ic_valorant_diamond03));
        prefs.put("Valorant Platinum III", new NamedCountList("Valorant Platinum III", valorantPlatinum3)); ArrayList<NamedCount> valorantDiamond1 = new ArrayList<>();
        valorantDiamond1.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        // The three Diamond keys close this ladder with one-entry lists. Each is a standalone
        // declaration followed by a plain put, like the first ladder's top ranks.
        prefs.put("Valorant Diamond I", new NamedCountList("Valorant Diamond I", valorantDiamond1));
        ArrayList<NamedCount> valorantDiamond2 = new ArrayList<>();
        valorantDiamond2.add(new NamedCount("Diamond II", R.drawable.ic_valorant_diamond02));
        prefs.put("Valorant Diamond II", new NamedCountList("Valorant Diamond II", valorantDiamond2));
        ArrayList<NamedCount> valorantDiamond3 = new ArrayList<>();
        valorantDiamond3.add(new NamedCount("Diamond III", R.drawable.ic_valorant_diamond03));
        prefs.put("Valorant Diamond III", new NamedCountList("Valorant Diamond III", valorantDiamond3));

        // APEX
        ArrayList<NamedCount> apexBronze1 = new ArrayList();
        apexBronze1.add(new NamedCount("Bronze I", R.drawable.ic_apex_bronze));
        apexBronze1.add(new NamedCount("Silver I", R.drawable.ic_apex_silver));
        apexBronze1.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        apexBronze1.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        // The prefix keeps these keys apart from the first ladder's "Bronze I" and from the other
        // prefixed ladder, whose keys begin with a different word.
        prefs.put("Apex Bronze I", new NamedCountList("Apex Bronze I", apexBronze1)); ArrayList<NamedCount> apexBronze2 = new ArrayList<>();
        apexBronze2.add(new NamedCount("Bronze II", R.drawable.ic_apex_bronze));
        apexBronze2.add(new NamedCount("Silver II", R.drawable.ic_apex_silver));
        apexBronze2.add(new NamedCount("Gold III", R.drawable.ic_apex_gold));
        apexBronze2.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        prefs.put("Apex Bronze II", new NamedCountList("Apex Bronze II", apexBronze2)); ArrayList<NamedCount> apexBronze3 = new ArrayList<>();
        apexBronze3.add(new NamedCount("Bronze III", R.drawable.ic_apex_bronze));
        apexBronze3.add(new NamedCount("Silver III", R.drawable.ic_apex_silver));
        apexBronze3.add(new NamedCount("Gold IV", R.drawable.ic_apex_gold));
        apexBronze3.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        prefs.put("Apex Bronze III", new NamedCountList("Apex Bronze III", apexBronze3)); ArrayList<NamedCount> apexBronze4 = new ArrayList<>();
        apexBronze4.add(new NamedCount("Bronze IV", R.drawable.ic_apex_bronze));
        apexBronze4.add(new NamedCount("Silver IV", R.drawable.ic_apex_silver));
        apexBronze4.add(new NamedCount("Silver I", R.drawable.ic_apex_silver));
        apexBronze4.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        prefs.put("Apex Bronze IV", new NamedCountList("Apex Bronze IV", apexBronze4)); ArrayList<NamedCount> apexSilver1 = new ArrayList<>();
        apexSilver1.add(new NamedCount("Silver I", R.drawable.ic_apex_silver));
        apexSilver1.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        apexSilver1.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        apexSilver1.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        prefs.put("Apex Silver I", new NamedCountList("Apex Silver I", apexSilver1)); ArrayList<NamedCount> apexSilver2 = new ArrayList<>();
        apexSilver2.add(new NamedCount("Silver II", R.drawable.ic_apex_silver));
        apexSilver2.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        apexSilver2.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        apexSilver2.add(new NamedCount("Diamond IV", R.drawable.ic_apex_diamond));
        prefs.put("Apex Silver II", new NamedCountList("Apex Silver II", apexSilver2)); ArrayList<NamedCount> apexSilver3 = new ArrayList<>();
        apexSilver3.add(new NamedCount("Silver III", R.drawable.ic_apex_silver));
        apexSilver3.add(new NamedCount("Gold III", R.drawable.ic_apex_gold));
        apexSilver3.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexSilver3.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        prefs.put("Apex Silver III", new NamedCountList("Apex Silver III", apexSilver3)); ArrayList<NamedCount> apexSilver4 = new ArrayList<>();
        apexSilver4.add(new NamedCount("Silver IV", R.drawable.ic_apex_silver));
        apexSilver4.add(new NamedCount("Gold IV", R.drawable.ic_apex_gold));
        apexSilver4.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        apexSilver4.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        prefs.put("Apex Silver IV", new NamedCountList("Apex Silver IV", apexSilver4)); ArrayList<NamedCount> apexGold1 = new ArrayList<>();
        apexGold1.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        apexGold1.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        apexGold1.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        // Masters is spelled with a final s in this ladder, and its key near the end is the prefix
        // plus "Masters". A lookup using the prefix plus "Master" finds no entry.
        apexGold1.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        prefs.put("Apex Gold I", new NamedCountList("Apex Gold I", apexGold1)); ArrayList<NamedCount> apexGold2 = new ArrayList<>();
        apexGold2.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        apexGold2.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        apexGold2.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        apexGold2.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        prefs.put("Apex Gold II", new NamedCountList("Apex Gold II", apexGold2)); ArrayList<NamedCount> apexGold3 = new ArrayList<>();
        apexGold3.add(new NamedCount("Gold III", R.drawable.ic_apex_gold));
        apexGold3.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        apexGold3.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexGold3.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        prefs.put("Apex Gold III", new NamedCountList("Apex Gold III", apexGold3)); ArrayList<NamedCount> apexGold4 = new ArrayList<>();
        apexGold4.add(new NamedCount("Gold IV", R.drawable.ic_apex_gold));
        apexGold4.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexGold4.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        apexGold4.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        prefs.put("Apex Gold IV", new NamedCountList("Apex Gold IV", apexGold4)); ArrayList<NamedCount> apexPlatinum1 = new ArrayList<>();
        apexPlatinum1.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        apexPlatinum1.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        apexPlatinum1.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        // The name in this entry starts with the same word as this ladder's key prefix, which is
        // why the last key repeats that word.
        apexPlatinum1.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Platinum I", new NamedCountList("Apex Platinum I", apexPlatinum1)); ArrayList<NamedCount> apexPlatinum2 = new ArrayList<>();
        apexPlatinum2.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        apexPlatinum2.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        apexPlatinum2.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexPlatinum2.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Platinum II", new NamedCountList("Apex Platinum II", apexPlatinum2)); ArrayList<NamedCount> apexPlatinum3 = new ArrayList<>();
        apexPlatinum3.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        apexPlatinum3.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        apexPlatinum3.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexPlatinum3.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Platinum III", new NamedCountList("Apex Platinum III", apexPlatinum3)); ArrayList<NamedCount> apexPlatinum4 = new ArrayList<>();
        apexPlatinum4.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexPlatinum4.add(new NamedCount("Diamond IV", R.drawable.ic_apex_diamond));
        apexPlatinum4.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        apexPlatinum4.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Platinum IV", new NamedCountList("Apex Platinum IV", apexPlatinum4)); ArrayList<NamedCount> apexDiamond1 = new ArrayList<>();
        apexDiamond1.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        apexDiamond1.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond1.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond1.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Diamond I", new NamedCountList("Apex Diamond I", apexDiamond1)); ArrayList<NamedCount> apexDiamond2 = new ArrayList<>();
        apexDiamond2.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        apexDiamond2.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond2.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond2.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Diamond II", new NamedCountList("Apex Diamond II", apexDiamond2)); ArrayList<NamedCount> apexDiamond3 = new ArrayList<>();
        apexDiamond3.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        apexDiamond3.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond3.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond3.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Diamond III", new NamedCountList("Apex Diamond III", apexDiamond3)); ArrayList<NamedCount> apexDiamond4 = new ArrayList<>();
        apexDiamond4.add(new NamedCount("Diamond IV", R.drawable.ic_apex_diamond));
        apexDiamond4.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond4.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond4.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        prefs.put("Apex Diamond IV", new NamedCountList("Apex Diamond IV", apexDiamond4)); ArrayList<NamedCount> apexMaster = new ArrayList<>();
        apexMaster.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        // Two one-entry rows close the ladder, as with the top ranks of the other ladders.
        prefs.put("Apex Masters", new NamedCountList("Apex Masters", apexMaster));
        ArrayList<NamedCount> apexPredator = new ArrayList<>();
        apexPredator.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        // The key is the prefix plus the full rank name, so the prefix word appears twice. Joining
        // the prefix, a space and the entry's name reproduces it exactly.
        prefs.put("Apex Apex Predator", new NamedCountList("Apex Apex Predator", apexPredator));
        // By this point 82 puts have run over 81 distinct keys, since "Master" is put twice.
        // kotlin.LazyKt.lazy keeps this returned instance as rankMap's value.
        return prefs;
    }
}
