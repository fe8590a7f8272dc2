/*
 * Empties the search box when its clear control is tapped, leaving the fragment's results and list
 * as they are.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

class ClearSearchClickListener implements View.OnClickListener {
	final SearchFragment fragment;
	final EditText searchbox;

	ClearSearchClickListener(SearchFragment fragment, EditText searchbox) {
		this.fragment = fragment;
		this.searchbox = searchbox;
	}

	@Override
	public void onClick(View arg0) {
		searchbox.setText("");
	}
}
