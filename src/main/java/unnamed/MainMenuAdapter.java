/*
 * List adapter for the main menu. The row count and titles come from the main_menu_names string
 * array, which the constructor reads once. Each of positions 0 to 10 gets its own icon through
 * Glide. Rows use the list_alternative_menu layout and are recycled through convertedView, so each
 * call only sets the text and the icon.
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

class MainMenuAdapter extends BaseAdapter {
    private String[] titles;
    final MainMenuFragment fragment;

    public MainMenuAdapter(MainMenuFragment fragment) {
        this.fragment = fragment;
        // The array order must match the positions in MainMenuFragment.showMenuPage, since a click
        // is routed by row position alone.
        titles = MainActivity.getContext().getResources().getStringArray(R.array.main_menu_names);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item objects or ids; position is the only key.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertedView, ViewGroup parent) {
        if (convertedView == null) {
            // A new row is inflated only when there is none to recycle; a recycled row is rebound
            // below.
            convertedView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.list_alternative_menu, null);
        }
        TextView title = (TextView) convertedView.findViewById(R.id.title);
        ImageView icon = (ImageView) convertedView.findViewById(R.id.icon);
        title.setText(titles[position]);
        // Icons follow the page order in showMenuPage. For example, position 9 opens the browser
        // with the plus-one icon, and position 10 opens the saved videos with the saved-videos
        // icon. That is the same pair the alternative menu shows at 0 and 1. A position past 10
        // loads no icon and keeps whatever the row showed.
        switch (position) {
            case 0:
                // Each load skips the disk cache, shows the background drawable until ready and
                // sets the image without animation.
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_newsfeed).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 1:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_favorite).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 2:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_emptyheart).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 3:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_newstag).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 4:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_likethispage).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 5:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_progress).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 6:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_plus).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 7:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_facebook).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 8:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_search).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 9:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_plusone).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
            case 10:
                Glide.with(MainActivity.getContext()).load(R.drawable.icon_menu_savedvideos).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.background).dontAnimate().into(icon);
                break;
        }
        return convertedView;
    }
}
