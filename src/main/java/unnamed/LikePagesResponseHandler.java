package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.fb.socialdownloader.Application;
import com.fb.socialdownloader.R;

import org.json.JSONObject;

class LikePagesResponseHandler implements awn {
	final LikePagesFragment2 adaptee;
	final View view;


	LikePagesResponseHandler(LikePagesFragment2 adaptee, View view) {
		this.adaptee = adaptee;
		this.view = view;
	}


	@Override
	public void a(awx response) {
		if (response == null) {
			Log.e("E", "Response null");
			return;
		}

		// Treated as success when response.a() is null; otherwise the error is only printed.
		if (response.a() == null) {
			Log.e("E", "Response");
			JSONObject responseData = response.b();
			ListView listView = (ListView) view.findViewById(R.id.list);
			adaptee.onNextPageLoaded((PageListAdapter) listView.getAdapter(), view, responseData);
			// Cached after the batch is added, so a recreated fragment reads this latest batch as
			// its first. pagingResponse moves on so the next request follows it.
			Application.putCache("/me/likes", response);
			adaptee.pagingResponse = response;
		} else {
			Log.e("E", "is error");
			response.a().e().printStackTrace();
		}
	}
}
