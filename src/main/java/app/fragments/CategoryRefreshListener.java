/*
 * Pull-to-refresh handler for the category screen: it empties the adapter's current list and
 * redraws it before asking the fragment to load the categories again.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.CategoryAdapter;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryFragment fragment;

    public CategoryRefreshListener(CategoryFragment categoryFragment) {
        fragment = categoryFragment;
    }

    @Override
    public final void onRefresh() {
        CategoryAdapter adapter = fragment.adapter;
        adapter.categories.clear();
        adapter.notifyDataSetChanged();
        fragment.loadCategories();
    }
}
