package app.databinding3;

import android.database.Cursor;

import i2.o.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the deep_link table. Column names here must match both SQL texts and the fields
 * of DeepLinkEntity.
 */
public final class DeepLinkDao implements DeeplinkDao {
  private final i2.y.i database;
  private final i2.y.e<DeepLinkEntity> insertionAdapterOfDeepLinkEntity;

  public DeepLinkDao(i2.y.i roomDatabase) {
    database = roomDatabase;
    insertionAdapterOfDeepLinkEntity = new i2.y.e(roomDatabase) {
        @Override
        public void d(i2.a0.a.f statement, Object item) {
          DeepLinkEntity deepLinkEntity = (DeepLinkEntity)item;
          // _id is a primitive long and can never be null, so unlike the other fields it has no
          // null branch.
          statement.M0(1, deepLinkEntity._id);
          // Each String field is checked first, so a null field is written as a NULL column
          // instead of being passed to the string binder.
          if (deepLinkEntity.title == null) {
            statement.c1(2);
          } else {
            statement.m(2, deepLinkEntity.title);
          }
          if (deepLinkEntity.text == null) {
            statement.c1(3);
          } else {
            statement.m(3, deepLinkEntity.text);
          }
          if (deepLinkEntity.url == null) {
            statement.c1(4);
          } else {
            statement.m(4, deepLinkEntity.url);
          }
          if (deepLinkEntity.template == null) {
            statement.c1(5);
          } else {
            statement.m(5, deepLinkEntity.template);
          }
          if (deepLinkEntity.imageURL == null) {
            statement.c1(6);
          } else {
            statement.m(6, deepLinkEntity.imageURL);
          }
          if (deepLinkEntity.buttonText == null) {
            statement.c1(7);
          } else {
            statement.m(7, deepLinkEntity.buttonText);
          }
          if (deepLinkEntity.timestamp == null) {
            statement.c1(8);
          } else {
            statement.m(8, deepLinkEntity.timestamp);
          }
          if (deepLinkEntity.id == null) {
            statement.c1(9);
          } else {
            statement.m(9, deepLinkEntity.id);
          }
          if (deepLinkEntity.buttonURL == null) {
            statement.c1(10);
          } else {
            statement.m(10, deepLinkEntity.buttonURL);
          }
          if (deepLinkEntity.sound == null) {
            statement.c1(11);
          } else {
            statement.m(11, deepLinkEntity.sound);
          }
          if (deepLinkEntity.soundBackup == null) {
            statement.c1(12);
          } else {
            statement.m(12, deepLinkEntity.soundBackup);
          }
        }

        // An _id of 0 is bound as NULL so that a new row id is generated.
        @Override
        public String b() {
          // OR REPLACE: a row that conflicts on a unique or primary key is deleted and replaced
          // instead of raising an error.
          return "INSERT OR REPLACE INTO `deep_link` (`_id`,`title`,`text`,`url`,`template`,`image_url`,`button_text`,`timestamp`,`id`,`button_url`,`sound`,`sound_backup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
      };
  }

  @Override
  public void insertDeeplink(DeepLinkEntity deepLinkEntity) {
    // g() is in finally, so it runs whether the insert succeeds or throws. s() is reached only
    // after the insert returns normally.
    database.b();
    database.c();
    try {
      insertionAdapterOfDeepLinkEntity.f(deepLinkEntity);
      database.s();
    } finally {
      database.g();
    }
  }

  @Override
  public l2.b.v<List<DeepLinkEntity>> getDeeplinks() {
    // The query takes no bound arguments, hence the count of 0. The SELECT runs only when the
    // callable is invoked, not when this method returns.
    final i2.y.k query = i2.y.k.a("SELECT * FROM deep_link", 0);
    Callable<List<DeepLinkEntity>> callable = new Callable<List<DeepLinkEntity>>() {
          @Override
          public List<DeepLinkEntity> call() throws Exception {
            Cursor cursor = i2.y.q.b.b(database, query, false, null);
            try {
              // Columns are found by name, so the order in which SELECT * returns them does not
              // matter.
              int indexRowId = a_2.j(cursor, "_id");
              int indexTitle = a_2.j(cursor, "title");
              int indexText = a_2.j(cursor, "text");
              int indexUrl = a_2.j(cursor, "url");
              int indexTemplate = a_2.j(cursor, "template");
              int indexImageUrl = a_2.j(cursor, "image_url");
              int indexButtonText = a_2.j(cursor, "button_text");
              int indexTimestamp = a_2.j(cursor, "timestamp");
              int indexId = a_2.j(cursor, "id");
              int indexButtonUrl = a_2.j(cursor, "button_url");
              int indexSound = a_2.j(cursor, "sound");
              int indexSoundBackup = a_2.j(cursor, "sound_backup");
              // Sized to the row count; an empty table yields an empty list, never null.
              ArrayList<DeepLinkEntity> arrayList = new ArrayList<>(cursor.getCount());
              while (cursor.moveToNext()) {
                DeepLinkEntity deepLinkEntity = new DeepLinkEntity();
                deepLinkEntity._id = cursor.getLong(indexRowId);
                // A NULL column leaves the field null instead of being read as a string.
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
                arrayList.add(deepLinkEntity);
              }
              return arrayList;
            } finally {
              // Closed in finally, so the cursor is released even if reading a row throws.
              cursor.close();
            }
          }

          @Override
          public void finalize() {
            query.g();
          }
        };
    i2.y.l queryCallable = new i2.y.l(callable);
    return new l2.b.e0.e.f.a_2<>(queryCallable);
  }
}
