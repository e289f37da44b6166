/*
 * Holds the category fragment so the adapter's action listener can reach it, and adds no behavior
 * of its own.
 */
package app.fragments;

import app.ui.list.CategoryAdapter;

/**
 * Set on the category adapter so a tapped row can reach the fragment that opens its details.
 */
public final class CategoryFragmentListener implements CategoryAdapter.CategoryActionListener {
    public final CategoryFragment fragment;

    public CategoryFragmentListener(CategoryFragment categoryFragment) {
        fragment = categoryFragment;
    }
}
