/*
 * Loads an image for ImageWatcher through Glide and reports the outcome to the given callback. A
 * LocalMedia is loaded through its uri, and any other value is passed to Glide unchanged. submit()
 * starts the request without a view target, so the result reaches ImageWatcher only through the
 * listener.
 */
package views.imagewatcher

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dratebex.R

/**
 * 项目描述：图片查看器的图片加载器
 */
class GlideSimpleLoader : ImageWatcher.Loader{
    override fun load(context: Context, uri: Any, lc: ImageWatcher.LoadCallback) {
        Glide.with(context).load(if(uri is LocalMedia) uri.uri else uri).placeholder(R.drawable.Le)
            .listener(object : RequestListener<Drawable> {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                          isFirstResource: Boolean): Boolean {
                    // On failure, the callback receives a fallback drawable instead of the
                    // exception. Returning false leaves Glide's own failure handling in place.
                    lc.onLoadFailed(context.getDrawable(R.mipmap.r0))
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                             dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide complete the request normally after the drawable
                    // has been handed over.
                    lc.onResourceReady(resource)
                    return false
                }
            }).submit()
    }

}
