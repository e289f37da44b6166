/*
 * Opens the category detail screen for the tapped category. The adapter's listener is read at
 * click time, and only when one is set does the screen start. It starts ActivityCategoryDetails
 * through the fragment held by that listener, with the category under the key "key.EXTRA_OBJC".
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;

import app.fragments.CategoryFragment;
import app.fragments.CategoryFragmentListener;
import app.wallpaper.Utils;

import com.app.materialwallpaper.activities.ActivityCategoryDetails;
import com.app.materialwallpaper.models.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;

    public CategoryClickListener(CategoryAdapter categoryAdapter, Category category, int position) {
        this.adapter = categoryAdapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter.CategoryActionListener categoryActionListener = this.adapter.listener;
        if (categoryActionListener != null) {
            Category selected = this.category;
            // Assumes the listener is a CategoryFragmentListener whose fragment is a
            // CategoryFragment; any other type throws ClassCastException here.
            CategoryFragment categoryFragment = (CategoryFragment) ((CategoryFragmentListener) categoryActionListener).fragment;
            Utils.trackActivity(categoryFragment.activity);
            Intent intent = new Intent(categoryFragment.activity, ActivityCategoryDetails.class);
            // The category is passed as an extra, so its type must match an Intent.putExtra
            // overload such as Serializable or Parcelable.
            intent.putExtra("key.EXTRA_OBJC", selected);
            categoryFragment.startActivity(intent);
        }
    }
}
