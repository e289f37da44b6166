/*
 * Click handler for the failed-state retry button; it restarts the whole category load, which
 * hides the failed layout and shows the loading state again.
 */
package app.fragments;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public RetryClickListener(CategoryFragment categoryFragment) {
        fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadCategories();
    }
}
