/*
 * Shows one cell of a custom video wallpaper list, where a null bean stands for the "add" slot and
 * a non-null bean for a saved video. bind chooses between the two layouts and forwards item clicks
 * to the given listener. bindVideo loads the thumbnail, shows the chosen flag and decides whether
 * the remove button is offered. DeleteClickListener asks for confirmation before handing the bean
 * to VideoRepository for deletion.
 */
package com.jaldatra.toolkits.feature_wallpaper.module.custom

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.jaldatra.toolkits.feature_wallpaper.R
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import com.jaldatra.toolkits.feature_wallpaper.utils.ImageLoader
import com.jaldatra.toolkits.feature_wallpaper.utils.ItemActionListener
import com.jaldatra.toolkits.feature_wallpaper.utils.RoundCorner
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoRepository

class CustomVideoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.xxx_video_show, parent, false
    )
) {
    private val ivVideo: ImageView = itemView.findViewById(R.id.iv_xxx_home_video)
    private val ivRemove: ImageView = itemView.findViewById(R.id.xxx_home_remove)
    private val viewChooseState: View = itemView.findViewById(R.id.xxx_home_choose_flag)
    private val flAddLayout: View = itemView.findViewById(R.id.fl_xxx_home_custom_add_layout)
    private val bgAddLayout: View = itemView.findViewById(R.id.bg_xxx_home_custom_add_layout)

    /**
     * The click listener reads bindingAdapterPosition when the click happens, not when the item is
     * bound, so it reports the item's current position even after earlier items are inserted or
     * removed.
     */
    fun bind(info: CustomVideoInfoBean?, listener: ItemActionListener?) {
        if (listener != null) {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener.onItemClick(this@CustomVideoViewHolder.bindingAdapterPosition, info)
                }
            })
        }
        ivVideo.visibility = View.VISIBLE
        if (info != null) {
            ivRemove.visibility = View.VISIBLE
            bindVideo(info)
        } else {
            // The add slot hides both the remove button and the chosen flag so that nothing stays
            // visible from a video this recycled holder showed earlier.
            ivRemove.visibility = View.GONE
            flAddLayout.visibility = View.VISIBLE
            viewChooseState.visibility = View.GONE
        }
    }

    private fun bindVideo(info: CustomVideoInfoBean) {
        // Hidden here because the same holder may have shown the add slot before.
        flAddLayout.visibility = View.GONE
        val imagePath = info.imagePath
        if (imagePath != null) {
            ImageLoader.load(
                itemView.context,
                imagePath,
                ivVideo,
                10,
                RoundCorner.Type.ALL,
                R.drawable.home_item_default_bg
            )
        } else {
            // Without this reset a recycled view would keep the previous video's thumbnail.
            ivVideo.setImageResource(R.drawable.home_item_default_bg)
        }

        // The currently applied wallpaper shows the chosen flag and cannot be removed
        if (info.choose_this == 1) {
            viewChooseState.visibility = View.VISIBLE
            // This must run after bind has made ivRemove visible, because it overrides that for
            // the chosen item.
            ivRemove.visibility = View.GONE
        } else {
            viewChooseState.visibility = View.GONE
        }
        // A new listener is set on each bind and captures this bean, so a recycled view deletes
        // the item it currently shows.
        ivRemove.setOnClickListener(DeleteClickListener(info))
    }

    /**
     * Only the positive button deletes, and it passes the bean straight to the repository; this
     * holder does not update the list itself.
     */
    class DeleteClickListener(private val mInfo: CustomVideoInfoBean) : View.OnClickListener {
        override fun onClick(v: View) {
            val context: Context = v.context
            AlertDialog.Builder(context).setMessage("确定删除这个动态壁纸吗?")
                .setNegativeButton("取消", CancelClickListener)
                .setPositiveButton(
                    "删除",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            VideoRepository.getInstance().delete(mInfo)
                        }
                    }
                ).show()
        }

        object CancelClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
            }
        }
    }

}
