/*
 * Starts a page search on the keyboard's search action. It clears the old results, asks
 * SearchFragment to search for the box text, shows the loader, hides the empty message and closes
 * the keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchFragment fragment;
	final EditText searchbox;
	final View root;

	SearchEditorActionListener(SearchFragment fragment, EditText searchbox, View root) {
		this.fragment = fragment;
		this.searchbox = searchbox;
		this.root = root;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
		// Returning false for other actions leaves them to the default handling.
		if (actionId != EditorInfo.IME_ACTION_SEARCH) {
			return false;
		}
		// Results must be cleared first, because showResults only fills an empty results vector.
		fragment.results.clear();
		fragment.adapter.notifyDataSetInvalidated();
		SearchFragment.runSearch(fragment, searchbox.getText().toString());
		// The loader is shown after the search call, so a cache hit that hides it at once would be
		// overridden here.
		root.findViewById(R.id.search_loader).setVisibility(View.VISIBLE);
		root.findViewById(R.id.search_empty_txt).setVisibility(View.GONE);
		((InputMethodManager) MainActivity.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
		// True marks the action as consumed.
		return true;
	}
}
