/*
 * Turns a tap on a sidebar letter into a filter: the first character of the tapped TextView,
 * lowercased, goes to LikePagesFragment2.filterByLetter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class LetterClickListener2 implements View.OnClickListener {
	final LikePagesFragment2 fragment;


	LetterClickListener2(LikePagesFragment2 fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onClick(View v) {
		char letter = ((TextView) v).getText().charAt(0);
		letter = Character.toLowerCase(letter);
		fragment.filterByLetter(letter);
	}
}
