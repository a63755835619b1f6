package app.prefs;

import app.profile.model.NamedCount;
import app.profile.model.NamedCountList;
import app.util.ImageRequestUtil;
import com.prireren.proguides.R;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the rank table. Each key maps to a NamedCountList whose first entry carries the key's
 * rank name (without any game prefix) and its drawable, followed by other ranks from the same
 * block. Every list that continues a chain holds exactly four entries. Lists that end a chain, and
 * the standalone top ranks, hold one. Keys are plain rank names in the first three blocks and
 * start with a game prefix in the last two, so equal rank names such as "Gold I" in different
 * blocks get separate keys. HashMap.get returns null for any rank string not used as a key here.
 */
public final class RankMapBuilder extends y.u.c.k<HashMap<String, NamedCountList>>
        implements y.u.b.a<HashMap<String, NamedCountList>> {
    /**
     * Shared instance that RankTables passes to F0 when it sets rankMap. The builder has no
     * fields, so one instance serves every call.
     */
    public static final RankMapBuilder INSTANCE = new RankMapBuilder();

    public RankMapBuilder() {
        super(0);
    }

    @Override // y.u.b.a
    public final HashMap<String, NamedCountList> invoke() {
        HashMap<String, NamedCountList> prefs = new HashMap<>();


        // IRON 
        ArrayList<NamedCount> iron4 = new ArrayList();
        // Every chain works the same way. A list is filled, then passed to putAndCreateList
        // together with its key, and the list that call returns is the one filled next. A list's
        // key is therefore written on the line after its last add, not next to its variable. To
        // insert a rank, split the chain at the call that should precede it.
        iron4.add(new NamedCount("Iron IV", R.drawable.ic_iron));
        iron4.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        iron4.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron4.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        // In every call in this method, the first and last arguments are the same string, and that
        // string names the list just filled.
        ArrayList<NamedCount> iron3 = ImageRequestUtil.putAndCreateList("Iron IV", iron4, prefs, "Iron IV");
        iron3.add(new NamedCount("Iron III", R.drawable.ic_iron));
        iron3.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        iron3.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron3.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        ArrayList<NamedCount> iron2 = ImageRequestUtil.putAndCreateList("Iron III", iron3, prefs, "Iron III");
        iron2.add(new NamedCount("Iron II", R.drawable.ic_iron));
        iron2.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        iron2.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron2.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        ArrayList<NamedCount> iron1 = ImageRequestUtil.putAndCreateList("Iron II", iron2, prefs, "Iron II");
        iron1.add(new NamedCount("Iron I", R.drawable.ic_iron));
        iron1.add(new NamedCount("Silver I", R.drawable.ic_silver));
        iron1.add(new NamedCount("Silver II", R.drawable.ic_silver));
        iron1.add(new NamedCount("Gold IV", R.drawable.ic_gold));

        // BRONZE
        ArrayList<NamedCount> bronze4 = ImageRequestUtil.putAndCreateList("Iron I", iron1, prefs, "Iron I");
        // This list comes from the call that took the "Iron I" list, so the chain runs across
        // tiers without a break. The tier comments only mark where one tier's names begin.
        bronze4.add(new NamedCount("Bronze IV", R.drawable.ic_bronze));
        bronze4.add(new NamedCount("Silver IV", R.drawable.ic_silver));
        bronze4.add(new NamedCount("Silver II", R.drawable.ic_silver));
        bronze4.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        ArrayList<NamedCount> bronze3 = ImageRequestUtil.putAndCreateList("Bronze IV", bronze4, prefs, "Bronze IV");
        bronze3.add(new NamedCount("Bronze III", R.drawable.ic_bronze));
        bronze3.add(new NamedCount("Silver IV", R.drawable.ic_silver));
        bronze3.add(new NamedCount("Silver II", R.drawable.ic_silver));
        bronze3.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        ArrayList<NamedCount> bronze2 = ImageRequestUtil.putAndCreateList("Bronze III", bronze3, prefs, "Bronze III");
        bronze2.add(new NamedCount("Bronze II", R.drawable.ic_bronze));
        bronze2.add(new NamedCount("Silver III", R.drawable.ic_silver));
        bronze2.add(new NamedCount("Silver I", R.drawable.ic_silver));
        bronze2.add(new NamedCount("Gold III", R.drawable.ic_gold));
        ArrayList<NamedCount> bronze1 = ImageRequestUtil.putAndCreateList("Bronze II", bronze2, prefs, "Bronze II");
        bronze1.add(new NamedCount("Bronze I", R.drawable.ic_bronze));
        bronze1.add(new NamedCount("Silver II", R.drawable.ic_silver));
        bronze1.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        bronze1.add(new NamedCount("Gold II", R.drawable.ic_gold));
        
        // SILVER
        ArrayList<NamedCount> silver4 = ImageRequestUtil.putAndCreateList("Bronze I", bronze1, prefs, "Bronze I");
        silver4.add(new NamedCount("Silver IV", R.drawable.ic_silver));
        silver4.add(new NamedCount("Silver I", R.drawable.ic_silver));
        silver4.add(new NamedCount("Gold III", R.drawable.ic_gold));
        silver4.add(new NamedCount("Gold II", R.drawable.ic_gold));
        ArrayList<NamedCount> silver3 = ImageRequestUtil.putAndCreateList("Silver IV", silver4, prefs, "Silver IV");
        silver3.add(new NamedCount("Silver III", R.drawable.ic_silver));
        silver3.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        silver3.add(new NamedCount("Gold II", R.drawable.ic_gold));
        silver3.add(new NamedCount("Gold I", R.drawable.ic_gold));
        ArrayList<NamedCount> silver2 = ImageRequestUtil.putAndCreateList("Silver III", silver3, prefs, "Silver III");
        silver2.add(new NamedCount("Silver II", R.drawable.ic_silver));
        silver2.add(new NamedCount("Gold III", R.drawable.ic_gold));
        silver2.add(new NamedCount("Gold I", R.drawable.ic_gold));
        silver2.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        ArrayList<NamedCount> silver1 = ImageRequestUtil.putAndCreateList("Silver II", silver2, prefs, "Silver II");
        silver1.add(new NamedCount("Silver I", R.drawable.ic_silver));
        silver1.add(new NamedCount("Gold III", R.drawable.ic_gold));
        silver1.add(new NamedCount("Gold I", R.drawable.ic_gold));
        silver1.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));

        // GOLD
        ArrayList<NamedCount> gold4 = ImageRequestUtil.putAndCreateList("Silver I", silver1, prefs, "Silver I");
        gold4.add(new NamedCount("Gold IV", R.drawable.ic_gold));
        gold4.add(new NamedCount("Gold II", R.drawable.ic_gold));
        gold4.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        gold4.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        ArrayList<NamedCount> gold3 = ImageRequestUtil.putAndCreateList("Gold IV", gold4, prefs, "Gold IV");
        gold3.add(new NamedCount("Gold III", R.drawable.ic_gold));
        gold3.add(new NamedCount("Gold II", R.drawable.ic_gold));
        gold3.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        gold3.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        ArrayList<NamedCount> gold2 = ImageRequestUtil.putAndCreateList("Gold III", gold3, prefs, "Gold III");
        gold2.add(new NamedCount("Gold II", R.drawable.ic_gold));
        gold2.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        gold2.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        gold2.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        ArrayList<NamedCount> gold1 = ImageRequestUtil.putAndCreateList("Gold II", gold2, prefs, "Gold II");
        gold1.add(new NamedCount("Gold I", R.drawable.ic_gold));
        gold1.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        gold1.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        gold1.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));

        // PLATINUM
        ArrayList<NamedCount> platinum4 = ImageRequestUtil.putAndCreateList("Gold I", gold1, prefs, "Gold I");
        platinum4.add(new NamedCount("Platinum IV", R.drawable.ic_platinum));
        platinum4.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        platinum4.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));
        platinum4.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        ArrayList<NamedCount> platinum3 = ImageRequestUtil.putAndCreateList("Platinum IV", platinum4, prefs, "Platinum IV");
        platinum3.add(new NamedCount("Platinum III", R.drawable.ic_platinum));
        platinum3.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        platinum3.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        platinum3.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        ArrayList<NamedCount> platinum2 = ImageRequestUtil.putAndCreateList("Platinum III", platinum3, prefs, "Platinum III");
        platinum2.add(new NamedCount("Platinum II", R.drawable.ic_platinum));
        platinum2.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));
        platinum2.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        platinum2.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        ArrayList<NamedCount> platinum1 = ImageRequestUtil.putAndCreateList("Platinum II", platinum2, prefs, "Platinum II");
        platinum1.add(new NamedCount("Platinum I", R.drawable.ic_platinum));
        platinum1.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        platinum1.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        platinum1.add(new NamedCount("Diamond I", R.drawable.ic_diamond));

        // DIAMOND
        ArrayList<NamedCount> diamond4 = ImageRequestUtil.putAndCreateList("Platinum I", platinum1, prefs, "Platinum I");
        diamond4.add(new NamedCount("Diamond IV", R.drawable.ic_diamond));
        diamond4.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        diamond4.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        diamond4.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        ArrayList<NamedCount> diamond3 = ImageRequestUtil.putAndCreateList("Diamond IV", diamond4, prefs, "Diamond IV");
        // From the Diamond III list on, entries name Master, Grandmaster and Challenger, which get
        // keys of their own at the end of this block.
        diamond3.add(new NamedCount("Diamond III", R.drawable.ic_diamond));
        diamond3.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        diamond3.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        diamond3.add(new NamedCount("Master", R.drawable.ic_master));
        ArrayList<NamedCount> diamond2 = ImageRequestUtil.putAndCreateList("Diamond III", diamond3, prefs, "Diamond III");
        diamond2.add(new NamedCount("Diamond II", R.drawable.ic_diamond));
        diamond2.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        diamond2.add(new NamedCount("Master", R.drawable.ic_master));
        diamond2.add(new NamedCount("Grandmaster", R.drawable.ic_grandmaster));
        ArrayList<NamedCount> diamond1 = ImageRequestUtil.putAndCreateList("Diamond II", diamond2, prefs, "Diamond II");
        diamond1.add(new NamedCount("Diamond I", R.drawable.ic_diamond));
        diamond1.add(new NamedCount("Master", R.drawable.ic_master));
        diamond1.add(new NamedCount("Grandmaster", R.drawable.ic_grandmaster));
        diamond1.add(new NamedCount("Challenger", R.drawable.ic_challenger));
        ArrayList<NamedCount> master = ImageRequestUtil.putAndCreateList("Diamond I", diamond1, prefs, "Diamond I");

        // The chain stops at Master. The list returned for it is stored with a direct put instead
        // of another putAndCreateList call, so no further list is created.
        master.add(new NamedCount("Master", R.drawable.ic_master));
        // The NamedCountList name equals the key here and in every other direct put.
        prefs.put("Master", new NamedCountList("Master", master));
        // Challenger and Grandmaster stand outside the chain. Each is a fresh one-entry list, so
        // nothing links them to Master or to each other.
        ArrayList<NamedCount> challenger = new ArrayList<>();
        challenger.add(new NamedCount("Challenger", R.drawable.ic_challenger));
        prefs.put("Challenger", new NamedCountList("Challenger", challenger));
        ArrayList<NamedCount> grandmaster = new ArrayList<>();
        grandmaster.add(new NamedCount("Grandmaster", R.drawable.ic_grandmaster));
        prefs.put("Grandmaster", new NamedCountList("Grandmaster", grandmaster));

        // FORTNITE
        ArrayList<NamedCount> division8 = new ArrayList();
        // Division chain with unprefixed keys "Division 1" to "Division 10", none of them used by
        // another block. Entries skip divisions instead of listing neighbours; for example, the
        // Division 1 list names 1, 3, 6 and 8.
        division8.add(new NamedCount("Division 1", R.drawable.ic_fortnite_division_1));
        division8.add(new NamedCount("Division 3", R.drawable.ic_fortnite_division_3));
        division8.add(new NamedCount("Division 6", R.drawable.ic_fortnite_division_6));
        division8.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        ArrayList<NamedCount> division7 = ImageRequestUtil.putAndCreateList("Division 1", division8, prefs, "Division 1");
        division7.add(new NamedCount("Division 2", R.drawable.ic_fortnite_division_2));
        division7.add(new NamedCount("Division 4", R.drawable.ic_fortnite_division_4));
        division7.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division7.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        ArrayList<NamedCount> division6 = ImageRequestUtil.putAndCreateList("Division 2", division7, prefs, "Division 2");
        division6.add(new NamedCount("Division 3", R.drawable.ic_fortnite_division_3));
        division6.add(new NamedCount("Division 5", R.drawable.ic_fortnite_division_5));
        division6.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division6.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        ArrayList<NamedCount> division5 = ImageRequestUtil.putAndCreateList("Division 3", division6, prefs, "Division 3");
        // From the Division 4 list on, entries name Division 9, and from Division 6 on, Division
        // 10. Both exist only as standalone keys below.
        division5.add(new NamedCount("Division 4", R.drawable.ic_fortnite_division_4));
        division5.add(new NamedCount("Division 5", R.drawable.ic_fortnite_division_5));
        division5.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division5.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        ArrayList<NamedCount> division4 = ImageRequestUtil.putAndCreateList("Division 4", division5, prefs, "Division 4");
        division4.add(new NamedCount("Division 5", R.drawable.ic_fortnite_division_5));
        division4.add(new NamedCount("Division 6", R.drawable.ic_fortnite_division_6));
        division4.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division4.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        ArrayList<NamedCount> division3 = ImageRequestUtil.putAndCreateList("Division 5", division4, prefs, "Division 5");
        division3.add(new NamedCount("Division 6", R.drawable.ic_fortnite_division_6));
        division3.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division3.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        division3.add(new NamedCount("Division 10", R.drawable.ic_fortnite_division_10));
        ArrayList<NamedCount> division2 = ImageRequestUtil.putAndCreateList("Division 6", division3, prefs, "Division 6");
        division2.add(new NamedCount("Division 7", R.drawable.ic_fortnite_division_7));
        division2.add(new NamedCount("Division 8", R.drawable.ic_fortnite_division_8));
        division2.add(new NamedCount("Division 9", R.drawable.ic_fortnite_division_9));
        division2.add(new NamedCount("Division 10", R.drawable.ic_fortnite_division_10));
        ArrayList<NamedCount> division1 = ImageRequestUtil.putAndCreateList("Division 7", division2, prefs, "Division 7");
        // The chain ends at Division 8, stored by direct put. Division 9 and 10 below are
        // standalone one-entry lists, like Challenger and Grandmaster.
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
        // Competitor chain, with unprefixed keys again. "Competitor" to "Elite" appear in no other
        // block, but "Master" does; see the put that ends this chain. Drawables here are ic_cod_*,
        // so an entry named Master shows a different icon from the Master entries of the first
        // block.
        copCompetitor.add(new NamedCount("Competitor", R.drawable.ic_cod_competitor));
        copCompetitor.add(new NamedCount("Advanced", R.drawable.ic_cod_advanced));
        copCompetitor.add(new NamedCount("Expert", R.drawable.ic_cod_expert));
        copCompetitor.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        ArrayList<NamedCount> codAdvance = ImageRequestUtil.putAndCreateList("Competitor", copCompetitor, prefs, "Competitor");
        codAdvance.add(new NamedCount("Advanced", R.drawable.ic_cod_advanced));
        codAdvance.add(new NamedCount("Expert", R.drawable.ic_cod_expert));
        codAdvance.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        codAdvance.add(new NamedCount("Master", R.drawable.ic_cod_master));
        ArrayList<NamedCount> codExpert = ImageRequestUtil.putAndCreateList("Advanced", codAdvance, prefs, "Advanced");
        codExpert.add(new NamedCount("Expert", R.drawable.ic_cod_expert));
        codExpert.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        codExpert.add(new NamedCount("Master", R.drawable.ic_cod_master));
        codExpert.add(new NamedCount("Master", R.drawable.ic_cod_master));
        ArrayList<NamedCount> codElite = ImageRequestUtil.putAndCreateList("Expert", codExpert, prefs, "Expert");
        codElite.add(new NamedCount("Elite", R.drawable.ic_cod_elite));
        codElite.add(new NamedCount("Master", R.drawable.ic_cod_master));
        codElite.add(new NamedCount("Master", R.drawable.ic_cod_master));
        codElite.add(new NamedCount("Master", R.drawable.ic_cod_master));
        ArrayList<NamedCount> codMaster = ImageRequestUtil.putAndCreateList("Elite", codElite, prefs, "Elite");
        // One-entry list for the top rank of this chain, as with the other chain ends.
        codMaster.add(new NamedCount("Master", R.drawable.ic_cod_master));
        // Same key as the put that ends the first block's chain. This put runs later and replaces
        // that value, so a lookup of "Master" returns this list. Moving this block above the first
        // one would reverse that.
        prefs.put("Master", new NamedCountList("Master", codMaster));


        // VALORANT
        ArrayList<NamedCount> valorantIron1 = new ArrayList();
        valorantIron1.add(new NamedCount("Iron I", R.drawable.ic_valorant_iron01));
        valorantIron1.add(new NamedCount("Bronze I", R.drawable.ic_valorant_bronze01));
        valorantIron1.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantIron1.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        ArrayList<NamedCount> valorantIron2 = ImageRequestUtil.putAndCreateList("Valorant Iron I", valorantIron1, prefs, "Valorant Iron I");
        valorantIron2.add(new NamedCount("Iron II", R.drawable.ic_valorant_iron02));
        valorantIron2.add(new NamedCount("Bronze II", R.drawable.ic_valorant_bronze02));
        valorantIron2.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantIron2.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        ArrayList<NamedCount> valorantIron3 = ImageRequestUtil.putAndCreateList("Valorant Iron II", valorantIron2, prefs, "Valorant Iron II");
        valorantIron3.add(new NamedCount("Iron III", R.drawable.ic_valorant_iron03));
        valorantIron3.add(new NamedCount("Bronze III", R.drawable.ic_valorant_bronze03));
        valorantIron3.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantIron3.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        ArrayList<NamedCount> valorantBronze1 = ImageRequestUtil.putAndCreateList("Valorant Iron III", valorantIron3, prefs, "Valorant Iron III");
        valorantBronze1.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantBronze1.add(new NamedCount("Silver III", R.drawable.ic_valorant_silver03));
        valorantBronze1.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantBronze1.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        ArrayList<NamedCount> valorantBronze2 = ImageRequestUtil.putAndCreateList("Valorant Silver I", valorantBronze1, prefs, "Valorant Silver I");
        valorantBronze2.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantBronze2.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        valorantBronze2.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        valorantBronze2.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        ArrayList<NamedCount> valorantBronze3 = ImageRequestUtil.putAndCreateList("Valorant Silver II", valorantBronze2, prefs, "Valorant Silver II");
        valorantBronze3.add(new NamedCount("Silver III", R.drawable.ic_valorant_silver03));
        valorantBronze3.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantBronze3.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantBronze3.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        ArrayList<NamedCount> valorantSilver1 = ImageRequestUtil.putAndCreateList("Valorant Silver III", valorantBronze3, prefs, "Valorant Silver III");
        valorantSilver1.add(new NamedCount("Bronze I", R.drawable.ic_valorant_bronze01));
        valorantSilver1.add(new NamedCount("Bronze III", R.drawable.ic_valorant_bronze03));
        valorantSilver1.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantSilver1.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        ArrayList<NamedCount> valorantSilver2 = ImageRequestUtil.putAndCreateList("Valorant Bronze I", valorantSilver1, prefs, "Valorant Bronze I");
        valorantSilver2.add(new NamedCount("Bronze II", R.drawable.ic_valorant_bronze02));
        valorantSilver2.add(new NamedCount("Silver I", R.drawable.ic_valorant_silver01));
        valorantSilver2.add(new NamedCount("Silver III", R.drawable.ic_valorant_silver03));
        valorantSilver2.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        ArrayList<NamedCount> valorantSilver3 = ImageRequestUtil.putAndCreateList("Valorant Bronze II", valorantSilver2, prefs, "Valorant Bronze II");
        valorantSilver3.add(new NamedCount("Bronze III", R.drawable.ic_valorant_bronze03));
        valorantSilver3.add(new NamedCount("Silver II", R.drawable.ic_valorant_silver02));
        valorantSilver3.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        valorantSilver3.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        ArrayList<NamedCount> valorantGold1 = ImageRequestUtil.putAndCreateList("Valorant Bronze III", valorantSilver3, prefs, "Valorant Bronze III");
        valorantGold1.add(new NamedCount("Gold I", R.drawable.ic_valorant_gold01));
        valorantGold1.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantGold1.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantGold1.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        ArrayList<NamedCount> valorantGold2 = ImageRequestUtil.putAndCreateList("Valorant Gold I", valorantGold1, prefs, "Valorant Gold I");
        valorantGold2.add(new NamedCount("Gold II", R.drawable.ic_valorant_gold02));
        valorantGold2.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantGold2.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantGold2.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        ArrayList<NamedCount> valorantGold3 = ImageRequestUtil.putAndCreateList("Valorant Gold II", valorantGold2, prefs, "Valorant Gold II");
        valorantGold3.add(new NamedCount("Gold III", R.drawable.ic_valorant_gold03));
        valorantGold3.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantGold3.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantGold3.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        ArrayList<NamedCount> valorantPlatinum1 = ImageRequestUtil.putAndCreateList("Valorant Gold III", valorantGold3, prefs, "Valorant Gold III");
        valorantPlatinum1.add(new NamedCount("Platinum I", R.drawable.ic_valorant_platinum01));
        valorantPlatinum1.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantPlatinum1.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantPlatinum1.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        ArrayList<NamedCount> valorantPlatinum2 = ImageRequestUtil.putAndCreateList("Valorant Platinum I", valorantPlatinum1, prefs, "Valorant Platinum I");
        valorantPlatinum2.add(new NamedCount("Platinum II", R.drawable.ic_valorant_platinum02));
        valorantPlatinum2.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantPlatinum2.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        valorantPlatinum2.add(new NamedCount("Diamond II", R.drawable.ic_valorant_diamond02));
        ArrayList<NamedCount> valorantPlatinum3 = ImageRequestUtil.putAndCreateList("Valorant Platinum II", valorantPlatinum2, prefs, "Valorant Platinum II");
        valorantPlatinum3.add(new NamedCount("Platinum III", R.drawable.ic_valorant_platinum03));
        valorantPlatinum3.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
        valorantPlatinum3.add(new NamedCount("Diamond II", R.drawable.ic_valorant_diamond02));
        valorantPlatinum3.add(new NamedCount("Diamond III", R.drawable.ic_valorant_diamond03));
        ArrayList<NamedCount> valorantDiamond1 = ImageRequestUtil.putAndCreateList("Valorant Platinum III", valorantPlatinum3, prefs, "Valorant Platinum III");
        valorantDiamond1.add(new NamedCount("Diamond I", R.drawable.ic_valorant_diamond01));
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
        ArrayList<NamedCount> apexBronze2 = ImageRequestUtil.putAndCreateList("Apex Bronze I", apexBronze1, prefs, "Apex Bronze I");
        apexBronze2.add(new NamedCount("Bronze II", R.drawable.ic_apex_bronze));
        apexBronze2.add(new NamedCount("Silver II", R.drawable.ic_apex_silver));
        apexBronze2.add(new NamedCount("Gold III", R.drawable.ic_apex_gold));
        apexBronze2.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        ArrayList<NamedCount> apexBronze3 = ImageRequestUtil.putAndCreateList("Apex Bronze II", apexBronze2, prefs, "Apex Bronze II");
        apexBronze3.add(new NamedCount("Bronze III", R.drawable.ic_apex_bronze));
        apexBronze3.add(new NamedCount("Silver III", R.drawable.ic_apex_silver));
        apexBronze3.add(new NamedCount("Gold IV", R.drawable.ic_apex_gold));
        apexBronze3.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        ArrayList<NamedCount> apexBronze4 = ImageRequestUtil.putAndCreateList("Apex Bronze III", apexBronze3, prefs, "Apex Bronze III");
        apexBronze4.add(new NamedCount("Bronze IV", R.drawable.ic_apex_bronze));
        apexBronze4.add(new NamedCount("Silver IV", R.drawable.ic_apex_silver));
        apexBronze4.add(new NamedCount("Silver I", R.drawable.ic_apex_silver));
        apexBronze4.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        ArrayList<NamedCount> apexSilver1 = ImageRequestUtil.putAndCreateList("Apex Bronze IV", apexBronze4, prefs, "Apex Bronze IV");
        apexSilver1.add(new NamedCount("Silver I", R.drawable.ic_apex_silver));
        apexSilver1.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        apexSilver1.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        apexSilver1.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        ArrayList<NamedCount> apexSilver2 = ImageRequestUtil.putAndCreateList("Apex Silver I", apexSilver1, prefs, "Apex Silver I");
        apexSilver2.add(new NamedCount("Silver II", R.drawable.ic_apex_silver));
        apexSilver2.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        apexSilver2.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        apexSilver2.add(new NamedCount("Diamond IV", R.drawable.ic_apex_diamond));
        ArrayList<NamedCount> apexSilver3 = ImageRequestUtil.putAndCreateList("Apex Silver II", apexSilver2, prefs, "Apex Silver II");
        apexSilver3.add(new NamedCount("Silver III", R.drawable.ic_apex_silver));
        apexSilver3.add(new NamedCount("Gold III", R.drawable.ic_apex_gold));
        apexSilver3.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexSilver3.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        ArrayList<NamedCount> apexSilver4 = ImageRequestUtil.putAndCreateList("Apex Silver III", apexSilver3, prefs, "Apex Silver III");
        apexSilver4.add(new NamedCount("Silver IV", R.drawable.ic_apex_silver));
        apexSilver4.add(new NamedCount("Gold IV", R.drawable.ic_apex_gold));
        apexSilver4.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        apexSilver4.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        ArrayList<NamedCount> apexGold1 = ImageRequestUtil.putAndCreateList("Apex Silver IV", apexSilver4, prefs, "Apex Silver IV");
        apexGold1.add(new NamedCount("Gold I", R.drawable.ic_apex_gold));
        apexGold1.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        apexGold1.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        // Entry names here use "Masters", with an s. The key at the end of this chain is the
        // prefix plus that name.
        apexGold1.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        ArrayList<NamedCount> apexGold2 = ImageRequestUtil.putAndCreateList("Apex Gold I", apexGold1, prefs, "Apex Gold I");
        apexGold2.add(new NamedCount("Gold II", R.drawable.ic_apex_gold));
        apexGold2.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        apexGold2.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        apexGold2.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        ArrayList<NamedCount> apexGold3 = ImageRequestUtil.putAndCreateList("Apex Gold II", apexGold2, prefs, "Apex Gold II");
        apexGold3.add(new NamedCount("Gold III", R.drawable.ic_apex_gold));
        apexGold3.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        apexGold3.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexGold3.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        ArrayList<NamedCount> apexGold4 = ImageRequestUtil.putAndCreateList("Apex Gold III", apexGold3, prefs, "Apex Gold III");
        apexGold4.add(new NamedCount("Gold IV", R.drawable.ic_apex_gold));
        apexGold4.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexGold4.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        apexGold4.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        ArrayList<NamedCount> apexPlatinum1 = ImageRequestUtil.putAndCreateList("Apex Gold IV", apexGold4, prefs, "Apex Gold IV");
        apexPlatinum1.add(new NamedCount("Platinum I", R.drawable.ic_apex_platinum));
        apexPlatinum1.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        apexPlatinum1.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        // The last entry here has a standalone key at the end rather than a place in the chain.
        apexPlatinum1.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexPlatinum2 = ImageRequestUtil.putAndCreateList("Apex Platinum I", apexPlatinum1, prefs, "Apex Platinum I");
        apexPlatinum2.add(new NamedCount("Platinum II", R.drawable.ic_apex_platinum));
        apexPlatinum2.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        apexPlatinum2.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexPlatinum2.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexPlatinum3 = ImageRequestUtil.putAndCreateList("Apex Platinum II", apexPlatinum2, prefs, "Apex Platinum II");
        apexPlatinum3.add(new NamedCount("Platinum III", R.drawable.ic_apex_platinum));
        apexPlatinum3.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        apexPlatinum3.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexPlatinum3.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexPlatinum4 = ImageRequestUtil.putAndCreateList("Apex Platinum III", apexPlatinum3, prefs, "Apex Platinum III");
        apexPlatinum4.add(new NamedCount("Platinum IV", R.drawable.ic_apex_platinum));
        apexPlatinum4.add(new NamedCount("Diamond IV", R.drawable.ic_apex_diamond));
        apexPlatinum4.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        apexPlatinum4.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexDiamond1 = ImageRequestUtil.putAndCreateList("Apex Platinum IV", apexPlatinum4, prefs, "Apex Platinum IV");
        apexDiamond1.add(new NamedCount("Diamond I", R.drawable.ic_apex_diamond));
        apexDiamond1.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond1.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond1.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexDiamond2 = ImageRequestUtil.putAndCreateList("Apex Diamond I", apexDiamond1, prefs, "Apex Diamond I");
        apexDiamond2.add(new NamedCount("Diamond II", R.drawable.ic_apex_diamond));
        apexDiamond2.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond2.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond2.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexDiamond3 = ImageRequestUtil.putAndCreateList("Apex Diamond II", apexDiamond2, prefs, "Apex Diamond II");
        apexDiamond3.add(new NamedCount("Diamond III", R.drawable.ic_apex_diamond));
        apexDiamond3.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond3.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond3.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexDiamond4 = ImageRequestUtil.putAndCreateList("Apex Diamond III", apexDiamond3, prefs, "Apex Diamond III");
        apexDiamond4.add(new NamedCount("Diamond IV", R.drawable.ic_apex_diamond));
        apexDiamond4.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        apexDiamond4.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        apexDiamond4.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        ArrayList<NamedCount> apexMaster = ImageRequestUtil.putAndCreateList("Apex Diamond IV", apexDiamond4, prefs, "Apex Diamond IV");
        // The chain ends with a one-entry list stored by direct put, as in the other blocks.
        apexMaster.add(new NamedCount("Masters", R.drawable.ic_apex_master));
        prefs.put("Apex Masters", new NamedCountList("Apex Masters", apexMaster));
        ArrayList<NamedCount> apexPredator = new ArrayList<>();
        apexPredator.add(new NamedCount("Apex Predator", R.drawable.ic_apex_predator));
        // The key is the game prefix followed by the entry name, and that name already begins with
        // the same word, so the word appears twice. A lookup built as prefix plus entry name
        // matches it; the entry name alone does not.
        prefs.put("Apex Apex Predator", new NamedCountList("Apex Apex Predator", apexPredator));
        // Callers get the map just built. Since each call builds a new one, a caller's changes are
        // not seen by later calls.
        return prefs;
    }
}
