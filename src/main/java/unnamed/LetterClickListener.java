/*
 * Turns a tap on a letter view into a filter call, passing the lowercased first character of the
 * tapped TextView's text to filterByLetter, so "#" and "!" reach its special cases; the view must
 * be a TextView with non-empty text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class LetterClickListener implements View.OnClickListener {
    final LikePagesFragment fragment;

    LetterClickListener(LikePagesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        char letter = ((TextView)v).getText().charAt(0);
        this.fragment.filterByLetter(Character.toLowerCase(letter));
    }
}
