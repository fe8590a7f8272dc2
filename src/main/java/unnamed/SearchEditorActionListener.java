package unnamed;

import android.view.KeyEvent;
import android.view.View;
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
		// 3 is the IME search action
		if (actionId != 3) {
			return false;
		}
		fragment.results.clear();
		fragment.adapter.notifyDataSetInvalidated();
		SearchFragment.runSearch(fragment, searchbox.getText().toString());
		root.findViewById(R.id.search_loader).setVisibility(0);
		root.findViewById(R.id.search_empty_txt).setVisibility(8);
		((InputMethodManager) MainActivity.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
		return true;
	}
}
