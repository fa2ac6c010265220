package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start: the manifest's launcher activity is launched as a phone would launch it, with the
 * local server up; the app's own navigation is followed (its timers run) until it stays on one
 * screen, which is saved as target/start/screen.png (a 360 x 720 dp phone) with the texts shown on it
 * in target/start/texts.txt.
 * Run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Start {

    @Test
    fun start() {
        LocalServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = launch(launcher)!!
        for (step in 0 until MAX_SCREENS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            val next = shadowOf(app).nextStartedActivity ?: break
            activity = launch(next) ?: break
        }
        val out = File("target/start").apply { mkdirs() }
        val texts = mutableListOf<String>()
        val bitmap = draw(activity.window.decorView, null, texts)
        ShadowDialog.getShownDialogs().filter { it.isShowing }
            .forEach { draw(it.window!!.decorView, bitmap, texts) }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("Start: ${activity.javaClass.name}\n" + texts.joinToString("\n"))
    }

    /** Launches the activity the intent names, or null when it names none (a system screen). */
    private fun launch(intent: Intent): Activity? {
        val name = intent.component?.className ?: return null
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Draws the window's view (centred on the screen when one is given) and collects its shown texts. */
    private fun draw(root: View, screen: Bitmap?, texts: MutableList<String>): Bitmap {
        val metrics = root.resources.displayMetrics
        val widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            metrics.heightPixels,
            if (screen == null) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
        )
        root.measure(widthSpec, heightSpec)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = screen ?: Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(0f, ((bitmap.height - root.measuredHeight) / 2).toFloat().coerceAtLeast(0f))
        root.draw(canvas)
        collect(root, texts)
        return bitmap
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && !view.text.isNullOrBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    companion object {
        private const val MAX_SCREENS = 5
    }
}
