/*
 * Builds its content on construction by inflating the dialog_storage_priv layout straight into
 * this LinearLayout, and adds no further behaviour.
 */
package app.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmebex.cropimagelite.R;

/**
 *
 *
 * <p>
 * View showing the storage dialog layout
 *
 */
public class StoragePrivacyView extends LinearLayout {

    public StoragePrivacyView(final Context context) {
        super(context);
        inflate(getContext(), R.layout.dialog_storage_priv, this);
    }

}
