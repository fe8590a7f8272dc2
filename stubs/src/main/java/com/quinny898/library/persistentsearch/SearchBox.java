// Stand-in for the persistent search box of the com.quinny898 persistentsearch library, which is
// not served here. Written from how LikePagesFragment, LikePagesFragment2, SearchListener and
// SearchBoxListener call it, with only the members they use.
//
// The box is a vertical LinearLayout: child 0 is a one-line EditText (IME action "search"),
// child 1 a LinearLayout holding one TextView per shown suggestion (at most five). While the text
// is empty the initial results are shown; otherwise the searchables whose title starts with the
// text, ignoring case. The box starts GONE.
//
// Events raised to the listener:
// - revealFromMenuItem: onSearchOpened();
// - text change: onSearchTermChanged(text);
// - IME "search" or Enter: onSearch(text) when there is text, then onSearchClosed();
// - suggestion click: onResultClick(result), then onSearchClosed();
// - clearResults: onSearchCleared();
// - back key while the box holds the focus: onSearchDismissed().
// hideCircularly never calls the listener, because the listener's close callbacks call it.
package com.quinny898.library.persistentsearch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchBox extends LinearLayout {
    private static final int MAX_RESULTS = 5;

    /**
     * Callbacks of the box.
     */
    public interface SearchListener {
        /**
         * The box closed itself after a search or a chosen suggestion.
         */
        void onSearchClosed();

        /**
         * The box was opened by revealFromMenuItem.
         */
        void onSearchOpened();

        /**
         * The text and the shown suggestions were cleared by clearResults.
         */
        void onSearchCleared();

        /**
         * Back was pressed while the box held the focus.
         */
        void onSearchDismissed();

        void onSearchTermChanged(String term);

        void onSearch(String searchTerm);

        void onResultClick(SearchResult result);
    }

    private final EditText search;
    private final LinearLayout results;
    private final List<SearchResult> searchables = new ArrayList<>();
    private List<SearchResult> initialResults = new ArrayList<>();
    private SearchListener listener;

    public SearchBox(final Context context) {
        this(context, null);
    }

    public SearchBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        search = new EditText(context);
        search.setInputType(InputType.TYPE_CLASS_TEXT);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setHint("Search");
        search.addTextChangedListener(new TermWatcher(this));
        search.setOnEditorActionListener(new SearchAction(this));
        addView(search, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        results = new LinearLayout(context);
        results.setOrientation(VERTICAL);
        addView(results, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setVisibility(GONE);
    }

    public void setSearchListener(final SearchListener listener) {
        this.listener = listener;
    }

    /**
     * The suggestions shown while the text is empty.
     */
    public void setInitialResults(final List<SearchResult> initialResults) {
        this.initialResults = new ArrayList<>(initialResults);
        if (search.getText().length() == 0) {
            showResults("");
        }
    }

    /**
     * Adds a suggestion offered while typing.
     */
    public void addSearchable(final SearchResult searchable) {
        searchables.add(searchable);
    }

    /**
     * Shows and opens the box: focus and keyboard on the text, the suggestions for the current
     * text. The id of the menu item or view it opens from only places the reveal, which this
     * stand-in does not animate.
     */
    public void revealFromMenuItem(final int id, final Activity activity) {
        setVisibility(VISIBLE);
        search.requestFocus();
        showResults(search.getText().toString());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, InputMethodManager.SHOW_IMPLICIT);
        if (listener != null) {
            listener.onSearchOpened();
        }
    }

    /**
     * Hides the box and the keyboard. Calls no listener method.
     */
    public void hideCircularly(final Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        search.clearFocus();
        setVisibility(GONE);
    }

    /**
     * Empties the text and the shown suggestions.
     */
    public void clearResults() {
        search.setText("");
        results.removeAllViews();
        if (listener != null) {
            listener.onSearchCleared();
        }
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_UP && listener != null) {
                listener.onSearchDismissed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    final void termChanged(final String term) {
        showResults(term);
        if (listener != null) {
            listener.onSearchTermChanged(term);
        }
    }

    final void submit() {
        String term = search.getText().toString();
        if (listener != null) {
            if (term.length() > 0) {
                listener.onSearch(term);
            }
            listener.onSearchClosed();
        }
    }

    final void resultClicked(final SearchResult result) {
        if (listener != null) {
            listener.onResultClick(result);
            listener.onSearchClosed();
        }
    }

    private void showResults(final String term) {
        results.removeAllViews();
        List<SearchResult> shown = new ArrayList<>();
        if (term.length() == 0) {
            for (SearchResult result : initialResults) {
                if (shown.size() == MAX_RESULTS) {
                    break;
                }
                shown.add(result);
            }
        } else {
            String prefix = term.toLowerCase(Locale.ROOT);
            // The pool holds every occurrence of a word; each title is shown once.
            for (SearchResult result : searchables) {
                if (shown.size() == MAX_RESULTS) {
                    break;
                }
                if (result.title != null && result.title.toLowerCase(Locale.ROOT).startsWith(prefix)
                        && !containsTitle(shown, result.title)) {
                    shown.add(result);
                }
            }
        }

        for (SearchResult result : shown) {
            TextView row = new TextView(getContext());
            row.setText(result.title);
            row.setTextColor(Color.BLACK);
            row.setPadding(24, 16, 24, 16);
            row.setCompoundDrawablePadding(16);
            row.setCompoundDrawablesWithIntrinsicBounds(result.icon, null, null, null);
            row.setOnClickListener(new ResultClick(this, result));
            results.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static boolean containsTitle(final List<SearchResult> shown, final String title) {
        for (SearchResult result : shown) {
            if (result.title.equalsIgnoreCase(title)) {
                return true;
            }
        }
        return false;
    }

    static final class TermWatcher implements TextWatcher {
        final SearchBox box;

        TermWatcher(final SearchBox box) {
            this.box = box;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            box.termChanged(s.toString());
        }
    }

    static final class SearchAction implements TextView.OnEditorActionListener {
        final SearchBox box;

        SearchAction(final SearchBox box) {
            this.box = box;
        }

        @Override
        public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    box.submit();
                }
                return true;
            }
            return false;
        }
    }

    static final class ResultClick implements View.OnClickListener {
        final SearchBox box;
        final SearchResult result;

        ResultClick(final SearchBox box, final SearchResult result) {
            this.box = box;
            this.result = result;
        }

        @Override
        public void onClick(final View v) {
            box.resultClicked(result);
        }
    }
}
