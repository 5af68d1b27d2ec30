// Stand-in for ExoPlayer's StandaloneDatabaseProvider: the served ExoPlayer (2.14.2) predates it;
// that version's ExoDatabaseProvider (final) does the same work, so this hands its calls on.
package com.google.android.exoplayer2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class StandaloneDatabaseProvider implements DatabaseProvider {
    private final ExoDatabaseProvider provider;

    public StandaloneDatabaseProvider(Context context) {
        provider = new ExoDatabaseProvider(context);
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return provider.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return provider.getReadableDatabase();
    }
}
