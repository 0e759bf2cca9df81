/*
 * Exercises the custom video wallpaper screens: the list in CustomThemeHomeActivity, the detail
 * screen that applies a video, and DialogManager. Videos are real files written at VideoFiles
 * paths and registered with the shadow media retriever, so the app can read a frame from them.
 * VideoRepository is a singleton store that holds the beans; setUp empties it, so each test starts
 * with no saved videos. WallpaperShadow stands in for WallpaperManager and keeps each bitmap the
 * app sets. EventBus carries the refresh message from the detail screen back to the list.
 */
package com.jaldatra.toolkits.feature_wallpaper

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.waitFor
import com.jaldatra.base.BaseActivity
import com.jaldatra.base.event.EventBus
import com.jaldatra.base.event.EventMessage
import com.jaldatra.toolkits.feature_wallpaper.bean.CustomVideoInfoBean
import com.jaldatra.toolkits.feature_wallpaper.dialog.DialogManager
import com.jaldatra.toolkits.feature_wallpaper.module.custom.CustomThemeHomeActivity
import com.jaldatra.toolkits.feature_wallpaper.module.detail.WallpaperDetailActivity
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoFiles
import com.jaldatra.toolkits.feature_wallpaper.utils.VideoRepository
import com.jaldatra.toolkits.feature_wallpaper.utils.WallpaperPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/**
 * Robolectric 4.18.1's own wallpaper shadow can't load on SDK 35 (it names an SDK 36 class); this
 * one keeps what the app hands to the wallpaper system.
 */
@Implements(WallpaperManager::class)
class WallpaperShadow {
    /**
     * Records the bitmap under its which flags and returns a nonzero id, so the caller sees a
     * successful set.
     */
    @Implementation
    fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        bitmaps[which] = fullImage
        return 1
    }

    companion object {
        /**
         * A static map keyed by the which flags the app passes, shared by every test in the
         * process.
         */
        val bitmaps = mutableMapOf<Int, Bitmap?>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperShadow::class])
class WallpaperTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use goes through getInstance.
     */
    private val repository get() = VideoRepository.getInstance()

    @Before
    fun setUp() {
        repository.list().forEach { repository.delete(it) }
    }

    /** A video file that the media framework (Robolectric's shadow) can read. */
    private fun video(path: String): File {
        // 64 bytes valued 0..63 give the file real content that a copy can be compared against
        // byte for byte.
        val file = File(path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        // The shadow retriever answers only for paths registered here: it reports a video track
        // and returns an 8x8 frame at time 0.
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes")
        ShadowMediaMetadataRetriever.addFrame(file.path, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        return file
    }

    /**
     * Writes the video at the path VideoFiles assigns to the name and saves a bean for it. A
     * chosen value of 1 marks the applied video.
     */
    private fun saved(name: String, chosen: Int? = null) = CustomVideoInfoBean(
        uniqid = name, video_path = video(VideoFiles.fileFor(name).path).path, file_name = name, choose_this = chosen
    ).also { repository.save(it) }

    /**
     * Drains pending adapter updates, scrolls to the position and lays the list out at 480x800, so
     * the row's view holder is bound before it is read.
     */
    private fun cell(rv: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 800)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listShowsSavedVideosAddsRemovesAndOpensDetail() {
        val applied = saved("a.mp4", chosen = 1)
        saved("b.mp4")
        val home = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        home.startWallpaperActivity()
        val activity = Robolectric.buildActivity(CustomThemeHomeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.custom_theme_rv)
        // Two saved videos plus the add cell make three items.
        assertEquals(3, rv.adapter!!.itemCount)

        val first = cell(rv, 0)
        // The applied video shows its chosen flag and offers no remove button.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.xxx_home_choose_flag).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.xxx_home_remove).visibility)
        first.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries the position as index and the bean as c_info.
        assertEquals(0, detail.getIntExtra("index", -1))
        assertEquals(applied, detail.getParcelableExtra<CustomVideoInfoBean>("c_info"))

        // removing asks first
        cell(rv, 1).findViewById<View>(R.id.xxx_home_remove).performClick()
        // Nothing is deleted until the dialog's positive button is pressed.
        assertEquals(2, repository.list().size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a.mp4"), repository.list().map { it.file_name })
        // One video plus the add cell, which has moved up to position 1.
        assertEquals(2, rv.adapter!!.itemCount)

        // the add cell picks a video and saves it
        cell(rv, 1).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        assertEquals("video/*", pick.type)
        val source = video(File(app.cacheDir, "picked.mp4").path)
        // The picked uri is copied into the app's own file, so the test compares contents rather
        // than paths.
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        waitFor { rv.adapter!!.itemCount == 3 }
        val added = repository.list().last()
        assertTrue(File(added.video_path!!).readBytes().contentEquals(source.readBytes()))
        assertEquals(Uri.fromFile(source).toString(), added.origin_video_path)

        // the refresh event reloads what the store holds
        app.getSharedPreferences("custom_videos", 0).edit().putString("videos", "[]").commit()
        // Posting this event type makes the list reload from the store.
        EventBus.post("刷新自定义壁纸列表", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun detailDropsAMissingFile() {
        // The bean has no video_path and no file behind it.
        val info = CustomVideoInfoBean(uniqid = "gone", file_name = "gone.mp4").also { repository.save(it) }
        val intent = Intent(app, WallpaperDetailActivity::class.java).putExtra("c_info", info)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        // The screen finishes during setup and drops the entry from the repository.
        assertTrue(activity.isFinishing)
        assertTrue(repository.list().isEmpty())
    }

    @Test
    fun detailSetsTheWallpaperAndTellsTheListWhenLeaving() {
        val info = saved("c.mp4")
        saved("d.mp4")
        val events = mutableListOf<EventMessage>()
        // Collects every message the bus posts, so the messages can be counted after the screen is
        // destroyed.
        EventBus.observeForever { it?.let(events::add) }
        val intent = Intent(app, WallpaperDetailActivity::class.java).putExtra("c_info", info).putExtra("index", 0)
        val controller = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        // The preview frame is set asynchronously, so the test polls for it.
        waitFor { activity.findViewById<android.widget.ImageView>(R.id.iv_artDA).drawable != null }
        val button = activity.findViewById<TextView>(R.id.btn_artDA_download)
        assertEquals(app.getString(R.string.set_wallpaper), button.text)

        activity.findViewById<View>(R.id.ll_artDA_download).performClick()
        // Applying sets choose_this to 1 on the bean, off the main thread.
        waitFor { repository.list().any { it.choose_this == 1 } }
        // applying keeps the order, so the recorded index still names the applied video
        assertEquals(listOf("c.mp4", "d.mp4"), repository.list().map { it.uniqid })
        // current_index is a position in the repository list, which is why applying must keep the
        // saved order.
        val recorded = app.getSharedPreferences("wallpaper_prefs", 0).getInt("current_index", -1)
        assertEquals("c.mp4", repository.list()[recorded].uniqid)
        assertEquals(app.getString(R.string.has_set), button.text)
        // FLAG_SYSTEM or FLAG_LOCK means one bitmap was set for both the home and the lock screen.
        assertNotNull(WallpaperShadow.bitmaps[WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK])
        assertEquals(VideoFiles.fileFor("c.mp4").path, WallpaperPrefs.currentPath())

        // Leaving the screen posts the refresh exactly once, with the index 0 as its payload.
        controller.pause().stop().destroy()
        assertEquals("刷新自定义壁纸列表", events.single().type)
        assertEquals(0, events.single().firstAny())

        // A new detail screen for the same video reads that it is already applied.
        val again = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.has_set), again.findViewById<TextView>(R.id.btn_artDA_download).text)
    }

    @Test
    fun dialogManagerKeepsOneDialogPerFlag() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Showing again under the same flag reuses the dialog and only replaces its message.
        val first = DialogManager.showDialog(activity, "load", "一")!!
        assertSame(first, DialogManager.showDialog(activity, "load", "二"))
        assertEquals("二", first.findViewById<TextView>(R.id.progress_dialog_message).text)
        // A call without a flag creates a separate dialog.
        val other = DialogManager.showDialog(activity)!!
        assertNotSame(first, other)

        // This dismiss closes only the dialog shown without a flag; first stays up.
        DialogManager.dismissDialog("")
        assertFalse(other.isShowing)
        assertTrue(first.isShowing)
        DialogManager.dismissDialog("load")
        assertFalse(first.isShowing)

        // one that the user cancelled can be shown again
        DialogManager.showDialog(activity, "load", "三")!!.cancel()
        assertTrue(DialogManager.showDialog(activity, "load", "四")!!.isShowing)
    }
}
