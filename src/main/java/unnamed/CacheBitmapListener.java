/*
 * Glide listener that redraws a ready drawable into a 64 by 64 RGB_565 bitmap and writes it to the
 * file given at construction, as a JPEG at quality 70. Both callbacks return false, so Glide still
 * delivers the image to its target as usual. A failed load writes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class CacheBitmapListener implements RequestListener<String, GlideDrawable> {
    final File cacheFile;
    final SearchBoxListener owner;

    CacheBitmapListener(SearchBoxListener owner, File targetCacheFile) {
        this.owner = owner;
        cacheFile = targetCacheFile;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        try {
            // The drawable is scaled to fill 64x64 whatever its own size. RGB_565 drops alpha,
            // which JPEG cannot store anyway.
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are needed because draw paints only within them; without this the canvas
            // could stay blank or be drawn only in part.
            resource.setBounds(0, 0, 64, 64);
            resource.draw(canvas);
            // The file is opened and closed here, so a failure to open or close it also lands in
            // the catch below.
            FileOutputStream out = new FileOutputStream(cacheFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();
            Log.e("E", "Finish load");
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }
}
