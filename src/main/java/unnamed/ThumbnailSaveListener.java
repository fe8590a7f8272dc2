/*
 * Glide request listener that SearchListener uses to turn the first match's picture into the
 * recent-search icon file. onResourceReady casts the result to a GlideDrawable, and saveDrawable
 * paints it into a 64x64 RGB_565 bitmap and writes it as a JPEG at quality 70 to the file given at
 * construction. Both callbacks return false, so Glide still handles the result or the error
 * itself.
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

class ThumbnailSaveListener
        implements RequestListener
{

    final SearchListener searchListener;
    final File file;

    ThumbnailSaveListener(SearchListener searchListener, File file)
    {
        this.searchListener = searchListener;
        this.file = file;
    }

    @Override
    public boolean onException(Exception ex, Object url, Target target, boolean isFirstResource)
    {
        // The model is the URL string passed to Glide.load in SearchListener, hence the cast.
        return onLoadFailed(ex, (String) url, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object url, Target target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        return saveDrawable((GlideDrawable) resource, (String) url, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onLoadFailed(Exception ex, String url, Target target, boolean isFirstResource)
    {
        // A failed load writes no file, so the recent search's iconPath names a file that does not
        // exist.
        return false;
    }

    // Draws the loaded image into a 64x64 bitmap and stores it as the search icon
    public boolean saveDrawable(GlideDrawable resource, String url, Target target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        try
        {
            // RGB_565 keeps no alpha channel, which JPEG cannot store anyway.
            Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            // The bounds stretch the drawable over the whole 64x64 canvas without keeping its
            // aspect ratio.
            resource.setBounds(0, 0, 64, 64);
            resource.draw(canvas);
            FileOutputStream out = new FileOutputStream(this.file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();

            Log.e("E", "Finish load");
        }
        catch (IOException e)
        {
            // An IOException from opening or writing the file is only printed, and the method
            // still returns false.
            e.printStackTrace();
        }

        return false;
    }
}
