package app.query;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.function.Consumer;

/**
 * Copies the date taken and the location of a source image row into the metadata of a new image.
 */
public class MetadataQueryCallback implements Consumer<Cursor> {
    public final ContentValues values;

    public MetadataQueryCallback(ContentValues values) {
        this.values = values;
    }

    @Override
    public void accept(Cursor cursor) {
        // Columns as queried: date taken, latitude, longitude.
        if (!cursor.isNull(0)) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, cursor.getLong(0));
        }
        if (!cursor.isNull(1) && !cursor.isNull(2)) {
            values.put(MediaStore.Images.Media.LATITUDE, cursor.getDouble(1));
            values.put(MediaStore.Images.Media.LONGITUDE, cursor.getDouble(2));
        }
    }
}
