/*
 * Shows the saved bookmarks kept in the "bookmark" shared-preferences string set, where each entry
 * is a JSON object with id, image and name keys. The constructor parses the stored entries once
 * into an in-memory Vector, and getView draws rows from that Vector, loading thumbnails with
 * Glide. removeBookmark drops one item, rewrites the whole stored set from what remains, asks
 * MainActivity to reload bookmarks and refreshes the list, so the Vector and the stored set stay
 * in step.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fb.socialdownloader.MainActivity;
import com.fb.socialdownloader.R;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

class BookmarkAdapter
        extends BaseAdapter {
    private Vector bookmarks;
    final FavoritePagesFragment fragment;

    public BookmarkAdapter(FavoritePagesFragment fragment)
    {
        super();

        this.bookmarks = new Vector();

        this.fragment = fragment;

        // An empty TreeSet is the default, so a missing key yields an empty list.
        Set<String> likedPages = MainActivity.getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE).getStringSet("bookmark", new TreeSet<String>());
        if(likedPages.size() > 0)
        {
            Iterator i = likedPages.iterator();
            while(i.hasNext())
            {
                String json = (String)i.next();
                // An entry that is not valid JSON is printed and skipped while the rest still
                // load; a missing key becomes an empty string through optString.
                try
                {
                    JSONObject bookmarkJson = new JSONObject(json);
                    Bookmark item = new Bookmark(this.fragment);
                    item.pageId = bookmarkJson.optString("id");
                    item.imageUrl = bookmarkJson.optString("image");
                    item.name = bookmarkJson.optString("name");
                    this.bookmarks.add(item);
                } catch(JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getCount() {
        return this.bookmarks.size();
    }

    @Override
    public Object getItem(int index) {
        return this.bookmarks.get(index);
    }

    @Override
    public long getItemId(int index)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one; a new layout is inflated only
        // otherwise.
        if (convertView == null) {
            convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.item_bookmark_preview, null);
        }

        Bookmark item = (Bookmark)this.bookmarks.get(index);

        ImageView thumbView = (ImageView)convertView.findViewById(R.id.item_bookmark_iv_thumb);

        TextView pageName = (TextView)convertView.findViewById(R.id.item_bookmark_tv_text);
        pageName.setText(item.name);

        Glide.with(MainActivity.getContext()).load(item.imageUrl).into(thumbView);

        return convertView;
    }

    /**
     * Bookmark does not override equals, so Vector.remove matches by identity and the argument
     * must be an instance taken from this adapter.
     */
    public void removeBookmark(Bookmark bookmark) {
        this.bookmarks.remove(bookmark);

        // The stored set is rebuilt from the remaining items instead of being edited in place; an
        // item whose JSON put fails is left out.
        TreeSet newBookmarks = new TreeSet();
        int bookmarkCount = this.bookmarks.size();
        for(int i = 0; i < bookmarkCount; ++i)
            try {
                Bookmark likedPage = (Bookmark)this.bookmarks.get(i);

                JSONObject pageJson = new JSONObject();
                pageJson.put("name", likedPage.name);
                pageJson.put("id", likedPage.pageId);
                pageJson.put("image", likedPage.imageUrl);

                newBookmarks.add(pageJson.toString());
            } catch(JSONException e) {}

        // commit() writes synchronously, so the new set is stored before
        // MainActivity.loadBookmarks runs.
        MainActivity.getContext().getSharedPreferences("bookmark", Context.MODE_PRIVATE).edit().putStringSet("bookmark", newBookmarks).commit();

        MainActivity.loadBookmarks();

        notifyDataSetChanged();
    }
}
