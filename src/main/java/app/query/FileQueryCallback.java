package app.query;

import android.database.Cursor;

import java.io.File;
import java.util.function.Consumer;

/**
 * Reads the file path column of a media row into the first slot of the given array.
 */
public class FileQueryCallback implements Consumer<Cursor> {
    public final File[] out;

    public FileQueryCallback(File[] out) {
        this.out = out;
    }

    @Override
    public void accept(Cursor cursor) {
        String path = cursor.getString(0);
        if (path != null) {
            out[0] = new File(path);
        }
    }
}
