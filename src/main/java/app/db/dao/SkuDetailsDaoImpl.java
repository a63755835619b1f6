/*
 * Keeps one row per SKU in sku_details through blocking Room calls. addSkus seeds rows holding
 * only a SKU and canPurchase set to 1, and insertSkuDetails writes or replaces a full row.
 * removeSkus deletes rows by SKU, and each of these writes runs in its own transaction. The two
 * LiveData lists share observe, which re-runs a query whenever sku_details changes, and readRows,
 * which turns a SELECT * cursor into AugmentedSkuDetails objects; getSkuDetails also reads through
 * readRows. selectSkuDetails passes this DAO to saveSkuDetails inside one transaction, so any
 * reads and writes it makes through this DAO commit or roll back together.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import app.extensions.AppExtensionsKt;
import app.model.AugmentedSkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the sku_details table: one row per Play Store SKU, with the details last
 * fetched for it and whether it can still be bought.
 */
public final class SkuDetailsDaoImpl implements SkuDao {
    public final RoomDatabase __db;

    /**
     * Writes all eight columns with INSERT OR REPLACE. A full row therefore overwrites a
     * conflicting stored one, including its canPurchase flag.
     */
    public final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

    public SkuDetailsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `sku_details` (`canPurchase`,`sku`,`type`,`price`,`priceCurrencyCode`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AugmentedSkuDetails value) {
                // SQLite has no boolean type, so true is stored as 1 and false as 0; readRows maps
                // any non-zero value back to true.
                statement.bindLong(1, value.canPurchase ? 1 : 0);
                if (value.sku == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.sku);
                }
                if (value.type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.type);
                }
                if (value.price == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.price);
                }
                if (value.priceCurrencyCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.priceCurrencyCode);
                }
                if (value.title == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.title);
                }
                if (value.description == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.description);
                }
                if (value.originalJson == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.originalJson);
                }
            }
        };
    }

    /**
     * Adds a purchasable row for each SKU not stored yet; stored rows keep their details.
     */
    @Override
    public void addSkus(final List<String> skuList) {
        // This method blocks the calling thread, and Room's check fails the call when it comes
        // from within a suspending transaction on this database.
        __db.assertNotSuspendingTransaction();
        // One statement serves every SKU. INSERT OR IGNORE skips a SKU already stored: with "a"
        // stored, addSkus(["a", "b"]) inserts only "b", and its other columns stay NULL.
        final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR IGNORE INTO sku_details (sku, canPurchase) VALUES (?, 1)");
        __db.beginTransaction();
        try {
            for (String sku : skuList) {
                // bindString rejects null, so each SKU in the list must be non-null. An empty list
                // commits an empty transaction.
                _stmt.bindString(1, sku);
                _stmt.executeInsert();
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeSkus(final List<String> skuList) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM sku_details WHERE sku IN (");
        // One placeholder is appended per SKU, so three SKUs give IN (?,?,?). An empty list gives
        // IN (), which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, skuList.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        // SQLite bind indices start at 1 and follow the placeholder order, so the n-th SKU fills
        // the n-th placeholder.
        int _argIndex = 1;
        for (String sku : skuList) {
            _stmt.bindString(_argIndex, sku);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Every stored SKU.
     */
    @Override
    public LiveData<List<AugmentedSkuDetails>> getSkuListLiveDataAll() {
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM sku_details", 0));
    }

    /**
     * The SKUs that can still be bought.
     */
    @Override
    public LiveData<List<AugmentedSkuDetails>> getSkuListLiveData() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sku_details WHERE canPurchase = ?", 1);
        // The flag is bound as 1 to match the 1/0 encoding written by bind and by addSkus.
        _statement.bindLong(1, 1);
        return observe(_statement);
    }

    /**
     * Stores the Play Store details of a SKU within a transaction and returns them unchanged.
     */
    @Override
    public SkuDetails selectSkuDetails(final SkuDetails skuDetails) {
        __db.beginTransaction();
        try {
            // If saveSkuDetails throws, the transaction ends without being marked successful and
            // its writes roll back.
            final SkuDetails _result = AppExtensionsKt.saveSkuDetails(this, skuDetails);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns null when the SKU is not stored.
     */
    public AugmentedSkuDetails getSkuDetails(final String sku) {
        // A null SKU binds NULL, and sku = NULL never matches in SQL, so the result is null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sku_details WHERE sku = ?", 1);
        if (sku == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sku);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<AugmentedSkuDetails> _rows = readRows(_cursor);
            // Reuses readRows and keeps only the first row of the result.
            return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking write of a full row in its own transaction. A row seeded by addSkus gets its
     * details here, and canPurchase takes the value's flag rather than keeping the stored one.
     */
    public void insertSkuDetails(final AugmentedSkuDetails skuDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAugmentedSkuDetails.insert(skuDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private LiveData<List<AugmentedSkuDetails>> observe(final RoomSQLiteQuery _statement) {
        // The tracker watches sku_details. While the LiveData is observed, each change to that
        // table re-runs the callable and emits the new list. The false argument runs the query
        // outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"sku_details"}, false, new Callable<List<AugmentedSkuDetails>>() {
            @Override
            public List<AugmentedSkuDetails> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readRows(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            // The same query object serves every re-run of the callable. It can therefore go back
            // to the pool only once the callable itself is finalized, not after each run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    private static List<AugmentedSkuDetails> readRows(Cursor _cursor) {
        // getColumnIndexOrThrow fails on a missing column, so every caller must select all eight
        // columns, as SELECT * does.
        final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyCode");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
        // The list is sized from the row count, since each row becomes exactly one object.
        final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // moveToNext starts from before the first row, so every row is visited once. The sku
            // column is read directly, while the other text columns turn SQL NULL into null.
            _result.add(new AugmentedSkuDetails(_cursor.getInt(_cursorIndexOfCanPurchase) != 0,
                    _cursor.getString(_cursorIndexOfSku),
                    _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                    _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice),
                    _cursor.isNull(_cursorIndexOfPriceCurrencyCode) ? null : _cursor.getString(_cursorIndexOfPriceCurrencyCode),
                    _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                    _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                    _cursor.isNull(_cursorIndexOfOriginalJson) ? null : _cursor.getString(_cursorIndexOfOriginalJson)));
        }
        return _result;
    }
}
