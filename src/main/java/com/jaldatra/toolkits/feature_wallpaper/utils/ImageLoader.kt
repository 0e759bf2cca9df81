/*
 * Sets images on ImageViews. A file is decoded synchronously on the calling thread and wrapped in
 * a rounded drawable; a bitmap is set as is.
 */
package com.jaldatra.toolkits.feature_wallpaper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

object ImageLoader {
    /**
     * Shows the image file with its corners rounded by radius dp, or the placeholder when the file
     * can't be decoded.
     */
    fun load(context: Context, path: String, imageView: ImageView, radius: Int, type: RoundCorner.Type, placeholder: Int) {
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap == null) {
            imageView.setImageResource(placeholder)
            return
        }
        val drawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
        if (type == RoundCorner.Type.ALL) {
            // radius is in dp and is multiplied by density to get pixels; for example, 8 dp at
            // density 2.0 gives a 16 px corner. Only ALL applies a radius.
            drawable.cornerRadius = radius * context.resources.displayMetrics.density
        }
        imageView.setImageDrawable(drawable)
    }

    fun showBitmap(context: Context, bitmap: Bitmap?, imageView: ImageView) {
        // A null bitmap leaves the view's current image unchanged.
        bitmap?.let { imageView.setImageBitmap(it) }
    }
}
