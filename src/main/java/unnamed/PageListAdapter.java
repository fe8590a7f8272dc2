/*
 * List adapter for the liked pages of LikePagesFragment2. With no filter active, it mixes section
 * header rows into the page list at the positions held in headerPositions. With filteredPages set,
 * it shows that list alone, without headers. Every row uses the one page_header layout and
 * switches between the header and page sub-views by visibility, so a recycled row must reset both.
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

import java.util.Iterator;

class PageListAdapter extends BaseAdapter {
    final LikePagesFragment2 fragment;

    PageListAdapter(LikePagesFragment2 fragment){
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Without a filter the count is pages plus headers; for example, 10 pages with headers at
        // 0 and 5 give 12 rows.
        if(fragment.filteredPages !=null){
            return fragment.filteredPages.size();
        }
        return fragment.pages.size() + fragment.headerPositions.size();
    }

    @Override
    public Object getItem(int position) {
        if(fragment.filteredPages !=null){
            return fragment.filteredPages.get(position);
        }
        // skip the header rows placed before this position
        int offset = 0;
        Iterator itr = fragment.headerPositions.iterator();
        while(itr.hasNext()){
            Integer index = (Integer)itr.next();
            // Each header strictly before the position shifts the page index down by one. For
            // example, with headers at 0 and 5, position 7 gives offset 2 and reads page 5.
            if(position> index){
                offset++;
            }
        }
        return fragment.pages.get(position-offset);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = LayoutInflater.from(MainActivity.getContext()).inflate(R.layout.page_header, null);
        }

        // Headers exist only in the unfiltered list, so a filtered list goes straight to the page
        // rows.
        if(fragment.filteredPages==null){
            Iterator itr = fragment.headerPositions.iterator();
            boolean isHeaderEncountered = false;
            int offset = 0;
            while(itr.hasNext()){
                Integer index = (Integer)itr.next();
                // The offset counts headers up to and including the match, so the nth header in
                // iteration order shows n in its text; for example, the second header shows 2.
                if(index==position){
                    isHeaderEncountered = true;
                    offset++;
                    break;
                }
                offset++;
            }
            if(isHeaderEncountered){
                //render header and return
                convertView.findViewById(R.id.like_pages_list_item_header).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.like_pages_list_item).setVisibility(View.GONE);
                convertView.findViewById(R.id.page_itemview).setVisibility(View.GONE);
                TextView textView = (TextView) convertView.findViewById(R.id.page_list_item_header_text);
                textView.setText(String.format(MainActivity.getCurrentActivity().getString(R.string.pages_count), offset));
                return convertView;
            }
        }
        // All three sub-views are reset because a recycled view may last have been a header.
        convertView.findViewById(R.id.like_pages_list_item_header).setVisibility(View.GONE);
        convertView.findViewById(R.id.like_pages_list_item).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.page_itemview).setVisibility(View.VISIBLE);
        int offset = 0;
        Iterator itr = fragment.headerPositions.iterator();
        while(itr.hasNext()){
            Integer index = (Integer)itr.next();
            if(position> index){
                offset++;
            }
        }
        PageInfo page;
        if(fragment.filteredPages!=null){
            page = (PageInfo) fragment.filteredPages.get(position);
        }else{
            // Uses the same header offset as getItem; with headers at 0 and 5, position 3 reads
            // page 2.
            page = (PageInfo) fragment.pages.get(position-offset);
        }

        View loadingTargetView = convertView.findViewById(R.id.page_loading_view);
        // The loading view is shown again on each bind and hidden by ImageLoadHideListener once
        // Glide delivers the picture. Without this, a recycled row would keep it hidden while a
        // new image loads.
        loadingTargetView.setVisibility(View.VISIBLE);

        ImageView pageImageView = (ImageView) convertView.findViewById(R.id.like_pages_list_page_image);
        TextView pageNameView = (TextView) convertView.findViewById(R.id.video_title);

        pageNameView.setText(page.pageName);  //set name
        TextView likeCountView = (TextView) convertView.findViewById(R.id.page_like_count);
        likeCountView.setText(String.format(MainActivity.getContext().getString(R.string.page_like_count), page.likeCount));
        // The listener receives this adapter and the row's own loading view, so only this row's
        // indicator is hidden.
        Glide.with(MainActivity.getContext())
                .load(page.pictureUrl)
                .placeholder(null).listener(new ImageLoadHideListener(this, loadingTargetView)).into(pageImageView);

        return convertView;
    }
}
