/*
 * Pages the avatars table for Room's paging support. LimitOffsetDataSource runs the query one page
 * at a time with LIMIT and OFFSET, and convertRows turns each page's cursor into Avatar objects.
 * The constructor passes the database, query, both flags and table names to the superclass and
 * does not keep the factory.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.prireren.proguides.db.Avatar;

import java.util.ArrayList;
import java.util.List;

public class AvatarPagingSource extends LimitOffsetDataSource<Avatar> {
    public AvatarPagingSource(DataSource.Factory<Integer, Avatar> factory, RoomDatabase database, RoomSQLiteQuery query, boolean firstFlag, boolean secondFlag, String... tables) {
        super(database, query, firstFlag, secondFlag, tables);
    }

    @Override // LimitOffsetDataSource
    public List<Avatar> convertRows(Cursor cursor) {
        String thumbnailImage;
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailImage");
        // Sized from the cursor's row count, which covers only the current page.
        ArrayList<Avatar> avatars = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            // A null thumbnailImage stays null in the resulting Avatar.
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
