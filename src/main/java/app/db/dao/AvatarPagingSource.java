package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.viewmodel.R$id;

import com.prireren.proguides.db.Avatar;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns rows of the avatars table into Avatar objects, one per cursor row.
 */
public class AvatarPagingSource extends m.x.a0.a<Avatar> {
    public AvatarPagingSource(m.a.s_2.b_2<Integer, Avatar> factory, m.x.p database, m.x.t_2 query, boolean firstFlag, boolean secondFlag, String... tables) {
        super(database, query, firstFlag, secondFlag, tables);
    }

    @Override // m.x.a0.a
    public List<Avatar> c(Cursor cursor) {
        String thumbnailImage;
        int idIndex = R$id.l(cursor, "id");
        int thumbnailIndex = R$id.l(cursor, "thumbnailImage");
        ArrayList<Avatar> avatars = new ArrayList<>(cursor.getCount());
        // Reads from the cursor's current position onward. An empty cursor yields an empty list.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            if (cursor.isNull(thumbnailIndex)) {
                thumbnailImage = null;
            } else {
                thumbnailImage = cursor.getString(thumbnailIndex);
            }
            Avatar avatar = new Avatar(id, thumbnailImage);
            avatars.add(avatar);
        }
        return avatars;
    }
}
