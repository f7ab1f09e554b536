/*
 * Writes and reads deep_link rows through Room. insert runs a prepared INSERT OR REPLACE inside a
 * transaction, and getDeeplinks returns a Single that runs SELECT * when subscribed and maps each
 * row back into a DeepLinkEntity. Both paths cover the same twelve columns: the bind positions
 * must follow the column order in createQuery, and the read path must resolve the same column
 * names. The one RoomDatabase given to the constructor serves both the insertion adapter and the
 * query.
 */
package app.databinding3;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeepLinkDao implements DeeplinkDao {
  private final RoomDatabase database;
  /**
   * Room compiles the SQL from createQuery into a statement, then calls bind on it for each entity
   * it inserts.
   */
  private final EntityInsertionAdapter<DeepLinkEntity> insertionAdapterOfDeepLinkEntity;

  public DeepLinkDao(RoomDatabase roomDatabase) {
    database = roomDatabase;
    insertionAdapterOfDeepLinkEntity = new EntityInsertionAdapter<DeepLinkEntity>(roomDatabase) {
        @Override
        public void bind(SupportSQLiteStatement statement, DeepLinkEntity deepLinkEntity) {
          // Position 1 feeds nullif(?, 0), so a positive _id such as 5 is written as-is, and any
          // existing row whose key conflicts with it is replaced rather than rejected.
          statement.bindLong(1, deepLinkEntity._id);
          // Each string field is checked on its own, so a null value is stored as SQL NULL and
          // never reaches bindString.
          if (deepLinkEntity.title == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, deepLinkEntity.title);
          }
          if (deepLinkEntity.text == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, deepLinkEntity.text);
          }
          if (deepLinkEntity.url == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, deepLinkEntity.url);
          }
          if (deepLinkEntity.template == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, deepLinkEntity.template);
          }
          if (deepLinkEntity.imageURL == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, deepLinkEntity.imageURL);
          }
          if (deepLinkEntity.buttonText == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, deepLinkEntity.buttonText);
          }
          if (deepLinkEntity.timestamp == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, deepLinkEntity.timestamp);
          }
          if (deepLinkEntity.id == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, deepLinkEntity.id);
          }
          if (deepLinkEntity.buttonURL == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, deepLinkEntity.buttonURL);
          }
          if (deepLinkEntity.sound == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, deepLinkEntity.sound);
          }
          if (deepLinkEntity.soundBackup == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, deepLinkEntity.soundBackup);
          }
        }

        // An _id of 0 is bound as NULL so that a new row id is generated.
        @Override
        public String createQuery() {
          // The column list sets positions 1 to 12 that bind uses. Renaming, adding or reordering
          // a column means changing bind and the cursor mapping in getDeeplinks to match.
          return "INSERT OR REPLACE INTO `deep_link` (`_id`,`title`,`text`,`url`,`template`,`image_url`,`button_text`,`timestamp`,`id`,`button_url`,`sound`,`sound_backup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
      };
  }

  @Override
  public void insert(DeepLinkEntity deepLinkEntity) {
    // Room's guard against running this blocking insert inside a suspending transaction on the
    // same thread.
    database.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in the finally block rolls the write back, and the exception propagates to
    // the caller.
    database.beginTransaction();
    try {
      insertionAdapterOfDeepLinkEntity.insert(deepLinkEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<DeepLinkEntity>> getDeeplinks() {
    // Takes a query object with zero bind arguments from Room's pool. The same object serves every
    // run of the callable until finalize releases it.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM deep_link", 0);
    Callable<List<DeepLinkEntity>> callable = new Callable<List<DeepLinkEntity>>() {
          @Override
          public List<DeepLinkEntity> call() throws Exception {
            // false asks DBUtil not to copy the cursor, and the null cancellation signal means a
            // started query cannot be cancelled.
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
              // Indices are found by column name once per run, so the column order of SELECT *
              // does not matter. A missing column throws before any row is read.
              int indexRowId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
              int indexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
              int indexText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
              int indexUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
              int indexTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "template");
              int indexImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
              int indexButtonText = CursorUtil.getColumnIndexOrThrow(cursor, "button_text");
              int indexTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
              int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
              int indexButtonUrl = CursorUtil.getColumnIndexOrThrow(cursor, "button_url");
              int indexSound = CursorUtil.getColumnIndexOrThrow(cursor, "sound");
              int indexSoundBackup = CursorUtil.getColumnIndexOrThrow(cursor, "sound_backup");
              // The list is presized to the row count. An empty table yields an empty list, never
              // null, so the Single emits an empty list.
              ArrayList<DeepLinkEntity> arrayList = new ArrayList<>(cursor.getCount());
              while (cursor.moveToNext()) {
                DeepLinkEntity deepLinkEntity = new DeepLinkEntity();
                // _id is read as a long with no null check, unlike the string columns below.
                deepLinkEntity._id = cursor.getLong(indexRowId);
                // Every text column goes through isNull first, so SQL NULL becomes a null field,
                // mirroring how bind wrote it.
                if (cursor.isNull(indexTitle)) {
                  deepLinkEntity.title = null;
                } else {
                  deepLinkEntity.title = cursor.getString(indexTitle);
                }
                if (cursor.isNull(indexText)) {
                  deepLinkEntity.text = null;
                } else {
                  deepLinkEntity.text = cursor.getString(indexText);
                }
                if (cursor.isNull(indexUrl)) {
                  deepLinkEntity.url = null;
                } else {
                  deepLinkEntity.url = cursor.getString(indexUrl);
                }
                if (cursor.isNull(indexTemplate)) {
                  deepLinkEntity.template = null;
                } else {
                  deepLinkEntity.template = cursor.getString(indexTemplate);
                }
                if (cursor.isNull(indexImageUrl)) {
                  deepLinkEntity.imageURL = null;
                } else {
                  deepLinkEntity.imageURL = cursor.getString(indexImageUrl);
                }
                if (cursor.isNull(indexButtonText)) {
                  deepLinkEntity.buttonText = null;
                } else {
                  deepLinkEntity.buttonText = cursor.getString(indexButtonText);
                }
                if (cursor.isNull(indexTimestamp)) {
                  deepLinkEntity.timestamp = null;
                } else {
                  deepLinkEntity.timestamp = cursor.getString(indexTimestamp);
                }
                if (cursor.isNull(indexId)) {
                  deepLinkEntity.id = null;
                } else {
                  deepLinkEntity.id = cursor.getString(indexId);
                }
                if (cursor.isNull(indexButtonUrl)) {
                  deepLinkEntity.buttonURL = null;
                } else {
                  deepLinkEntity.buttonURL = cursor.getString(indexButtonUrl);
                }
                if (cursor.isNull(indexSound)) {
                  deepLinkEntity.sound = null;
                } else {
                  deepLinkEntity.sound = cursor.getString(indexSound);
                }
                if (cursor.isNull(indexSoundBackup)) {
                  deepLinkEntity.soundBackup = null;
                } else {
                  deepLinkEntity.soundBackup = cursor.getString(indexSoundBackup);
                }
                // Rows are added in cursor order. The query has no ORDER BY, so SQLite decides
                // that order.
                arrayList.add(deepLinkEntity);
              }
              return arrayList;
            } finally {
              // The cursor is closed whether the mapping finishes or throws.
              cursor.close();
            }
          }

          @Override
          public void finalize() {
            // The pooled query goes back to Room only when this callable is garbage-collected. The
            // Single can therefore be subscribed again and reuse the query while it is still
            // reachable.
            query.release();
          }
        };
    // RxRoom runs the callable on the subscribing thread each time the Single is subscribed. No
    // scheduler is set here, and an exception from call is delivered as onError.
    return RxRoom.createSingle(callable);
  }
}
