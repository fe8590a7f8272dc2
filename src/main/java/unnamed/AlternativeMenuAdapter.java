/*
 * List adapter for the alternative menu. The row count and titles come from the
 * alternative_menu_names string array, which the constructor reads once. Rows 0 and 1 also get an
 * icon through Glide. Rows are inflated from list_alternative_menu and reused through convertView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

class AlternativeMenuAdapter extends BaseAdapter {
    private String[] titles;
    final AlternativeMenuFragment fragment;

    public AlternativeMenuAdapter(AlternativeMenuFragment fragment) {
        this.fragment = fragment;
        titles = MainActivity.getContext().getResources().getStringArray(R.array.alternative_menu_names);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or id; AlternativeMenuFragment routes a click by its position
        // alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.list_alternative_menu, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        title.setText(titles[position]);
        // Only positions 0 and 1 load an icon; any other position leaves the ImageView as
        // inflated, or as a reused row last set it.
        switch (position) {
            case 0:
                // Skips the disk cache, shows the background drawable until the icon is ready and
                // sets it without animation.
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_plusone).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 1:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_savedvideos).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
        }
        return convertView;
    }
}
