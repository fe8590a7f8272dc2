/*
 * Adapts the search fragment's results into rows that show each page's name and picture. No copy
 * is kept: count and items are read live from the fragment's list, so changes to that list only
 * show once the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class SearchResultsAdapter extends BaseAdapter {
    final SearchFragment fragment;

    SearchResultsAdapter(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.fragment.results.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.fragment.results.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated without a parent and later reused. Every field of a reused row is
            // set again below, so nothing from the earlier item carries over.
            convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.page_header, null);
        }
        PageEntry pageEntry = (PageEntry) this.fragment.results.get(position);
        View loadingView = convertView.findViewById(R.id.page_loading_view);
        // The loading view is shown again on each bind, because a reused row may have had it
        // hidden by an earlier image load.
        loadingView.setVisibility(View.VISIBLE);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.like_pages_list_page_image);
        ((TextView) convertView.findViewById(R.id.video_title)).setText(pageEntry.name);
        // No placeholder is drawn while loading. The listener hides this row's loading view when
        // the picture is ready.
        Glide.with(MainActivity.getContext()).load(pageEntry.pictureUrl).placeholder(null).listener(new PageImageListener(this, loadingView)).into(imageView);
        return convertView;
    }
}
