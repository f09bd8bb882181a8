/*
 * The start command's host part (README): Robolectric stands in for an Android TV device. It starts the backend
 * stand-in of stubs/backend on loopback, points the app at it with the backend setting, launches the launcher
 * activity named by the app's manifest as a launcher would, lets it run, then prints the texts on the screen and
 * writes a PNG of the window to target/screen.png. Run it with -Dtest=StartApp (the default test run skips it).
 */
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class StartApp {
    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds")?.toLongOrNull() ?: 8
        // frames come only as the clock moves, 60 a second, as on a device
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val backend = BackendServer()
        // -Dstart.update=UPDATE_TYPE_OPTIONAL or UPDATE_TYPE_FORCE turns the stand-in's update switch on
        System.getProperty("start.update")?.let { backend.updateType = app.bootstrap.UpdateType.valueOf(it) }
        val port = backend.start(System.getProperty("start.port")?.toIntOrNull() ?: 0)
        System.setProperty("tvapp.backend", "127.0.0.1:$port")
        println("backend stand-in on 127.0.0.1:$port")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("launching ${info.name} (application ${context.javaClass.name})")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<android.app.Activity>
        val controller = Robolectric.buildActivity(activityClass, launch.setClassName(context, info.name)).setup()
        val deadline = System.currentTimeMillis() + seconds * 1000
        // the app's own work (answers from the backend) runs as it arrives; the clock moves a frame at a time
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        val root = controller.get().window.decorView
        println("texts on the screen:")
        // every window of the app: the activity's and the dialogs' above it
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        windows.flatMap { texts(it) }.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window picture: ${png.absolutePath}")
        backend.stop()
    }

    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { collect(it) }
}
