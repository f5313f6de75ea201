/*
 * A compound view that inflates done_popup into itself and keeps references to its image, buttons
 * and divider. It wires the share button to send whatever shareUri holds, as image/jpeg, through
 * the system chooser. The divider and edit button are hidden at construction. The owner sets
 * shareUri before the share button is tapped.
 */
package com.renmebex.cropimage.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmebex.cropimagelite.R;

public class DonePopup extends LinearLayout {

    /**
     * Read only when the share button is clicked, so it can be set or changed at any time after
     * construction.
     */
    public Uri shareUri;

    public Context context;
    public ImageView imageView, shareButton, editButton, doneEditButton;
    public View divider;

    public DonePopup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.done_popup, this);

        imageView = findViewById(R.id.iv_done_image);
        shareButton = findViewById(R.id.iv_share);
        divider = findViewById(R.id.view_divider);
        editButton = findViewById(R.id.iv_edit);
        doneEditButton = findViewById(R.id.iv_done_edit);

        shareButton.setOnClickListener(v -> {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, shareUri);
            share.setType("image/jpeg");//this is your image's MIME type
            // Starts the chooser from the context given to the constructor, not from an Activity
            // found through getActivity.
            context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
        });

        divider.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity. It returns null when the
     * chain ends at a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

}
