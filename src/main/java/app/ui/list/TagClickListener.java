/*
 * Click listener built for each tag chip that keeps only the adapter; its onClick body is empty.
 */
package app.ui.list;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public final TagAdapter adapter;

    public TagClickListener(TagAdapter tagAdapter, String tag, int position) {
        this.adapter = tagAdapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
