/*
 * Builds a Cache kept in SQLite. with(context) starts the builder, identifier names the database,
 * serializer turns values into text, and logLevel FULL makes each call log. Each key is one row
 * holding the serialized value, its class name, a list flag and an absolute deadline, and obtain
 * rebuilds a CacheEntry from those columns. A relative time to live becomes a deadline on persist
 * and turns back into the time remaining on obtain.
 */
package com.zalrivex.cacheio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.zalrivex.cacheio.exceptions.CacheErrorException;
import com.zalrivex.cacheio.exceptions.CacheNotFoundException;
import com.zalrivex.cacheio.exceptions.ExpiredCacheException;
import com.zalrivex.cacheio.logging.LogLevel;
import com.zalrivex.cacheio.manager.entity.CacheEntry;
import com.zalrivex.cacheio.serializers.gson.GsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builds a Cache kept in an SQLite database whose file name is the identifier.
 */
public class CacheIO {

    private final Cache cache;

    private CacheIO(Cache cache) {
        this.cache = cache;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public Cache cacheDataSource() {
        return cache;
    }

    public static class Builder {

        private final Context context;
        private String identifier;
        private LogLevel logLevel = LogLevel.NONE;
        private GsonSerializer serializer;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder serializer(GsonSerializer serializer) {
            this.serializer = serializer;
            return this;
        }

        public CacheIO build() {
            // Set serializer before build, because DbCache uses it on every persist and obtain. A
            // null identifier gives an in-memory database, as SQLiteOpenHelper does for a null
            // name.
            return new CacheIO(new DbCache(context, identifier, serializer, logLevel == LogLevel.FULL));
        }
    }

    /**
     * One row per key. Values are stored as serialized text; expires_at is epoch millis, 0 for
     * never. For lists, type is the item class.
     */
    private static class DbCache extends SQLiteOpenHelper implements Cache {

        private static final String TAG = "CacheIO";
        private static final String TABLE = "cache_entries";
        private static final String WHERE_KEY = "key = ?";

        private final GsonSerializer serializer;
        private final boolean log;

        DbCache(Context context, String name, GsonSerializer serializer, boolean log) {
            // Version 1 with no cursor factory. The file opens lazily on the first
            // getReadableDatabase or getWritableDatabase call, which runs onCreate for a new file.
            super(context, name, null, 1);
            this.serializer = serializer;
            this.log = log;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // key is the primary key, which is what lets persist replace an existing row through
            // CONFLICT_REPLACE.
            db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, type TEXT NOT NULL,"
                    + " is_list INTEGER NOT NULL, value TEXT, expires_at INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        @Override
        public CacheEntry obtain(String key) {
            String[] columns = {"type", "is_list", "value", "expires_at"};
            try (Cursor c = getReadableDatabase().query(TABLE, columns, WHERE_KEY, new String[]{key}, null, null, null)) {
                if (!c.moveToFirst()) {
                    throw new CacheNotFoundException(key);
                }
                long expiresAt = c.getLong(3);
                long now = System.currentTimeMillis();
                // 0 means the entry never expires. An expiry equal to now already counts as
                // expired: expires_at 1000 read at now 1000 throws.
                if (expiresAt != 0 && expiresAt <= now) {
                    throw new ExpiredCacheException(key);
                }
                Class<?> type = Class.forName(c.getString(0));
                // Lists are stored under their item class, so List<type> is rebuilt for Gson; a
                // single value uses the class itself.
                Type valueType = c.getInt(1) != 0 ? TypeToken.getParameterized(List.class, type).getType() : type;
                Object value = serializer.deserialize(c.getString(2), valueType);
                log("obtain", key);
                // Returns the time remaining, not the stored deadline. Example: expires_at 5000
                // read at 3000 gives expiry 2000.
                return CacheEntry.create(key, type, value, expiresAt == 0 ? 0 : expiresAt - now);
            } catch (ClassNotFoundException e) {
                throw new CacheErrorException("Unknown type stored for key " + key, e);
            }
        }

        @Override
        public boolean persist(CacheEntry entry) {
            try {
                Object value = entry.getValue();
                ContentValues row = new ContentValues();
                row.put("key", entry.getKey());
                row.put("type", entry.getType().getName());
                // Only whether the value is a List gets recorded, so obtain rebuilds it as a List
                // of entry.getType(); the entry's type must therefore be the item class.
                row.put("is_list", value instanceof List ? 1 : 0);
                row.put("value", serializer.serialize(value));
                // Turns the time to live into a deadline. Example: expiry 1 saved at 10000 stores
                // 10001, and 0 stays 0.
                row.put("expires_at", entry.getExpiry() == 0 ? 0 : System.currentTimeMillis() + entry.getExpiry());
                // insertWithOnConflict reports failure as -1 rather than throwing, so this raises
                // an exception that the catch wraps like any serialization or write error.
                if (getWritableDatabase().insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                    throw new SQLException("insert failed");
                }
            } catch (RuntimeException e) {
                throw new CacheErrorException("Could not persist key " + entry.getKey(), e);
            }
            log("persist", entry.getKey());
            return true;
        }

        @Override
        public void delete(String key) {
            // An absent key just deletes zero rows.
            getWritableDatabase().delete(TABLE, WHERE_KEY, new String[]{key});
            log("delete", key);
        }

        private void log(String action, String key) {
            if (log) {
                Log.d(TAG, action + " " + key);
            }
        }
    }
}
