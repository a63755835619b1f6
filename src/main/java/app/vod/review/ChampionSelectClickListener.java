/*
 * Opens an options sheet listing the playable picks for the game of the booked video. It reads the
 * game key from the activity's videoInformation and takes either the champion list or the Smash
 * Bros character list from the activity's view model. Each entry becomes a BelvoNiaChampionData of
 * name and thumbnail, and each of those is wrapped as an Option2 row for showOptionsSheet.
 */
package app.vod.review;

import android.view.View;

import app.constants.GameKey;
import app.ui.base.OptionsBottomSheetFragment.Option2;

import com.prireren.proguides.db.Champion;
import com.prireren.proguides.db.SmashBrosCharacter;
import com.prireren.proguides.networking.response.belvonia.BelvoNiaChampionData;
import com.prireren.proguides.ui.belvonia.upload.BelvoNiaPlayerDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChampionSelectClickListener implements View.OnClickListener {
    public final BelvoNiaPlayerDetailsActivity activity;

    public ChampionSelectClickListener(BelvoNiaPlayerDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelvoNiaPlayerDetailsActivity activity = this.activity;
        VodVideoInfo videoInformation = activity.videoInformation;
        ArrayList<BelvoNiaChampionData> list = null;
        // League of Legends offers champions, every other game its Smash Bros characters
        if (Intrinsics.areEqual(videoInformation.bookingQuery.game.gameKey, GameKey.leagueOflegends.getGameKey())) {
            // When the LiveData holds no value, the list falls back to empty below and the sheet
            // opens with no options.
            List<Champion> champions = (List<Champion>) activity.getViewModel().champions.getValue();
            if (champions != null) {
                // Sized to the source list so adding entries does not grow the backing array.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(champions, 10));
                for (Champion champion : champions) {
                    list.add(new BelvoNiaChampionData(champion.name, champion.championStaticData.thumbnailImage));
                }
            }
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            List<SmashBrosCharacter> characters = (List<SmashBrosCharacter>) activity.getViewModel().smashBrosCharacters.getValue();
            if (characters != null) {
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(characters, 10));
                for (SmashBrosCharacter character : characters) {
                    list.add(new BelvoNiaChampionData(character.name, character.thumbnailImage));
                }
            }
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        ArrayList<Option2> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BelvoNiaChampionData data : list) {
            // Each option carries its BelvoNiaChampionData, so the chosen entry is available as a
            // whole.
            options.add(new Option2(data.thumbnailImage, data.name, data));
        }
        // Both games use the same sheet key and title, so whatever handles the choice sees
        // "champions" even for Smash Bros characters.
        activity.showOptionsSheet("champions", "Select Champion", options);
    }
}
