/*
 * Small Android helpers used by the consent UI and the service checks: permission and availability
 * queries, one-shot animation and layout callbacks, dialog and tab styling, RecyclerView setup,
 * and conversions for HTML, dp and screen height. Most accept a nullable receiver and fall back to
 * a neutral value. Several register listeners that remove themselves after firing once.
 * RecyclerView.setup must run before setupDivider can work, because the divider reads the layout
 * manager's orientation.
 */
package ch.brivetro.digital.cmpsdk.internal

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import ch.brivetro.digital.cmpsdk.internal.model.Purpose

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Returns the permissions that are NOT granted; an empty list means every requested permission is
 * held.
 */
internal fun Context.allPermissionGranted(permissions: Array<String>): ArrayList<String> {
    val permissionsNeeded = ArrayList<String>()
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(permission)
        }
    }
    return permissionsNeeded
}

internal fun Animator.animationEnd(f: () -> Unit) {

    // f runs on either end or cancel, and removing the listener afterwards keeps it from firing
    // again on a later run of the same animator.
    this.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {}
        override fun onAnimationEnd(animation: Animator?) {
            f.invoke()
            this@animationEnd.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator?) {
            f.invoke()
            this@animationEnd.removeListener(this)
        }

        override fun onAnimationStart(animation: Animator?) {}
    })

}

internal fun AlertDialog.applyButtonsStyles() {
    // The buttons only exist once the dialog is shown, so the colours are applied in the show
    // listener; this replaces any show listener set earlier.
    this.setOnShowListener { dialog ->
        val buttonTextColor = ContextCompat.getColor(this.context, R.color.cmp_sdk_button_color)
        this.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonTextColor)
        this.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(buttonTextColor)
        this.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(buttonTextColor)
    }
}

/**
 * Needs the view to already have layout params; assigning them back triggers a new layout with the
 * height.
 */
internal fun View.changeHeightTo(newHeight: Int) {
    val params = this.layoutParams
    params.height = newHeight
    this.layoutParams = params
}

/**
 * Does nothing for a null tab or a tab without a custom view; the title text view is looked up by
 * id inside that custom view.
 */
internal fun TabLayout.Tab?.changeTabStyle(fontColorResId: Int, bgColorResId: Int) {
    this@changeTabStyle?.customView?.context?.let {
        val textColor = ContextCompat.getColor(it, fontColorResId)
        val backgroundColor = ContextCompat.getColor(it, bgColorResId)
        this?.customView?.findViewById<TextView>(R.id.cstTabTitle)?.setTextColor(textColor)
        this?.customView?.background = ColorDrawable(backgroundColor)
    }
}

/**
 * Scales by densityDpi / 160, truncating: at 480 dpi, 16 dp becomes 48 px. A null context returns
 * dp unchanged.
 */
internal fun Context?.convertDpToPixels(dp: Int): Int = this?.let {
    (dp * (it.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
} ?: dp

internal fun List<ConsentItem>.filterByConfig(config: Map<String, Any?>?, type: ConsentItemType): List<ConsentItem> {
    val ids: List<Int>? = config?.intIds(type)

    // A missing or empty id list for this type keeps every item, so filtering only applies when
    // the config names ids.
    return if (ids?.isNotEmpty() == true) this.filter { ids.contains(it.id) } else this
}

internal fun String.fromHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }

/**
 * Returns 0 when the context is null or has no window manager.
 */
internal fun Context?.getScreenHeight(): Int {
    val manager = this?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val size = Point()
    manager?.let {
        @Suppress("DEPRECATION")
        it.defaultDisplay?.getSize(size)
    }
    return size.y
}

internal fun Context.hasLocationPermission(): Boolean {
    // Both fine and coarse location must be granted; before Android M permissions are granted at
    // install time, so true is returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        allPermissionGranted(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ).isEmpty()
    } else {
        true
    }
}

internal fun String.isDependencyPresentForClassName() = try {
    Class.forName(this)
    true // if no exception was raised, declare it as available
} catch (e: Throwable) { // also intercept errors, eg: LinkageError
    false
}

internal fun Context.isGooglePlayServicesAvailable(): Boolean {
    // Checking for the class first lets a build without the Play Services library return false
    // instead of failing when the class is used.
    if (!"com.google.android.gms.common.GoogleApiAvailability".isDependencyPresentForClassName()) {
        return false
    }
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val status =
        googleApiAvailability.isGooglePlayServicesAvailable(this)
    return status == ConnectionResult.SUCCESS
}

internal fun Context.isHuaweiServicesAvailable(): Boolean {
    if (!"com.huawei.hms.api.HuaweiApiAvailability".isDependencyPresentForClassName()) {
        return false
    }

    return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(this) == ConnectionResult.SUCCESS
}

internal fun View?.onGlobalLayoutChanged(action: () -> Unit) {
    this@onGlobalLayoutChanged ?: return
    // The listener removes itself before running action, so action runs once, after the next
    // layout pass; a null view does nothing.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action.invoke()
        }
    })
}

/**
 * The selected tab gets light text on the button colour and the unselected tab gets the reverse;
 * the callback runs before the style changes, and reselection is ignored.
 */
internal fun TabLayout.registerOnTabChangeStyle(onTabStateChanged: ((Boolean, TabLayout.Tab?) -> Unit)? = null) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
        override fun onTabSelected(tab: TabLayout.Tab?) {
            onTabStateChanged?.invoke(true, tab)
            tab.changeTabStyle(R.color.cmp_sdk_button_light_color, R.color.cmp_sdk_button_color)
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            onTabStateChanged?.invoke(false, tab)
            tab.changeTabStyle(R.color.cmp_sdk_button_color, R.color.cmp_sdk_button_light_color)
        }
    })
}

internal fun RecyclerView.setup() {
    layoutManager = LinearLayoutManager(context)
    setupDivider()
}

internal fun RecyclerView.setupDivider() {
    // Casts the layout manager to LinearLayoutManager, so setup must have installed one first; if
    // the divider drawable is missing, the default divider stays.
    val dividerItemDecoration = DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)
    ContextCompat.getDrawable(context, R.drawable.cmp_sdk_divider)?.let {
        dividerItemDecoration.setDrawable(it)
    }
    addItemDecoration(dividerItemDecoration)
}

internal fun Purpose.shouldRemoveLegInterest(): Boolean {
    // Only the purpose with id 1 answers true.
    return id == 1
}
