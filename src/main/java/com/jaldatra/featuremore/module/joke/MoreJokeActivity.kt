/*
 * Screen that shows one random line from a string array resource picked by the type extra. The
 * refresh button draws another line, and the copy button puts the current text on the clipboard.
 * The Starter companion builds the Intent that carries the extra.
 */
package com.jaldatra.featuremore.module.joke

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldatra.base.BaseActivity2
import com.jaldatra.base.ToastUtils
import com.jaldatra.featuremore.R
import com.jaldatra.featuremore.databinding.FeatureMoreActivityJokeBinding

class MoreJokeActivity : BaseActivity2<FeatureMoreActivityJokeBinding>() {

    /**
     * Loaded in initView and cleared in onDestroy; while it is null, showJoke sets the text to
     * null.
     */
    private var jokes: Array<String>? = null

    override fun initView(savedInstanceState: Bundle?) {
        setUpStatusBar()
        // A missing extra defaults to 0 (TYPE_NORMAL), which loads the joke array; any other
        // value, such as 1 from startLoveTalkActivity, loads honey.
        val type = intent.getIntExtra("type", 0)
        jokes = resources.getStringArray(if (type == TYPE_NORMAL) R.array.joke else R.array.honey)
        showJoke()
        binding.refreshBtn.setOnClickListener {
            showJoke()
        }
        binding.copyBtn.setOnClickListener {
            try {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label follows the same type split as the array choice.
                val string = if (type == TYPE_NORMAL) R.string.feature_more_random_joke else R.string.feature_more_random_love_talk
                val clip = ClipData.newPlainText(this.getString(string), binding.jokeTv.text)
                clipboard.setPrimaryClip(clip)
                ToastUtils.show(getString(R.string.has_copyed))
            } catch (e: Exception) {
                // copying is best effort; failures are ignored
            }
        }
    }

    private fun showJoke() {
        // Draws independently each time, so the same line can come up twice in a row.
        binding.jokeTv.text = jokes?.random()
    }

    override fun onDestroy() {
        jokes = null
        super.onDestroy()
    }

    override fun createBinding(): FeatureMoreActivityJokeBinding {
        return FeatureMoreActivityJokeBinding.inflate(layoutInflater)
    }

    /**
     * Callers use MoreJokeActivity.start, passing TYPE_NORMAL for jokes or any other value for the
     * second list.
     */
    companion object Starter {
        const val TYPE_NORMAL = 0
        fun start(from: Context, type: Int) {
            val intent = Intent(from, MoreJokeActivity::class.java)
            intent.putExtra("type", type)
            from.startActivity(intent)
        }
    }
}
