package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;

/**
 * Rows for the fragment's results list. It reads that list live, so the list must hold only
 * PageEntry items.
 */
class PageListAdapter2 extends BaseAdapter {
    final SearchFragment fragment;

    PageListAdapter2(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.fragment.results.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.fragment.results.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // Every row reports id 0, so rows have no stable ids.
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are reused as they are, so each field below is set again on every call.
        if (view == null) {
            view = LayoutInflater.from(MainActivity.getContext()).inflate(2130968637, (ViewGroup) null);
        }
        PageEntry pageEntry = (PageEntry) this.fragment.results.get(i);
        View findViewById = view.findViewById(2131689605);
        // Show the loading indicator again, because a recycled row may have hidden it.
        findViewById.setVisibility(0);
        ImageView imageView = (ImageView) view.findViewById(2131689648);
        ((TextView) view.findViewById(2131689641)).setText(pageEntry.name);
        Glide.with(MainActivity.getContext()).load(pageEntry.pictureUrl).placeholder((Drawable) null).listener(new PageImageListener(this, findViewById)).into(imageView);
        return view;
    }
}
